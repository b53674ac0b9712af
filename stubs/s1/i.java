// Stand-in for Glance's ColumnScope (s1.i).
package s1;

public final class i {
}
