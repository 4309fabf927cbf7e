package unnamed

import androidx.annotation.DrawableRes

/** The Home toolbar's filter icon (HomeToolbarState.filterIcon), drawn by HomeScreenUi. */
data class ToolbarIcon(@DrawableRes val icon: Int)
