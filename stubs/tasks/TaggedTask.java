// Stand-in for a merged kind-tagged Runnable (Play Billing); kind 26, a billing reconnection notice, has no work, as billing never connects.
package tasks;

public class TaggedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {}
}
