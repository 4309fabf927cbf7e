package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CharacterSets {
    /**
     * The theme's colour tokens as a static CompositionLocal; outside any provider it yields
     * {@link #secondaryCharacterSet()}.
     */
    public static final ProvidableCompositionLocal<ThemeColors> CHARACTER_MAP =
            CompositionLocalKt.staticCompositionLocalOf(CharacterSets::secondaryCharacterSet);

    /**
     * Builds a new ThemeColors on every call: the light theme.
     */
    public static final ThemeColors primaryCharacterSet() {
        return new ThemeColors();
    }

    /**
     * The set the CompositionLocal falls back to. Each call returns a new object. Only the light
     * theme's values are written, so it equals {@link #primaryCharacterSet()}.
     */
    public static final ThemeColors secondaryCharacterSet() {
        return new ThemeColors();
    }
}
