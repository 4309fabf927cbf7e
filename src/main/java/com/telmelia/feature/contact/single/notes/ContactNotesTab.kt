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
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.feature.contact.single.ContactFragment
import com.telmelia.feature.legacy.SendMessageView
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import unnamed.ShowMessage

/**
 * The contact screen's notes tab (the view factory in MultiCaseLambda2, case 28):
 * `fragment_contact_notes` with its composer joined to the notes view model, which starts
 * following the contact's notes, listed by [ContactNotesAdapter]. The composer's mention, emoji and
 * attachment handling wait (ContactNotesViewHelper.kt, ContactNotesCallbacks.kt).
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
            composer.messageInput.doAfterTextChanged { viewModel.onInputChanged(it) }
            composer.buttonSendMessageSend.setOnClickListener { viewModel.onSendActionClicked() }
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        viewModel.state.filterNotNull().collect { state ->
                            adapter.submitList(state.itemViewModels) { state.pendingScrollPosition?.let(list::scrollToPosition) }
                        }
                    }
                    launch { viewModel.actions.collect { if (it is ShowMessage) fragment.showSnackbarFragmentMessage(it.message) } }
                    // The draft is cleared once the note is saved.
                    viewModel.composerState.collect {
                        composer.buttonSendMessageSend.isEnabled = it.sendMessageEnabled
                        if (it.input.isEmpty() && composer.messageInput.text?.isNotEmpty() == true) composer.messageInput.text = null
                    }
                }
            }
            viewModel.loadNotes()
            root
        },
        modifier = Modifier.fillMaxSize(),
    )
}
