/*
 * Builds a TensorFlow Lite Interpreter over the given model file, with default
 * Interpreter.Options, as soon as an instance is constructed.
 */
package unnamed;

import java.io.File;

import org.tensorflow.lite.Interpreter;

public final class TfLiteModel {
    public final Interpreter interpreter;

    public TfLiteModel(File modelFile, FeatureGroupResolver featureProcessor) {
        Interpreter.Options options = new Interpreter.Options();
        this.interpreter = new Interpreter(modelFile, options);
    }
}
