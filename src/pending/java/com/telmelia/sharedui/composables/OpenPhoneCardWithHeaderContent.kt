/*
 * Lays out a column whose children are a header lambda, a spacer and a content lambda, called in
 * that order. It first checks whether it can return early. Otherwise it builds a start-aligned
 * measure policy, reads density, layout direction and view configuration from the composer, and
 * creates or reuses the layout node. It then splits the captured changedFlags between the two
 * child lambdas.
 */
package com.telmelia.sharedui.composables

import alignment.Alignments
import androidx.compose.foundation.layout.q_2
import androidx.compose.ui.platform.y0_2
import composition.NodeApplier
import composition.PermissionDeniedEvent
import core.Unit
import functions.SuspendFunction2
import kotlin.jvm.internal.Lambda
import layoutcontent.LayoutContent
import layoutsetup.LayoutNodeSetup
import modifiers.DeleteCommentUseCase
import nodeupdate.MarkConversationAsReadUseCase
import spacing.Spacers

internal class OpenPhoneCardWithHeaderContent(val changedFlags: Int, val headerContent: SuspendFunction2, val content: SuspendFunction2) : Lambda<Any?>(2), SuspendFunction2 {
    override fun invoke(d: Any?, i: Any?): Any? {
        val it = d as PermissionDeniedEvent
        val changed = (i as Number).toInt()
        // Only bits 0, 1 and 3 of changed are tested. For changed = 2, 2 and 11 = 2, so if A also
        // returns true the body stops after S. For changed = 3 the result is 3, and composition
        // proceeds.
        if (changed and 11 == 2 && (it as androidx.compose.runtime.d_2).A()) {
            it.S()
            return Unit.INSTANCE
        }
        val composerFunction = androidx.compose.runtime.e_2.a
        val composer = it as androidx.compose.runtime.d_2
        // Column holding the header, a spacer and the content
        composer.Y(-483455358)
        val modifier = DeleteCommentUseCase.INSTANCE
        val measurePolicy = androidx.compose.foundation.layout.h_2.a(androidx.compose.foundation.layout.b_2.c, Alignments.HORIZONTAL_START, composer)
        composer.Y(-1323940314)
        val density = composer.l(y0_2.e)
        val layoutDirection = composer.l(y0_2.k)
        val viewConfiguration = composer.l(y0_2.p)
        val factory = androidx.compose.ui.node.d_2.b
        val skippableContent = androidx.compose.ui.layout.d_2.k(modifier)
        // Only a NodeApplier is accepted; any other applier leads to the T call and then a
        // NullPointerException, before any node is created.
        if (composer.a !is NodeApplier) {
            com.facebook.imagepipeline.nativecode.c_2.T()
            throw NullPointerException()
        }
        // Create the layout node on first composition, reuse it otherwise
        composer.b0()
        if (composer.L) {
            composer.m(factory)
        } else {
            composer.l0()
        }
        composer.x = false
        MarkConversationAsReadUseCase.updateNode(composer, measurePolicy, androidx.compose.ui.node.d_2.e)
        MarkConversationAsReadUseCase.updateNode(composer, density, androidx.compose.ui.node.d_2.d)
        MarkConversationAsReadUseCase.updateNode(composer, layoutDirection, androidx.compose.ui.node.d_2.f)
        LayoutContent.emitContent(0, skippableContent, LayoutNodeSetup.applyViewConfiguration(composer, viewConfiguration, androidx.compose.ui.node.d_2.g, composer), composer, 2058660585)
        // The header gets bits 1 to 3 of changedFlags, and the content gets the same bits after a
        // shift right by 3. For changedFlags = 18, 18 and 14 = 2, and (18 shr 3) and 14 = 2.
        val flags = changedFlags
        headerContent.invoke(composer, flags and 0xe)
        Spacers.spacer(q_2.i(modifier, 3), composer, 6)
        content.invoke(composer, flags shr 3 and 0xe)
        // Both children and the spacer run before these t calls, which keep the false, true,
        // false, false sequence.
        composer.t(false)
        composer.t(true)
        composer.t(false)
        composer.t(false)
        return Unit.INSTANCE
    }
}
