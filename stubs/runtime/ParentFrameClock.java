// Stand-in for Compose's parent frame clock (runtime.ParentFrameClock).
package runtime;

public interface ParentFrameClock {
}
