package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * Only id is required; title and phoneChannel may both be null.
 */
data class AlertTask(val id: String, val title: String?, val phoneChannel: PhoneChannel7?) : Fragment.Data
