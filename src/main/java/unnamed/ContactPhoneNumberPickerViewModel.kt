/*
 * A picker showing one contact's phone numbers. At construction it reads the required
 * contactOrUserId argument and wraps it in ContactPhoneNumberPickerDialogArgs. uiState observes
 * that contact through the use case imported as ContactRepository, inside a screen performance
 * trace. Each distinct non-null contact is mapped to a header plus a list of numbers, each parsed
 * to E.164 and then formatted for display. The result is shared in viewModelScope.
 */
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
import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase as ContactRepository
import unnamed.ResourceHelper as NavigationHandle
import unnamed.ContactPickerEvent as ContactPhoneNumberPickerEvent
import unnamed.LogConfig as TraceLogOptions

class ContactPhoneNumberPickerViewModel(
    val navigationHandle: NavigationHandle,
    val contactRepository: ContactRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val contactOrUserIdArg: ContactPhoneNumberPickerDialogArgs

    init {
        // A missing key and a key stored as null throw different messages.
        if (!savedStateHandle.contains("contactOrUserId")) {
            throw IllegalArgumentException("Required argument \"contactOrUserId\" is missing and does not have an android:defaultValue")
        }
        val contactOrUserId = savedStateHandle.get<String>("contactOrUserId")
            ?: throw IllegalArgumentException("Argument \"contactOrUserId\" is marked as non-null but was passed a null value")
        contactOrUserIdArg = ContactPhoneNumberPickerDialogArgs(contactOrUserId)
    }

    val eventChannel = Channel<ContactPhoneNumberPickerEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Until the first contact arrives, the state is an empty name, no subtitle and no numbers.
     */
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
            // distinctUntilChanged runs before filterNotNull, so repeated equal emissions are
            // skipped. A contact that becomes null leaves the last state in place.
            contactRepository.getContactById(
                contactId = contactOrUserIdArg.contactOrUserId
            )
                .distinctUntilChanged()
                .filterNotNull()
                .map { contact ->
                    // The numbers are the contact's phone-number items (the stored contact keeps
                    // them there); a blank label becomes the generic phone string, and a blank
                    // company no subtitle.
                    ContactNumberSelectState(
                        header = ContactNumberHeader(
                            name = ContactNameProvider.provider.nameFor(contact).orEmpty(),
                            subtitle = contact.company?.ifEmpty { null },
                        ),
                        numbers = contact.items
                            .filter { it.type == DefaultAccount && it.deletedAt == null && !it.value.isNullOrBlank() }
                            .map { phone ->
                                val number = PhoneNumberServices.parser.parseToE164(phone.value!!)
                                // The value is non-null here because of the filter above. For
                                // example, a label of "" becomes the phone string, while "Work"
                                // stays as "Work".
                                ContactNumberSelectItem(
                                    contactItemId = phone.contactId,
                                    title = phone.name.ifBlank { navigationHandle.getString2(R.string.phone) },
                                    displayNumber = PhoneNumberServices.formatter.formatForDisplay(number),
                                    number = number,
                                )
                            },
                    )
                }
        }.filterNotNull().stateIn(
            scope = viewModelScope,
            started = sharingStarted,
            initialValue = ContactNumberSelectState(
                header = ContactNumberHeader("", null),
                numbers = emptyList()
            )
        )
}
