package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * onMessage may be null, so not every activity carries a message.
 */
public data class AlertActivity(
    @JvmField val __typename: String,
    @JvmField val id: String,
    @JvmField val onMessage: OnMessageEvent?,
) : Fragment.Data
