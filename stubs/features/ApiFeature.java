// Stand-in for Play services (com.google.android.gms.common.Feature): a named API feature.
package features;

public class ApiFeature {
    public final String name;

    public ApiFeature(String name) {
        this.name = name;
    }
}
