package com.telmelia.feature.contact.single.notes

import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import adapters.ContactNotesAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telmelia.R
import com.telmelia.feature.contact.single.ContactFragment
import com.telmelia.feature.legacy.SendMessageView
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The contact screen's notes tab (the view factory in MultiCaseLambda2, case 28):
 * `fragment_contact_notes` with its composer joined to the notes view model, whose notes
 * [ContactNotesAdapter] lists; the view model loads them when the tab opens and again after a note
 * is added. Sending is enabled while there is text or an attachment. The composer's mention, emoji
 * and attachment handling wait (ContactNotesViewHelper.kt, ContactNotesCallbacks.kt).
 */
@Composable
internal fun ContactNotesTab(fragment: ContactFragment) {
    AndroidView(
        factory = { context ->
            val root = LayoutInflater.from(context).inflate(R.layout.fragment_contact_notes, null, false)
            val list = ViewCompat.requireViewById<RecyclerView>(root, R.id.recyclerView_contactNotes)
            val adapter = ContactNotesAdapter()
            list.adapter = adapter
            val composer = ViewCompat.requireViewById<SendMessageView>(root, R.id.sendMessageView_contactNotes).binding
            val viewModel = fragment.notesViewModel
            composer.messageInput.doAfterTextChanged { text ->
                val input = text?.toString().orEmpty()
                viewModel.composerState.update {
                    it.copy(input = input, sendMessageEnabled = input.isNotBlank() || it.attachments.isNotEmpty())
                }
            }
            composer.buttonSendMessageSend.setOnClickListener { viewModel.onSendActionClicked() }
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch { viewModel.screenState.collect { state -> adapter.submitList(state.items) } }
                    // The draft is cleared once the note is saved.
                    viewModel.composerState.collect {
                        composer.buttonSendMessageSend.isEnabled = it.sendMessageEnabled
                        if (it.input.isEmpty() && composer.messageInput.text?.isNotEmpty() == true) composer.messageInput.text = null
                    }
                }
            }
            viewModel.refresh()
            root
        },
        modifier = Modifier.fillMaxSize(),
    )
}
