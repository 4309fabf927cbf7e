/*
 * Describes an additional call that was put on hold: its room, title, hold time, external
 * participants' hold state, transfer state and mode.
 */
package unnamed

import com.telmelia.feature.call.ongoing.CallScreenState.AdditionalCallItem.Call.Mode
import kotlin.time.Instant

data class Call(
    val roomId: String,
    val title: String,
    val putOnHoldAt: Instant,
    val areAllExternalParticipantsOnHold: Boolean,
    val isTransferring: Boolean,
    val mode: Mode,
) : AdditionalCallItem
