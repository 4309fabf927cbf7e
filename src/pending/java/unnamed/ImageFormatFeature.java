/*
 * Describes a camera feature of type IMAGE_FORMAT whose capture output format is always 1.
 * toString turns that format code into a readable label.
 */
package unnamed;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;

public final class ImageFormatFeature extends CameraFeature {
    public final int imageCaptureOutputFormat;
	public final FeatureTypeInternal featureType;

    public ImageFormatFeature() {
        this.imageCaptureOutputFormat = 1;
        this.featureType = FeatureTypeInternal.IMAGE_FORMAT;
    }

    @Override
	public final FeatureTypeInternal getFeatureType() {
		return this.featureType;
	}

    @Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("ImageFormatFeature(imageCaptureOutputFormat=");
		int outputFormat = imageCaptureOutputFormat;
		// Format 0 gives JPEG, 1 gives JPEG_R, and any other n gives UNDEFINED(n), e.g. 5 gives
		// UNDEFINED(5).
		return StringBuilders.appendAndClose(builder, outputFormat != 0 ? outputFormat != 1 ? StringBuilders2.buildStringWithCharInt("UNDEFINED(", ')', outputFormat) : "JPEG_R" : "JPEG", ')');
	}
}
