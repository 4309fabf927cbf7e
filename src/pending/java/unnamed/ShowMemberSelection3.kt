/*
 * MemberSelectionAction carrying a search phrase, which alone decides equality and hash; it prints
 * as ShowMemberSelection.
 */
package unnamed

public class ShowMemberSelection3(
    @JvmField public val searchPhrase: String
) : MemberSelectionAction {
    override fun equals(other: Any?) = this === other || (other is ShowMemberSelection3 &&
            searchPhrase == other.searchPhrase)

    override fun hashCode() = searchPhrase.hashCode()

    override fun toString() = "ShowMemberSelection(searchPhrase=$searchPhrase)"
}
