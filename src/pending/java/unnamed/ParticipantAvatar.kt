/*
 * Pairs a PhoneChannelKey identity with its CallAvatar as one value.
 */
package unnamed

data class ParticipantAvatar(
    val identity: PhoneChannelKey,
    val avatar: CallAvatar
)
