/*
 * Static wrappers around Android platform and AndroidX calls that exist only on newer releases.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.os.Build;
import android.text.StaticLayout;
import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class CompatUtils {
    public static final void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    public static FeatureGroupResolver buildPipState(PictureInPictureUiState pictureInPictureUiState) {
        pictureInPictureUiState.getClass();
        // Every branch returns FeatureGroupResolver(20); the state getters are called only at SDK
        // levels that have them (isStashed from 31, isTransitioningToPip from 35), and their
        // results are discarded.
        if (Build.VERSION.SDK_INT >= 35) {
            pictureInPictureUiState.isStashed();
            pictureInPictureUiState.isTransitioningToPip();
            return new FeatureGroupResolver(20);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            pictureInPictureUiState.isStashed();
            return new FeatureGroupResolver(20);
        }
        return new FeatureGroupResolver(20);
    }

    public static void setContentVelocity(NestedScrollView scrollView, float f) {
        // A LinkageError, raised when the runtime lacks this method, is swallowed so the call
        // becomes a no-op.
        try {
            scrollView.setFrameContentVelocity(f);
        } catch (LinkageError unused) {
        }
    }

    public static void setStylusHandwriting(EditorInfo editorInfo, boolean z) {
        editorInfo.setStylusHandwritingEnabled(z);
    }
}
