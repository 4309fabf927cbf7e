/*
 * Holds one GraphQL typename and prints it as Activity1(__typename=...), so the label differs from
 * the class name.
 */
package unnamed

data class ActivityRef(
    val typename: String
) {
    override fun toString(): String {
        return "Activity1(__typename=" + typename + ")"
    }
}
