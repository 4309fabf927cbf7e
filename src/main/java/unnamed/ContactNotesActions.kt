package unnamed

import com.telmelia.feature.legacy.SendMessageViewState
import kotlinx.coroutines.flow.MutableStateFlow

/** A composer that result handlers write into: the send-message state they update. */
fun interface ContactNotesActions {
    fun getViewState(): MutableStateFlow<SendMessageViewState>
}

/** The composer the send-message extensions take. */
typealias SendMessageViewModel = ContactNotesActions

/** The send-message state the extensions update. */
val SendMessageViewModel._state: MutableStateFlow<SendMessageViewState>
    get() = getViewState()
