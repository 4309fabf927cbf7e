/*
 * Holds the search phrase and the optional selected phone number; hashCode and equals cover both
 * fields.
 */
package unnamed

data class SearchState(
    @JvmField val selectedPhoneNumber: PhoneNumber5?,
    @JvmField val searchPhrase: String
) {
    /**
     * Null counts as 0, so with no number selected the hash is searchPhrase.hashCode() * 31.
     */
    override fun hashCode(): Int = searchPhrase.hashCode() * 31 + (selectedPhoneNumber?.hashCode() ?: 0)

    override fun toString(): String = "State(searchPhrase=$searchPhrase, selectedPhoneNumber=$selectedPhoneNumber)"
}
