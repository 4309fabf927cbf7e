/*
 * Filter for one direct number with a search query and a list of activities to exclude; that list
 * is what getItems exposes.
 */
package unnamed

data class DirectNumberFilter(
    val query: String,
    val directNumberId: DirectNumberId,
    val excludeActivities: ArrayList<Any>
) : ItemsContainer {
    override fun getItems(): List<Any> = this.excludeActivities

    override fun hashCode(): Int {
        var result = query.hashCode() * 31
        result = (result + excludeActivities.hashCode()) * 31
        // Combines the three hashes as ((query*31)+list)*31+id, so the hash covers the same fields
        // as the generated equals.
        return directNumberId.hashCode() + result
    }

    /**
     * Text form is labelled DirectNumber and lists the id last.
     */
    override fun toString(): String =
        "DirectNumber(query=$query, excludeActivities=$excludeActivities, directNumberId=$directNumberId)"
}
