package com.telmelia.feature.home

import com.telmelia.feature.main.WelcomeTooltipViewModel

/*
 * Names that the home screen's compiled-form body (HomeFragmentLambda) calls on its lazy view model
 * and the welcome tooltip's view model.
 */

/** The lazy's value, created on first read. */
fun <T> Lazy<T>.getValue(): T = value

/** The welcome tooltip's state ([WelcomeTooltipViewModel.tooltipState]). */
val WelcomeTooltipViewModel.viewState get() = tooltipState
