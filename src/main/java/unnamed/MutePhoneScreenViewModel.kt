/*
 * Reads the phone number id from the navigation arguments, observes that number inside a
 * performance trace for this screen, and maps each emission to a state listing mute lengths with
 * localized labels. Every emission also caches the entity, which onMuteOptionSelected sends with
 * the chosen duration to the mute use case. One-off UI events (progress dialog, error text,
 * dismiss) go out through a buffered channel. A selection made before the first emission does
 * nothing, since no entity is cached yet.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberMuteUseCase
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.Clock
import kotlin.time.Duration
import com.telmelia.common.sharingStarted
import androidx.lifecycle.ViewModel

class MutePhoneScreenViewModel(
    val phoneNumberRepository: ResourceHelper,
    val navigator: ObservePhoneNumberUseCase,
    val muteUseCase: UpdatePhoneNumberMuteUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * trySend never suspends; when the buffer is full the event is dropped and the failed result
     * is ignored.
     */
    val eventChannel = Channel<MutePhoneEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, so a second observer would split the
     * events between them.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    val phoneNumberId: String

    init {
        // Checked separately so that a missing key and a key stored with a null value give
        // different errors.
        if (!savedStateHandle.contains("phoneNumberId")) {
            throw IllegalArgumentException("Required argument \"phoneNumberId\" is missing and does not have an android:defaultValue")
        }
        phoneNumberId = savedStateHandle.get<String>("phoneNumberId")
            ?: throw IllegalArgumentException("Argument \"phoneNumberId\" is marked as non-null but was passed a null value")
    }

    /** The number as last read; the mute request carries it. */
    private var phoneNumber: PhoneNumberEntity? = null

    // Screen state is produced inside a performance trace for this screen.
    @JvmField
    val screenState: StateFlow<DoNotDisturbState> = Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "mute_phone_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "mute_phone_screen"),
            ),
        ),
    ) { serviceContext ->
        navigator.observeItems(ValueBox(PhoneNumberId(phoneNumberId)), serviceContext).map { phoneNumber ->
            this.phoneNumber = phoneNumber
            // The cache is refreshed only while the upstream runs, which stateIn ties to
            // sharingStarted.
            stateOf(phoneNumber)
        }
    }.filterNotNull().stateIn(viewModelScope, sharingStarted, DoNotDisturbState())

    /**
     * The standard lengths; while the number is muted (its mute end still ahead), a destructive
     * zero-length entry that unmutes comes last (as DispatchingCollector's producer builds it).
     */
    private fun stateOf(phoneNumber: PhoneNumberEntity): DoNotDisturbState {
        val mutedUntil = InstantFormatter.parseInstant(phoneNumber.mutedUntil)
        // A null parse counts as not muted; an end one hour ahead counts as muted, and one already
        // passed does not.
        val isMuted = mutedUntil != null && mutedUntil > Clock.System.now()
        val options = if (isMuted) {
            MuteOptions.options + MuteDuration(Duration.ZERO, R.string.dnd_item_turn_off, true)
        } else {
            MuteOptions.options
        }
        val items = options.map { MuteOption(phoneNumberRepository.getString2(it.label), it.duration, it.isDestructive) }
        return DoNotDisturbState(
            items,
            phoneNumberRepository.getString2(R.string.mute_phone_number),
            phoneNumberRepository.getString2(R.string.mute_phone_number_subtitle),
        )
    }

    /**
     * Mutes the number for the chosen length (under a whole minute unmutes it); the progress shows
     * meanwhile, then the sheet closes, or an error shows.
     */
    fun onMuteOptionSelected(duration: Duration) {
        // Captured locally so the launched call uses the entity as it was at tap time, even if a
        // newer emission replaces the field.
        val phoneNumber = phoneNumber ?: return
        viewModelScope.launch {
            eventChannel.trySend(ShowDialog(true))
            val result = muteUseCase.invokeWithDefaults(MutePhoneNumberParams(duration, phoneNumber))
            // Hidden after the call whatever the result, and before the outcome event is sent.
            eventChannel.trySend(ShowDialog(false))
            // Only Failure shows the retry error; every other result closes the sheet.
            when (result) {
                is Failure -> eventChannel.trySend(ShowError(phoneNumberRepository.getString2(R.string.error_retry)))
                else -> eventChannel.trySend(Dismiss)
            }
        }
    }
}
