package unnamed

import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.FindMatchingContactUseCase
import com.telmelia.models.contact.Contact

/**
 * The recipient a scheduled message's send or delete confirmation names: the stored contact that
 * has the message's first number (found by FindMatchingContactUseCase), by the name the contact
 * list shows; else the number itself. The two view-state mappers that do this
 * (SendConfirmationViewStateMapper, DeleteScheduledMessageViewStateMapper) wait on their lambdas.
 */
suspend fun FindMatchingContactUseCase.recipientName(message: ScheduledMessage, context: ServiceContext): String {
    val number = message.to.firstOrNull().orEmpty()
    if (number.isEmpty()) return number
    val contact = (invokeWithDefaults(ValueBox(PhoneNumberValue(number, PhoneNumberType.E164)), context) as? SuccessResult<*>)
        ?.value as? Contact
    return contact?.let { ContactNameProvider.provider.nameFor(it) }?.ifBlank { null } ?: number
}
