/*
 * Builds the settings screen's row list and turns user actions into one-off screen events. The
 * base list is built once at construction, then a feature-flag flow decides whether a device
 * section is spliced in, and stateIn keeps the latest list for the screen. Action methods run use
 * cases and report results through one buffered channel. clearTables and logout wrap their work in
 * loading on and off events, while the sync and support calls suspend in the caller's coroutine.
 */
package com.telmelia.feature.settings

import unnamed.ResourceHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appinfo.AppVersionInfo
import com.telmelia.R
import com.telmelia.common.sharingStarted
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.account.GetAdaSupportMetaFieldsUseCase
import com.telmelia.domain.implementation.legacy.ClearLocalDataUseCase
import com.telmelia.domain.implementation.usecase.LogoutUseCase
import com.telmelia.feature.sync.SyncWorkScheduler
import com.telmelia.featureflag.FeatureStatusProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.FeatureFlags
import unnamed.Failure
import unnamed.ObserveFilteredPhoneNumberConversationsUseCase
import unnamed.ObserveTeamConversationsUseCase
import result.LogoutFailure
import result.LogoutSuccess
import unnamed.EmptySerializer
import unnamed.ShowAdaSupportScreen
import unnamed.ShowLoading7
import unnamed.ShowMessageAction
import unnamed.SuccessResult
import settingsmodel.AppVersionItem
import settingsmodel.SettingsHeader
import settingsmodel.SettingsItem
import settingsmodel.SettingsState

/**
 * The injected scope runs clearTables and logout, while uiState is shared in viewModelScope, so
 * the two kinds of work follow different lifetimes; appVersion is read only while building the
 * list and is not kept as a field.
 */
class SettingsViewModel(
    private val scope: CoroutineScope,
    private val resourceProvider: ResourceHelper,
    private val clearLocalDataUseCase: ClearLocalDataUseCase,
    private val logoutUseCase: LogoutUseCase,
    appVersion: AppVersionInfo,
    private val getAdaSupportMetaFieldsUseCase: GetAdaSupportMetaFieldsUseCase,
    private val featureStatusProvider: FeatureStatusProvider,
    private val featureFlags: FeatureFlags,
    private val analyticsTracker: AnalyticsTracker,
    private val syncWorkScheduler: SyncWorkScheduler,
    private val phoneConversations: ObserveFilteredPhoneNumberConversationsUseCase,
    private val teamConversations: ObserveTeamConversationsUseCase,
) : ViewModel() {

    // One-off events for the screen: loading state and error messages.
    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    /**
     * receiveAsFlow gives each event to only one collector, so two collectors would split the
     * events between them; events sent before anyone collects wait in the buffer, and send
     * suspends once the buffer is full.
     */
    val eventFlow: Flow<Any> = eventChannel.receiveAsFlow()

    /**
     * The order of the add calls is the on-screen order, and the list is built only once, so later
     * changes to appVersion or the string resources are not picked up.
     */
    val uiState: StateFlow<SettingsState> =
        buildList {
            add(SettingsHeader(titleResId = R.string.workspace))
            add(SettingsItem(type = SettingType.PHONE_SETTINGS, titleResId = R.string.phone_settings, iconResId = R.drawable.ic_setting_phone_settings))
            add(SettingsItem(type = SettingType.CONTACTS, titleResId = R.string.contacts, iconResId = R.drawable.ic_setting_contacts))
            add(SettingsItem(type = SettingType.SNIPPETS, titleResId = R.string.snippets, iconResId = R.drawable.ic_setting_snippets))
            add(SettingsItem(type = SettingType.BLOCKLIST, titleResId = R.string.blocklist, iconResId = R.drawable.ic_setting_blocklist))
            add(SettingsHeader(titleResId = R.string.account))
            add(SettingsItem(type = SettingType.PROFILE, titleResId = R.string.profile, iconResId = R.drawable.ic_setting_profile))
            add(SettingsItem(type = SettingType.PREFERENCES, titleResId = R.string.preferences, iconResId = R.drawable.ic_setting_preferences))
            add(SettingsItem(type = SettingType.NOTIFICATIONS, titleResId = R.string.notifications, iconResId = R.drawable.ic_setting_notifications))
            add(SettingsHeader(titleResId = R.string.openphone))
            add(SettingsItem(type = SettingType.CONTACT_US, titleResId = R.string.contact_us, iconResId = R.drawable.ic_setting_contact_us))
            add(SettingsItem(type = SettingType.HELP, titleResId = R.string.help_and_support, iconResId = R.drawable.ic_setting_help))
            add(SettingsItem(type = SettingType.TERMS_AND_PRIVACY, titleResId = R.string.terms_and_privacy, iconResId = R.drawable.ic_setting_terms))
            add(SettingsItem(type = SettingType.LOG_OUT, titleResId = R.string.log_out, iconResId = R.drawable.ic_setting_logout))
            // Dev rows appear only in debug builds, after Log out and before the version row.
            if (appVersion.isDebug) {
                add(SettingsHeader(titleResId = R.string.dev_options))
                add(
                    SettingsItem(
                        type = SettingType.DEV_CLEAR_TABLES,
                        titleResId = R.string.clear_tables,
                        iconResId = R.drawable.ic_setting_none,
                    )
                )
                add(SettingsItem(type = SettingType.DEV_SYNC_ALL_CONVERSATIONS, titleResId = R.string.sync_all_conversations, iconResId = R.drawable.ic_setting_none))
                add(SettingsItem(type = SettingType.VIEW_LOG, titleResId = R.string.firebase_fcm_debugging, iconResId = R.drawable.ic_setting_none))
            }
            // The version row is always the last entry; the formatted string receives versionName
            // and then buildNumber as its two arguments.
            add(AppVersionItem(resourceProvider.getFormattedString(R.string.settings_app_version, appVersion.versionName, appVersion.buildNumber)))
        }
            .let { SettingsState(it) }
            .let { initialState ->
                // The Device section (above the app's own) shows while BackgroundBatteryOptimization
                // is on (BatteryOptimizationStateMapper's rule); off until the flag answers.
                featureStatusProvider.observeBooleanFeature(FeatureStatusProvider.BooleanFeature.BackgroundBatteryOptimization, false)
                    .onStart { emit(false) }
                    .map { show ->
                        if (!show) initialState else SettingsState(initialState.items.toMutableList().apply {
                            // indexOf finds the header by equality, so the device header and row
                            // land just before that section. In a release build, workspace fills
                            // indices 0 to 4 and account fills 5 to 8, so the header is at 9; the
                            // two new entries take 9 and 10 and push it to 11. Each emission works
                            // on a fresh copy, so initialState is never changed.
                            addAll(indexOf(SettingsHeader(R.string.openphone)), listOf(
                                SettingsHeader(R.string.device), SettingsItem(SettingType.DEVICE, R.string.device, R.drawable.ic_setting_device)))
                        })
                    }
                    .stateIn(
                        scope = viewModelScope,
                        started = sharingStarted,
                        initialValue = initialState,
                    )
            }

    fun clearTables() {
        scope.launch {
            // Loading is shown before the use case runs, so the screen reacts before the result
            // arrives.
            eventChannel.send(ShowLoading7(true))
            when (clearLocalDataUseCase.invokeWithDefaults(EmptySerializer.INSTANCE)) {
                is Failure -> {
                    // Loading is cleared before the error is sent. Every result ends with
                    // ShowLoading7(false).
                    eventChannel.send(ShowLoading7(false))
                    eventChannel.send(
                        ShowMessageAction(resourceProvider.getString2(R.string.error_something_went_wrong))
                    )
                }

                is SuccessResult -> {
                    eventChannel.send(ShowLoading7(false))
                }
            }
        }
    }

    fun logout() {
        scope.launch {
            eventChannel.send(ShowLoading7(true))
            // Uses the same loading and error pattern as clearTables; on success, hiding the
            // loader is the only event sent.
            when (logoutUseCase()) {
                is LogoutFailure -> {
                    eventChannel.send(ShowLoading7(false))
                    eventChannel.send(
                        ShowMessageAction(resourceProvider.getString2(R.string.error_something_went_wrong))
                    )
                }

                is LogoutSuccess -> {
                    eventChannel.send(ShowLoading7(false))
                }
            }
        }
    }

    /**
     * Dev options: enqueues the conversations sync of every phone number and direct number, then an
     * activities sync for each of their stored conversations.
     */
    suspend fun syncAllConversationsData() {
        // Delegates to the top-level function of the same name with the injected collaborators,
        // suspending in the caller's coroutine rather than launching in scope.
        syncAllConversationsData(featureFlags, analyticsTracker, syncWorkScheduler, phoneConversations, teamConversations)
    }

    /** Contact us: the support chat opens with the handle and meta fields read from the stored account. */
    suspend fun onChatWithUsClick() {
        // Unlike clearTables and logout, this sends no loading events, and a failure only shows
        // the generic error message.
        when (val result = getAdaSupportMetaFieldsUseCase.invokeWithDefaults(EmptySerializer.INSTANCE)) {
            is SuccessResult -> eventChannel.send(ShowAdaSupportScreen(result.value.handle, result.value.metaFields))
            is Failure -> eventChannel.send(
                ShowMessageAction(resourceProvider.getString2(R.string.error_something_went_wrong))
            )
        }
    }
}
