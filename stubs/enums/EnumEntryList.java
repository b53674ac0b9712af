// Stand-in for Kotlin's EnumEntries: a read-only list of an enum's constants.
package enums;

import java.util.AbstractList;

public class EnumEntryList extends AbstractList<Enum> {
    public final Enum[] entries;

    public EnumEntryList(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public Enum get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
