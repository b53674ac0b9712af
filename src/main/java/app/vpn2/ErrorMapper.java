/*
 * Turns a PlatformError into the TunnelInfo returned over IPC, with the error code as tunnelId and
 * the JSON form of the error as config.
 */
package app.vpn2;

import java.util.Locale;
import java.util.logging.Logger;

import platerrors.Platerrors;
import platerrors.PlatformError;

import com.alroren.TunnelInfo;

public abstract class ErrorMapper {
    public static final Logger log = Logger.getLogger(ErrorMapper.class.getName());

    public static TunnelInfo toStatus(PlatformError platformError) {
        if (platformError == null) {
            return null;
        }
        TunnelInfo tunnelInfo = new TunnelInfo();
        tunnelInfo.tunnelId = platformError.getCode();
        try {
            // If marshalling fails, the caller still gets the code with a short text such as
            // "error code = X, failed to fetch details".
            tunnelInfo.config = Platerrors.marshalJSONString(platformError);
        } catch (Exception e) {
            log.warning(String.format(Locale.ROOT, "failed to marshal PlatformError to JSON: %s", e));
            tunnelInfo.config = "error code = " + tunnelInfo.tunnelId + ", failed to fetch details";
        }
        return tunnelInfo;
    }
}
