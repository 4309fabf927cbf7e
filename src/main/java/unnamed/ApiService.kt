package unnamed

import com.telmelia.network.api.model.response.api.RegistrationProfileResponse
import com.telmelia.network.api.model.response.api.TollFreeNumberRegistrationResponse
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Path

/**
 * The registration API (Ktorfit service): a registration profile and the light list of toll-free
 * number registrations. [com.telmelia.network.ktor.service.ApiServiceImpl] implements it.
 */
interface ApiService {
    @GET("{id}")
    suspend fun getRegistrationProfile(@Path("id") id: String): NetworkResult<RegistrationProfileResponse>

    @GET("{id}")
    suspend fun getTollFreeNumberRegistrationsLite(@Path("id") id: String): NetworkResult<List<TollFreeNumberRegistrationResponse>>
}
