/*
 * Three-argument composable body that builds one Center box node. Its modifier is EmptyModifier
 * passed through q_2.g with 1.0f, then padded by colors. Inside the box it calls f_2.a with a
 * one-element array built from h_2.a.b and ContentEmphasis.current. The content is an
 * OpenPhoneAppBarContentLambda holding modifier, actions, changed, navigationIcon and title. Node
 * setup follows the same sequence as that content lambda, so the box opens before its content and
 * ends with the four t calls after it.
 */
package com.telmelia.sharedui.composables

import alignment.Alignments
import androidx.compose.foundation.layout.q_2
import androidx.compose.ui.platform.c2_2
import androidx.compose.ui.platform.y0_2
import androidx.compose.ui.unit.LayoutDirection
import box.LayoutGroups
import core.UnitResult
import emphasis.ContentEmphasis
import functions.SuspendFunction2
import functions.TriFunction
import groups.GroupCalls
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import layout.ContentPadding
import measure.NodeUpdates
import padding.PaddingModifiers
import runtime.Applier
import runtime.Composer
import ui.EmptyModifier
import ui.UiModifier
import units.ScreenDensity
import updater.NodeUpdater

internal class OpenPhoneAppBarLambda(
    @JvmField val colors: ContentPadding,
    @JvmField val modifier: UiModifier,
    @JvmField val actions: TriFunction,
    @JvmField val changed: Int,
    @JvmField val navigationIcon: SuspendFunction2<Any?, Any?, Any?>,
    @JvmField val title: SuspendFunction2<Any?, Any?, Any?>,
) : Lambda<Any?>(3),
    TriFunction {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val composer = p2 as Composer
        val int = (p3 as Int)
        // Flag value 18 gives 18 and 81 = 16, so with A() true only S() runs. Flag value 17 gives
        // 17 and 81 = 17, so the box is always built.
        if (int.and(81) != 16 || !((composer as androidx.compose.runtime.d_2).A())) {
            androidx.compose.runtime.e_2.a
            // colors, a ContentPadding, is applied after q_2.g. Its padding therefore wraps a
            // modifier that already carries the 1.0f setting.
            val paddedModifier = PaddingModifiers.padding(q_2.g(EmptyModifier.INSTANCE, 1.0f), colors)
            val centerAlignment = Alignments.Center
            val composerImpl = composer as androidx.compose.runtime.d_2
            // The box uses Center for its measure policy. Placement of the three slots is set
            // inside the content lambda.
            val measurePolicy =
                LayoutGroups.startBoxGroup(composerImpl, 733328855, centerAlignment, false, composerImpl, -1323940314)
            val density = composerImpl.l(y0_2.e) as ScreenDensity
            val direction = composerImpl.l(y0_2.k) as LayoutDirection
            val viewConfiguration = composerImpl.l(y0_2.p) as c2_2
            val nodeFactory = androidx.compose.ui.node.d_2.b
            val content = androidx.compose.ui.layout.d_2.k(paddedModifier)
            // If composerImpl.a is not an Applier, c_2.T() runs and a NullPointerException is
            // thrown before b0.
            if (composerImpl.a !is Applier) {
                com.facebook.imagepipeline.nativecode.c_2.T()
                throw NullPointerException()
            }
            composerImpl.b0()
            // L selects whether nodeFactory is passed to m or l0() is called instead.
            if (composerImpl.L) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.l0()
            }
            composerImpl.x = false
            // Three node values go through NodeUpdater.set. The fourth goes through
            // NodeUpdates.updateLast, whose result startContent needs.
            NodeUpdater.set(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.e)
            NodeUpdater.set(composerImpl, density, androidx.compose.ui.node.d_2.d)
            NodeUpdater.set(composerImpl, direction, androidx.compose.ui.node.d_2.f)
            GroupCalls.startContent(
                0,
                content,
                NodeUpdates.updateLast(composerImpl, viewConfiguration, androidx.compose.ui.node.d_2.g, composerImpl),
                composerImpl,
                2058660585,
            )
            // The content lambda is wrapped under key -1480219420 with the unchanged changed word,
            // which it then slices into the flags for its slots.
            androidx.compose.runtime.f_2.a(
                arrayOf(androidx.compose.material.h_2.a.b(ContentEmphasis.current(composerImpl, 0))),
                ComposableLambdas.composableLambda(
                    composerImpl,
                    -1480219420,
                    OpenPhoneAppBarContentLambda(modifier, actions, changed, navigationIcon, title),
                ),
                composerImpl,
                56,
            )
            // These calls end the box only after f_2.a has returned.
            composerImpl.t(false)
            composerImpl.t(true)
            composerImpl.t(false)
            composerImpl.t(false)
        } else {
            (composer as androidx.compose.runtime.d_2).S()
        }
        return UnitResult.INSTANCE
    }
}
