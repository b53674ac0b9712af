// Stand-in for Kotlin's KClass reference of a Java class.
package jvmutil;

public final class ClassRef {
    public final Class jClass;

    public ClassRef(Class jClass) {
        this.jClass = jClass;
    }

    /** Null for local and anonymous classes. */
    public String getQualifiedName() {
        return jClass.getCanonicalName();
    }
}
