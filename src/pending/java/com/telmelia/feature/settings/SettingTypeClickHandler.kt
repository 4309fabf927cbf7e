package com.telmelia.feature.settings

import com.telmelia.R
import com.telmelia.common.android.fragment.showToastResource
import com.telmelia.feature.settings.SettingType.*
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.DialogBuilder
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import unnamed.navigateTo
import androidx.lifecycle.viewModelScope

/**
 * Maps each SettingType tap on SettingsFragment to navigation, a custom tab, a view-model call or
 * the logout dialog.
 */
internal class SettingTypeClickHandler(
    private val fragment: SettingsFragment
) : (SettingType) -> Unit {

    override fun invoke(type: SettingType) {
        when (type) {
            SETTING_TYPE_PROFILE -> navigateTo(
                R.id.action_settings_to_profileSettings, fragment.findNavController()
            )
            SETTING_TYPE_CONTACTS -> navigateTo(
                R.id.action_settings_to_contactsSettings, fragment.findNavController()
            )
            SETTING_TYPE_BLOCKLIST -> navigateTo(
                R.id.action_settings_to_blocklistSettings, fragment.findNavController()
            )
            SETTING_TYPE_PHONE_SETTINGS -> navigateTo(
                R.id.action_settings_to_phoneSettingsSelection, fragment.findNavController()
            )
            SETTING_TYPE_SNIPPET -> navigateTo(
                R.id.action_settings_to_snippetSettings, fragment.findNavController()
            )
            // Suspending view-model calls are launched in viewModelScope, so the handler returns
            // at once and does not wait for them.
            SETTING_TYPE_CHAT_WITH_US -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.onChatWithUsClick()
                }
            }
            SETTING_TYPE_IN_APP_HELP -> {
                val result = AppUtils.openCustomTab(fragment.requireContext(), "https://help.company.example")
                // A failed open is only reported as a toast; the failure is not rethrown.
                if (result.isFailure) {
                    fragment.showToastResource(R.string.error_unable_to_open)
                }
            }
            SETTING_TYPE_TERMS_PRIVACY -> {
                val result = AppUtils.openCustomTab(fragment.requireContext(), "https://www.company.example/terms")
                if (result.isFailure) {
                    fragment.showToastResource(R.string.error_unable_to_open)
                }
            }
            // Clearing runs asynchronously, and nothing here waits for it or reports when it
            // finishes.
            SETTING_TYPE_CLEAR_APP_CACHE -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.clearTables()
                }
            }
            SETTING_TYPE_SYNC_ALL_CONVERSATIONS -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.syncAllConversationsData()
                }
            }
            SETTING_TYPE_VIEW_LOG -> navigateTo(
                R.id.action_settings_to_firebase_debugging, fragment.findNavController()
            )
            // Logout runs only from the positive button; cancel just dismisses the dialog.
            SETTING_TYPE_LOG_OUT -> {
                DialogBuilder(
                    fragment.requireActivity(),
                    0
                )
                    .setMessage(R.string.logout_are_you_sure)
                    .withPositiveButton(R.string.log_out, LogoutClickListener(fragment))
                    .withNegativeButton(R.string.cancel)
                    .create()
                    .show()
            }
            SETTING_TYPE_PREFERENCES -> navigateTo(
                R.id.action_settings_to_preferencesSettings, fragment.findNavController()
            )
            SETTING_TYPE_NOTIFICATIONS -> navigateTo(
                R.id.action_settings_to_notificationsSettings, fragment.findNavController()
            )
            SETTING_TYPE_DEVICE -> navigateTo(
                R.id.action_settings_to_deviceSettings, fragment.findNavController()
            )
        }
    }
}
