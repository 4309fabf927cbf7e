package unnamed;

public interface ComposableSlot5 {
    public abstract void apply(Object value);

    /**
     * composer and changed follow the Compose calling convention for composable functions.
     */
    public abstract void renderContent(Object value, androidx.compose.runtime.internal.a content, Composer composer, int changed);

}
