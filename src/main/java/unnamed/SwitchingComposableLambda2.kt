package unnamed

import androidx.compose.runtime.Composer as Composer2
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.ScheduleMessageScreenKt.ScheduleMessageScreen
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.ScheduleMessageViewModel
import unnamed.ComposeHelpers2.updateChangedFlags

/**
 * Lambda with two parameters whose behaviour is chosen by kind. The captured object and both
 * arguments are cast to the types that kind expects, so a mismatch throws ClassCastException. A
 * kind without a block here throws IllegalStateException.
 */
class SwitchingComposableLambda2 : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val captured: Any?

    /**
     * Runs the block of its kind: 25 draws the schedule sheet again for its view model (the
     * sheet's restart block). The other kinds' blocks are not part of this class.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        25 -> {
            val viewModel = captured as ScheduleMessageViewModel
            val it = p1 as Composer2
            val p = p2 as Int
            ScheduleMessageScreen(viewModel, it, updateChangedFlags(9))
            Unit
        }

        else -> throw IllegalStateException("SwitchingComposableLambda2 has no block of kind $kind")
    }

    /**
     * Creates the lambda for the given kind, with captured as its only state.
     */
    constructor(captured: Any?, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * The middle Int is not stored; only captured and kind are kept.
     */
    constructor(captured: Any?, ignored: Int, kind: Int) {
        this.kind = kind
        this.captured = captured
    }
}
