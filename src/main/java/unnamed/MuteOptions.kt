package unnamed

import androidx.annotation.StringRes
import com.telmelia.R
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

/**
 * One mute length before its label is read: how long, the label's string, and whether it is flagged
 * destructive (only the turn-off entry is).
 */
internal data class MuteDuration(val duration: Duration, @StringRes val label: Int, val isDestructive: Boolean = false)

/**
 * The lengths the do-not-disturb and mute-number sheets offer (the
 * lengths are the older PhoneSettingsFragment's: 30 minutes, 1, 8 and 24 hours, until further notice
 * as 52,560,000 minutes).
 */
internal object MuteOptions {
    val options = listOf(
        MuteDuration(30.minutes, R.string.dnd_item_30_minutes),
        MuteDuration(1.hours, R.string.dnd_item_1_hour),
        MuteDuration(8.hours, R.string.dnd_item_8_hours),
        MuteDuration(24.hours, R.string.dnd_item_24_hours),
        MuteDuration(52_560_000.minutes, R.string.dnd_item_until_further_notice),
    )
}
