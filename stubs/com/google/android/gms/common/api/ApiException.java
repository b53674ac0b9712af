// Stand-in for Play services' API exception: the failed call's status code.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(int code) {
        // The message is only the code; Play services adds a colon and the status message.
        super(String.valueOf(code));
        this.status = new Status(code);
    }

    public static final class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }
}
