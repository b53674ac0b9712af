// Stand-in for Google's transport runtime (datatransport): the event store's settings.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class EventStoreConfig {
    public int loadBatchSize = 200;
}
