package unnamed

data class ColorOption2(
  val name: String,
  val color: String,
) {
  /**
   * toString prints "Option" rather than the class name.
   */
  override fun toString(): String = "Option(name=$name, color=$color)"
}
