/*
 * Main-fragment event carrying an optional number and action; either may be null.
 */
package unnamed

data class ShowDial(
  val number: String?,
  val action: String?
) : MainFragmentEvent
