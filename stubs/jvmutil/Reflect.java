// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass.
package jvmutil;

public final class Reflect {
    public static ClassRef kotlinClass(Class jClass) {
        return new ClassRef(jClass);
    }
}
