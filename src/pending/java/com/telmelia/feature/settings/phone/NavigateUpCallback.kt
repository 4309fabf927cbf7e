/*
 * Exposes the given NavController's navigateUp as a no-argument callback.
 */
package com.telmelia.feature.settings.phone

import unnamed.NavController

internal class NavigateUpCallback(
        private val receiver: NavController
) : () -> Unit {
    override fun invoke() {
        receiver.navigateUp()
    }

}
