/*
 * Serializable event pairing a type string with its ReactionInfo. kotlinx.serialization generates
 * the serializer, and both fields decide equality and hash.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ReactionUpdate(
    @JvmField val type: String,
    @JvmField val reaction: ReactionInfo
) : ActivityCommentDeleteBase {
    override fun equals(other: Any?) = this === other || (other is ReactionUpdate &&
            type == other.type &&
            reaction == other.reaction
            )

    override fun hashCode() = type.hashCode() * 31 + reaction.hashCode()

    override fun toString(): String {
        return "ReactionUpdate(type=$type, reaction=$reaction)"
    }
}
