package unnamed

import com.telmelia.R
import com.telmelia.common.sharingStarted
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope

/**
 * Picker screen state starts as an empty default summary and is rebuilt each time the contact's
 * flow emits a changed value.
 */
class ContactPhoneNumberPickerViewModel(
    val navigationHandle: NavigationHandle,
    val contactRepository: ContactDataSource,
    val phoneNumberUseCase: PhoneNumberUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val contactOrUserIdArg: ContactPhoneNumberPickerDialogArgs

    init {
        // Checking the key first gives a missing argument a different error from one that is
        // present but null.
        if (!savedStateHandle.contains("contactOrUserId")) {
            throw IllegalArgumentException("Required argument \"contactOrUserId\" is missing and does not have an android:defaultValue")
        }
        val contactOrUserId = savedStateHandle.get<String>("contactOrUserId")
            ?: throw IllegalArgumentException("Argument \"contactOrUserId\" is marked as non-null but was passed a null value")
        contactOrUserIdArg = ContactPhoneNumberPickerDialogArgs(contactOrUserId)
    }

    /**
     * A buffered channel holds events sent while nothing is collecting, and receiveAsFlow gives
     * each event to one collector only.
     */
    val eventChannel = Channel<ContactPhoneNumberPickerEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    val uiState = Performance
        .traceFlow(
            PerformanceTrace(
                Operation.Screen,
                "contact_phone_number_picker_screen",
                null,
                TraceLogOptions(
                    LogLevel.INFO,
                    setOf("screen_performance"),
                    mapOf("screen_name" to "contact_phone_number_picker_screen")
                )
            )
        ) {
            // distinctUntilChanged skips rebuilding the state when the repository re-emits an
            // equal contact.
            contactRepository.getContactById(
                contactId = contactOrUserIdArg.contactOrUserId
            )
                .distinctUntilChanged()
                .map { contact ->
                    val defaultContactSummary = ContactSummary(
                        AvatarModel(ResourceIcon(R.drawable.default_avatar_circle), 40f, null),
                        "",
                        null
                    )

                    // An unknown contact shows the same default avatar, empty name and no channels
                    // as the initial value.
                    if (contact == null) {
                        ContactPickerState(
                            contact = defaultContactSummary,
                            phoneChannels = emptyList()
                        )
                    } else {
                        val contactSummary = ContactSummary.fromContact(contact)
                        val phoneChannelIds = contact.phoneChannelsV2.map { it.id}

                        // Only the first result of the number lookup is used, so later number
                        // changes show up only when the contact emits again. A null result or null
                        // data becomes an empty list.
                        val phoneNumbers = phoneNumberUseCase.getPhoneNumbersById(
                            ids = phoneChannelIds
                        )
                            .distinctUntilChanged()
                            .firstOrNull()?.data.orEmpty()

                        // One number that fails conversion with IllegalArgumentException drops the
                        // whole list, so the contact shows with no channels.
                        try {
                            val phoneChannels = phoneNumbers
                                .map {
                                    PhoneChannel.fromPhoneNumber(
                                        phoneNumber = it
                                    )
                                }

                            ContactPickerState(
                                contact = contactSummary,
                                phoneChannels = phoneChannels
                            )
                        } catch (ex: IllegalArgumentException) {
                            ContactPickerState(
                                contact = contactSummary,
                                phoneChannels = emptyList()
                            )
                        }
                    }
                }
        }.stateIn(
            scope = viewModelScope,
            started = sharingStarted,
            initialValue = ContactPickerState(
                contact = ContactSummary(
                    AvatarModel(ResourceIcon(R.drawable.default_avatar_circle), 40f, null),
                    "",
                    null
                ),
                phoneChannels = emptyList()
            )
        )
}
