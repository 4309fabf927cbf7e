package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** Content slots left out by their callers. */
object DefaultContents {
    /** A row's trailing content that draws nothing. */
    @JvmField
    val emptyTrailing: Function3<RowScope, Composer, Int, Unit> = { _, _, _ -> }
}
