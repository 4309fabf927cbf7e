/*
 * An internal TagAction holding one name string; equality is by that name alone.
 */
package unnamed

internal data class RecolorTag(
  val name: String
) : TagAction
