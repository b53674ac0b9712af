// Stand-in for Google's transport runtime (datatransport): one metadata row (name, value).
package store;

public class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
