package unnamed

/**
 * An activity node of a conversation (`node { __typename id ... on Message { ... } ... on Call { ... } }` in
 * InternalThreadComments' document), as its reader MessageAdapter builds it of typename, id and the
 * Message (OnMessage2) and Call (OnCall3) branches, each null where the typename does not match.
 */
data class Message4(
    @JvmField val typename: String,
    @JvmField val id: String,
    @JvmField val thread: OnMessage2?,
    @JvmField val call: OnCall3?,
)
