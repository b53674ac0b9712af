// Stand-in for Compose's @Composable: a plain annotation here (no Compose compiler).
package androidx.compose.runtime

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/** The composer of the render running now. */
val currentComposer: s.u_2 get() = s.u_2.current
