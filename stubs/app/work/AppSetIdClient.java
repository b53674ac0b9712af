// Stand-in for Play services' app set ID client (merged into app.work): the source it falls back to.
package app.work;

public class AppSetIdClient {
    public Object fallbackSource;
}
