// Stand-in for Capacitor (com.getcapacitor.util.HostMask): host patterns ("example.com", "*.example.com") allowed in the WebView.
package com.getcapacitor;

import java.util.ArrayList;
import java.util.List;

public class HostMask {
    public final List<String> patterns = new ArrayList<>();

    public boolean a(String host) {
        if (host == null) {
            return false;
        }
        for (String pattern : patterns) {
            if (pattern.equals(host) || pattern.startsWith("*.") && host.endsWith(pattern.substring(1))) {
                return true;
            }
        }
        return false;
    }
}
