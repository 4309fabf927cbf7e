package unnamed


import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize

import androidx.compose.runtime.internal.ComposableLambda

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
    @JvmField val content: ComposableLambda
) : Function2<Any?, Any?, Any?> {

    /**
     * p1 must be the composer and p2 the changed flags; any other types throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // The body runs only when U accepts the low two bits of changed; otherwise the composer
        // skips this group.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            androidx.compose.material3.v.a
            val minimumSize = kna.c
            val sizedModifier = modifier.g(minimumSize)
            val surfaceColor = lye.e(color, tonalElevation, composer)
            val shadowElevation = (composer.consume(androidx.compose.ui.platform.o.h) as z26).p0(0.0f)
            val surfaceModifier = lye.d(sizedModifier, shape, surfaceColor, border, shadowElevation)
            val indication = a9d.a(0.0f, 7, false)
            val selectableModifier =
                yd5.f(j47.y(surfaceModifier, selected, interactionSource, indication, enabled, null, onClick))
            val measurePolicy = bg1.d(ti6.i, true)
            val compositeKeyHash = dph.E(composer)
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(selectableModifier)

            // Creates or reuses the layout node, then updates its policy, locals, key hash and modifier.
            val constructor = ComposeNodeDefaults.Constructor
            composer.startReusableNode()
            // While inserting, a new node is created from constructor; otherwise the existing node
            // is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeNodeDefaults.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeNodeDefaults.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
            // The key hash is written only on insert or when it differs from the stored value,
            // avoiding redundant writes.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                of0.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, materializedModifier, ComposeNodeDefaults.SetModifier)
            b33.x(0, content, composer, true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
