/*
 * Carries the id of the unpinned conversation, exposed as a JVM field.
 */
package unnamed

public data class OnConversationUnpinSuccess(
    @JvmField val unpinnedConversationId: String,
)
