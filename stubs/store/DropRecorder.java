// Stand-in for Google's transport runtime (datatransport): records dropped events.
package store;

public interface DropRecorder {
}
