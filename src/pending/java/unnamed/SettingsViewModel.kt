/*
 * Holds the settings screen state: a fixed list of section headers, setting rows and a version
 * footer, built once at construction. uiState exposes that list as a StateFlow by running a traced
 * flow from BatteryOptimizationStateMapper over this ViewModel and seeding it with the static
 * list. One-off events travel separately through a buffered channel read as eventFlow.
 */
package unnamed

import androidx.work.impl.b
import com.telmelia.R
import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.account.GetAdaSupportMetaFieldsUseCase
import com.telmelia.domain.implementation.legacy.ClearDatabaseUseCase
import com.telmelia.feature.settings.BatteryOptimizationStateMapper
import com.telmelia.feature.settings.SettingType
import com.telmelia.feature.sync.SyncWorkScheduler
import com.telmelia.identity.auth.OpenPhoneAuth
import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class SettingsViewModel(
    val appRepository: DeviceProfile,
    val userRepository: CoroutineDispatchers,
    val workManager: b,
    val preferences: ResourceHelper,
    val legacyDomain: ClearDatabaseUseCase,
    val authManager: OpenPhoneAuth,
    val featureFlags: FeatureFlags2,
    val analyticsTracker: MediaPickerContract,
    val navigationHelper: ObserveFilteredPhoneNumberConversationsUseCase,
    val errorReporter: ObserveTeamConversationsUseCase,
    val accountRepository: GetAdaSupportMetaFieldsUseCase,
    val syncManager: SyncWorkScheduler,
    val resourceProvider: FeatureFlags3
) : CloseableHolder() {

    /**
     * Display order is the insertion order. It holds 3 headers, 11 rows (4 workspace, 3 account, 4
     * support/legal) and 1 footer, 15 items in all. Every row shows a divider. The element type is
     * Any because headers, rows and the footer are different classes.
     */
    val settingsState = ItemListState(buildList<Any> {
        add(TitleHeader(R.string.workspace))
        add(
            SettingsRowItem(
                type = SettingType.PHONE_SETTINGS,
                titleRes = R.string.phone_numbers,
                iconRes = R.drawable.ic_setting_phone_settings,
                showDivider = true
            )
        )
        add(
            SettingsRowItem(
                type = SettingType.CONTACTS,
                titleRes = R.string.contacts,
                iconRes = R.drawable.ic_setting_contacts,
                showDivider = true
            )
        )
        add(
            SettingsRowItem(
                type = SettingType.SNIPPETS,
                titleRes = R.string.snippets,
                iconRes = R.drawable.ic_setting_snippets,
                showDivider = true
            )
        )
        add(
            SettingsRowItem(
                type = SettingType.BLOCKLIST,
                titleRes = R.string.blocklist,
                iconRes = R.drawable.ic_setting_blocklist,
                showDivider = true
            )
        )
        add(TitleHeader(R.string.account))
        add(
            SettingsRowItem(
                type = SettingType.PROFILE,
                titleRes = R.string.profile,
                iconRes = R.drawable.ic_setting_profile,
                showDivider = true
            )
        )
        add(
            SettingsRowItem(
                type = SettingType.PREFERENCES,
                titleRes = R.string.preferences,
                iconRes = R.drawable.ic_setting_preferences,
                showDivider = true
            )
        )
        add(
            SettingsRowItem(
                type = SettingType.NOTIFICATIONS,
                titleRes = R.string.notifications,
                iconRes = R.drawable.ic_setting_notifications,
                showDivider = true
            )
        )
        add(TitleHeader(R.string.quo))
        add(
            SettingsRowItem(
                type = SettingType.CHAT_WITH_US,
                titleRes = R.string.chat_with_us,
                iconRes = R.drawable.ic_setting_chat_with_us,
                showDivider = true
            )
        )
        add(
            SettingsRowItem(
                type = SettingType.HELP_CENTER,
                titleRes = R.string.help_center,
                iconRes = R.drawable.ic_setting_help,
                showDivider = true
            )
        )
        add(
            SettingsRowItem(
                type = SettingType.TERMS_AND_PRIVACY,
                titleRes = R.string.terms_and_privacy,
                iconRes = R.drawable.ic_setting_terms,
                showDivider = true
            )
        )
        add(
            SettingsRowItem(
                type = SettingType.LOG_OUT,
                titleRes = R.string.log_out,
                iconRes = R.drawable.ic_setting_logout,
                showDivider = true
            )
        )
        // The footer text is formatted once, from a string resource and two hard-coded arguments.
        // It never changes for the life of the ViewModel.
        add(Footer(preferences.getFormattedString(R.string.settings_app_version, "4.2.125", 5000923)))
    })

    /**
     * Property initializers run in declaration order, so settingsState is already set when it
     * becomes the initial stateIn value here. The fields declared below, _eventChannel and
     * eventFlow, are still unset when BatteryOptimizationStateMapper receives this. Collectors see
     * the static list at once, before the upstream flow emits. The trace is tagged as the
     * settings_screen screen at INFO level.
     */
    val uiState: StateFlow<ItemListState<Any>> = Performance.trace(
        TraceContext(
            Operation.Screen,
            "settings_screen",
            null,
            LogConfig(LogLevel.INFO, setOf("screen_performance"), mapOf("screen_name" to "settings_screen"))
        ),
        BatteryOptimizationStateMapper(this)
    )
        .stateIn(viewModelScope, sharingStarted, settingsState)

    /**
     * With BUFFERED capacity, send suspends only once the buffer is full. Events sent while
     * nothing collects stay queued until a collector arrives.
     */
    val _eventChannel = Channel<SettingsViewEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow delivers each event to only one collector. Several collectors split the events
     * between them rather than each seeing all of them.
     */
    val eventFlow: Flow<SettingsViewEvent> = _eventChannel.receiveAsFlow()
}
