package unnamed

import de.jensklingenberg.ktorfit.http.Body
import de.jensklingenberg.ktorfit.http.Header
import de.jensklingenberg.ktorfit.http.POST

/**
 * The push-registration API (Ktorfit service): registers and unregisters this device's push
 * token. [com.telmelia.network.ktor.service.NotificationServiceImpl] implements it.
 */
interface NotificationService {
    @POST("device/unregister")
    suspend fun deregister(@Header("Authorization") authToken: String, @Body request: DeregisterDeviceRequest): NetworkResult<Unit>

    @POST("device/register")
    suspend fun register(@Header("Authorization") authToken: String, @Body request: RegisterDeviceRequest): NetworkResult<Unit>
}
