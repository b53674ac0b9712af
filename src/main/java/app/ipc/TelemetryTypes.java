/*
 * Holds the CLIENT_TELEMETRY and CLIENT_NOTIFICATION_TELEMETRY feature constants, plus an array
 * listing both in that order.
 */
package app.ipc;

import com.google.android.gms.common.Feature;

public abstract class TelemetryTypes {
    public static final Feature clientTelemetry = new Feature("CLIENT_TELEMETRY");
    public static final Feature clientNotificationTelemetry = new Feature("CLIENT_NOTIFICATION_TELEMETRY");
    public static final Feature[] allTypes = {clientTelemetry, clientNotificationTelemetry};
}
