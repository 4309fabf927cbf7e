package unnamed;

/**
 * Holds the given composable lambda as a final field.
 */
public final class ComposableContent {
    public final androidx.compose.runtime.internal.a content;

    public ComposableContent(androidx.compose.runtime.internal.a content) {
        this.content = content;
    }
}
