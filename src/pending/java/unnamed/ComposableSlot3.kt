package unnamed


import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize

class ComposableSlot3(
    val padding: Float,
    val colors: ey5,
    val enabled: Boolean,
    val content: Function2<*, *, *>,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Variant 0 hashes composer.T and renders through the Stripe compat helper; any other value
     * uses dph.E and the Material helper.
     */
    override fun invoke(modifierArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val modifier = modifierArg as epa
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When the bits under mask 6 are unset, record the modifier state: 4 if
                // composer.changed(modifier) is true, else 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(modifier)) 4 else 2)
                }
                // The body runs only when composer.U allows it; changed masked with 0x13 equal to
                // 18 is passed as false.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val padded = bk5.p(modifier, padding)
                    val measurePolicy = bg1.d(ti6.i, false)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(padded)
                    val factory = ComposeNodeDefaults.Constructor
                    composer.startReusableNode()
                    // A new node is created only while composer.inserting is set; otherwise the existing
                    // node is reused before its properties are set.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, ComposeNodeDefaults.SetMeasurePolicy)
                    NodeUpdater.set(composer, localMap, ComposeNodeDefaults.SetResolvedCompositionLocals)
                    uj8.p(composer, compositeKeyHash, ComposeNodeDefaults.SetCompositeKeyHash)
                    uj8.r(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
                    NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
                    composer.startReplaceGroup(264799724)
                    // colors.t when enabled, colors.u otherwise; content gets the color read back
                    // from the state's value.
                    val colorValue = if (enabled) colors.t else colors.u
                    val colorState = androidx.compose.runtime.f.p(vt2(colorValue), composer)
                    composer.endReplaceGroup()
                    com.stripe.android.uicore.elements.compat.b.d(
                        (colorState.value as vt2).a, (composer.consume(ohg.b) as lhg).g,
                        content, composer, 0, 4
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val modifier = modifierArg as epa
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(modifier)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val padded = bk5.p(modifier, padding)
                    val measurePolicy = bg1.d(ti6.i, false)
                    val compositeKeyHash = dph.E(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(padded)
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
                    // The composite key hash is written only on insert or when it differs from
                    // composer.rememberedValue().
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        of0.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
                    composer.startReplaceGroup(264799724)
                    val colorValue = if (enabled) colors.t else colors.u
                    val colorState = androidx.compose.runtime.f.p(vt2(colorValue), composer)
                    composer.endReplaceGroup()
                    androidx.compose.material.b.c(
                        (colorState.value as vt2).a, (composer.consume(ohg.b) as lhg).g,
                        content, composer, 0, 4
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
