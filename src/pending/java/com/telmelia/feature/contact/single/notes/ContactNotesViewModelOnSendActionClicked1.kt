/*
 * Creates a note on the current contact from the composer in two dependent calls: attachments are
 * added first under a newly generated note id, then the note is created with that id, the draft
 * text and the files the first call returned. A missing contact or any failed call sends the
 * generic error message and leaves the composer as it was. Only full success clears it.
 */
package com.telmelia.feature.contact.single.notes

import com.telmelia.common.MongoObjectId
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlin.collections.emptyList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import unnamed.AppLogger
import unnamed.AttachmentsParams
import unnamed.CreateNoteRequest
import unnamed.ShowMessage
import unnamed.Failure
import unnamed.SuccessResult
import com.telmelia.R

internal class ContactNotesViewModelOnSendActionClicked1(private val viewModel: ContactNotesViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val contactIdentity = viewModel.contact.value
        val contactIdentityId = contactIdentity?.id
        // A contact without an id is treated like a missing one, because the id becomes the note's
        // parentId.
        if (contactIdentity == null || contactIdentityId == null) {
            AppLogger.logDebug("Contact is missing")
            viewModel.eventChannel.send(
                ShowMessage(
                    message = viewModel.resourceHelper.getString2(R.string.error_something_went_wrong),
                )
            )
            return
        }

        // The id is generated before either call so both calls share it: it is the itemId for the
        // attachments and the id for the note.
        val newNoteId = MongoObjectId().toString()
        val addAttachmentsParams = AttachmentsParams(
            itemId = newNoteId,
            attachments = viewModel.composerState.value.attachments
        )
        when (val addAttachmentsResult = viewModel.repository.invokeWithDefaults(addAttachmentsParams)) {
            is Failure -> {
                viewModel.eventChannel.send(
                    ShowMessage(
                        viewModel.resourceHelper.getString2(R.string.error_something_went_wrong)
                    )
                )
            }
            is SuccessResult -> {
                val addNoteParams = CreateNoteRequest(
                    parentId = contactIdentityId,
                    id = newNoteId,
                    content = viewModel.draftText.value,
                    files = addAttachmentsResult.value
                )
                // This call runs only after the attachments succeeded, and if it fails, nothing
                // here removes the attachments already added.
                when (viewModel.workspaceUseCase.invokeWithDefaults(addNoteParams)) {
                    is Failure -> {
                        viewModel.eventChannel.send(
                            ShowMessage(
                                viewModel.resourceHelper.getString2(R.string.error_something_went_wrong)
                            )
                        )
                    }
                    is SuccessResult -> {
                        viewModel.draftText.update { "" }
                        viewModel.enrichment.update { null }
                        viewModel.composerState.update {
                            it.copy(
                                attachments = emptyList(),
                                input = "",
                            )
                        }
                        // Scrolls to an index equal to the current item count, one past the last
                        // item, so with 4 items it scrolls to 4.
                        viewModel.scrollPosition.update { viewModel.itemsState.value.size }
                    }
                }
            }
        }
    }
}
