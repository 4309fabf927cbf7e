/*
 * A Consumer that writes one field of a shared MediaPipe ClassifierOptions builder, chosen by
 * kind: 0 sets the display-names locale, 1 the maximum result count, and any other kind the score
 * threshold.
 */
package unnamed;

import com.google.mediapipe.tasks.components.processors.proto.ClassifierOptionsProto;

import java.util.function.Consumer;

public final class ClassifierOptionsSetter implements Consumer {
    public final int kind;
    public final ClassifierOptionsProto.ClassifierOptions.Builder builder;

    public ClassifierOptionsSetter(ClassifierOptionsProto.ClassifierOptions.Builder builder, int i) {
        this.kind = i;
        this.builder = builder;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        // The value is cast to the type the chosen setter needs, so a mismatched value, such as a
        // Float with kind 1, throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.builder.setDisplayNamesLocale((String) value);
                return;
            case 1:
                this.builder.setMaxResults(((Integer) value).intValue());
                return;
            default:
                this.builder.setScoreThreshold(((Float) value).floatValue());
                return;
        }
    }
}
