// Stand-in for kotlinx.coroutines' DisposableHandle: the registration a pending result hands back.
package pending;

public interface ResultHandle {
}
