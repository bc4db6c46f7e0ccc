/*
 * Sends JSON POST and GET requests on the shared request queue and reports replies to a
 * DataHandlerCallback as a map: either the reply under a caller-chosen key or a failure entry. One
 * shared instance holds the current callback and result map. getInstance replaces both, and each
 * request method copies them when it starts, so getInstance must be called with the right callback
 * before the request method. getPostRequestHandler decides success or failure from the body's
 * status field and pulls out a message for failures. The other methods report less, from nothing
 * at all to success only, while the GET method counts any JSON reply as success and passes the raw
 * VolleyError on failure.
 */
package com.garlavia.util;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.error.ParseError;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.zallafen.networklib.controller.NetworkController;
import com.zallafen.networklib.handler.DataHandlerCallback;
import com.zallafen.networklib.networkmanager.NetworkHandler;
import com.zallafen.networklib.util.ErrorHelper;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiHandlerCustom extends NetworkHandler {

    /**
     * Map key for the raw VolleyError that the GET handler reports on failure; Config.VOLLEY_ERROR
     * holds the same text.
     */
    public static final String VOLLEY_ERROR = "VOLLEY_ERROR";
    /**
     * Used twice: as the status value that marks a failed reply, and as the map key under which
     * failure messages are stored.
     */
    public static final String ERROR = "error";
    /**
     * Name of the body field whose value decides success or failure in the POST handlers.
     */
    public static final String HTTP_STATUS = "status";
    public static final String SUCCESS = "success";
    public static ApiHandlerCustom apiHandler = null;
    private DataHandlerCallback mDataHandler;
    private HashMap<String , Object> map = null;

    /**
     * Every call installs a fresh map and this callback on the one shared instance; the POST and
     * GET handlers keep the ones set for their request, so each reply reaches the caller that asked.
     */
    public static ApiHandlerCustom getInstance(DataHandlerCallback dataHandlerCallback)
    {
        if(apiHandler == null) {
            apiHandler = new ApiHandlerCustom();
        }
        apiHandler.initHashMap();
        apiHandler.setmDataHandler(dataHandlerCallback);
        return apiHandler;
    }

    public void setmDataHandler(DataHandlerCallback mDataHandler)
    {
        this.mDataHandler = mDataHandler;
    }

    /***
     * init hash map
     */
    public void initHashMap()
    {
        map = new HashMap<>();

    }

    @Override
    public void getPostRequestHandler(String url, JSONObject jsonObject, final String key) {
        // The listeners close over these locals, not the fields; reading the fields when the reply
        // arrives would hand this reply to whichever caller last called getInstance.
        final DataHandlerCallback mDataHandler = this.mDataHandler;
        final HashMap<String, Object> map = this.map;

        System.out.println("it is here in custom request"+jsonObject+" api"+url);
        // The body is sent as JSON and the reply is parsed into a JSONObject before onResponse
        // runs; a reply that is not a JSON object reaches the error listener as a ParseError
        // instead.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d("response",response.toString());
                try {
                    // getString throws JSONException when "status" is absent; the catch below
                    // reports it as a failure.
                    String httpStatus = response.getString(HTTP_STATUS);
                    // Matched case-insensitively, so "SUCCESS" works too; any other value, such as
                    // "pending", calls neither onSuccess nor onFailure, and the caller hears
                    // nothing.
                    if (httpStatus.equalsIgnoreCase(SUCCESS)) {

                        // The whole reply goes into the map under the caller's key, e.g. key
                        // "USER_RESPONSE" gives {USER_RESPONSE: reply}.
                        map.put(key,response);
                        mDataHandler.onSuccess(map);
                    } else if (httpStatus.equalsIgnoreCase(ERROR)) {
                        // A failed reply without a msg field makes getString throw, which the
                        // catch turns into a parse-error failure instead.
                        map.put(ERROR,response.getString("msg"));

                        mDataHandler.onFailure(map);
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    // The map value here is ErrorHelper's text for a ParseError wrapping the JSON
                    // exception, not the body's own message.
                    map.put(ERROR, ErrorHelper.getErrorResponse(new ParseError(e)));
                    mDataHandler.onFailure(map);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                System.out.println("it is here in error"+error);
                if (error != null) {


                    String msg = null;
                    JSONObject jsonData = new JSONObject();
                    // Stays empty when there is no network response, e.g. on a timeout or with no
                    // connection; parsing "" then throws, jsonData stays an empty object, both
                    // optString calls give "", and the blank checks are left to fall through to
                    // ErrorHelper.
                    String json = "";
                    try {
                        if(error.networkResponse != null) {
                            // The error body is decoded as UTF-8 and then parsed as JSON with a
                            // msg or message field; without one, ErrorHelper names the error type.
                            String responseBody = new String(error.networkResponse.data, "utf-8");
                            json = responseBody;

                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    try {
                        jsonData = new JSONObject(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        // optString gives "" for a missing field, so a body like {"message":"Bad
                        // OTP"} leaves msg empty here and the next check picks up message.
                        msg = jsonData.optString("msg");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Log.d("response here error",jsonData.toString());
                    if (StringChecker.isBlank(msg)) {
                        msg = jsonData.optString("message");
                    }
                    if (StringChecker.isBlank(msg)) {
                        msg = ErrorHelper.getErrorResponse(error);
                    }
                    // Whatever the source, the failure text is stored under ERROR, the same key
                    // the error-status path uses for body messages.
                    map.put(ERROR,msg);
                    mDataHandler.onFailure(map);

                }
            }
        });
        jsObjRequest.setShouldCache(false);
        NetworkController.getInstance().addToRequestQueue(jsObjRequest);
        // Up to 200000 ms (200 s) per attempt with zero retries, so the backoff multiplier never
        // comes into play.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(200000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    @Override
    public void getPostNoResponseHandler(String url, JSONObject jsonObject) {

        // Fire and forget: replies and errors are only logged, and no callback is told.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d("response",response.toString());

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("error", "Error: " + error.toString());
            }
        });
        jsObjRequest.setShouldCache(false);
        NetworkController.getInstance().addToRequestQueue(jsObjRequest);
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(200000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    @Override
    public void getPostNoErrorResponseHandler(String url, JSONObject jsonObject, final String key) {
        // Only a success status reaches the callback; an error status, a reply without status or a
        // network error is logged at most and reported to no one.
        final DataHandlerCallback mDataHandler = this.mDataHandler;
        final HashMap<String, Object> map = this.map;
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d("response",response.toString());
                try {
                    String httpStatus = response.getString(HTTP_STATUS);
                    if (httpStatus.equalsIgnoreCase(SUCCESS)) {

                        map.put(key,response);
                        mDataHandler.onSuccess(map);
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("error", "Error: " + error.toString());
            }
        });
        jsObjRequest.setShouldCache(false);
        NetworkController.getInstance().addToRequestQueue(jsObjRequest);
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(200000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    @Override
    public void getGETRequestResponseHandler(String url, JSONObject jsonObject, final String key) {
        final DataHandlerCallback mDataHandler = this.mDataHandler;
        final HashMap<String, Object> map = this.map;

        // Unlike the POST handlers, the body status is not checked: any reply that parses as a
        // JSON object counts as success.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d("response",response.toString());
                try {
                    map.put(key,response);
                    mDataHandler.onSuccess(map);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("error", "Error: " + error.toString());
                // The raw VolleyError object is stored under VOLLEY_ERROR, not a message string
                // under ERROR as in the POST handler, so callers must read failures differently.
                map.put(VOLLEY_ERROR,error);
                mDataHandler.onFailure(map);
            }
        });
        jsObjRequest.setShouldCache(false);
        NetworkController.getInstance().addToRequestQueue(jsObjRequest);
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(200000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
