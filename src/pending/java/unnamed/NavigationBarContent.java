/*
 * Compose content lambdas for a contacts search bar. Kind 0 draws a search field bound to the
 * current query and to a cached callback wrapping onQueryChange. The other kind draws a centred
 * navigation bar item whose content is a new kind-0 instance, plus a second composable lambda
 * built from the same onQueryChange. Both take the composer and an int of flags, and they skip
 * their body when the composer reports nothing to run.
 */
package unnamed;

import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationBarContent implements Function2 {
    public final int kind;
    public final ContactsSearchState searchState;
    public final Function1 onQueryChange;

    public NavigationBarContent(ContactsSearchState searchState, Function1 onQueryChange, int kind) {
        this.kind = kind;
        this.searchState = searchState;
        this.onQueryChange = onQueryChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer2 composer = (Composer2) obj;
                int flags = ((Number) obj2).intValue();
                // Passes bit 0 of flags, plus whether the low two bits differ from binary 10, to
                // the composer; for example, flags 2 gives false. When the composer declines, the
                // group is skipped instead of redrawn.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TypedDelegate2 typedDelegate2 = TypedDelegate2.DEFAULT;
                    String str = this.searchState.query;
                    // The wrapping callback is cached in the composer and rebuilt only when
                    // onQueryChange changes or nothing is cached yet, so recomposition reuses the
                    // same instance.
                    boolean changed = composer.changed(this.onQueryChange);
                    Function1 function1 = this.onQueryChange;
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = new CallbackDispatcher(22, function1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 function12 = (Function1) rememberedValue;
                    // Passes the query, the cached callback and a localized placeholder. The two
                    // trailing ints are encoded argument flags for SearchField and must be kept in
                    // step with its parameter list.
                    typedDelegate2.SearchField(str, function12, null, UiHelpers6.getStringResource(com.telmelia.R.string.contact_picker_search_placeholder, composer), false, false, false, null, null, composer, 805306368, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer2 composer = (Composer2) obj;
                int flags = ((Number) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The integer keys let rememberComposableLambda keep the same lambda identity
                    // across recompositions even though a new kind-0 instance is created each
                    // time.
                    NavigationBarComponents.NavigationBarItem(ConversationUiUtils.rememberComposableLambda(-1003216479, new NavigationBarContent(this.searchState, this.onQueryChange, 0), composer), null, NavigationBarAlignment.Center, ConversationUiUtils.rememberComposableLambda(-2037963714, new ComposeLambdaAdapter2(6, this.onQueryChange), composer), null, null, 0.0f, null, composer, 3462, 242);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
