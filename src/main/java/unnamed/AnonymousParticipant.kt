/*
 * Holds the typename, phone number and avatar of a participant; toString labels it
 * OnAnonymousParticipant.
 */
package unnamed

data class AnonymousParticipant(
    val __typename: String,
    val phoneNumber: PhoneNumber7,
    val anonymousAvatar: AnonymousAvatar
) {

    override fun toString(): String =
        "OnAnonymousParticipant(__typename=$__typename, phoneNumber=$phoneNumber, anonymousAvatar=$anonymousAvatar)"
}
