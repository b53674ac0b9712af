// Stand-in for AndroidX concurrent futures (CallbackToFutureAdapter.Resolver): starts the work that completes a future.
package futures;

public interface FutureResolver {
    Object attachCompleter(FutureCompleter completer);
}
