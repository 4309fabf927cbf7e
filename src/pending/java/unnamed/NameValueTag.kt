package unnamed

data class NameValueTag(
  val name: TextFieldState,
  val value: TagsField
) : Tag {
  /**
   * Printed with the label Tags, which differs from this class name.
   */
  override fun toString(): String = "Tags(name=$name, value=$value)"
}
