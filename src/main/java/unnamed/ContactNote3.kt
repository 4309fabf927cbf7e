/*
 * Holds a note's type name, id and AlertContactNote, equal only when all three match. toString
 * prints it as "Note1" with the id under the key "id".
 */
package unnamed

public class ContactNote3(
    public val typeName: String,
    public val noteId: String,
    public val alertContactNote: AlertContactNote,
) {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ContactNote3 -> false
        this.typeName != other.typeName -> false
        this.noteId != other.noteId -> false
        this.alertContactNote != other.alertContactNote -> false
        else -> true
    }

    /**
     * Folds the field hashes in order as 31 * (31 * h(typeName) + h(noteId)) +
     * h(alertContactNote), so swapping the typeName and noteId values changes the result.
     */
    override fun hashCode(): Int {
        var result = this.typeName.hashCode()
        result = 31 * result + this.noteId.hashCode()
        result = 31 * result + this.alertContactNote.hashCode()
        return result
    }

    override fun toString(): String = "" +
        "Note1(" +
        "__typename=" + this.typeName +
        ", id=" + this.noteId +
        ", alertContactNote=" + this.alertContactNote +
        ")"
}
