/*
 * Backs the contacts settings screen. It exposes a screen state built by combining three boolean
 * sources, and a one-shot event stream for row taps. The state flow comes from
 * ContactsSettingsCallback with kind 2, which reads the three public members
 * observeContactsHasLocalSystemContact, observeDedupeEnabledUseCase and featureFlags, so those
 * must stay visible to it. Sort and sync option changes and the start of device contact
 * observation each run as a coroutine in viewModelScope, which is cancelled when the view model is
 * cleared.
 */
package com.telmelia.feature.settings.contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.sharingStarted
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.legacy.StartObservingDeviceContactChangesProcess
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactsSortOptionUseCase
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactsSyncOptionUseCase
import com.telmelia.feature.sync.SyncRemoteManager
import com.telmelia.featureflag.FeatureStatusProvider
import unnamed.ServiceContext
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import unnamed.ContactsSettingsState
import unnamed.ErrorReporter
import unnamed.LabeledBase
import unnamed.LogConfig
import unnamed.NamedBase2
import unnamed.ObserveContactsHasLocalSystemContactUseCase
import unnamed.ObserveDedupeEnabledUseCase
import unnamed.OptionParams2
import unnamed.PermissionsUtil
import unnamed.ResourceHelper
import unnamed.UpdateContactsSortOptionParams

internal class ContactsSettingsViewModel @Inject constructor(
    private val syncSettings: SyncRemoteManager,
    private val errorReporter: ErrorReporter,
    private val permissionsUtil: PermissionsUtil,
    val observeContactsHasLocalSystemContact: ObserveContactsHasLocalSystemContactUseCase,
    val observeDedupeEnabledUseCase: ObserveDedupeEnabledUseCase,
    private val updateContactsSyncOptionUseCase: UpdateContactsSyncOptionUseCase,
    private val updateContactsSortOptionUseCase: UpdateContactsSortOptionUseCase,
    private val startObservingDeviceContactChangesProcess: StartObservingDeviceContactChangesProcess,
    private val resourceHelper: ResourceHelper,
    val featureFlags: FeatureStatusProvider,
) : ViewModel() {

    /**
     * Buffered channel, so trySend in onItemClick does not suspend, and taps wait here until the
     * fragment collects them.
     */
    private val _events = Channel<Any>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each event to one collector only and consumes it once, unlike a
     * StateFlow, which replays its latest value.
     */
    val eventFlow: Flow<Any> = _events.receiveAsFlow()

    /**
     * Kind 2 sends the callback to its else branch. That branch combines the local-contact flow,
     * the dedupe flow and the ContactSuggestions flag (false by default) into
     * contactsSettingsState, and trackFlow wraps the result with the screen's performance context.
     * stateIn starts with an empty settings list, so collectors get a non-null value before any
     * source emits.
     */
    val state: StateFlow<ContactsSettingsState?> =
        Performance.trackFlow(
            ServiceContext(
                Operation.Screen,
                "contacts_settings_screen",
                null,
                LogConfig(
                    LogLevel.INFO,
                    setOf("screen_performance"),
                    mapOf("screen_name" to "contacts_settings_screen"),
                ),
            ),
            ContactsSettingsCallback(this, 2) as (ServiceContext) -> Flow<ContactsSettingsState>,
        )
            .stateIn(
                viewModelScope,
                sharingStarted,
                ContactsSettingsState(emptyList<Nothing>().toImmutableList())
            )

    fun updateSyncOption(syncOption: NamedBase2) {
        viewModelScope.launch {
            updateContactsSyncOptionUseCase.invokeWithDefaults(OptionParams2(syncOption))
        }
    }

    /**
     * ContactsSettingsCallback kinds 0 and 1 call this with FirstLastMode and LastFirstMode
     * respectively.
     */
    fun updateSortOption(sortOption: LabeledBase) {
        viewModelScope.launch {
            updateContactsSortOptionUseCase.invokeWithDefaults(UpdateContactsSortOptionParams(sortOption))
        }
    }

    /** A tap on a row of the screen: the fragment answers the row (a sheet or the confirmation). */
    fun onItemClick(item: unnamed.ContactsSetting) {
        _events.trySend(item)
    }

    /**
     * ReadContactsPermissionCallback calls this after READ_CONTACTS is granted.
     */
    fun completeOnSyncOptionSelected() {
        viewModelScope.launch {
            startObservingDeviceContactChangesProcess.start()
        }
    }
}
