package com.telmelia.feature.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.telmelia.feature.main.WelcomeTooltipViewModel

/*
 * Names that the home screen's compiled-form body (HomeFragmentLambda) calls on its composer and
 * states, over the runtime's Composer API.
 */

/** Whether this pass runs: [Composer.shouldExecute] with the pass's [changed] result and [flags]. */
fun Composer.shouldRender(flags: Int, changed: Boolean): Boolean = shouldExecute(changed, flags)

/** The value in the next remembered slot ([Composer.rememberedValue]). */
fun Composer.storedValue(): Any? = rememberedValue()

/** Writes [value] into the slot last read ([Composer.updateRememberedValue]). */
fun Composer.storeValue(value: Any?) = updateRememberedValue(value)

/** Whether [value] is another instance than the one stored last pass ([Composer.changedInstance]). */
fun Composer.instanceChanged(value: Any?): Boolean = changedInstance(value)

/** Whether [value] differs by equality from the one stored last pass ([Composer.changed]). */
fun Composer.valueChanged(value: Any?): Boolean = changed(value)

/** Opens a replaceable group under [key] ([Composer.startReplaceGroup]). */
fun Composer.openGroup(key: Int) = startReplaceGroup(key)

/** Closes the open node ([Composer.endNode]) or, for [isNode] false, the open group ([Composer.endReplaceGroup]). */
fun Composer.closeGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Skips the rest of the current group, keeping what it emitted ([Composer.skipToGroupEnd]). */
fun Composer.skipRest() = skipToGroupEnd()

/** The lazy's value, created on first read. */
fun <T> Lazy<T>.getValue(): T = value

/** The state's current value. */
fun <T> State<T>.getValue(): T = value

/** The welcome tooltip's state ([WelcomeTooltipViewModel.tooltipState]). */
val WelcomeTooltipViewModel.viewState get() = tooltipState
