/*
 * A Tag that pairs two editable TextFieldState values, name and value; toString labels it Date.
 */
package unnamed

public data class DateEntry(
  val name: TextFieldState,
  val value: TextFieldState
) : Tag {

  public override fun toString(): String = "Date(name=$name, value=$value)"
}
