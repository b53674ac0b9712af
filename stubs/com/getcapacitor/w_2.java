// Stand-in for Capacitor (com.getcapacitor): the invalid plugin method exception.
package com.getcapacitor;

public class w_2 extends Exception {
    public w_2(String message) {
        super(message);
    }
}
