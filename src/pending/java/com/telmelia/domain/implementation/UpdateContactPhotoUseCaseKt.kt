/*
 * Sets a contact's photo by loading the contact, uploading the photo, and on success saving a copy
 * of the contact that carries the uploaded URL.
 */
package com.telmelia.domain.implementation

import com.facebook.imageutils.d
import com.telmelia.common.logger.Logger
import context.RequestContext
import kotlinx.coroutines.flow.first
import com.telmelia.data.implementation.repository.ContactRepository
import usecase.AccountPhotoUploader
import usecase.ContactNotFound
import usecase.ContactPhotoUpdated
import usecase.PhotoUploadFailed
import usecase.UpdateContactPhotoResult
import usecase.UploadFailure
import usecase.UploadRequest
import usecase.UploadedPhoto

suspend fun updateContactPhoto(
  contactRepository: ContactRepository,
  requestContext: RequestContext,
  contactId: String,
  photoUrl: String,
  photoUploader: AccountPhotoUploader
): UpdateContactPhotoResult {
  // first() suspends until the flow emits once, then stops collecting.
  val contact = contactRepository.getContact(requestContext.context, contactId).first()

  // Returning here skips the upload for a missing contact.
  if (contact == null) {
    Logger.log("Contact not found: $contactId")
    return ContactNotFound
  }

  val result = photoUploader.d(UploadRequest(photoUrl), requestContext.context)

  // A failed upload leaves the stored contact unchanged.
  return when (result) {
    is UploadFailure -> PhotoUploadFailed
    is UploadedPhoto -> {
      contactRepository.updateContact(
        requestContext.context,
        contact.copy(photoUrl = result.url)
      )
      ContactPhotoUpdated
    }
  }
}
