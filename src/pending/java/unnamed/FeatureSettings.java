/*
 * Immutable value object holding one set of camera feature choices: a mode, a bit depth, several
 * on/off flags and a target frame-rate range. The constructor rejects a null range. equals,
 * hashCode and toString all cover the same ten fields, so two instances built from equal inputs
 * act as one key in hash-based collections.
 */
package unnamed;

import android.util.Range;

public final class FeatureSettings {
    public final int cameraMode;
    public final boolean hasVideoCapture;
    public final boolean featureComboInvocation;
    public final boolean highSpeedOn;
    public final boolean previewStabilizationOn;
    public final boolean requiresFeatureComboQuery;
    public final boolean strictFpsRequired;
    public final int requiredMaxBitDepth;
    public final boolean ultraHdrOn;
    public final Range targetFpsRange;

    /**
     * Parameters come in a different order from the field declarations, for example
     * requiredMaxBitDepth third and targetFpsRange ninth, so callers must follow this signature
     * rather than the field list.
     */
    public FeatureSettings(int newCameraMode, boolean newHasVideoCapture, int newRequiredMaxBitDepth,
                           boolean newPreviewStabilizationOn, boolean newUltraHdrOn, boolean newHighSpeedOn, boolean newFeatureComboInvocation,
                           boolean newRequiresFeatureComboQuery, Range newTargetFpsRange, boolean newStrictFpsRequired) {
        cameraMode = newCameraMode;
        hasVideoCapture = newHasVideoCapture;
        requiredMaxBitDepth = newRequiredMaxBitDepth;
        previewStabilizationOn = newPreviewStabilizationOn;
        ultraHdrOn = newUltraHdrOn;
        highSpeedOn = newHighSpeedOn;
        featureComboInvocation = newFeatureComboInvocation;
        requiresFeatureComboQuery = newRequiresFeatureComboQuery;
        // A null range is reported through Preconditions6.throwNullPointer with the text Null
        // getTargetFpsRange, and the throw after it also ends construction, so no instance holds a
        // null range.
        if (newTargetFpsRange != null) {
            targetFpsRange = newTargetFpsRange;
            strictFpsRequired = newStrictFpsRequired;
        } else {
            Preconditions6.throwNullPointer("Null getTargetFpsRange");
            throw null;
        }
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof FeatureSettings) {
            FeatureSettings that = (FeatureSettings)other;
            // Primitives compare with ==, and the range with Range.equals, which cannot meet a
            // null range because the constructor forbids one.
            return cameraMode == that.cameraMode &&
                    hasVideoCapture == that.hasVideoCapture &&
                    requiredMaxBitDepth == that.requiredMaxBitDepth &&
                    previewStabilizationOn == that.previewStabilizationOn &&
                    ultraHdrOn == that.ultraHdrOn &&
                    highSpeedOn == that.highSpeedOn &&
                    featureComboInvocation == that.featureComboInvocation &&
                    requiresFeatureComboQuery == that.requiresFeatureComboQuery &&
                    targetFpsRange.equals(that.targetFpsRange) &&
                    strictFpsRequired == that.strictFpsRequired;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Starts from cameraMode ^ 1000003, then for each later field multiplies by 1000003 and
        // XORs in that field, letting int overflow wrap. Booleans contribute 1231 or 1237, as
        // Boolean.hashCode does. For example, cameraMode 1 gives 1 ^ 1000003 = 1000002 before the
        // first multiply.
        return (((((((((cameraMode ^ 1000003) * 1000003 ^
                (hasVideoCapture ? 1231 : 1237)) * 1000003 ^
                requiredMaxBitDepth) * 1000003 ^
                (previewStabilizationOn ? 1231 : 1237)) * 1000003 ^
                (ultraHdrOn ? 1231 : 1237)) * 1000003 ^
                (highSpeedOn ? 1231 : 1237)) * 1000003 ^
                (featureComboInvocation ? 1231 : 1237)) * 1000003 ^
                (requiresFeatureComboQuery ? 1231 : 1237)) * 1000003 ^
                targetFpsRange.hashCode()) * 1000003 ^
                (strictFpsRequired ? 1231 : 1237);
    }

    public final String toString() {
        // The labels use getter-style names such as getCameraMode; the final boolean and the
        // closing brace are handed to RequestHelpers.appendBooleanAndString to finish the text.
        return RequestHelpers.appendBooleanAndString("}",
                new StringBuilder("FeatureSettings{getCameraMode=").append(cameraMode)
                        .append(", hasVideoCapture=").append(hasVideoCapture)
                        .append(", getRequiredMaxBitDepth=").append(requiredMaxBitDepth)
                        .append(", isPreviewStabilizationOn=").append(previewStabilizationOn)
                        .append(", isUltraHdrOn=").append(ultraHdrOn)
                        .append(", isHighSpeedOn=").append(highSpeedOn)
                        .append(", isFeatureComboInvocation=").append(featureComboInvocation)
                        .append(", requiresFeatureComboQuery=").append(requiresFeatureComboQuery)
                        .append(", getTargetFpsRange=").append(targetFpsRange)
                        .append(", isStrictFpsRequired="), strictFpsRequired);
    }
}
