/*
 * The constructor rejects an empty pattern and accepts null. For example, Metadata("1", "US", "")
 * throws IllegalArgumentException.
 */
package unnamed

data class Metadata(
    val prefix: String,
    val regionCode: String,
    val pattern: String? = null
) {
    init {
        if (pattern != null) {
            require(pattern.isNotEmpty()) { "Pattern should not be empty. Set it to null if it's missing." }
        }
    }
}
