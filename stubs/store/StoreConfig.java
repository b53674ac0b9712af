// Stand-in for Google's transport runtime (datatransport): the event store's settings.
package store;

public class StoreConfig {
    public int loadBatchSize = 200;
}
