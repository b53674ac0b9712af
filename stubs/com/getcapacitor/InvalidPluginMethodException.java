// Stand-in for Capacitor (com.getcapacitor): the invalid plugin method exception.
package com.getcapacitor;

public class InvalidPluginMethodException extends Exception {
    public InvalidPluginMethodException(String message) {
        super(message);
    }
}
