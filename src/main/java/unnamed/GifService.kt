package unnamed

import com.telmelia.network.api.model.response.thirdparty.GifSourceResponse
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Query

/**
 * The gif API (Ktorfit service, api.klipy.com): featured gifs and a gif search. A null query value
 * is left out of the request. [com.telmelia.network.ktor.service.GifServiceImpl] implements it.
 */
interface GifService {
    @GET("v2/featured")
    suspend fun featured(
        @Query("limit") limit: Int,
        @Query("key") key: String?,
        @Query("clientKey") clientKey: String?,
        @Query("contentfilter") contentFilter: String?,
        @Query("media_filter") mediaFilter: String?
    ): NetworkResult<GifSourceResponse>

    @GET("v2/search")
    suspend fun search(
        @Query("key") key: String?,
        @Query("q") query: String?,
        @Query("limit") limit: Int,
        @Query("clientKey") clientKey: String?,
        @Query("contentfilter") contentFilter: String?,
        @Query("media_filter") mediaFilter: String?
    ): NetworkResult<GifSourceResponse>
}
