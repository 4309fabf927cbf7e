/*
 * Matcher that succeeds only when the given range of text equals one fixed string.
 */
package unnamed

class PredefinedStringMatcher(
    val predefinedString: String
) : StringMatcher("the predefined string $predefinedString", predefinedString.length) {
    override fun match(
        text: CharSequence,
        from: Int,
        to: Int,
        data: Any?
    ): MatchResult2? {
        val actual = text.subSequence(from, to).toString()

        // A null result means the text matched; any other result reports the mismatch.
        if (actual == predefinedString) return null

        return MismatchResult(predefinedString, 3)
    }
}
