/*
 * Runs logout when the dialog button it is attached to is clicked, whichever button that is: it
 * logs, then launches the view model's suspending logout in viewModelScope.
 */
package com.telmelia.feature.settings

import android.content.DialogInterface
import kotlinx.coroutines.launch
import unnamed.AppLogger
import androidx.lifecycle.viewModelScope

internal class LogoutClickListener(
    private val fragment: SettingsFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.viewModel
        AppLogger.logInfo(message = "SettingsViewModel -> logout")
        viewModel.viewModelScope.launch { viewModel.logout() }
    }
}
