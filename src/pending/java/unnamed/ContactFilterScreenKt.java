/*
 * Composable entry that renders the contact filter screen. It folds each argument's change state
 * into dirty and skips work when nothing changed. Otherwise it builds a state holder and a
 * remembered function over the filters and the callback, and passes both to
 * NavigableRegistries.render. Finally it registers a restart block.
 */
package unnamed;

import com.telmelia.featurev2.contactlist.ContactList.ContactFilters;
import com.telmelia.navigation.ContactFilterScreen;

import kotlin.jvm.functions.Function1;

public abstract class ContactFilterScreenKt
{
    public static final void contactFilterContent(final ContactFilterScreen contactFilterScreen, final ContactFilters contactFilters, final ResultCallback resultCallback, final ComposeModifier composeModifier, final Composer composer, final int changed) {
        composer.startRestartGroup(-1338213797);
        int dirty;
        // Each argument owns a 3-bit slot in changed (0x6, 0x30, 0x180, 0xC00). An empty slot is
        // filled by asking the composer, and the higher value means changed, for example 32 rather
        // than 16 for the filters.
        if ((changed & 0x6) == 0x0) {
            if (composer.changed(contactFilterScreen)) {
                dirty = 4;
            }
            else {
                dirty = 2;
            }
            dirty |= changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (composer.changed(contactFilters) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (composer.changed(resultCallback) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= (composer.changed(composeModifier) ? 2048 : 1024);
        }
        // (dirty & 0x493) equals 0x492 only when all four slots say unchanged and bit 0 is clear.
        // For example, changed 0 with only the filters new gives dirty 0x4A2 and masked 0x482, so
        // the content runs.
        if (composer.U(dirty & 0x1, (dirty & 0x493) != 0x492)) {
            final RecentItemList stateHolder = UiSupport.rememberStateHolder(contactFilterScreen, composer, dirty & 0xE);
            // the remembered function is rebuilt when the filters or the callback changed
            final boolean invalid = ((dirty & 0x70) == 0x20) | ((dirty & 0x380) == 0x100);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == ComposerEmpty.SENTINEL) {
                rememberedValue = new MultiCaseFunction(5, contactFilters, resultCallback);
                composer.updateRememberedValue(rememberedValue);
            }
            // dirty >> 3 moves the modifier bits from 0xC00 to 0x180, which is the modifier's slot
            // as the third argument of render.
            NavigableRegistries.render(ComposeStateHolders.remember(stateHolder, (Function1)rememberedValue, composer), stateHolder, composeModifier, null, null, null, null, composer, dirty >> 3 & 0x380, 248);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The block gets the same four arguments and the caller's changed value, not dirty.
            scope.block = new ComposeContentLambda16(contactFilterScreen, contactFilters, resultCallback, composeModifier, changed, 7);
        }
    }
}
