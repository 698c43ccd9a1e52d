/*
 * Object exposed to the page as APPBridges. The page calls __initAPPBridges to install the
 * callback table and one stub function per plugin. Each stub sends its message through
 * __handleCommunication, which finds the plugin by export name and invokes the named method by
 * reflection. The map held here is CustomWebView's plugins object, keyed by export name with
 * plugin instances as values.
 */
package com.tf.owner.webview;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeMiddleware {
    private JSONObject pluginAndExportName;
    private WebView webView;
    private Activity activity;

    public BridgeMiddleware(Activity activity, WebView webView, JSONObject pluginAndExportName) {
        this.pluginAndExportName = pluginAndExportName;
        this.webView = webView;
        this.activity = activity;
    }

    /**
     * JavascriptInterface methods run on a WebView background thread, so the scripts are posted to
     * the UI thread, where evaluateJavascript must be called.
     */
    @JavascriptInterface
    public void __initAPPBridges() {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(JSStatements.APP_BRIDGES,null); //初始化脚本
                packagePlugin();    //封装插件
            }
        });
    }

    private void packagePlugin() {
        if (pluginAndExportName == null || pluginAndExportName.length() == 0) return;
        for (Iterator<String> it = pluginAndExportName.keys(); it.hasNext(); ) {
            String pluginName = it.next();
            // All four %@ marks become the export name, so foo defines window.APPBridges.foo.
            String template = JSStatements.APP_PLUGIN_TEMPLATE.replaceAll("%@", pluginName);
            webView.evaluateJavascript(template,null);
        }
    }

    @JavascriptInterface
    public void __handleCommunication(String cmd, String pluginName) {
        if (pluginAndExportName == null || pluginAndExportName.length() == 0) return;
        try {
            JSONObject json = new JSONObject(cmd);
            if (!pluginAndExportName.has(pluginName)) return;
            Object plugin = pluginAndExportName.get(pluginName);
            // The method must be declared on the plugin's own class with one BridgeModel
            // parameter. For example, {"method":"scan","callbackid":"callback__42"} calls
            // scan(model) on the bridge thread, not the UI thread.
            Method method = plugin.getClass().getDeclaredMethod(json.getString("method"), BridgeModel.class);
            method.setAccessible(true);
            BridgeModel model = new BridgeModel();
            model.setCallbackId(json.getString("callbackid"));
            model.setParams(json.has("params") ? json.getJSONObject("params") : new JSONObject());
            method.invoke(plugin, model);
        } catch (NoSuchMethodException e) {
            // Failures are only printed and no reply is sent, so the page callback stays in the
            // collection.
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
