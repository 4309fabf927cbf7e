/*
 * Resolves a picture URI into a uri and a name, then copies that file through the PhotoStore. A
 * CopySuccess becomes an UploadedPhoto wrapping the copied file, and a CopyFailure becomes
 * UploadFailure.
 */
package com.telmelia.domain.implementation

import com.telmelia.domain.implementation.usecase.PhotoStore
import hp.RequestContext
import lo.PhotoUriResolver
import xo.CopyFailure
import xo.CopyRequest
import xo.CopySuccess
import xo.UploadFailure
import xo.UploadResult
import xo.UploadedPhoto
import com.telmelia.common.logger.Logger

internal suspend fun uploadFileFromUriUseCase(resolver: PhotoUriResolver, uri: String, copier: PhotoStore, context: RequestContext): UploadResult {
    val resolved = resolver.resolve(uri)
    // An unresolvable URI fails here, before any copy is attempted.
    if (resolved == null) {
        Logger.e("Cannot copy the file from picture uri: $uri")
        return UploadFailure
    }

    return when (val result = copier.copy(CopyRequest(resolved.uri, resolved.name), context.requestContext)) {
        is CopySuccess -> UploadedPhoto(result.file)
        is CopyFailure -> UploadFailure
    }
}
