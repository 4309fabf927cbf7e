package unnamed

import com.telmelia.network.api.model.response.thirdparty.GifSourceResponse
import com.telmelia.network.ktor.datasource.accountRequest

/**
 * The gif API's calls ([GifService], Klipy), each answer a [SuccessResult] or a [Failure] with the
 * decoded error body (see accountRequest). No API key is sent (the program's key is not known);
 * only the two formats GifRepositoryImpl reads (gif, tinygif) are asked for, [LIMIT] at a time.
 */
class GifRemoteDataSource(private val service: GifService) {
    suspend fun getFeaturedGifs(): UseCaseResult<GifSourceResponse> =
        request { service.featured(LIMIT, null, null, null, MEDIA_FILTER) }

    suspend fun searchGifs(query: String): UseCaseResult<GifSourceResponse> =
        request { service.search(null, query, LIMIT, null, null, MEDIA_FILTER) }

    private suspend fun <T> request(call: suspend () -> NetworkResult<T>): UseCaseResult<T> =
        when (val result = accountRequest(call)) {
            is Success -> SuccessResult(result.value)
            is Failure -> result
        }

    private companion object {
        const val LIMIT = 50
        const val MEDIA_FILTER = "gif,tinygif"
    }
}
