/*
 * Adds a note to a contact and attaches a vCard file for each id in contactIds. It fetches the
 * contact details concurrently and turns each into a vCard. It uploads those vCards together with
 * the note's own media, then sends the uploaded media and the body in the add-note mutation.
 */
package com.telmelia.featurev2.contactdetails.contactnotes.data

import com.telmelia.graphql.operation.OperationOptions
import com.telmelia.media.upload
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.AddContactNoteParams
import unnamed.ContactAddNoteInput
import unnamed.ContactAddNoteMutation
import unnamed.ContactDetailsRequest
import unnamed.ContactVCardAttachment
import unnamed.cob

internal class AddContactNoteExecution(
    private val noteInput: AddContactNoteParams,
    private val dataSource: AddContactNoteOperation
) {

    suspend operator fun invoke() {
        // coroutineScope waits for every async fetch. If one fetch fails, the others are cancelled
        // and the exception propagates before anything is uploaded.
        val contactAttachments = coroutineScope {
            noteInput.contactIds.map {
                // Create a vCard file for each contact id
                async {
                    val contactDetailResponse =
                        dataSource.operationClient.execute(ContactDetailsRequest(it), OperationOptions.Default)
                            .getOrThrow()
                    val contact = contactDetailResponse.toVCard(
                        contactDetailResponse.displayName,
                        contactDetailResponse.firstName,
                        contactDetailResponse.lastName
                    ).encodeToByteArray()
                    // A blank display name falls back to "Contact", which gives the filename
                    // Contact.vcf.
                    val displayName = contactDetailResponse.displayName.ifBlank { "Contact" }

                    ContactVCardAttachment(
                        contentBytes = contact,
                        filename = "$displayName.vcf",
                        mimeType = "text/x-vcard",
                    )
                }
            }.awaitAll()
        }
        // awaitAll keeps the order of contactIds, so this list holds the note's media first and
        // then the vCards in contactIds order.
        val uploadedMedia = dataSource.noteInput.upload(noteInput.media + contactAttachments).getOrThrow()
        val addNoteInput = ContactAddNoteInput(
            contactId = noteInput.contactId,
            mediaInputs = cob(uploadedMedia),
            body = cob(noteInput.body),
        )
        dataSource.client.mutation(ContactAddNoteMutation(addNoteInput)).execute().successOrThrow()
    }
}
