// Stand-in for Capacitor (com.getcapacitor): the plugin load exception.
package com.getcapacitor;

public class PluginLoadException extends Exception {
    public PluginLoadException(String message) {
        super(message);
    }
}
