package unnamed


import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize

import androidx.compose.runtime.internal.ComposableLambda

class ModifiedContent(
    val tonalElevation: Float,
    val shadowElevation: Float,
    val color: Long,
    val border: ke1?,
    val modifier: epa,
    val interactionSource: tsa?,
    val shape: j0e,
    val content: ComposableLambda,
    val onClick: Function0<*>,
    val enabled: Boolean,
) : (Any?, Any?) -> Any? {

    /**
     * Runs as the composable body; composerArg must be a Composer and changedArg an Int, or the casts
     * throw.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // The low two bits of changed feed composer.U; when it returns false the whole body is
        // skipped through composer.skipToGroupEnd().
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val filled = modifier.g(lna.c)
            val elevationOverlay = composer.consume(kq6.a) as vu5
            val surfaceColor = al8.w(color, elevationOverlay, tonalElevation, composer)
            val surface = al8.v(filled, shape, surfaceColor, border, shadowElevation)
            val indication = b9d.a(0L, 7, false)
            // The click handling is applied last, wrapping the surface modifier built from filled.
            val clickable = androidx.compose.foundation.e.b(surface, interactionSource, indication, enabled, null, onClick, 24)
            val measurePolicy = bg1.d(ti6.i, true)
            val compositeKeyHash = dph.E(composer)
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(clickable)
            val factory = ComposeNodeDefaults.Constructor
            composer.startReusableNode()
            // A new node is created only while composer.inserting is set; otherwise the existing node is
            // reused before its properties are set.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeNodeDefaults.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeNodeDefaults.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                of0.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
            b33.x(0, content, composer, true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
