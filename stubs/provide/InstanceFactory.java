// Stand-in for Dagger's Factory (Provider.get): provides an instance.
package provide;

public interface InstanceFactory {
    Object get();
}
