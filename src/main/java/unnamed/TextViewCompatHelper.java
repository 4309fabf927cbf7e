package unnamed;

import android.widget.TextView;

/**
 * The TextView methods called here need API level 26 or later, so callers must check the level
 * first.
 */
public abstract class TextViewCompatHelper {
    /**
     * The platform reads minLines and maxLines as minimum and maximum text sizes in the given
     * unit.
     */
    public static void setAutoSizeUniform(TextView textView, int minLines, int maxLines, int stepSize, int unit) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(minLines, maxLines, stepSize, unit);
    }

    public static void setAutoSizePresetSizes(TextView textView, int[] autoSizePresetSizes, int unit) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(autoSizePresetSizes, unit);
    }

    public static boolean setFontVariation(TextView textView, String fontVariation) {
        // The platform returns false when it rejects the settings string.
        return textView.setFontVariationSettings(fontVariation);
    }

    public static int getAutoSizeGranularity(TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }
}
