/*
 * Holds a typename string and an optional unexpected-error variant.
 */
package unnamed

data class ContactDeleteAllMatches(
    @JvmField val __typename: String,
    @JvmField val onContactUnexpectedError: ContactUnexpectedError3?
)
