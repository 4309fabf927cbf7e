/*
 * Applies a ClassifierOptions value to a HandGestureRecognizerGraphOptions builder by calling
 * GestureRecognizerOptions.e when kind is 0 and GestureRecognizerOptions.f for any other kind.
 */
package unnamed;

import com.google.mediapipe.tasks.components.processors.ClassifierOptions;
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizer;
import com.google.mediapipe.tasks.vision.gesturerecognizer.proto.HandGestureRecognizerGraphOptionsProto;

import java.util.function.Consumer;

public final class ClassifierOptionsConsumer implements Consumer {
    /**
     * Only 0 selects the first call; every other value falls to the default branch.
     */
    public final int kind;
    public final HandGestureRecognizerGraphOptionsProto.HandGestureRecognizerGraphOptions.Builder builder;

    public ClassifierOptionsConsumer(HandGestureRecognizerGraphOptionsProto.HandGestureRecognizerGraphOptions.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object object) {
        switch(this.kind) {
            case 0: {
                // The accepted object is cast to ClassifierOptions, so any other type raises
                // ClassCastException.
                GestureRecognizer.GestureRecognizerOptions.e(this.builder, ((ClassifierOptions)object));
                return;
            }
            default: {
                GestureRecognizer.GestureRecognizerOptions.f(this.builder, ((ClassifierOptions)object));
                return;
            }
        }
    }
}
