// Stand-in for Glance's Image (a.a_2.b), run by the Glance stand-in: records the drawable, description and tint.
package a

object a_2 {
    @JvmStatic
    fun b(
        provider: k1.a_2,
        contentDescription: String?,
        modifier: k1.n_2 = k1.l_2.a,
        contentScale: Int = 1,
        colorFilter: k1.d_2? = null,
    ) = image(s.u_2.current, provider, contentDescription, modifier, colorFilter)

    @JvmStatic
    fun b(
        provider: k1.a_2, contentDescription: String?, modifier: k1.n_2, contentScale: Int, colorFilter: k1.d_2?,
        composer: s.u_2, changed: Int, defaults: Int,
    ) = image(composer, provider, contentDescription, modifier, colorFilter)

    private fun image(composer: s.u_2, provider: k1.a_2, description: String?, modifier: k1.n_2, colorFilter: k1.d_2?) {
        val node = composer.emit("Image", modifier, null)
        node.props["image"] = provider
        if (description != null) node.props["desc"] = "\"$description\""
        if (colorFilter != null) node.props["tint"] = colorFilter
    }
}
