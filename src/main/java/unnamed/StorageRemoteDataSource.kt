package unnamed

import com.telmelia.common.StorageResourceType
import com.telmelia.network.api.model.response.storage.StorageUploadResponse
import okio.Path

/**
 * The storage service: uploads one file as a resource of a given type.
 */
interface StorageRemoteDataSource {
    suspend fun uploadFile(
        context: ServiceContext,
        resourceType: StorageResourceType,
        file: Path,
        mimeType: String,
        fileName: String,
    ): RequestResult<StorageUploadResponse>
}
