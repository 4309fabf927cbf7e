package unnamed

import com.telmelia.designsystem.theme.Icon

/**
 * Selection state is part of equality, so toggling isSelected gives an unequal Filter.
 */
data class Filter(
    val id: FilterId,
    val isSelected: Boolean,
    val text: String,
    val icon: Icon,
)
