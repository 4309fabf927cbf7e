/*
 * Adapts the dialog's dismissIfAllowed call into a plain no-argument function value.
 */
package com.telmelia.feature.settings.phone.callsummary

internal class DismissDialogFunction(private val dialog: ToggleCallSummaryDialog) : () -> Unit {
	override fun invoke() {
		dialog.dismissIfAllowed()
	}
}
