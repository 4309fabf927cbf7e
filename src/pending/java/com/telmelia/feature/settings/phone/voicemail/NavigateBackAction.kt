/*
 * A no-argument callback that moves up one step in the given navigation controller.
 */
package com.telmelia.feature.settings.phone.voicemail

import unnamed.NavController

internal class NavigateBackAction(private val navController: NavController) : () -> Unit {
	override fun invoke() {
		navController.navigateUp()
	}
}
