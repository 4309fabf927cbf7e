/*
 * Apollo fragment data for one alert text segment, with optional mention details.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class AlertTextSegment(
    val __typename: String,
    val rawText: String,
    val onMentionTextSegment: OnMentionTextSegment?,
) : Fragment.Data
