/*
 * Data class holding only a key string, with no other members.
 */
package unnamed

data class NumberTemplate(
    val key: String
) {

}
