package unnamed

import de.jensklingenberg.ktorfit.http.Body
import de.jensklingenberg.ktorfit.http.Header
import de.jensklingenberg.ktorfit.http.POST
import de.jensklingenberg.ktorfit.http.Path
import io.ktor.client.request.forms.MultiPartFormDataContent
import com.telmelia.network.api.model.response.storage.StorageUploadResponse

/**
 * The file-storage API (Ktorfit service): uploads files of one resource type as a multipart form.
 * [com.telmelia.network.ktor.service.StorageServiceImpl] implements it.
 */
interface StorageService {
    @POST("resource/{resourceType}")
    suspend fun uploadFiles(
        @Header("Authorization") orgId: String,
        @Path("resourceType") resourceType: String,
        @Body content: MultiPartFormDataContent
    ): NetworkResult<StorageUploadResponse>
}
