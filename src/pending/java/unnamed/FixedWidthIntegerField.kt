package unnamed

/**
 * Matches a numeric field with an optional minimum and maximum length.
 *
 */
internal class FixedWidthIntegerField(val minLength: Int?, val maxLength: Int?, val converter: NamedAction, fieldName: String, val negative: Boolean) :
        FieldMatcher(fieldName, if (minLength == maxLength) minLength else null) {

    /**
     * requiredLength is set only when minLength equals maxLength. Up to 9 digits (at most
     * 999,999,999) always fits in an Int.
     */
    init {
        // Check required length (must be 1 to 9)
        if (this.requiredLength != null && this.requiredLength !in 1..9) {
            throw IllegalArgumentException("Invalid length for field $fieldName: $requiredLength")
        }
    }

    override fun parse(value: CharSequence, start: Int, end: Int, data: Any?): MatchResult2? {

        // Bounds checking
        if (maxLength != null && end - start > maxLength) {
            return Logger3(maxLength, 7)
        }
        if (minLength != null && end - start < minLength) {
            return Logger3(minLength, 6)
        }

        // Parse the (unsigned) value; a negative result means it overflowed
        var intValue: Int? = 0
        for (i in start until end) {
            // Assumes every char is a digit. Each step shifts one decimal place, so "42" gives 4,
            // then 42.
            intValue = intValue!! * 10 + (value[i] - '0')
            if (intValue < 0) {
                intValue = null
                break
            }
        }
        if (intValue == null) {
            return MultiModeHandler.PARSER_ZERO
        }

        // Handle negative numbers
        if (negative) {
            // The sign is applied after parsing, so the unsigned digits are limited to
            // Int.MAX_VALUE.
            intValue = -intValue
        }

        // Apply converter to get resulting action
        val result = converter.process(data, intValue) ?: return null
        return TypedDelegate(result, 5)
    }
}
