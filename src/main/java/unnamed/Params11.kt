/*
 * Pairs a set of phone numbers with a set of conversation ids, where duplicates collapse and
 * entries may be null.
 */
package unnamed

internal data class Params11(
    val phoneNumbers: Set<String?>,
    val conversationIds: Set<String?>,
)
