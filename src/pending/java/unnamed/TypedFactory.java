/*
 * One class serves several factory and callback interfaces, and kind picks what each method does.
 * fromBundle maps kinds 13–21 to media bundle readers. mapChar and createFromSource each choose
 * between two tag-value variants. The static helpers build a message and throw.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Bundle;

import com.datadog.trace.core.propagation.ptags.TagElement$Encoding;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.mediapipe.framework.MediaPipeException;

public final class TypedFactory implements ValueFactory, Bundleable.Creator, ErrorCallback {
    /**
     * Shared instances for kinds 24–28. None of these kinds has its own case in the methods here,
     * so each takes the default branch.
     */
    public static final TypedFactory FACTORY_24 = new TypedFactory(24);
    public static final TypedFactory FACTORY_25 = new TypedFactory(25);
    public static final TypedFactory FACTORY_26 = new TypedFactory(26);
    public static final TypedFactory FACTORY_27 = new TypedFactory(27);
    public static final TypedFactory FACTORY_28 = new TypedFactory(28);
    public final int kind;

    public TypedFactory(int i) {
        this.kind = i;
    }

    public static CameraCharacteristics.Key getAvailableStreamUseCases() {
        return CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
    }

    /**
     * The message is str followed by obj, and i becomes the exception's error code.
     */
    public static void throwMediaPipeException(Object obj, int i, String str) {
        str = new StringBuilder(str).append(obj).toString();
        throw new MediaPipeException(i, str);
    }

    /**
     * Concatenates str, i, obj, i2 and a closing parenthesis. For example, str "size (", i 4, obj
     * " of " and i2 2 give "size (4 of 2)".
     */
    public static void throwFormattedIllegalArgument(Object obj, String str, int i, int i2) {
        str = new StringBuilder(str).append(i).append(obj).append(i2).append(')').toString();
        throw new IllegalArgumentException(str.toString());
    }

    /**
     * Failures reported here are ignored.
     */
    @Override
    public void onFailure(Exception exc) {
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 13:
                return ThumbRating.b(bundle);
            case 14:
                return Timeline.a(bundle);
            case 15:
                return Timeline.Period.a(bundle);
            case 16:
                return Timeline.Window.a(bundle);
            case 17:
                return TrackGroup.a(bundle);
            case 18:
                return TrackGroupArray.a(bundle);
            case 19:
                return TrackSelectionOverride.a(bundle);
            case 20:
                return TrackSelectionParameters.fromBundle(bundle);
            case 21:
                return Tracks.a(bundle);
            default:
                // Any kind outside 13–21, including the shared 24–28 instances, reads a
                // Tracks.Group.
                return Tracks.Group.a(bundle);
        }
    }

    public char mapChar(char c) {
        switch (this.kind) {
            // Kind 7 passes characters through unchanged; every other kind decodes them with
            // EncodedTagValue.decodeChar.
            case 7:
                return c;
            default:
                return EncodedTagValue.decodeChar(c);
        }
    }

    public Object createFromSource(int i, int i2, int i3, Object obj) {
        switch (this.kind) {
            // Kind 3 builds a ResourceKeyRegistry from the string and both bounds, ignoring i.
            // Other kinds wrap the sequence in an EncodedTagValue with a fixed encoding.
            case 3:
                return new ResourceKeyRegistry((String) obj, i2, i3);
            default:
                return new EncodedTagValue(TagElement$Encoding.DATADOG, i, (CharSequence) obj, i2, i3);
        }
    }
}
