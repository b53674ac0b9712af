package app.ipc;

import features.ApiFeature;

public abstract class TelemetryTypes {
    public static final ApiFeature clientTelemetry = new ApiFeature("CLIENT_TELEMETRY");
    public static final ApiFeature clientNotificationTelemetry = new ApiFeature("CLIENT_NOTIFICATION_TELEMETRY");
    /**
     * Holds both features above, in declaration order.
     */
    public static final ApiFeature[] allTypes = {clientTelemetry, clientNotificationTelemetry};
}
