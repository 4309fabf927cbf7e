package unnamed

import com.telmelia.network.api.model.response.api.RegistrationProfileResponse
import com.telmelia.network.api.model.response.api.TollFreeNumberRegistrationResponse
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Header

/**
 * The registration API (Ktorfit service): a registration profile and the light list of toll-free
 * number registrations, at the API service's trust paths; the caller's token goes in the
 * Authorization header. [com.telmelia.network.ktor.service.ApiServiceImpl] implements it.
 */
interface ApiService {
    @GET("trust/registration")
    suspend fun getRegistrationProfile(@Header("Authorization") id: String): NetworkResult<RegistrationProfileResponse>

    @GET("trust/tfn-registrations")
    suspend fun getTollFreeNumberRegistrationsLite(@Header("Authorization") id: String): NetworkResult<List<TollFreeNumberRegistrationResponse>>
}
