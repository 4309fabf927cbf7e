/*
 * Navigation action to a screen; toString labels it "GoTo".
 */
package unnamed

data class NavigateTo(
  val screen: ViewStateMarker,
) : NavigationAction {
  override fun toString(): String = "GoTo(screen=$screen)"
}
