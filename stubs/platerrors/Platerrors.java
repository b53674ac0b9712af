// Stand-in for the Go core's error helpers (platerrors.Platerrors): a PlatformError as JSON.
package platerrors;

import org.json.JSONObject;

public abstract class Platerrors {
    public static void touch() {}

    public static String marshalJSONString(PlatformError error) throws Exception {
        return new JSONObject().put("code", error.getCode()).put("message", error.getMessage()).toString();
    }
}
