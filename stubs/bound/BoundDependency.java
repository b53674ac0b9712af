// Stand-in for a Play services dependency that a context-bound value takes.
package bound;

public class BoundDependency {
}
