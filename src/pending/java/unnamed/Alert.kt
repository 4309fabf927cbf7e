/*
 * Immutable alert record with an author, a title, a subtitle, an optional body, an opened flag and
 * an optional destination screen.
 */
package unnamed

data class Alert(
    val id: String,
    val author: UserInfo4?,
    val title: MessageBody,
    val subtitle: MessageBody,
    val body: MessageBody?,
    val isOpened: Boolean,
    val destinationScreen: ViewStateMarker?,
) {
    companion object
}
