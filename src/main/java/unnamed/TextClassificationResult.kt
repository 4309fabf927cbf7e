/*
 * Bundles text, the selected range within it and the platform's classification of that selection.
 */
package unnamed

import android.view.textclassifier.TextClassification
import androidx.compose.ui.text.TextRange

data class TextClassificationResult(
    val text: CharSequence,
    val selection: TextRange,
    val textClassification: TextClassification
)
