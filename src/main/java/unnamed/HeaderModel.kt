/*
 * Carries a header's title and subtitle along with the actions to run when close or more is
 * clicked.
 */
package unnamed

data class HeaderModel(
    val title: String,
    val subtitle: String,
    val onCloseClick: () -> Unit,
    val onMoreClick: () -> Unit
) {
    override fun toString(): String =
        "Model(title=$title, subtitle=$subtitle, onCloseClick=$onCloseClick, onMoreClick=$onMoreClick)"
}
