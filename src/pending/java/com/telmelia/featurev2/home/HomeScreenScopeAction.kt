/*
 * Each invocation launches one new coroutine in scope running the same suspend block, built with 2
 * and null; invoke does not wait for it.
 */
package com.telmelia.featurev2.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches a home screen coroutine in [scope]. */
class HomeScreenScopeAction(
    @JvmField val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch(
            block = `HomeScreenUiKt$HomeScreenUi$8$3$5$1$1$1`(2, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
