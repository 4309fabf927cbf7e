/*
 * Holds one ComposableLambdaImpl, built once when the class initializes, from
 * ComposableLambdaBody.INSTANCE with a fixed integer key and false as its last argument.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambdaImpl cachedLambda;

    static {
        ComposableLambdaBody composableLambdaBody = ComposableLambdaBody.INSTANCE;
        cachedLambda = new ComposableLambdaImpl(-1092249270, composableLambdaBody, false);
    }
}
