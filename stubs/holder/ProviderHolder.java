// Stand-in for Dagger's InstanceFactory: a provider that holds one instance.
package holder;

public class ProviderHolder {
    public final Object instance;

    public ProviderHolder(Object instance) {
        this.instance = instance;
    }

    public Object get() {
        return instance;
    }
}
