/*
 * Declares, without implementing, four request entry points that take a URL and a JSON object;
 * subclasses define the behaviour, and all but getPostNoResponseHandler also take a tag.
 */
package com.zallafen.networklib.networkmanager;

import org.json.JSONObject;

public abstract class NetworkHandler {
    public abstract void getGETRequestResponseHandler(String url, JSONObject responseJson, String tag);
    public abstract void getPostNoResponseHandler(String url, JSONObject requestJson);
    public abstract void getPostRequestHandler(String url, JSONObject requestJson, String tag);
    public abstract void getPostNoErrorResponseHandler(String url, JSONObject requestJson, String tag);
}
