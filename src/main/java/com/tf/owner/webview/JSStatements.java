/*
 * Script templates run in the page, with each %@ replaced in Java before evaluation.
 */
package com.tf.owner.webview;

public final class JSStatements {
    /**
     * This template has no closing parenthesis, and callers append the data, if any, and );.
     */
    public static String EXEC_CALLBACK = "window.APPBridges.__callbackCollections__['%@'](%@";
    public static String DELETE_JS_CALLBACK_IN_CALLBACK_COLLECTIONS = "delete window.APPBridges.__callbackCollections__['%@'];";
    public static String BLANK_PAGE = "<html><body><h1>Can not Find target HTML</h1></body></html>";
    /**
     * Calls BridgeMiddleware through the APPBridges interface object.
     */
    public static String EXEC_INIT_APP_BRIDGES = "window.APPBridges.__initAPPBridges();";

    /**
     * Defines window.APPBridges.<name> only once. Each call tags the message with a random id from
     * 0 to 9999999 and sends it to __handleCommunication. With usePromise set, the call returns a
     * Promise that is rejected on a truthy error and resolved with the data. Otherwise it stores
     * cb, if given.
     */
    public static String APP_PLUGIN_TEMPLATE = "if(!window.APPBridges.%@){" +
            "window.APPBridges.%@ = function(message,cb){" +
            "var uniqueCallbackId = 'callback__' +  Math.floor(Math.random() * 10000000);" +
            "message.callbackid = uniqueCallbackId; " +
            "if(this.usePromise){ var that = this; return new Promise(function(resolve,reject){" +
            "that.__callbackCollections__[uniqueCallbackId] = function(err,data){" +
            "if(err){" +
            "reject(err);" +
            "return;" +
            "}" +
            "resolve(data);" +
            "};" +
            "that.__handleCommunication(JSON.stringify(message),'%@');" +
            "})" +
            "}" +
            "if(cb){" +
            "this.__callbackCollections__[uniqueCallbackId] = cb;" +
            "}" +
            "this.__handleCommunication(JSON.stringify(message),'%@');" +
            "}" +
            "}";

    /**
     * Creates the callback table and sets usePromise to true only if they are missing, so repeated
     * runs keep both.
     */
    public static String APP_BRIDGES =
            "if(typeof window.APPBridges.__callbackCollections__ === 'undefined'){" +
                    "APPBridges.__callbackCollections__ = {};" +
                    "}" +
                    "if(typeof APPBridges.usePromise === 'undefined'){" +
                    "APPBridges.usePromise = true;" +
                    "}" +
                    "if(!APPBridges.__throwException__){" +
                    "APPBridges.__throwException__ = function(name,message){" +
                    "throw new Error(name,message);" +
                    "}" +
                    "}";


}
