/*
 * Two-argument callback that calls NavigationBarComposables.AlignedNavigationBar again with the
 * arguments captured at construction. The composer arrives as the first argument, and the second
 * must be an Integer. The stored $changed flags are passed through updateChangedFlags, and
 * $default is forwarded unchanged.
 */
package unnamed;

import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationBarComposable implements Function2 {
    public final int $changed;
    public final int $default;
    public final Function2 actions;
    public final NavigationBarAlignment alignment;
    public final ComposeModifier content;
    public final float elevation;
    public final ColorSchemeValues modifier;
    public final ButtonColors shape;
    public final ScreenState2 state;
    public final Function2 style;
    public final Function3 items;

    /**
     * Fields are assigned in parameter order regardless of their names; for example, modifier
     * holds the ColorSchemeValues and shape holds the ButtonColors.
     */
    public NavigationBarComposable(Function2 function2, ScreenState2 screenState2, ComposeModifier composeModifier, NavigationBarAlignment navigationBarAlignment, Function2 function22, Function3 function3, ColorSchemeValues colorSchemeValues, ButtonColors buttonColors, float f2, int i2, int i3) {
        this.style = function2;
        this.state = screenState2;
        this.content = composeModifier;
        this.alignment = navigationBarAlignment;
        this.actions = function22;
        this.items = function3;
        this.modifier = colorSchemeValues;
        this.shape = buttonColors;
        this.elevation = f2;
        this.$changed = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Function2 function2 = this.style;
        ScreenState2 screenState2 = this.state;
        ComposeModifier composeModifier = this.content;
        NavigationBarAlignment navigationBarAlignment = this.alignment;
        Function2 function22 = this.actions;
        Function3 function3 = this.items;
        ColorSchemeValues colorSchemeValues = this.modifier;
        ButtonColors buttonColors = this.shape;
        float f2 = this.elevation;
        // Bit 1 is set in the saved flags before updateChangedFlags adjusts them; for example, a
        // $changed of 0 goes in as 1.
        int changedFlags = ParseYamlSettingsKt.updateChangedFlags(this.$changed | 1);
        int i2 = this.$default;
        // Arguments go out in constructor order: style, state, content, alignment, actions, items,
        // modifier, shape and elevation, then the composer and both flag values.
        NavigationBarComposables.AlignedNavigationBar(function2, screenState2, composeModifier, navigationBarAlignment, function22, function3, colorSchemeValues, buttonColors, f2, composer, changedFlags, i2);
        return Unit.INSTANCE;
    }
}
