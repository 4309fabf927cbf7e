/*
 * Finds the text classifier for a TextView through the TextClassificationManager system service of
 * the view's context.
 */
package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public abstract class TextClassifierHelper {
    public static TextClassifier textClassifierFor(TextView text) {
        TextClassificationManager textClassificationManager = (TextClassificationManager) text.getContext().getSystemService(TextClassificationManager.class);
        // Falls back to the no-op classifier when the system service lookup returns null.
        return textClassificationManager != null ? textClassificationManager.getTextClassifier() : TextClassifier.NO_OP;
    }
}
