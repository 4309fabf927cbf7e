/*
 * Maps each settings row type to its action. Most types navigate through the fragment's nav
 * controller. A few launch suspending view-model work. Two open a web page in a custom tab and
 * show a toast if that fails. Logout asks for confirmation first. As a function object, the
 * handler can be passed anywhere a (SettingType) -> Unit callback is expected.
 */
package com.telmelia.feature.settings

import com.telmelia.R
import com.telmelia.common.android.fragment.showToastResource
import com.telmelia.feature.settings.SettingType.*
import kotlinx.coroutines.launch
import androidx.appcompat.app.AlertDialog
import unnamed.openCustomTab
import androidx.navigation.fragment.findNavController
import unnamed.navigateTo
import androidx.lifecycle.viewModelScope

internal class SettingTypeClickHandler(
    private val fragment: SettingsFragment
) : (SettingType) -> Unit {

    /**
     * Each branch reads fragment state at call time, so it must run while the fragment is
     * attached. requireContext and requireActivity throw IllegalStateException otherwise.
     */
    override fun invoke(type: SettingType) {
        when (type) {
            PROFILE -> navigateTo(
                R.id.action_settings_to_profileSettings, fragment.findNavController()
            )
            CONTACTS -> navigateTo(
                R.id.action_settings_to_contactsSettings, fragment.findNavController()
            )
            BLOCKLIST -> navigateTo(
                R.id.action_settings_to_blocklistSettings, fragment.findNavController()
            )
            PHONE_SETTINGS -> navigateTo(
                R.id.action_settings_to_phoneSettingsSelection, fragment.findNavController()
            )
            SNIPPETS -> navigateTo(
                R.id.action_settings_to_snippetSettings, fragment.findNavController()
            )
            // The work runs in viewModelScope rather than a fragment scope, so it keeps going if
            // the fragment's view is destroyed. It is cancelled only when the view model is
            // cleared.
            CONTACT_US -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.onChatWithUsClick()
                }
            }
            // openCustomTab returns a Result. Only a failure is acted on, by showing the error
            // toast; a success needs nothing more.
            HELP -> {
                val result = fragment.requireContext().openCustomTab("https://help.company.example")
                if (result.isFailure) {
                    fragment.showToastResource(R.string.error_unable_to_open)
                }
            }
            TERMS_AND_PRIVACY -> {
                val result = fragment.requireContext().openCustomTab("https://www.company.example/terms")
                if (result.isFailure) {
                    fragment.showToastResource(R.string.error_unable_to_open)
                }
            }
            DEV_CLEAR_TABLES -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.clearTables()
                }
            }
            DEV_SYNC_ALL_CONVERSATIONS -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.syncAllConversationsData()
                }
            }
            VIEW_LOG -> navigateTo(
                R.id.action_settings_to_firebase_debugging, fragment.findNavController()
            )
            // Logout is not done here. The positive button hands off to LogoutClickListener. The
            // negative button passes a null listener, so it only dismisses the dialog.
            LOG_OUT -> {
                AlertDialog.Builder(
                    fragment.requireActivity()
                )
                    .setMessage(R.string.logout_are_you_sure)
                    .setPositiveButton(R.string.log_out, LogoutClickListener(fragment))
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                    .show()
            }
            PREFERENCES -> navigateTo(
                R.id.action_settings_to_preferencesSettings, fragment.findNavController()
            )
            NOTIFICATIONS -> navigateTo(
                R.id.action_settings_to_notificationsSettings, fragment.findNavController()
            )
            DEVICE -> navigateTo(
                R.id.action_settings_to_deviceSettings, fragment.findNavController()
            )
        }
    }
}
