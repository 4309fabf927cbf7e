package com.telmelia.domain.api.workspace.usecase

/**
 * Puts a new photo on a contact (its implementation names it for its failures: the contact is not
 * stored, or the upload or the update failed).
 */
interface UpdateContactPhotoUseCase {
    enum class Failure { NotFound, General }
}
