/*
 * Groups contacts, formatted file sizes and audios as untyped maps, printed as State.
 */
package unnamed

data class ContactsState(
    val contacts: Map<Any?, Any?>,
    val formattedFileSizes: Map<Any?, Any?>,
    val audios: Map<Any?, Any?>
) {
    override fun toString(): String =
        "State(contacts=$contacts, formattedFileSizes=$formattedFileSizes, audios=$audios)"
}
