/*
 * Holds an editable draft of the user's status and a busy flag, combines them into the screen
 * state, and sends one-shot actions to the fragment. The draft is seeded from the account's
 * current status when the state flow starts collecting. Handlers edit the draft and call save,
 * which passes the status to the presence use case and then asks the fragment to navigate up.
 */
package com.telmelia.feature.status

import com.telmelia.R
import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.workspace.usecase.UpdateAccountPresenceUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel
import unnamed.NavigateUpAction
import unnamed.ObserveAccountWithPresenceUseCase
import unnamed.ResourceHelper
import unnamed.SetStatusAction
import unnamed.SetStatusUiState
import unnamed.UserStatus
import kotlinx.collections.immutable.toImmutableList
import androidx.lifecycle.viewModelScope

class SetStatusViewModel @Inject constructor(
    internal val updateAccountPresenceUseCase: UpdateAccountPresenceUseCase,
    internal val observeAccountWithPresenceUseCase: ObserveAccountWithPresenceUseCase,
    internal val stringProvider: ResourceHelper
) : ViewModel() {
    /**
     * A buffered channel lets save send without waiting for a collector until the buffer fills,
     * and receiveAsFlow delivers each action to only one collector.
     */
    private val actionChannel = Channel<SetStatusAction>(Channel.BUFFERED)
    val actions = actionChannel.receiveAsFlow()

    internal val draftStatus = MutableStateFlow(UserStatus("", ""))
    private val isBusy = MutableStateFlow(false)

    /**
     * If sharingStarted restarts the upstream, onStart runs again and overwrites any unsaved draft
     * with the account status.
     */
    internal val state = combine(
        draftStatus,
        isBusy
    ) { status, busy ->
        SetStatusUiState(status, busy)
    }.onStart {
        // Start from the status the account currently has.
        draftStatus.value = observeAccountWithPresenceUseCase().first().status
    }
        .stateIn(
            viewModelScope,
            sharingStarted,
            SetStatusUiState(UserStatus("", ""), false)
        )

    /**
     * Fixed presets, each an emoji plus a localized label, resolved once when the view model is
     * built.
     */
    internal val presets = arrayOf(
        UserStatus(
            "\ud83d\uddd3",
            stringProvider.getString2(R.string.user_status_in_a_meeting)
        ),
        UserStatus(
            "\ud83d\udcde",
            stringProvider.getString2(R.string.user_status_on_a_call)
        ),
        UserStatus(
            "\ud83c\udf55",
            stringProvider.getString2(R.string.user_status_out_at_lunch)
        ),
        UserStatus(
            "\ud83c\udfdd",
            stringProvider.getString2(R.string.user_status_on_vacation)
        ),
        UserStatus(
            "\ud83e\udd12",
            stringProvider.getString2(R.string.user_status_out_sick)
        ),
        UserStatus(
            "\ud83c\udfae",
            stringProvider.getString2(R.string.user_status_taking_a_break)
        ),
    ).toImmutableList()

    // Stores the given status on the account, then leaves the screen.
    internal suspend fun save(status: UserStatus) {
        // isBusy is set around the update so the state shows a save in progress; if the use case
        // throws, the lines after it do not run.
        isBusy.value = true
        updateAccountPresenceUseCase(status)
        isBusy.value = false
        actionChannel.send(NavigateUpAction)
    }
}
