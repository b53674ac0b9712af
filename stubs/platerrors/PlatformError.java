// Stand-in for the Go core's error type (platerrors.PlatformError): an error code and a message.
package platerrors;

public class PlatformError {
    public final String code;
    public final String message;

    public PlatformError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
