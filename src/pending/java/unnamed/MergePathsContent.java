/*
 * Lottie shape model for merge paths that keeps the merge mode and hidden flag, and turns them
 * into MergePaths content only when the merge-paths feature flag is enabled.
 */
package unnamed;

import com.airbnb.lottie.LottieFeatureFlag;
import com.airbnb.lottie.model.content.MergePaths$MergePathsMode;

import java.util.HashSet;

public final class MergePathsContent implements ShapeContent {
    public final MergePaths$MergePathsMode mode;
    public final boolean hidden;

    public MergePathsContent(final String s, final MergePaths$MergePathsMode mode, final boolean hidden) {
        this.mode = mode;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(final com.airbnb.lottie.b b, final LottieComposition lottieComposition, final LayerModel layerModel) {
        // Without MergePathsApi19 in the flag set, the method logs a one-time warning and returns
        // null instead of content.
        if (!((HashSet) b.j0.e).contains(LottieFeatureFlag.MergePathsApi19)) {
            LottieLogger.warnOnce("Animation contains merge paths but they are disabled.");
            return null;
        }
        return new MergePaths(this);
    }

    @Override
    public final String toString() {
        // Prints only the mode.
        final StringBuilder sb = new StringBuilder("MergePaths{mode=");
        sb.append(this.mode);
        sb.append('}');
        return sb.toString();
    }
}
