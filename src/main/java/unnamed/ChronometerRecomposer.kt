/*
 * Holds the arguments of one Chronometer call and replays them through
 * ChronometerDisplay.Chronometer when invoked with a composer. The stored changed flags get bit 0
 * set and then pass through ChangedFlags.update. The defaults pass as stored, and the flags given
 * to invoke are ignored.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.telmelia.designsystem.components.chronometer.ChronometerDisplay
import java.time.Instant

/**
 * Re-runs Chronometer with its captured arguments; changed gets bit 0 set, defaults pass as
 * captured.
 */
class ChronometerRecomposer(
    private val instant: Instant,
    private val isRunning: Boolean,
    private val isHighlighted: Boolean,
    private val content: ComposableLambda,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ChronometerDisplay.Chronometer(
            instant,
            isRunning,
            isHighlighted,
            content,
            composer,
            ChangedFlags.update(changed or 1),
            defaults,
        )
    }
}
