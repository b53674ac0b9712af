// Stand-in for Capacitor (com.getcapacitor.BridgeActivity): the activity that brings the bridge up in onCreate.
package com.getcapacitor;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class BridgeActivity extends AppCompatActivity {
    /** Plugin classes (bridgeBuilder.plugins) that a subclass adds before super.onCreate. */
    public final Bridge.Builder bridgeBuilder = new Bridge.Builder();
    public Bridge bridge;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        bridge = bridgeBuilder.create(this, webView);
        webView.loadUrl(bridge.getAppUrl());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bridge != null) {
            bridge.onDestroy();
        }
    }

    public Bridge getBridge() {
        return bridge;
    }
}
