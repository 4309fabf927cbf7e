/*
 * Card content for OpenPhoneCard. Unless the group is skipped, it sets up a node with a measure
 * policy from f_2.c and a modifier built from h_2.a with 12f, 9f, 12f, 9f. It also writes in the
 * density, layout direction and view configuration read from the composer, then runs the caller's
 * content inside that node.
 */
package com.telmelia.sharedui.composables

import androidx.compose.runtime.d_2
import androidx.compose.ui.platform.c2_2
import androidx.compose.ui.platform.y0_2
import androidx.compose.ui.unit.LayoutDirection
import c3.b_2
import g1.f_2
import r1.h_2
import v0.l_2

/**
 * Card content of [OpenPhoneCard]: a padded box that hosts the caller's [content].
 */
internal class OpenPhoneCardContent(
    private val content: (f_2, Int) -> Unit,
    private val changedBits: Int
) : (l_2, f_2, Int) -> Unit {
    override fun invoke(
        scope: l_2,
        composer: f_2,
        changedInner: Int
    ) {
        val composerImpl = composer as d_2
        // Skipping needs changedInner masked with 81 to equal 16 and A() to return true; otherwise
        // the node is built.
        if (changedInner and 81 != 16 || !composerImpl.A()) {
            with(h_2
                .a) {
                val paddedModifier = g7
                    .h_2
                    .r(this, 12f, 9f, 12f, 9f)
                // Y, b0, m or l0, the z calls, q0.c_2.t, content and the closing t calls run in a
                // fixed order; moving any one of them changes what the composer records.
                composerImpl.Y(733328855)
                val measurePolicy = androidx.compose.foundation.layout.f_2
                    .c(xb.d_2.C0, false, composerImpl)
                composerImpl.Y(-1323940314)
                // The values read through l are cast with as, so a key that holds another type
                // throws ClassCastException.
                val density = composerImpl.l(y0_2.e) as b_2
                val layoutDirection = composerImpl.l(y0_2.k) as LayoutDirection
                val viewConfiguration = composerImpl.l(y0_2.p) as c2_2
                val nodeConstructor = androidx.compose.ui.node.d_2.b
                val materializer = androidx.compose.ui.layout.d_2.k(paddedModifier)
                // Layout nodes may only be emitted through a UI applier.
                if (composerImpl.a !is g1.c_2) {
                    com.facebook.imagepipeline.nativecode.c_2.T()
                    throw NullPointerException()
                }
                composerImpl.b0()
                // When L is true, m receives nodeConstructor; otherwise l0 runs, so exactly one of
                // the two is called.
                if (composerImpl.L) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.l0()
                }
                composerImpl.x = false
                a1.l_2.z(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.e)
                a1.l_2.z(composerImpl, density, androidx.compose.ui.node.d_2.d)
                a1.l_2.z(composerImpl, layoutDirection, androidx.compose.ui.node.d_2.f)
                q0.c_2.t(
                    0,
                    materializer,
                    j2.w_2
                        .e(
                            composerImpl,
                            viewConfiguration,
                            androidx.compose.ui.node.d_2.g,
                            composerImpl
                        ),
                    composerImpl,
                    2058660585
                )
                // Only changedBits masked with 14 reaches content; for example, 30 and 14 gives
                // 14.
                content(composerImpl, changedBits and 14)
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
            }
        } else {
            composerImpl.S()
        }
    }
}
