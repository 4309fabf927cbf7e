/*
 * A Qualifier identified only by its language: it equals an instance of the exact same class with
 * the same language, and hashes as that string.
 */
package unnamed

class LanguageQualifier(
    val language: String,
) : Qualifier {
    override fun equals(other: Any?) =
        this === other ||
            (other != null && javaClass == other.javaClass && language == (other as LanguageQualifier).language)

    override fun hashCode() = language.hashCode()

    override fun toString() = "LanguageQualifier(language='$language')"
}
