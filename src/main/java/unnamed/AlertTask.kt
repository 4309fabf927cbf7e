/*
 * Holds a task's id, optional title and optional phone channel as fragment data.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class AlertTask(@JvmField val id: String, @JvmField val title: String?, @JvmField val phoneChannel: PhoneChannel7?) : Fragment.Data
