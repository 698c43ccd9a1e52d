/*
 * Reads two string-array resources at construction. inject_script lists asset files whose text is
 * loaded for injection. plugins lists class and export-name pairs, which become a JSON map. Both
 * arrays are looked up by name at runtime, so a missing array leaves its field null for the
 * getters.
 */
package com.tf.owner.webview;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONObject;

public class ConfigLoader {
    private Context context;
    private ArrayList<String> injectScriptsContent;
    private JSONObject pluginAndExport;

    public ConfigLoader(Context context) {
        super();
        this.context = context;
        // Both fields are still null here, so each loader runs once per instance.
        if (injectScriptsContent == null || injectScriptsContent.size() == 0) {
            this.getInjectScript();
        }
        if (pluginAndExport == null || pluginAndExport.length() == 0) {
            try {
                this.getPluginsAndExportJsName();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private int getConfigXMLId(String name, String type) {
        // getIdentifier returns 0 when no resource has that name, which callers treat as no
        // configuration.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    private String[] getConfigStringArray(int arrayId) {
        return context.getResources().getStringArray(arrayId);
    }

    private void getInjectScript() {
        int arrId = getConfigXMLId("inject_script", "array");
        if (arrId == 0) return;
        String[] scripts = getConfigStringArray(arrId);
        packageInjectScript(scripts);
    }

    private void packageInjectScript(String[] scripts) {
        if (scripts == null || scripts.length == 0) return;
        injectScriptsContent = new ArrayList<String>();
        for (String fileName : scripts) {
            // The prefix has no slash, so /inject.js opens asset www/inject.js. An unreadable file
            // adds an empty string instead of being skipped.
            String content = readFileOnLine("www" + fileName);
            injectScriptsContent.add(content);
        }
    }

    private String readFileOnLine(String fileName) {
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            StringBuffer buffer = new StringBuffer();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            String temp = null;
            while ((temp = reader.readLine()) != null) {
                // Every line, the last included, gets a newline.
                buffer.append(temp + "\n");
            }
            reader.close();
            inputStream.close();
            return buffer.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private void getPluginsAndExportJsName() throws Exception {
        int pluginId = getConfigXMLId("plugins", "array");
        if (pluginId == 0) return;
        pluginAndExport = new JSONObject();
        String[] rules = getConfigStringArray(pluginId);
        for (String rule : rules) {
            // Each entry is className,exportName, so a.b.Foo,foo gives {"foo":"a.b.Foo"}. A
            // repeated export name overwrites the earlier class.
            String[] kv = rule.split(",");
            if (kv.length != 2) throw new Exception("plugins rule not right");
            pluginAndExport.put(kv[1], kv[0]);
        }
    }

    public ArrayList<String> getInjectScriptsContent() {
        return injectScriptsContent;
    }

    public JSONObject getPluginAndExport() {
        return pluginAndExport;
    }
}
