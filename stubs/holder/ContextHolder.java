// Stand-in for a Dagger-style holder of the application context (WorkManager's setup).
package holder;

public class ContextHolder {
    public Object context;
}
