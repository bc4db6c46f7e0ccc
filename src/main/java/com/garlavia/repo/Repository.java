package com.garlavia.repo;

import com.zallafen.networklib.handler.DataHandlerCallback;
import com.garlavia.util.ApiHandlerCustom;

import org.json.JSONObject;

/**
 * The single shared instance holds one callback, and every request hands over whichever callback
 * was set last. Set it just before issuing a request. POST and GET requests go through
 * ApiHandlerCustom.
 */
public class Repository {
    private DataHandlerCallback dataHandlerCallback;
    public static Repository repository = null;

    /**
     * synchronized so that concurrent first calls still create only one instance.
     */
    public synchronized static Repository getInstance() {
        if (repository == null) {
            repository = new Repository();
        }
        return repository;
    }

    public void setDataHandlerCallback(DataHandlerCallback dataHandlerCallback) {
        this.dataHandlerCallback = dataHandlerCallback;
    }


    public void postRequestOnNetwork(String url, JSONObject object, String tag) {
        System.out.println("it is here in post call " + url + " param" + object);
        ApiHandlerCustom.getInstance(dataHandlerCallback).getPostRequestHandler(url, object, tag);
    }





    public void postRequestOnNetworkCustomCall(String url, JSONObject object, String tag) {
        ApiHandlerCustom.getInstance(dataHandlerCallback).getPostRequestHandler(url, object, tag);
    }

    public void getRequestOnNetwork(String url, JSONObject object, String tag) {
        System.out.println("it is here in post call" + url + " param" + object);
        ApiHandlerCustom.getInstance(dataHandlerCallback).getGETRequestResponseHandler(url, object, tag);
    }

}
