/*
 * Pairs an icon with a text string as one immutable footer state value.
 */
package unnamed

import com.telmelia.designsystem.theme.Icon

data class ActivityFooterState(
    val icon: Icon,
    val text: String,
)
