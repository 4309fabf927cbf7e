/*
 * Holds a single ComposableLambda in a public final field that only the constructor sets.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
public final class ComposableContent {
    public final ComposableLambda content;

    public ComposableContent(ComposableLambda content) {
        this.content = content;
    }
}
