/*
 * Remembers a DrawerState across recompositions and saves and restores it through a saver. A
 * value-change callback object is kept in the composer's remembered slots.
 */
package unnamed;

import androidx.compose.material.DrawerValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DrawerStateHelper {

    public static final RetryConfig defaultConfig = new RetryConfig(256, null, 6);

    public static DrawerState rememberDrawerState(Composer composer) {
        DrawerValue initialValue = DrawerValue.Closed;
        Object composerValue = composer.rememberedValue();
        ColorFactory2 empty = ComposerEmpty.EMPTY;
        // ComposerEmpty.EMPTY marks a slot with nothing remembered yet. The callback object is
        // therefore created on the first composition and reused on later ones.
        if (composerValue == empty) {
            composerValue = new ValueHolder(8);
            composer.updateRememberedValue(composerValue);
        }
        Function1 confirmValueChange = (Function1) composerValue;
        Object[] inputs = new Object[0];
        DispatchFunction22 save = new DispatchFunction22(21);
        DispatchingFunction restore = new DispatchingFunction(3, confirmValueChange);
        RecentEmojiStore saver = new RecentEmojiStore(13, save, restore);
        boolean changed = composer.changed(confirmValueChange);
        Object value = composer.rememberedValue();
        // The state factory is rebuilt whenever the callback changes, so rememberStateHolder does
        // not receive a factory bound to an old callback.
        if (changed || value == empty) {
            value = new StateDispatchAction(confirmValueChange);
            composer.updateRememberedValue(value);
        }
        return (DrawerState) BundleUtils.rememberStateHolder(inputs, saver, (Function0) value, composer, 0);
    }
}
