package unnamed

import com.telmelia.network.api.model.response.billing.SubscriptionResponse
import com.telmelia.network.api.model.response.billing.VerificationSessionResponse
import com.telmelia.network.api.model.response.billing.CapabilityResponse
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.POST

/**
 * The billing API (Ktorfit service): the subscription, the capabilities, and a new
 * identity-verification session; the paths carry no id (the compiled url builders,
 * ServiceEndpointBuilder, join only these literals to the base URL). BillingServiceImpl implements it.
 */
interface BillingService {
    @GET("subscription")
    suspend fun getSubscription(): NetworkResult<SubscriptionResponse>

    @GET("capability")
    suspend fun getCapabilities(): NetworkResult<List<CapabilityResponse>>

    @POST("subscription/setupMobileKYC")
    suspend fun createVerificationSession(): NetworkResult<VerificationSessionResponse>
}
