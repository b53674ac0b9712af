// Stand-in for Sentry (io.sentry): the hub; builds events, wraps each in an envelope, hands it to the transport.
package io.sentry;

import io.sentry.transport.ITransport;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Hub {
    /** Disabled until Sentry.init: events are dropped. */
    static volatile Hub current = new Hub(null, null);

    public final SentryOptions options;
    public final ITransport transport;
    public final Map<String, String> extras = new LinkedHashMap<>();

    Hub(SentryOptions options, ITransport transport) {
        this.options = options;
        this.transport = transport;
    }

    /** The current hub. */
    public static Hub d() {
        return current;
    }

    public boolean isEnabled() {
        return transport != null;
    }

    /** Captures a message at INFO level. */
    public String a(String message) {
        return captureMessage(message, SentryLevel.INFO);
    }

    public void setExtra(String key, String value) {
        extras.put(key, value);
    }

    public String captureMessage(String message, SentryLevel level) {
        try {
            JSONObject event = newEvent(level);
            event.put("message", new JSONObject().put("formatted", message));
            return capture(event);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String captureException(Throwable throwable) {
        try {
            JSONObject event = newEvent(SentryLevel.ERROR);
            java.util.ArrayList<JSONObject> causes = new java.util.ArrayList<>();
            // Sentry lists the innermost cause first and each stack's oldest frame first.
            for (Throwable t = throwable; t != null; t = t.getCause()) {
                JSONArray frames = new JSONArray();
                StackTraceElement[] trace = t.getStackTrace();
                for (int i = trace.length - 1; i >= 0; i--) {
                    frames.put(new JSONObject()
                        .put("module", trace[i].getClassName())
                        .put("function", trace[i].getMethodName())
                        .put("filename", trace[i].getFileName())
                        .put("lineno", trace[i].getLineNumber()));
                }
                causes.add(0, new JSONObject()
                    .put("type", t.getClass().getSimpleName())
                    .put("module", t.getClass().getPackage() == null ? null : t.getClass().getPackage().getName())
                    .put("value", t.getMessage())
                    .put("stacktrace", new JSONObject().put("frames", frames)));
            }
            event.put("exception", new JSONObject().put("values", new JSONArray(causes)));
            return capture(event);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void flush(long timeoutMillis) {
        if (transport != null) {
            transport.flush(timeoutMillis);
        }
    }

    private JSONObject newEvent(SentryLevel level) throws JSONException {
        JSONObject event = new JSONObject();
        event.put("event_id", UUID.randomUUID().toString().replace("-", ""));
        event.put("timestamp", now());
        event.put("platform", "java");
        event.put("level", level.apiName());
        if (options != null) {
            event.put("release", options.getRelease());
            event.put("environment", options.getEnvironment());
        }
        if (!extras.isEmpty()) {
            event.put("extra", new JSONObject(extras));
        }
        return event;
    }

    /** Returns the event id, or null when Sentry is not initialised. */
    private String capture(JSONObject event) throws JSONException {
        if (transport == null) {
            // A disabled hub gives null here, whereas Sentry's no-op hub returns
            // SentryId.EMPTY_ID.
            return null;
        }
        String eventId = event.getString("event_id");
        io.sentry.internal.debugmeta.c_2 envelope = new io.sentry.internal.debugmeta.c_2();
        envelope.header.put("event_id", eventId).put("dsn", options.getDsn()).put("sent_at", now());
        envelope.addItem("event", event.toString().getBytes(StandardCharsets.UTF_8));
        transport.send(envelope);
        return eventId;
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
