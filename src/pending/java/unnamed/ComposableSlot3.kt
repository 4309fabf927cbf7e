/*
 * A three-argument function object taking a modifier, a composer and an Int of flags, which lays
 * out one padded node and hands content a color chosen by the enabled flag. The padding, colors,
 * enabled flag and content are fixed at construction, and variant picks one of two branches. The
 * branches differ only in how the key hash is obtained and stored and in which content call
 * finally runs. Every call returns Unit, and the casts throw if the arguments have other types.
 */
package unnamed

class ComposableSlot3(
    val padding: Float,
    val colors: ey5,
    val enabled: Boolean,
    val content: Function2<*, *, *>,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(modifierArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Variant 0 runs the first branch; every other value, negative ones included, runs the
        // second.
        when (variant) {
            0 -> {
                val modifier = modifierArg as epa
                val composer = composerArg as zo7
                var changed = changedArg as Int
                // Bits 1 and 2 are filled only when both are clear: with changed 0 the result is 4
                // if composer.f(modifier) is true, else 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(modifier)) 4 else 2)
                }
                // The second argument is false only when bits 0x13 equal exactly 18; for example
                // changed 18 gives false, while changed 4 gives 0, so true.
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    val padded = bk5.p(modifier, padding)
                    val measurePolicy = bg1.d(ti6.i, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = androidx.compose.ui.b.c(composer, padded)
                    val factory = androidx.compose.ui.node.d.b
                    composer.i0()
                    // The factory is handed to the composer only while its S flag is set;
                    // otherwise r0 is called and no factory is passed.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.r0()
                    }
                    // The measure policy, local map, key hash, the h_2 entry and the materialized
                    // modifier are passed in this fixed order, each paired with its own node-side
                    // target.
                    uj8.t(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    uj8.t(composer, localMap, androidx.compose.ui.node.d.e)
                    uj8.p(composer, compositeKeyHash, androidx.compose.ui.node.d.g)
                    uj8.r(composer, androidx.compose.ui.node.d.h_2)
                    uj8.t(composer, materialized, androidx.compose.ui.node.d.d)
                    // The fixed key opened here is closed by the q(false) below, so the two calls
                    // enclose only the color-state step.
                    composer.f0(264799724)
                    // Enabled picks colors.t and disabled picks colors.u, so switching enabled
                    // swaps the color without rebuilding the rest of the node.
                    val colorValue = if (enabled) colors.t else colors.u
                    val colorState = androidx.compose.runtime.f.p(vt2(colorValue), composer)
                    composer.q(false)
                    // The state's value is cast back to vt2 and its a field is read, then passed
                    // with a value read from composer.j(ohg.b) and the content.
                    com.stripe.android.uicore.elements.compat.b.d(
                        (colorState.value as vt2).a, (composer.j(ohg.b) as lhg).g,
                        content, composer, 0, 4
                    )
                    // The q(true) call comes after the content call and closes the node opened by
                    // i0 above.
                    composer.q(true)
                } else {
                    // When composer.U returns false, no node is built and only X is called.
                    composer.X()
                }
                return Unit
            }
            else -> {
                val modifier = modifierArg as epa
                val composer = composerArg as zo7
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(modifier)) 4 else 2)
                }
                if (composer.U(changed and 1, (changed and 0x13) != 18)) {
                    val padded = bk5.p(modifier, padding)
                    val measurePolicy = bg1.d(ti6.i, false)
                    // Unlike variant 0, the key hash comes from dph.E(composer) instead of hashing
                    // composer.T.
                    val compositeKeyHash = dph.E(composer)
                    val localMap = composer.l()
                    val materialized = androidx.compose.ui.b.c(composer, padded)
                    val factory = androidx.compose.ui.node.d.b
                    composer.i0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.r0()
                    }
                    uj8.t(composer, measurePolicy, androidx.compose.ui.node.d.f)
                    uj8.t(composer, localMap, androidx.compose.ui.node.d.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.d.g
                    // The key hash is written only while S is set or when P() differs from the new
                    // hash, instead of being passed on every call as in variant 0.
                    if (composer.S || composer.P() != compositeKeyHash) {
                        of0.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    uj8.t(composer, materialized, androidx.compose.ui.node.d.d)
                    composer.f0(264799724)
                    val colorValue = if (enabled) colors.t else colors.u
                    val colorState = androidx.compose.runtime.f.p(vt2(colorValue), composer)
                    composer.q(false)
                    // This branch ends in the androidx.compose.material call instead of the Stripe
                    // uicore one; its arguments are the same.
                    androidx.compose.material.b.c(
                        (colorState.value as vt2).a, (composer.j(ohg.b) as lhg).g,
                        content, composer, 0, 4
                    )
                    composer.q(true)
                } else {
                    composer.X()
                }
                return Unit
            }
        }
    }
}
