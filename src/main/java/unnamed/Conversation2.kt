/*
 * Conversation data with an id, an optional name, participants, a phone channel and the latest
 * activity, each exposed as a Java field.
 */
package unnamed

data class Conversation2(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val participants: List<Participant8>,
    @JvmField val phoneChannel: PhoneChannelSymbol?,
    @JvmField val mostRecentActivity: RecentActivity?
)
