// Stand-in for Google's transport runtime (datatransport): work run under the store's guard (CriticalSection).
package sync;

public interface GuardedSection {
    Object run();
}
