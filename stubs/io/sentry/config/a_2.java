// Stand-in for Sentry's merged helper io.sentry.config.a_2 (R8 merged Glance's provideContent (B) and Column (h) into it too).
package io.sentry.config;

public final class a_2 {
    /** The WebView APK's support-library factory handler; ClassNotFoundException when WebView has none. */
    public static java.lang.reflect.InvocationHandler t() throws ClassNotFoundException, NoSuchMethodException,
            IllegalAccessException, java.lang.reflect.InvocationTargetException {
        // Looked up through the app's class loader here; androidx.webkit loads it with WebView's
        // class loader.
        Class<?> glue = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil");
        return (java.lang.reflect.InvocationHandler) glue.getDeclaredMethod("createWebViewProviderFactory").invoke(null);
    }

    /** Glance's provideContent: hands the widget's content to the renderer that runs provideGlance. */
    public static void B(kotlin.jvm.functions.Function0<kotlin.Unit> content) {
        m1.g0_2.provided.set(content);
    }

    /** Glance's Column, run by the Glance stand-in. */
    public static void h(k1.n_2 modifier, int verticalAlignment, int horizontalAlignment, y.a_2 content,
            s.u_2 composer, int changed, int defaults) {
        composer.emit("Column", modifier, () -> content.run(new s1.i(), composer));
    }

    /** Attaches a second failure to the first one. */
    public static void i(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }

    /**
     * Takes the first watched timeout once its deadline passed (null after waiting for it); the
     * head when nothing is left to watch. Called with TimeoutNode.lock held.
     */
    public static app.timeout.TimeoutNode j() throws InterruptedException {
        app.timeout.TimeoutNode node = app.timeout.TimeoutNode.head == null ? null : app.timeout.TimeoutNode.head.next;
        if (node == null) {
            // Returns the head at once; Okio's awaitTimeout first idles up to 60 seconds.
            return app.timeout.TimeoutNode.head;
        }
        long wait = node.deadline - System.nanoTime();
        if (wait > 0) {
            app.timeout.TimeoutNode.condition.awaitNanos(wait);
            return null;
        }
        app.timeout.TimeoutNode.head.next = node.next;
        node.next = null;
        return node;
    }
}
