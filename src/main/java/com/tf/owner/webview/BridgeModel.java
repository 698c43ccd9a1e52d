package com.tf.owner.webview;

import org.json.JSONObject;

/**
 * One call from the web page: the callback id to answer and the call's params.
 */
public class BridgeModel {
    private String callbackId;
    private JSONObject params;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public JSONObject getParams() {
        return params;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }
}
