// Stand-in for a javax.inject-style provider: get() gives the instance.
package provide;

public interface InstanceProvider {
    Object get();
}
