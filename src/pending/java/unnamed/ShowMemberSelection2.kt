/*
 * Member selection action that carries the search phrase and the IntRange of text it is meant to
 * replace.
 */
package unnamed

class ShowMemberSelection2(val searchPhrase: String, val replacementRange: IntRange) : MemberSelectionAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ShowMemberSelection2) {
            val selection = other
            if (this.searchPhrase != selection.searchPhrase) return false
            // IntRange equality compares the bounds, not object identity, and treats any two empty
            // ranges as equal. IntRange's hash matches this by giving every empty range the same
            // value.
            if (this.replacementRange != selection.replacementRange) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = this.searchPhrase.hashCode()
        result = 31 * result + this.replacementRange.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShowMemberSelection(" + "searchPhrase=" + this.searchPhrase + ", replacementRange=" + this.replacementRange + ")"
    }

}
