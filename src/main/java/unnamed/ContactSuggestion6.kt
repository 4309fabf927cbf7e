/*
 * Value holder pairing an id with optional initials; equality and hash use both fields, so two
 * suggestions match only when id and initials are equal, null initials included.
 */
package unnamed

class ContactSuggestion6(val id: String, val initials: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ContactSuggestion6 && this.id == other.id && this.initials == other.initials
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (initials?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContactSuggestion(id=$id, initials=$initials)"
    }
}
