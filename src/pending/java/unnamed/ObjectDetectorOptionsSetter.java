/*
 * Adapts one ObjectDetectorOptions builder setter to a Consumer, with kind choosing which option
 * each accepted value is written to.
 */
package unnamed;

import com.google.mediapipe.tasks.vision.objectdetector.proto.ObjectDetectorOptionsProto;

import java.util.function.Consumer;

public final class ObjectDetectorOptionsSetter implements Consumer {
    // 0 sets the display names locale, 1 the max results, any other value the score threshold
    public final int kind;
    public final ObjectDetectorOptionsProto.ObjectDetectorOptions.Builder builder;

    public ObjectDetectorOptionsSetter(ObjectDetectorOptionsProto.ObjectDetectorOptions.Builder builder, int n) {
        this.kind = n;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        // The value is cast to the setter's type, so a wrong type throws ClassCastException, and a
        // null Float or Integer throws NullPointerException on unboxing.
        switch (this.kind) {
            default: {
                this.builder.setScoreThreshold(((Float)value).floatValue());
                return;
            }
            case 1: {
                this.builder.setMaxResults(((Integer)value).intValue());
                return;
            }
            case 0: 
        }
        this.builder.setDisplayNamesLocale((String)value);
    }
}
