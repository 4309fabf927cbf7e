/*
 * Fragment data for one call activity: its id, creation instant, direction, status, and a
 * voicemail that may be null.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import com.telmelia.graphql.api.type.ActivityDirection
import kotlin.time.Instant

data class CallActivityFields(
  @JvmField val id: String,
  @JvmField val createdAt: Instant,
  @JvmField val direction: ActivityDirection,
  @JvmField val voicemail: Voicemail2?,
  @JvmField val status: OnCallStatus,
) : Fragment.Data
