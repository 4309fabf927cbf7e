/*
 * Lays out the app bar's three slots as three layout nodes in a fixed order. The first is a
 * CenterStart box holding navigationIcon. The second is a Center box that chains modifier and
 * holds title. The third is a CenterEnd row holding actions, with RowContentScopeInstance as
 * receiver. Each block repeats one call sequence: Y keys or startBoxGroup, reading three values
 * through l, the Applier check, b0, then m or l0, pushing the node values, startContent, the slot
 * call, and four closing calls. Only alignment, modifier, measure policy and slot differ between
 * blocks, so any change to one sequence affects how it lines up with the others.
 */
package com.telmelia.sharedui.composables

import alignment.Alignments
import androidx.compose.ui.platform.c2_2
import androidx.compose.ui.platform.f1_2
import androidx.compose.ui.platform.y0_2
import androidx.compose.ui.unit.LayoutDirection
import box.LayoutGroups
import core.UnitResult
import functions.SuspendFunction2
import functions.TriFunction
import groups.GroupCalls
import kotlin.jvm.internal.Lambda
import layout.AlignedModifier
import layout.RowContentScopeInstance
import measure.NodeUpdates
import runtime.Applier
import runtime.Composer
import ui.UiModifier
import units.ScreenDensity
import updater.NodeUpdater

internal class OpenPhoneAppBarContentLambda(
    @JvmField val modifier: UiModifier,
    @JvmField val actions: TriFunction,
    @JvmField val changed: Int,
    @JvmField val navigationIcon: SuspendFunction2<Any?, Any?, Any?>,
    @JvmField val title: SuspendFunction2<Any?, Any?, Any?>,
) : Lambda<Any?>(2),
    SuspendFunction2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val composer = p1 as Composer
        // With p2 of 2 (2 and 11 = 2) and A() returning true, only S() runs. With p2 of 3 (3 and
        // 11 = 3), all three nodes are built whatever A() returns.
        if ((p2 as Int).and(11) != 2 || !((composer as androidx.compose.runtime.d_2).A())) {
            androidx.compose.runtime.e_2.a
            // Navigation icon box
            val startAlignment = Alignments.CenterStart
            // The navigation box gets only this AlignedModifier. The caller's modifier reaches the
            // title box alone.
            val navigationModifier = AlignedModifier(startAlignment, f1_2.a)
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.Y(733328855)
            val boxAlignment = Alignments.TopStart
            // The measure policy comes from boxAlignment (TopStart) and false. This is separate
            // from the CenterStart given to AlignedModifier. The same boxAlignment is reused for
            // the title box.
            val navigationPolicy = androidx.compose.foundation.layout.f_2.c(boxAlignment, false, composerImpl)
            composerImpl.Y(-1323940314)
            // The three locals are kept so the title and row blocks can call l again with the same
            // keys rather than reuse these results.
            val densityLocal = y0_2.e
            val density = composerImpl.l(densityLocal) as ScreenDensity
            val directionLocal = y0_2.k
            val direction = composerImpl.l(directionLocal) as LayoutDirection
            val viewConfigurationLocal = y0_2.p
            val viewConfiguration = composerImpl.l(viewConfigurationLocal) as c2_2
            val nodeFactory = androidx.compose.ui.node.d_2.b
            val navigationContent = androidx.compose.ui.layout.d_2.k(navigationModifier)
            // The check runs once and covers all three blocks. If composerImpl.a is not an
            // Applier, c_2.T() runs and a NullPointerException is thrown before b0 is reached.
            val hasApplier = composerImpl.a is Applier
            if (!hasApplier) {
                com.facebook.imagepipeline.nativecode.c_2.T()
                throw NullPointerException()
            }
            composerImpl.b0()
            // L selects between m(nodeFactory) and l0(). The one nodeFactory serves all three
            // nodes.
            if (composerImpl.L) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.l0()
            }
            // x is cleared after the node step and before any node value is pushed. Each block
            // repeats this order.
            composerImpl.x = false
            val setMeasurePolicy = androidx.compose.ui.node.d_2.e
            // Measure policy, density and layout direction are pushed one at a time through
            // NodeUpdater.set with their node setters. View configuration goes through
            // NodeUpdates.updateLast, whose result is what startContent receives.
            NodeUpdater.set(composerImpl, navigationPolicy, setMeasurePolicy)
            val setDensity = androidx.compose.ui.node.d_2.d
            NodeUpdater.set(composerImpl, density, setDensity)
            val setLayoutDirection = androidx.compose.ui.node.d_2.f
            NodeUpdater.set(composerImpl, direction, setLayoutDirection)
            val setViewConfiguration = androidx.compose.ui.node.d_2.g
            // Both boxes pass 0 as the first argument. The row passes a value derived from
            // contentFlags, which also works out to 0.
            GroupCalls.startContent(
                0,
                navigationContent,
                NodeUpdates.updateLast(composerImpl, viewConfiguration, setViewConfiguration, composerImpl),
                composerImpl,
                2058660585,
            )
            // navigationIcon receives bits 16–18 of changed at bits 1–3. For example, changed
            // 65536 gives 2.
            navigationIcon.invoke(composerImpl, changed shr 15 and 14)
            // These four t calls with false, true, false, false end the navigation block. The
            // title block repeats them, and the row passes the same four values to
            // GroupCalls.endGroups.
            composerImpl.t(false)
            composerImpl.t(true)
            composerImpl.t(false)
            composerImpl.t(false)

            // Title box
            val centerAlignment = Alignments.Center
            // The caller's modifier comes first, with the Center AlignedModifier chained after it.
            val titleModifier = modifier.then(AlignedModifier(centerAlignment, f1_2.a))
            // startBoxGroup receives the same two keys the navigation block passed to Y, and it
            // builds the policy from boxAlignment.
            val titlePolicy =
                LayoutGroups.startBoxGroup(composerImpl, 733328855, boxAlignment, false, composerImpl, -1323940314)
            val titleDensity = composerImpl.l(densityLocal) as ScreenDensity
            val titleDirection = composerImpl.l(directionLocal) as LayoutDirection
            val titleViewConfiguration = composerImpl.l(viewConfigurationLocal) as c2_2
            val titleContent = androidx.compose.ui.layout.d_2.k(titleModifier)
            // The Applier result computed for the navigation block is reused here, not checked
            // again.
            if (!hasApplier) {
                com.facebook.imagepipeline.nativecode.c_2.T()
                throw NullPointerException()
            }
            composerImpl.b0()
            if (composerImpl.L) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.l0()
            }
            composerImpl.x = false
            // applyNodeUpdates takes the four values with their setters in the same order the
            // navigation block pushed them one by one.
            GroupCalls.startContent(
                0,
                titleContent,
                LayoutGroups.applyNodeUpdates(
                    composerImpl,
                    titlePolicy,
                    setMeasurePolicy,
                    composerImpl,
                    titleDensity,
                    setDensity,
                    composerImpl,
                    titleDirection,
                    setLayoutDirection,
                    composerImpl,
                    titleViewConfiguration,
                    setViewConfiguration,
                    composerImpl,
                ),
                composerImpl,
                2058660585,
            )
            // title receives bits 19–21 of changed at bits 1–3. For example, changed 524288 gives
            // 2.
            title.invoke(composerImpl, changed shr 18 and 14)
            composerImpl.t(false)
            composerImpl.t(true)
            composerImpl.t(false)
            composerImpl.t(false)

            // Actions row
            val endAlignment = Alignments.CenterEnd
            val actionsModifier = AlignedModifier(endAlignment, f1_2.a)
            val arrangement = androidx.compose.foundation.layout.b_2.b
            // Bits 22–24 of changed land on bits 10–12, and bits 4 and 5 are always set. For
            // example, changed 4194304 gives 1024 or 48, which is 1072.
            val rowFlags = changed shr 12 and 7168 or 48
            composerImpl.Y(693286680)
            // The row policy pairs the arrangement from b_2.b with CenterVertically. It uses Y key
            // 693286680 rather than the box key.
            val rowPolicy = androidx.compose.foundation.layout.p_2.a(arrangement, Alignments.CenterVertically, composerImpl)
            composerImpl.Y(-1323940314)
            val rowDensity = composerImpl.l(densityLocal) as ScreenDensity
            val rowDirection = composerImpl.l(directionLocal) as LayoutDirection
            val rowViewConfiguration = composerImpl.l(viewConfigurationLocal) as c2_2
            val rowContent = androidx.compose.ui.layout.d_2.k(actionsModifier)
            // rowFlags only ever has bits 4, 5 and 10–12 set, so rowFlags shl 3 and 112 is always
            // 0. That makes contentFlags always 6, and the startContent argument 6 shr 3 and 112
            // is 0.
            val contentFlags = (rowFlags shl 3 and 112) shl 9 and 7168 or 6
            if (!hasApplier) {
                com.facebook.imagepipeline.nativecode.c_2.T()
                throw NullPointerException()
            }
            composerImpl.b0()
            if (composerImpl.L) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.l0()
            }
            composerImpl.x = false
            GroupCalls.startContent(
                contentFlags shr 3 and 112,
                rowContent,
                LayoutGroups.applyNodeUpdates(
                    composerImpl,
                    rowPolicy,
                    setMeasurePolicy,
                    composerImpl,
                    rowDensity,
                    setDensity,
                    composerImpl,
                    rowDirection,
                    setLayoutDirection,
                    composerImpl,
                    rowViewConfiguration,
                    setViewConfiguration,
                    composerImpl,
                ),
                composerImpl,
                2058660585,
            )
            // Bits 10–12 of rowFlags move to bits 4–6, and 6 is ORed in. For example, rowFlags
            // 1072 gives 16 or 6, which is 22, so bits 22–24 of changed decide bits 4–6 here.
            actions.invoke(RowContentScopeInstance.INSTANCE, composerImpl, rowFlags shr 6 and 112 or 6)
            // The row ends with the same four values the boxes passed to t one call at a time.
            GroupCalls.endGroups(composerImpl, false, true, false, false)
        } else {
            (composer as androidx.compose.runtime.d_2).S()
        }
        return UnitResult.INSTANCE
    }
}
