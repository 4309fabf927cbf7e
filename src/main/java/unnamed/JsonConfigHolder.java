package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class JsonConfigHolder {
    /**
     * The theme's text styles as a static CompositionLocal; outside any provider it yields the
     * default {@link TextStyles}. Built once, when the class is initialized, and shared by all readers.
     */
    public static final ProvidableCompositionLocal<TextStyles> config =
            CompositionLocalKt.staticCompositionLocalOf(TextStyles::new);
}
