/*
 * Uploads a photo for an account and, if the upload succeeds, saves the account with the returned
 * URL as its photoUrl. A null account or a failed upload both return UploadFailed without updating
 * the repository.
 */
package com.telmelia.domain.implementation

import com.telmelia.common.logger.Logger
import com.telmelia.models.account.Account
import hp.RequestContext
import ko.AccountRepository
import xo.AccountPhotoUploader
import xo.UploadAccountPhotoResult
import xo.UploadFailure
import xo.UploadRequest
import xo.UploadedPhoto

internal suspend fun uploadAccountPhotoUseCase(
    account: Account?,
    photoUri: String,
    uploader: AccountPhotoUploader,
    repository: AccountRepository,
    context: RequestContext,
): UploadAccountPhotoResult {
    if (account == null) {
        Logger.e("Cannot upload account photo because account is null")
        return UploadAccountPhotoResult.UploadFailed
    }

    // The uploader gets null as its second argument, while the copy step in
    // uploadFileFromUriUseCase gets the request context.
    return when (val result = uploader.upload(UploadRequest(photoUri), null)) {
        is UploadFailure -> UploadAccountPhotoResult.UploadFailed
        is UploadedPhoto -> {
            // copy keeps every other account field and replaces only photoUrl.
            repository.updateAccount(context.requestContext, account.copy(photoUrl = result.url))
            UploadAccountPhotoResult.UploadSuccess
        }
    }
}
