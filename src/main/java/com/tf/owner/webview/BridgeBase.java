/*
 * Base class for native plugins that answer page calls. CustomWebView supplies the Activity and
 * WebView through setContextAndWebView. Each execJsCallbackFunctionByCallbackId overload then
 * posts to the UI thread, calls the page function stored under the callback id, and deletes that
 * entry so an id is answered once. onActivityResult is an empty hook for subclasses.
 */
package com.tf.owner.webview;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BridgeBase {
    private Activity activity;
    private WebView webView;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * CustomWebView calls this reflectively. The reply methods dereference activity and webView,
     * so implementations must store both with the setters.
     */
    public abstract void setContextAndWebView(Activity activity, WebView webView);

    //回调js接口
    private void deleteCallbackCollectionsFiled(String callbackid) {
        String js = JSStatements.DELETE_JS_CALLBACK_IN_CALLBACK_COLLECTIONS;
        js = js.replace("%@", escapeJs(callbackid));
        this.execJS(js);
    }

    private void execJS(String script) {
        webView.evaluateJavascript(script,null);
    }

    /**
     * Returns the call without its closing parenthesis, and callers append the data and );. For
     * example, id cb1 with OK gives window.APPBridges.__callbackCollections__['cb1'](null. Only a
     * non-OK type puts result in the error slot, and a null result prints as the text null.
     */
    private String baseJavascriptString(String callbackid, ResponseStatus type, String result) {
        String js = JSStatements.EXEC_CALLBACK;
        String _result = (type == ResponseStatus.OK) ? "null" : result;
        // Filling the last placeholder first means text inserted there can't be found by indexOf
        // as the first placeholder.
        int last = js.lastIndexOf("%@");
        js = js.substring(0, last) + _result + js.substring(last + 2);
        int first = js.indexOf("%@");
        js = js.substring(0, first) + escapeJs(callbackid) + js.substring(first + 2);
        return js;
    }

    // Escapes text for use inside a single-quoted JS string literal
    private static String escapeJs(String value) {
        if (value == null) return "null";
        // Backslashes are replaced first, otherwise the backslashes added for quotes and line
        // breaks would be doubled. U+2028 and U+2029 end a line inside JS string literals, so they
        // are escaped too.
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    public void execJsCallbackFunctionByCallbackId(final String callbackid, final ResponseStatus type) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The page function gets only the error slot, which is null for every type.
                String js = baseJavascriptString(callbackid, type, null);
                js += ");";
                execJS(js);
                // Deletion follows the call so that the function still exists when it runs.
                deleteCallbackCollectionsFiled(callbackid);
            }
        });
    }

    public void execJsCallbackFunctionByCallbackId(final String callbackid, final JSONObject json, final ResponseStatus type) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A non-OK type sends the object as both arguments. For example, ERROR with
                // {"a":1} gives ...['cb1']({"a":1},{"a":1});
                String js = baseJavascriptString(callbackid, type, json.toString());
                js += ("," + json.toString() + ");");
                execJS(js);
                deleteCallbackCollectionsFiled(callbackid);
            }
        });
    }

    public void execJsCallbackFunctionByCallbackId(final String callbackid, final JSONArray json, final ResponseStatus type) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String js = baseJavascriptString(callbackid, type, null);
                js += ("," + json.toString() + ");");
                execJS(js);
                deleteCallbackCollectionsFiled(callbackid);
            }
        });
    }

    public void execJsCallbackFunctionByCallbackId(final String callbackid, final int code, final ResponseStatus type) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String js = baseJavascriptString(callbackid, type, null);
                js += ("," + code + ");");
                execJS(js);
                deleteCallbackCollectionsFiled(callbackid);
            }
        });
    }

    public void execJsCallbackFunctionByCallbackId(final String callbackid, final String string, final ResponseStatus type) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String js = baseJavascriptString(callbackid, type, null);
                // A null string arrives as the JS string 'null', not as null.
                js += (",'" + escapeJs(string) + "');");
                execJS(js);
                deleteCallbackCollectionsFiled(callbackid);
            }
        });
    }

    public void execJsCallbackFunctionByCallbackId(final String callbackid, final boolean result, final ResponseStatus type) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String js = baseJavascriptString(callbackid, type, null);
                js += ("," + result + ");");
                execJS(js);
                deleteCallbackCollectionsFiled(callbackid);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        //子类重写
    }

}
