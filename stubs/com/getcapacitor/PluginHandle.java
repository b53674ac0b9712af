// Stand-in for Capacitor (com.getcapacitor.PluginHandle): one registered plugin class, its instance and its methods.
package com.getcapacitor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PluginHandle {
    public final Bridge bridge;
    public final Class<? extends Plugin> pluginClass;
    public final String id;
    public final Plugin instance;

    public PluginHandle(Bridge bridge, Class<? extends Plugin> pluginClass) throws PluginLoadException {
        this.bridge = bridge;
        this.pluginClass = pluginClass;
        CapacitorPlugin annotation = pluginClass.getAnnotation(CapacitorPlugin.class);
        this.id = annotation != null && !annotation.name().isEmpty() ? annotation.name() : pluginClass.getSimpleName();
        try {
            this.instance = pluginClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new PluginLoadException("Unable to load plugin instance. Ensure plugin is publicly accessible");
        }
        instance.bridge = bridge;
        instance.handle = this;
    }

    public String getId() {
        return id;
    }

    public Plugin getInstance() {
        return instance;
    }

    public Class<? extends Plugin> getPluginClass() {
        return pluginClass;
    }

    public void load() {
        instance.load();
    }

    /** Calls the public {@link PluginMethod} named methodName with the call. */
    public Object invoke(String methodName, PluginCall call) throws PluginLoadException, InvalidPluginMethodException, InvocationTargetException, IllegalAccessException {
        // Methods are looked up by reflection on every call here, while Capacitor indexes the
        // annotated methods once, when the handle is made.
        for (Method method : pluginClass.getMethods()) {
            if (method.getName().equals(methodName) && method.isAnnotationPresent(PluginMethod.class)
                    && method.getParameterCount() == 1 && method.getParameterTypes()[0] == PluginCall.class) {
                return method.invoke(instance, call);
            }
        }
        throw new InvalidPluginMethodException("No method " + methodName + " found for plugin " + pluginClass.getName());
    }
}
