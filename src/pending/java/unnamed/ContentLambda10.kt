package unnamed

class SelectableContainerContent(
    @JvmField val modifier: epa,
    @JvmField val shape: j0e,
    @JvmField val color: Long,
    @JvmField val tonalElevation: Float,
    @JvmField val border: ke1,
    @JvmField val selected: Boolean,
    @JvmField val interactionSource: tsa,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: Function0<*>,
    @JvmField val content: androidx.compose.runtime.internal.a
) : Function2<Any?, Any?, Any?> {

    /**
     * p1 must be the composer and p2 the changed flags; any other types throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as zo7
        val changed = (p2 as Number).toInt()
        // The body runs only when U accepts the low two bits of changed; otherwise the composer
        // skips this group.
        if (composer.U(changed and 1, (changed and 3) != 2)) {
            androidx.compose.material3.v.a
            val minimumSize = kna.c
            val sizedModifier = modifier.g(minimumSize)
            val surfaceColor = lye.e(color, tonalElevation, composer)
            val shadowElevation = (composer.j(androidx.compose.ui.platform.o.h) as z26).p0(0.0f)
            val surfaceModifier = lye.d(sizedModifier, shape, surfaceColor, border, shadowElevation)
            val indication = a9d.a(0.0f, 7, false)
            val selectableModifier =
                yd5.f(j47.y(surfaceModifier, selected, interactionSource, indication, enabled, null, onClick))
            val measurePolicy = bg1.d(ti6.i, true)
            val compositeKeyHash = dph.E(composer)
            val localMap = composer.l()
            val materializedModifier = androidx.compose.ui.b.c(composer, selectableModifier)

            // Creates or reuses the layout node, then updates its policy, locals, key hash and modifier.
            val constructor = androidx.compose.ui.node.d.b
            composer.i0()
            // While inserting, a new node is created from constructor; otherwise the existing node
            // is reused.
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.r0()
            }
            uj8.t(composer, measurePolicy, androidx.compose.ui.node.d.f)
            uj8.t(composer, localMap, androidx.compose.ui.node.d.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d.g
            // The key hash is written only on insert or when it differs from the stored value,
            // avoiding redundant writes.
            if (composer.S || composer.P() != compositeKeyHash) {
                of0.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            uj8.t(composer, materializedModifier, androidx.compose.ui.node.d.d)
            b33.x(0, content, composer, true)
        } else {
            composer.X()
        }
        return Unit
    }
}
