/*
 * A Consumer that writes one setting, chosen by option, into a pose detector graph options
 * builder. Option 0 sets the minimum detection confidence, 1 sets the minimum suppression
 * threshold, and any other value sets the number of poses.
 */
package unnamed;

import com.google.mediapipe.tasks.vision.posedetector.proto.PoseDetectorGraphOptionsProto;

import java.util.function.Consumer;

public final class PoseDetectorOptionSetter implements Consumer {
    public final int option;
    public final PoseDetectorGraphOptionsProto.PoseDetectorGraphOptions.Builder builder;

    public PoseDetectorOptionSetter(PoseDetectorGraphOptionsProto.PoseDetectorGraphOptions.Builder builder, int option) {
        this.option = option;
        this.builder = builder;
    }

    @Override
    public final void accept(Object p0) {
        int option = this.option;
        PoseDetectorGraphOptionsProto.PoseDetectorGraphOptions.Builder builder = this.builder;
        // The argument's type must match the option: Float for 0 and 1, Integer otherwise. A
        // mismatch throws ClassCastException, and null throws NullPointerException on unboxing.
        switch (option) {
            case 0:
                {
                    float minPoseDetectionConfidence = ((Float) p0).floatValue();
                    builder.setMinDetectionConfidence(Float.valueOf(minPoseDetectionConfidence));
                    return;
                }
            case 1:
                {
                    float minSuppressionThreshold = ((Float) p0).floatValue();
                    builder.setMinSuppressionThreshold(Float.valueOf(minSuppressionThreshold));
                    return;
                }
            default:
                {
                    int numPoses = ((Integer) p0).intValue();
                    builder.setNumPoses(Integer.valueOf(numPoses));
                    return;
                }
        }
    }
}
