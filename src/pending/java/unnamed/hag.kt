package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.o0

/**
 * mutate casts to o0, so any other implementation throws ClassCastException.
 */
interface Mutator {
    companion object {
        // Runs the block with the default priority on the only implementation.
        @JvmStatic
        suspend fun mutate(
            mutator: Mutator,
            block: suspend Mutator.() -> Unit
        ) = (mutator as o0).d(MutatePriority.Default, block)
    }
}
