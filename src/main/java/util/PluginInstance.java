package util;

public abstract class PluginInstance {
    /**
     * True when the stored status position is the one that asks for a restart.
     */
    public static boolean shouldRestart(int wanted, int stored) {
        return wanted == stored;
    }
}
