// Stand-in for AndroidX core's window insets: the top system-window inset and whether the insets are consumed.
package insets;

public final class WindowInsetsState {
    public final Impl impl;

    /**
     * Only the top inset is kept here, while AndroidX's window insets carry all four sides.
     */
    public WindowInsetsState(int top, boolean consumed) {
        this.impl = new Impl(top, consumed);
    }

    public int insetSize() {
        return impl.top;
    }

    public static final class Impl {
        public final int top;
        public final boolean consumed;

        public Impl(int top, boolean consumed) {
            this.top = top;
            this.consumed = consumed;
        }

        public boolean isConsumed() {
            return consumed;
        }
    }
}
