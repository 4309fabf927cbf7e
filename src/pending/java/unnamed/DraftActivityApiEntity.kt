/*
 * Wraps a single activity API entity as a draft value.
 */
package unnamed

data class DraftActivityApiEntity(
    val activity: ActivityApiEntity,
)
