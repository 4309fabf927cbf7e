package steps

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One step of a step list: its icon and its text. */
data class StepItem(@DrawableRes val iconRes: Int, @StringRes val textRes: Int)
