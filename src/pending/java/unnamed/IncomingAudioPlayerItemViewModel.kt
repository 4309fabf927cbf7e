/*
 * List item for incoming audio. It passes the formatter, id, url, duration and both callbacks to
 * q51, and it fixes the layout and the item id.
 */
package unnamed

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import com.telmelia.R

data class IncomingAudioPlayerItemViewModel(
    private val durationFormatter: DurationFormatter,
    private val id: String,
    private val url: String,
    private val mimeType: String?,
    private val duration: Int?,
    private val fileName: String,
    @param:ColorInt private val tint: Int,
    @param:ColorInt private val textColor: Int,
    private val onSlidingChange: (String, Int, Int, Int) -> Unit,
    private val onStartPauseClicked: (Int, String, Int) -> Unit,
) : q51(durationFormatter, id, url, duration, onSlidingChange, onStartPauseClicked) {
    @LayoutRes
    override val layoutResId: Int = R.layout.conv_item_audio_player_incoming
    /**
     * Uses the constructor id as the list item id.
     */
    override val itemId: String = id
}
