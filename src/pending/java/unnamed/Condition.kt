/*
 * Selectable condition entry with Int title and subtitle, a selected flag and a type.
 */
package unnamed

data class Condition(
    val title: Int,
    val subtitle: Int,
    val isSelected: Boolean,
    val type: ConditionType
)
