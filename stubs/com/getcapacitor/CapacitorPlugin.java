// Stand-in for Capacitor (com.getcapacitor.annotation.CapacitorPlugin, here in com.getcapacitor): names a plugin class.
package com.getcapacitor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CapacitorPlugin {
    /**
     * Only name here; Capacitor's annotation also declares permissions and request codes.
     */
    String name() default "";
}
