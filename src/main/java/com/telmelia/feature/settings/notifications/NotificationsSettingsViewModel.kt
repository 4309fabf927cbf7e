/*
 * Exposes the notifications settings screen state and its one-shot actions. Settings from the
 * observe use case are mapped to a view state inside a performance-tracked flow and shared as a
 * StateFlow in viewModelScope. UI callbacks either post navigation actions to a buffered channel
 * or wrap a toggle in a SettingsChange and run the update use case in a coroutine. When the update
 * returns Failure, the view model posts ShowError. The fragment consumes the channel as a flow.
 */
package com.telmelia.feature.settings.notifications

import unnamed.ResourceHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.common.sharingStarted
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.UpdateNotificationsSettingsUseCase
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.flow.filterNotNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.EditWorkSchedule
import unnamed.Failure
import unnamed.LogConfig
import unnamed.NavigateUp
import unnamed.NotificationsSettingsAction
import unnamed.ShowError
import unnamed.NotificationsSettingsViewState
import unnamed.ObserveNotificationsSettingsUseCase
import unnamed.DeliveryMethodOff
import unnamed.SettingsChange
import unnamed.SuccessResult

@HiltViewModel
class NotificationsSettingsViewModel @Inject constructor(
    private val resourceProvider: ResourceHelper,
    private val observeSettingsUseCase: ObserveNotificationsSettingsUseCase,
    private val updateNotificationsSettingsUseCase: UpdateNotificationsSettingsUseCase,
) : ViewModel() {

    /**
     * The flow is passed to Performance.trackFlow with a Screen operation and an INFO log config
     * tagged with the screen name. Collectors receive the placeholder from stateIn first, with
     * every switch false, until the tracked flow emits. When the upstream starts and stops is set
     * by the shared sharingStarted policy.
     */
    @JvmField
    val state: StateFlow<NotificationsSettingsViewState> = Performance
        .trackFlow(
            ServiceContext(
                ServiceContext.Operation.Screen,
                "notifications_settings_screen",
                null,
                LogConfig(
                    LogLevel.INFO,
                    setOf("screen_performance"),
                    mapOf("screen_name" to "notifications_settings_screen"),
                ),
            ),
        ) {
            // Example: settings with workScheduleEnabled true and snoozedDeliveryMethod equal to
            // DeliveryMethodOff produce a state whose schedule label is the R.string.on text and
            // whose send-while-off switch is false.
            observeSettingsUseCase
                .invoke()
                .map { settings ->
                    // The schedule row shows only an on or off label; sending while off is on
                    // unless delivery while off is turned off.
                    NotificationsSettingsViewState(
                        workScheduleEnabled = resourceProvider.getString2(if (settings.workScheduleEnabled) R.string.on else R.string.off),
                        includeMessagePreview = settings.includeMessagePreview,
                        playNotificationSounds = settings.playNotificationSounds,
                        sendNotificationsWhileIAmOffEnabled = settings.snoozedDeliveryMethod != DeliveryMethodOff,
                    )
                }
        }
        .filterNotNull()
        .stateIn(
            scope = viewModelScope,
            started = sharingStarted,
            initialValue = NotificationsSettingsViewState(
                workScheduleEnabled = "",
                includeMessagePreview = false,
                playNotificationSounds = false,
                sendNotificationsWhileIAmOffEnabled = false,
            ),
        )

    /**
     * BUFFERED capacity lets trySend succeed without suspending while nothing collects, such as
     * between view destruction and recreation. Once the buffer is full, trySend fails and the
     * action is dropped.
     */
    private val actionChannel = Channel<NotificationsSettingsAction>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each action to a single collector once, so actions are consumed rather
     * than replayed the way the state is.
     */
    val actions: Flow<NotificationsSettingsAction> = actionChannel.receiveAsFlow()

    fun navigateBack() {
        actionChannel.trySend(NavigateUp)
    }

    fun editWorkSchedule() {
        actionChannel.trySend(EditWorkSchedule)
    }

    fun onIncludeMessagePreviewChange(enabled: Boolean) {
        updateNotificationsSettings(SettingsChange.MessagePreviewChange(enabled))
    }

    fun onPlayNotificationSoundsChange(enabled: Boolean) {
        updateNotificationsSettings(SettingsChange.PlaySoundChange(enabled))
    }

    fun onSendWhileOffChange(enabled: Boolean) {
        updateNotificationsSettings(SettingsChange.SilentModeChange(enabled))
    }

    /**
     * Each change runs in its own coroutine in viewModelScope, so rapid toggles may run
     * concurrently, and all of them are cancelled when the view model is cleared.
     */
    fun updateNotificationsSettings(settings: SettingsChange) {
        viewModelScope.launch {
            // SuccessResult needs no action here. On Failure, the fragment shows the localized
            // error text in a snackbar. Example: onSendWhileOffChange(false) sends
            // SilentModeChange(false), and if that update fails, the user sees ShowError.
            when (updateNotificationsSettingsUseCase.invokeWithDefaults(settings)) {
                is SuccessResult -> Unit
                is Failure -> {
                    actionChannel.trySend(
                        ShowError(
                            resourceProvider.getString2(R.string.error_something_went_wrong),
                        ),
                    )
                }
            }
        }
    }
}

