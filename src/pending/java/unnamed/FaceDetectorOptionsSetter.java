/*
 * A Consumer that writes one face detector option into a shared options builder. The kind given at
 * construction picks the option.
 */
package unnamed;

import com.google.mediapipe.tasks.vision.facedetector.proto.FaceDetectorGraphOptionsProto;

import java.util.function.Consumer;

public final class FaceDetectorOptionsSetter implements Consumer {
    public final int kind;
    public final FaceDetectorGraphOptionsProto.FaceDetectorGraphOptions.Builder builder;

    public FaceDetectorOptionsSetter(FaceDetectorGraphOptionsProto.FaceDetectorGraphOptions.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        switch(this.kind) {
            case 0: {
                // Kind 0 expects an Integer face count. Any other type throws ClassCastException,
                // and null throws NullPointerException on unboxing.
                this.builder.setNumFaces(((Integer)obj).intValue());
                return;
            }
            case 1: {
                // Kind 1 expects a Float, which is unboxed, so null fails.
                this.builder.setMinDetectionConfidence((Float)obj);
                return;
            }
            default: {
                // Any kind other than 0 or 1 sets the suppression threshold from a Float.
                this.builder.setMinSuppressionThreshold((Float)obj);
                return;
            }
        }
    }
}
