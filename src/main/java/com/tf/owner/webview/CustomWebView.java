/*
 * WebView subclass that connects native plugins to a page loaded from the app's www assets. Once
 * config or the Activity constructor supplies the Activity, setPluginAndExport creates each plugin
 * by reflection and hands it the Activity and this view. setCallBack passes a JsCallBack to the
 * webToNative plugin. loadURL exposes a BridgeMiddleware as APPBridges before loading. Every
 * load-progress change asks the page to run __initAPPBridges, and the injected scripts run when
 * loading finishes. Replies run on the UI thread and delete each callback after calling it.
 */
package com.tf.owner.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tf.owner.plugin.JsCallBack;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomWebView extends WebView {
    private Activity activity;
    private JsCallBack callBack;
    private JSONObject pluginAndExport;
    private ArrayList<String> injectScriptsContent;
    /**
     * Export name to plugin instance. BridgeMiddleware holds this same object, so plugins added
     * later are visible to the page bridge too.
     */
    private JSONObject plugins = new JSONObject();
    private String currentSelectedPlugins = "";

    /**
     * These constructors leave activity null, so config must run before plugins are registered or
     * any method posts to the UI thread.
     */
    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Activity context) {
        super(context);

        this.activity = context;
        this.setConfig();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void config(Activity activity) {
        this.activity = activity;
        this.setConfig();
    }

    private void injectMiddleware() {
        // An object added with addJavascriptInterface becomes visible to page scripts only from
        // the next page load, which is why loadURL adds it just before loadUrl.
        this.addJavascriptInterface(new BridgeMiddleware(this.activity, this, plugins), "APPBridges");
    }

    public JsCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(JsCallBack callBack) {
        this.callBack = callBack;
        // The webToNative plugin must already be registered. Called before setPluginAndExport, the
        // lookup fails and the callback is not passed on.
        this.setWebCallBack();
    }

    private void evalScript() {
        if (injectScriptsContent == null) return;
        for (String script : injectScriptsContent) {
            this.evaluateJavascript(script, null);
        }
    }

    private void setConfig() {
        // Remote debugging is turned on only for debuggable builds on KitKat or later.
        if ((this.getContext().getApplicationContext().getApplicationInfo().flags &
                ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                this.enableRemoteDebugging();
            }
        }
        this.setWebSettings();
        this.setWebClient();
        this.setChromeClient();
    }

    private void enableRemoteDebugging() {
        try {
            this.setWebContentsDebuggingEnabled(true);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private void setWebClient() {
        this.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only failed .html pages are replaced by the placeholder page. Other failed
                // resources are left as they are.
                if (failingUrl.endsWith(".html")) {
                    view.loadData(JSStatements.BLANK_PAGE, "text/html", "utf-8");
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The injected scripts run after each finished page, in list order.
                evalScript();
            }
        });
    }

    private void setChromeClient() {
        this.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // This runs on every progress update, so a page may get __initAPPBridges many
                // times. APP_BRIDGES and the plugin template check before defining anything, so
                // existing callbacks are kept.
                evaluateJavascript(JSStatements.EXEC_INIT_APP_BRIDGES, null);
            }
        });
    }

    private void setWebSettings() {
        WebSettings webViewSetting = this.getSettings();
        webViewSetting.setJavaScriptEnabled(true);
        webViewSetting.setUseWideViewPort(true);
        webViewSetting.setLoadWithOverviewMode(true);
        webViewSetting.setSupportZoom(true);
        webViewSetting.setBuiltInZoomControls(false);
        webViewSetting.setDisplayZoomControls(false);
        // Pages may load file URLs, but scripts from file URLs may not read other files or other
        // origins.
        webViewSetting.setAllowFileAccess(true);
        webViewSetting.setJavaScriptCanOpenWindowsAutomatically(false);
        webViewSetting.setLoadsImagesAutomatically(true);
        webViewSetting.setDefaultTextEncodingName("utf-8");
        webViewSetting.setAllowUniversalAccessFromFileURLs(false);
        webViewSetting.setAllowFileAccessFromFileURLs(false);
        webViewSetting.setAppCacheEnabled(false);
        webViewSetting.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 is 8388608 bytes.
        webViewSetting.setAppCacheMaxSize(8 * 1024 * 1024);
    }

    public void setInjectScriptsContent(ArrayList<String> injectScriptsContent) {
        this.injectScriptsContent = injectScriptsContent;
    }

    public void setPluginAndExport(JSONObject pluginAndExport) {
        this.pluginAndExport = pluginAndExport;
        try {
            // One try covers the whole loop, so a class that fails to load or instantiate stops
            // the remaining entries. A null map ends here the same way.
            for (Iterator<String> it = pluginAndExport.keys(); it.hasNext(); ) {
                String key = it.next();
                Class<?> clss = Class.forName(pluginAndExport.getString(key));
                // newInstance needs an accessible no-argument constructor.
                Object obj = clss.newInstance();
                // Only BridgeBase subclasses are kept, and an export name already present keeps
                // its first instance.
                if (obj instanceof BridgeBase && !this.plugins.has(key)) {
                    this.plugins.put(key, obj);
                    this.setContextAndWebView(key);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setContextAndWebView(String key)
            throws NoSuchMethodException, IllegalAccessException, InstantiationException, InvocationTargetException, JSONException {
        Object plugin = this.plugins.get(key);
        // getDeclaredMethod searches only the plugin's own class, so the class must declare
        // setContextAndWebView itself rather than inherit it.
        Method method = plugin.getClass().getDeclaredMethod("setContextAndWebView", Activity.class, WebView.class);
        method.setAccessible(true);
        method.invoke(plugin, this.activity, this);
    }

    private void setWebCallBack() {
        if (this.callBack != null) {
            try {
                // JSONObject.get throws when webToNative is absent, and the exception is only
                // printed.
                Object plugin = this.plugins.get("webToNative");
                Method method = plugin.getClass().getDeclaredMethod("setCallBack", JsCallBack.class);
                method.setAccessible(true);
                method.invoke(plugin, this.callBack);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }





    //与JS工具方法相关
    private String baseJavascriptString(String callbackid, ResponseStatus type, String result) {
        String js = JSStatements.EXEC_CALLBACK;
        String _result = (type == ResponseStatus.OK) ? "null" : result;
        int last = js.lastIndexOf("%@");
        js = js.substring(0, last) + _result + js.substring(last + 2);
        int first = js.indexOf("%@");
        js = js.substring(0, first) + escapeJs(callbackid) + js.substring(first + 2);
        return js;
    }

    // Escapes text for use inside a single-quoted JS string literal
    private static String escapeJs(String value) {
        if (value == null) return "null";
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    private void execJS(String script) {
        this.evaluateJavascript(script, null);
    }

    public void deleteCallbackWithId(final String callbackId) {
        // Drops a page callback on the UI thread without calling it.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                deleteCallbackCollectionsFiled(callbackId);
            }
        });
    }

    private void deleteCallbackCollectionsFiled(String callbackid) {
        String js = JSStatements.DELETE_JS_CALLBACK_IN_CALLBACK_COLLECTIONS;
        js = js.replace("%@", escapeJs(callbackid));
        this.execJS(js);
    }

    public void execJsCallbackFunctionByCallbackId(final String callbackid, final JSONObject json, final ResponseStatus type) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A non-OK type sends the object as both arguments, so handleError's ERROR reply
                // gives the page the error object as both err and data.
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
                // Here the error slot is null whatever the type.
                String js = baseJavascriptString(callbackid, type, null);
                js += ("," + json.toString() + ");");
                execJS(js);
                deleteCallbackCollectionsFiled(callbackid);
            }
        });
    }

    public void handleError(String message, String status, String callbackid) {
        // org.json accepts the single-quoted keys. The message is quoted as a JSON string and
        // status goes in raw, so nope and 404 give {"message":"nope","status":404}. If parsing
        // fails, the exception is printed and the page gets no reply.
        String errString = "{'message':" + JSONObject.quote(String.valueOf(message)) + ",'status':" + status + "}";
        try {
            JSONObject err = new JSONObject(errString);
            this.execJsCallbackFunctionByCallbackId(callbackid, err, ResponseStatus.ERROR);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadURL(String webURL) {
        this.injectMiddleware();
        System.out.println("webURL===>"+"file:///android_asset/www/" + webURL);
        this.loadUrl("file:///android_asset/www/" + webURL);
    }

    public JSONObject getPlugins() {
        return plugins;
    }

    public String getCurrentSelectedPlugins() {
        return currentSelectedPlugins;
    }

    public void setCurrentSelectedPlugins(String currentSelectedPlugins) {
        this.currentSelectedPlugins = currentSelectedPlugins;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            // Each registered plugin gets the result. An exception from one plugin is logged and
            // stops the rest.
            for (Iterator<String> keys = this.plugins.keys(); keys.hasNext(); ) {
                String name = keys.next();
                ((BridgeBase) this.plugins.get(name)).onActivityResult(requestCode, resultCode, intent);
            }
        } catch (Exception e) {
            Log.e("customer framework", "onActivityResult: " + e.getMessage());
        }
    }

    public WebView getWebView(){
        return this;
    }
}
