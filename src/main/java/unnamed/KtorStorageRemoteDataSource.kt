/*
 * Uploads a file through the storage service by passing every argument to uploadFileRequest and
 * returning its RequestResult.
 */
package unnamed

import com.telmelia.common.StorageResourceType
import com.telmelia.network.api.model.response.storage.StorageUploadResponse
import com.telmelia.network.ktor.datasource.uploadFileRequest
import okio.Path

/**
 * The storage service over the Ktor client ([remoteApi]).
 */
class KtorStorageRemoteDataSource(
    val remoteApi: StorageService,
) : StorageRemoteDataSource {
    /**
     * The helper takes its arguments in a different order: this data source comes third, ahead of
     * resourceType.
     */
    override suspend fun uploadFile(
        context: ServiceContext,
        resourceType: StorageResourceType,
        file: Path,
        mimeType: String,
        fileName: String,
    ): RequestResult<StorageUploadResponse> = uploadFileRequest(context, file, this, resourceType, mimeType, fileName)
}
