// Stand-in for AndroidX activity (ActivityResultContract.SynchronousResult): a result known without launching.
package results;

public class SyncResult {
    public final Object value;

    public SyncResult(Object value) {
        this.value = value;
    }
}
