package unnamed

import com.telmelia.network.api.model.response.billing.SubscriptionResponse
import com.telmelia.network.api.model.response.billing.VerificationSessionResponse
import com.telmelia.network.api.model.response.billing.CapabilityResponse
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.POST
import de.jensklingenberg.ktorfit.http.Path

/**
 * The billing API (Ktorfit service): an organization's subscription, a user's capabilities, and a
 * new identity-verification session. [com.telmelia.network.ktor.service.BillingServiceImpl]
 * implements it.
 */
interface BillingService {
    @GET("{orgId}")
    suspend fun getSubscription(@Path("orgId") orgId: String): NetworkResult<SubscriptionResponse>

    @GET("{userId}")
    suspend fun getCapabilities(@Path("userId") userId: String): NetworkResult<List<CapabilityResponse>>

    @POST("{userId}")
    suspend fun createVerificationSession(@Path("userId") userId: String): NetworkResult<VerificationSessionResponse>
}
