package unnamed

import androidx.lifecycle.ViewModel
import com.telmelia.featurev2.contactpicker.ContactPicker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The contact search sheet's view model: [saveContact] keeps the contact picked in the sheet's
 * picker and hands it to the sheet as a [ContactSearchAction.ContactClick] (each action reaches one
 * collector once).
 */
class ContactSearchViewModel : ViewModel() {
    private val actionChannel = Channel<ContactSearchAction>(Channel.BUFFERED)
    val actions: Flow<ContactSearchAction> = actionChannel.receiveAsFlow()

    fun saveContact(contact: ContactPicker.Contact) {
        actionChannel.trySend(ContactSearchAction.ContactClick(contact))
    }
}
