package unnamed

import com.stripe.android.identity.networking.Resource

/** A container for all the data collected for an individual. */
data class IndividualCollectedStates(
    var name: Resource,
    var dob: Resource,
    var idNumber: Resource,
    var address: Resource,
    var phone: Resource
)
