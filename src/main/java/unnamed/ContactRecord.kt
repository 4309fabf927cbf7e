/*
 * Pairs a contact id with its notes connection, printed as Contact(...).
 */
package unnamed

data class ContactRecord(@JvmField val id: String, @JvmField val notes: NotesConnection) {
    override fun toString(): String {
        return "Contact(id=$id, notes=$notes)"
    }
}
