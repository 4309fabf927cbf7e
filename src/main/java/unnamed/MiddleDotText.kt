package unnamed

class MiddleDotText : SeparatorIcon {
    /**
     * All instances compare equal, which the constant hashCode below keeps consistent.
     */
    override fun equals(other: Any?): Boolean = this === other || other is MiddleDotText

    // Hash code of the text "\u00B7".
    override fun hashCode(): Int = 183

    override fun toString(): String = "Text(text=\u00B7)"
}
