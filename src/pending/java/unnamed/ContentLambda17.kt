/*
 * Draws content inside a top-start Box whose alpha is read from alphaProvider in a graphics layer,
 * and provides iconColor and mergedTitleTextStyle to that content.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.internal.ProvideContentColorTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer

@Composable
internal fun ContentLambda17(
    shouldIconTrimTopPadding: Modifier,
    alphaProvider: AlphaProvider,
    iconColor: Long,
    mergedTitleTextStyle: TextStyle2,
    content: @Composable () -> Unit
) {
    // The layer block is only rebuilt when the provider changes
    val layerBlock = remember<GraphicsLayerScope.() -> Unit>(alphaProvider) {
        { alpha = alphaProvider.invoke() }
    }
    // Alpha is set inside the layer block rather than passed as a value. So when the provider
    // reads state, a change reapplies only the layer and does not recompose this Box.
    Box(
        modifier = shouldIconTrimTopPadding.graphicsLayer(layerBlock),
        contentAlignment = Alignment.TopStart
    ) {
        ProvideContentColorTextStyle(iconColor, mergedTitleTextStyle, content)
    }
}
