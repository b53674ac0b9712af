// Stand-in for Capacitor (com.getcapacitor): the plugin load exception.
package com.getcapacitor;

public class g0_2 extends Exception {
    public g0_2(String message) {
        super(message);
    }
}
