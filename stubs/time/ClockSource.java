// Stand-in for a clock (WorkManager's setup): kind 0 is the wall clock.
package time;

public final class ClockSource {
    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }
}
