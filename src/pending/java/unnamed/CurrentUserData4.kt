/*
 * Wraps the me value; toString prints it as Data(me=...).
 */
package unnamed

data class CurrentUserData4(
    val me: ViewModelData
) : SyncScope {
    override fun toString(): String = "Data(me=$me)"
}
