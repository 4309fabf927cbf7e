package unnamed

import com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase
import com.telmelia.logging.performance.Performance
import com.telmelia.models.contact.Contact
import kotlinx.coroutines.flow.Flow

/*
 * Names that ContactPhoneNumberPickerViewModel calls, over the build's classes.
 */

/** The flow [function] gives, traced as [trace] from its first collection to its first value. */
fun <T> Performance.traceFlow(trace: ServiceContext, function: (ServiceContext) -> Flow<T?>): Flow<T?> =
    trackFlow(trace, function)

/** The stored contact [contactId] with its items, again on each change (null while none is stored). */
@Suppress("UNCHECKED_CAST")
fun ObserveContactByIdUseCase.getContactById(contactId: String): Flow<Contact?> =
    observeWithContext(ContactParams6(contactId), null) as Flow<Contact?>
