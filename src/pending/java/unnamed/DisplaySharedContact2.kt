/*
 * Action holding contact JSON, printed through JsonContact.describe rather than raw.
 */
package unnamed

data class DisplaySharedContact2(
    val jsonContact: String
) : Action3 {
    override fun toString() = "DisplaySharedContact(jsonContact=${JsonContact.describe(jsonContact)})"
}
