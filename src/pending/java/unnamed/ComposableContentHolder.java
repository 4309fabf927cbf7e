/*
 * A back-stack entry for a ComposeNavigator that carries, as a four-argument function, the
 * composable lambda to render.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function4;

public final class ComposableContentHolder extends NavBackStackEntry {
    public final Function4 content;

    public ComposableContentHolder(ComposeNavigator composeNavigator, ComposableLambdaImpl composableLambdaImpl) {
        super(composeNavigator);
        this.content = composableLambdaImpl;
    }
}
