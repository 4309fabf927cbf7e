package unnamed

/** The vCard text escapes. */
object VCardText {
        @JvmStatic
        fun unescapeNewlines(input: String): String {
            // Example: the characters a \ n b \ \ become a, line break, b, backslash.
            return buildString {
                var i = 0
                while (i < input.length) {
                    val current = input[i]
                    val next = input.getOrNull(i + 1)
                    // A backslash keeps the following character, except n/N which become a line break
                    if (current == '\\' && next != null) {
                        append(if (next != 'n' && next != 'N') next else '\n')
                        i += 2
                        continue
                    }

                    // A trailing lone backslash has no following character and is copied as is.
                    append(current)
                    i++
                }
            }
        }
}
