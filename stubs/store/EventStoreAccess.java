// Stand-in for Google's transport runtime (datatransport): the event store as its users see it.
package store;

public interface EventStoreAccess {
}
