/*
 * Wraps a non-null encoding name as a value object. Its equality, hash and text form all come from
 * that name alone.
 */
package app.event;

import com.google.android.gms.internal.play_billing.z3;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        // A null name is rejected here, so equals and hashCode can use name without checking it
        // for null.
        if (str != null) {
            this.name = str;
            return;
        }
        throw new NullPointerException("name is null");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return z3.p(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
