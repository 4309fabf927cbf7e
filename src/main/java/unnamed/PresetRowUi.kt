/*
 * Display state for one preset row: label, optional subtitle, selection, edit icon, pills.
 */
package unnamed

data class PresetRowUi(
    val id: String,
    val label: String,
    val subtitle: String?,
    val isSelected: Boolean,
    val showEditIcon: Boolean,
    val pills: CustomTimePills?
)
