/*
 * Emits one layout node around content. Each branch casts the composer and checks the changed
 * bits. If the check passes, it builds a measure policy, the resolved composition locals, a
 * composite key hash and a materialized modifier, and applies them through the ComposeUiNode
 * setters before it runs content. If the check fails, it calls composer.X(). Variant 0 and every
 * other value differ only in the policy, the modifier and how content is called.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

/**
 * Emits a layout node around [content]; [variant] selects which layout.
 */
internal class ComposeContentLambda9(
    private val content: ComposableLambdaImpl,
    private val variant: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Both arguments arrive untyped: composerArg must be a zo7 and changedArg a Number, or the
     * casts throw ClassCastException.
     */
    public override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (variant) {
            0 -> {
                val composer = composerArg as zo7
                val changed = (changedArg as Number).toInt()
                // The call gets bit 0 of changed and whether its low two bits differ from 2; for
                // changed = 6 the second argument is false, while for changed = 0 or 3 it is true.
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val measurePolicy = tu2.a(ol0.c, ti6.l0, composer, 0)
                    val compositeKeyHash = dph.E(composer)
                    val localMap = composer.l()
                    val modifier = composer.materializeModifier(bpa.b)
                    val factory = ComposeUiNode.Constructor
                    composer.i0()
                    // Exactly one of composer.k(factory) or composer.r0() runs, chosen by
                    // composer.S, and only after that do the setter calls below follow.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.r0()
                    }
                    uj8.t(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    uj8.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written when composer.S is true or when composer.P() differs
                    // from the hash just computed; an unchanged hash is not written again.
                    if (composer.S || composer.P() != compositeKeyHash) {
                        of0.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    uj8.t(composer, modifier, ComposeUiNode.SetModifier)
                    content.invoke(xu2.a, composer, 6)
                    composer.q(true)
                } else {
                    composer.X()
                }
            }
            else -> {
                val composer = composerArg as zo7
                val changed = (changedArg as Number).toInt()
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    if (!(1.0f > 0.0)) {
                        lt8.a("invalid weight; must be greater than zero")
                    }
                    // The weight stays 1.0f, because coerceAtMost(Float.MAX_VALUE) only caps
                    // values above the largest float.
                    val boxModifier = c1a.S(
                        ta9(1.0f.coerceAtMost(Float.MAX_VALUE), true), 0.0f, 0.0f, 0.0f,
                        0.0f, 10
                    )
                    val measurePolicy = bg1.d(ti6.i, false)
                    val compositeKeyHash = dph.E(composer)
                    val localMap = composer.l()
                    val modifier = composer.materializeModifier(boxModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.i0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.r0()
                    }
                    uj8.t(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    uj8.t(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.S || composer.P() != compositeKeyHash) {
                        of0.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    uj8.t(composer, modifier, ComposeUiNode.SetModifier)
                    b33.x(0, content, composer, true)
                } else {
                    composer.X()
                }
            }
        }
    }
}
