/*
 * Receives a request's outcome as a string-keyed map, either success or failure.
 */
package com.zallafen.networklib.handler;

import java.util.HashMap;

public interface DataHandlerCallback {
    void onSuccess(HashMap<String, Object> responseDataMap);
    void onFailure(HashMap<String, Object> errorResDataMap);
}
