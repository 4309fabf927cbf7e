/*
 * Holds a set of paragraph-level text settings, checks the line height on creation, and can be
 * combined with another style through mergeWith. Equality, hashing and the text form all cover the
 * same nine properties, so styles with equal fields compare equal and hash alike.
 */
package unnamed

public class ParagraphStyle(
    public val textAlign: TextAlign,
    public val textDirection: TextDirection,
    public val lineHeight: TextUnit,
    public val textIndent: TextIndent?,
    public val platformStyle: PlatformParagraphStyle?,
    public val lineHeightStyle: LineHeightStyle?,
    public val lineBreak: LineBreak,
    public val hyphens: Hyphens,
    public val textMotion: TextMotion?,
) : TextAnnotation {
    init {
        // Unspecified is exempt; any other value must be non-negative, and writing the test as
        // !(value >= 0f) also rejects NaN. For example, -1f fails and 0f passes.
        if (lineHeight != TextUnit.Unspecified && !(lineHeight.value >= 0f))
            failPrecondition("lineHeight can't be negative (${lineHeight.value})")
    }

    public fun merge(other: ParagraphStyle?): ParagraphStyle {
        // A null style leaves this one as it is; otherwise the nine values of other are passed to
        // mergeWith, which produces the result.
        if (other == null) return this

        return this.mergeWith(
            other.textAlign,
            other.textDirection,
            other.lineHeight,
            other.textIndent,
            other.platformStyle,
            other.lineHeightStyle,
            other.lineBreak,
            other.hyphens,
            other.textMotion
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphStyle) return false

        if (textAlign != other.textAlign) return false
        if (textDirection != other.textDirection) return false
        if (lineHeight != other.lineHeight) return false
        if (textIndent != other.textIndent) return false
        if (platformStyle != other.platformStyle) return false
        if (lineHeightStyle != other.lineHeightStyle) return false
        if (lineBreak != other.lineBreak) return false
        if (hyphens != other.hyphens) return false
        if (textMotion != other.textMotion) return false

        return true
    }

    override fun hashCode(): Int {
        var result = textAlign.hashCode()
        result = 31 * result + textDirection.hashCode()
        result = 31 * result + lineHeight.hashCode()
        // textIndent, platformStyle, lineHeightStyle and textMotion are nullable; Kotlin's
        // hashCode on a null receiver gives 0, so these lines don't throw.
        result = 31 * result + textIndent.hashCode()
        result = 31 * result + platformStyle.hashCode()
        result = 31 * result + lineHeightStyle.hashCode()
        result = 31 * result + lineBreak.hashCode()
        result = 31 * result + hyphens.hashCode()
        result = 31 * result + textMotion.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints every property in declaration order.
        return "ParagraphStyle(" +
            "textAlign=$textAlign, " +
            "textDirection=$textDirection, " +
            "lineHeight=${lineHeight.toString()}, " +
            "textIndent=$textIndent, " +
            "platformStyle=$platformStyle, " +
            "lineHeightStyle=$lineHeightStyle, " +
            "lineBreak=$lineBreak, " +
            "hyphens=$hyphens, " +
            "textMotion=$textMotion" +
            ")"
    }
}
