/*
 * Uploads a file to storage as a performance-tracked network action. The base URL and the API
 * client are both resolved once, at construction, from the endpoint provider's calls entry.
 * uploadFileInternal builds a debug-level logging context under the caller's context and passes
 * the upload details to an UploadFileMeasure, handing this instance back to it as the remote data
 * source.
 */
package unnamed

import com.telmelia.common.StorageResourceType
import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.UploadFileMeasure
import okio.Path

internal class StorageRemoteDataSourceImpl(
    endpointProvider: EndpointProvider,
    serviceLocator: ServiceLocator
) : StorageRemoteDataSource {

    private val baseUrl = ApiPathBuilder.buildBaseUrl(endpointProvider.calls)
    /**
     * The cast throws ClassCastException if the locator returns anything other than a StorageApi
     * for this endpoint.
     */
    private val remoteApi = serviceLocator.get(endpointProvider.calls) as StorageApi

    suspend fun uploadFileInternal(
        parentContext: ServiceContext,
        resourceType: StorageResourceType,
        iconFile: Path,
        signedUrl: String,
        contentType: String,
    ): Either<ApiError, StorageUploadFileResponseRemote> {
        // The base URL and "resource/" are joined with no separator, so the base URL needs a
        // trailing slash. The same name also serves as the request_name attribute.
        val operationName = "POST ${baseUrl}resource/${resourceType.value}"
        return Performance.trackAction(
            context = ServiceContext(
                operation = Operation.NetworkRequest,
                name = operationName,
                parent = parentContext,
                config = LogConfig(
                    level = LogLevel.DEBUG,
                    tags = setOf("http_request_performance"),
                    attributes = mapOf("request_name" to operationName)
                )
            ),
            measure = UploadFileMeasure(
                continuation = null,
                iconFile = iconFile,
                remoteDataSource = this@StorageRemoteDataSourceImpl,
                resourceType = resourceType,
                signedUrl = signedUrl,
                contentType = contentType
            )
        )
    }
}
