// Stand-in for Sentry's propagation context: trace id and baggage.
package propagation;

public class TraceContext {
    public Object traceId;
    public Object baggage;
}
