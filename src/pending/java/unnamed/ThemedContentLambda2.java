/*
 * Composable content lambda whose kind chooses one of two bodies. Each body takes a first
 * argument, a Composer and changed-flag bits, and skips entirely when the composer allows it. Kind
 * 0 draws a spinner control from enabled, action and the theme colors. Any other kind shows a
 * FilterChip only while enabled and wires action through a remembered callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ThemedContentLambda2 implements Function3 {
    public final int kind;
    public final boolean enabled;
    public final Function1 action;

    public ThemedContentLambda2(int kind, Function1 action, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = action;
    }

    @Override  // kotlin.jvm.functions.Function3
    public final Object invoke(Object object0, Object object1, Object object2) {
        boolean z = false;
        switch(this.kind) {
            case 0: {
                Composer composer0 = (Composer)object1;
                int changedFlags = (Integer)object2;
                ((ModifierFactory)object0).getClass();
                // The spinner gets a modifier of size 24 with zero padding on every side.
                if(composer0.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16 ? true : z)) {
                    ComposeModifier modifier0 = ComposeHelpers.withPaddingAll(SizeModifier.size(EmptyModifier.INSTANCE, 24.0f), 0.0f);
                    DerivedStateCache themeKey = CharacterSets.CHARACTER_MAP;
                    // Both colors come from the ThemeColors read through composer.consume, with
                    // CharacterSets.CHARACTER_MAP as the key. Only primary and secondary are
                    // supplied, and the other four color slots get 0L.
                    ControlColors colors = ModifierChain.rememberColors(((ThemeColors)composer0.consume(themeKey)).primary, ((ThemeColors)composer0.consume(themeKey)).secondary, 0L, 0L, 0L, 0L, composer0, 60);
                    CoroutineLauncher.spinner(this.enabled, this.action, modifier0, false, colors, composer0, 0x180, 0x28);
                }
                else {
                    composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer1 = (Composer)object1;
                int changedFlags = (Integer)object2;
                ((ModifierFactory)object0).getClass();
                // Example: changedFlags 16 gives 16 & 0x11 = 16, so the second argument is false
                // and the composer may skip. changedFlags 17 gives 17, which is not 16, so the
                // body runs.
                if(composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    if(this.enabled) {
                        composer1.startReplaceableGroup(-2070826704);
                        PolymorphicAdapter polymorphicAdapter0 = PolymorphicAdapter.typeAdapterTwentySix;
                        Function1 callback = this.action;
                        // The callback is rebuilt and stored only when action differs from the
                        // last composition or nothing has been remembered yet
                        // (ComposerEmpty.EMPTY). Recompositions with the same action therefore
                        // reuse one PropertyTypeCallback.
                        boolean changed = composer1.changed(callback);
                        Object remembered = composer1.rememberedValue();
                        if(changed || remembered == ComposerEmpty.EMPTY) {
                            remembered = new PropertyTypeCallback(17, callback);
                            composer1.updateRememberedValue(remembered);
                        }
                        polymorphicAdapter0.FilterChip(((Function0)remembered), null, 0, null, composer1, 24576, 14);
                        composer1.endReplaceableGroup(false);
                        return Unit.INSTANCE;
                    }
                    // The disabled case still opens and closes a group, under a key different from
                    // the enabled branch, so the two states occupy separate groups.
                    composer1.startReplaceableGroup(-2070725799);
                    composer1.endReplaceableGroup(false);
                    return Unit.INSTANCE;
                }
                composer1.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
