package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.telmelia.R

/**
 * Loading placeholders, for compiled-form
 * callers that pass their composer and default mask.
 */
object Shimmer {
    /** A box in the placeholder colour, in [shape] (mask bit 1: left out, a 4 dp rounded shape). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun placeholderBox(modifier: Modifier, shape: Shape?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            val boxShape = if (defaults and 2 != 0 || shape == null) RoundedCornerShape(4.dp) else shape
            Box(modifier.background(colorResource(R.color.gray_5), boxShape))
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
