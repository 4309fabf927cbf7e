/*
 * Conversation record pairing its id with a page of activities.
 */
package unnamed

data class Conversation(
    @JvmField val id: String,
    @JvmField val activities: ActivityPage2,
)
