/*
 * Data class whose generated equals compares all three properties; its hashCode and toString use
 * their own order, isSaving before errorText.
 */
package unnamed

data class RenameDialogState2(
    val initialName: String,
    val errorText: String?,
    val isSaving: Boolean,
) {
    override fun hashCode(): Int = (initialName.hashCode() * 31 + isSaving.hashCode()) * 31 + (errorText?.hashCode() ?: 0)

    override fun toString(): String = "RenameDialog(initialName=$initialName, isSaving=$isSaving, errorText=$errorText)"
}
