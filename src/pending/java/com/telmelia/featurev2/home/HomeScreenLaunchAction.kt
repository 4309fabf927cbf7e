/*
 * A no-argument function object that launches one coroutine in scope each time it is invoked,
 * running a suspend block built with controller; mode 0 picks one block and any other mode,
 * negatives included, picks the other.
 */
package com.telmelia.featurev2.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.HomeUiController

/** Launches one of two home screen coroutines in [scope], chosen by [mode]. */
class HomeScreenLaunchAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val controller: HomeUiController,
    @JvmField val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> scope.launch(
                block = `HomeScreenUiKt$HomeScreenUi$8$3$6$2$12$1$1`(controller, null)
                    as suspend CoroutineScope.() -> Unit
            )
            else -> scope.launch(
                block = `HomeScreenUiKt$HomeScreenUi$8$3$6$2$6$1$1`(controller, null)
                    as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
