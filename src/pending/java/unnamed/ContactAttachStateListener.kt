/*
 * Wires a contact's notes screen once its root view attaches. The listener removes itself,
 * installs a list adapter and a scroll listener backed by shared mutable holders, and connects the
 * notes view model to the message input. It then registers note action observers and finally
 * requests a refresh. Detaching does nothing.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telmelia.feature.contact.single.ContactFragment
import com.telmelia.feature.contact.single.notes.ContactInputTextWatcher
import com.telmelia.feature.contact.single.notes.ContactNotesCallbacks
import com.telmelia.feature.contact.single.notes.observeContactNotesActions
import com.telmelia.feature.legacy.SendMessageView
import kotlin.jvm.internal.Ref

/**
 * A [View.OnAttachStateChangeListener] that will set up the contact view when it is attached to the window.
 */
class ContactAttachStateListener(
    private val rootView: View,
    private val recyclerView: RecyclerView,
    private val itemState: ContactItemState,
    private val sendMessageView: SendMessageView,
    private val contactFragment: ContactFragment,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Removed first, so any later attach of rootView doesn't repeat the setup.
        rootView.removeOnAttachStateChangeListener(this)

        val notesAdapter = DiffListAdapter(VariantHandler(17))
        val attachmentPickerState = AttachmentPickerState()
        val scopedRegistry = ObfuscatedHolder(15)

        recyclerView.adapter = notesAdapter

        // Mutable holders start at 0, 0 and null and are shared with the scroll listener, so
        // values persist between its callbacks.
        val latestScrollTime = Ref.LongRef()
        val latestScrollDistance = Ref.IntRef()
        val latestKnownInteraction = Ref.ObjectRef<Any?>()
        recyclerView.j(ScrollToTopListener(latestScrollTime, latestScrollDistance, latestKnownInteraction, itemState))

        contactFragment.notesViewModel.run {
            sendMessageView.setModel(this)
            sendMessageView.binding.inputText.addTextChangedListener(ContactInputTextWatcher(contactFragment))
        }

        sendMessageView.setActionHandler(ContactNotesCallbacks(contactFragment, 2))

        observeContactNotesActions(
            contactFragment = contactFragment,
            sendMessageView = sendMessageView,
            attachmentPickerState = attachmentPickerState,
            scopedRegistry = scopedRegistry,
        )

        // Requested last, once the adapter, listeners and observers are all attached.
        contactFragment.notesViewModel.refresh()
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
