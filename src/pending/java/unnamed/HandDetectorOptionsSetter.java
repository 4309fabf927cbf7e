/*
 * Consumer that writes one option into a shared MediaPipe hand detector options builder. Selector
 * 0 sets the number of hands from an Integer, and any other selector sets the minimum detection
 * confidence from a Float.
 */
package unnamed;

import com.google.mediapipe.tasks.vision.handdetector.proto.HandDetectorGraphOptionsProto;

import java.util.function.Consumer;

public final class HandDetectorOptionsSetter implements Consumer {
    public final int selector;

    public HandDetectorOptionsSetter(HandDetectorGraphOptionsProto.HandDetectorGraphOptions.Builder builder, int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    public final HandDetectorGraphOptionsProto.HandDetectorGraphOptions.Builder builder;

    @Override
    public final void accept(Object arg) {
        switch (selector) {
            case 0:
                // A value of the wrong boxed type fails the cast with ClassCastException, and a
                // null value fails at unboxing.
                builder.setNumHands(((Integer) arg).intValue());
                break;
            default:
                builder.setMinDetectionConfidence(((Float) arg).floatValue());
                break;
        }
    }
}
