// Stand-in for Sentry's JSON value reader (JsonObjectReader's owner of the read fallbacks).
package json;

public class ValueReader {
}
