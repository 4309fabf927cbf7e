/*
 * Wraps the list of stale mobile voice push tokens as Apollo query data.
 */
package unnamed

import com.apollographql.apollo.api.Query

data class VoicePushTokensStaleMobileData(
    @JvmField val voicePushTokensStaleMobile: List<VoicePushTokensStaleMobile>
) : Query.Data
