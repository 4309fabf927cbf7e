package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.materialize

/**
 * Emits a layout node around [content]; [variant] selects which layout.
 */
internal class ComposeContentLambda9(
    private val content: ComposableLambdaImpl,
    private val variant: Int,
) : Function2<Any?, Any?, Unit> {

    public override fun invoke(composerArg: Any?, changedArg: Any?) {
        // Variant 0 builds the first layout. Every other value, not just 1, takes the else branch.
        when (variant) {
            0 -> {
                // Throws ClassCastException unless the arguments are the composer type and a
                // Number.
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Worked example: changed = 6 gives (6 and 3) = 2, so the second argument is
                // false. changed = 7 gives 3, so it is true.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val measurePolicy = tu2.a(ol0.c, ti6.l0, composer, 0)
                    val compositeKeyHash = dph.E(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(bpa.b)
                    val factory = ComposeNodeDefaults.Constructor
                    composer.startReusableNode()
                    // The S flag picks between creating a new node and reusing the current one.
                    // The setters below must run after this choice in both cases.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, ComposeNodeDefaults.SetMeasurePolicy)
                    NodeUpdater.set(composer, localMap, ComposeNodeDefaults.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
                    // The key hash is written for a new node, or when the stored value from P()
                    // differs. Otherwise the write is skipped.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        of0.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(composer, modifier, ComposeNodeDefaults.SetModifier)
                    content.invoke(xu2.a, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (!(1.0f > 0.0)) {
                        lt8.a("invalid weight; must be greater than zero")
                    }
                    // 1.0f.coerceAtMost(Float.MAX_VALUE) stays 1.0f.
                    val boxModifier = c1a.S(
                        ta9(1.0f.coerceAtMost(Float.MAX_VALUE), true), 0.0f, 0.0f, 0.0f,
                        0.0f, 10
                    )
                    val measurePolicy = bg1.d(ti6.i, false)
                    val compositeKeyHash = dph.E(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(boxModifier)
                    val factory = ComposeNodeDefaults.Constructor
                    composer.startReusableNode()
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
                    NodeUpdater.set(composer, modifier, ComposeNodeDefaults.SetModifier)
                    b33.x(0, content, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
