package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** A semantics block that sets nothing; [kind] tells the call sites apart. */
class SemanticsLambda(@JvmField val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
