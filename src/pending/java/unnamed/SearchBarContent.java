/*
 * A two-argument composable lambda whose variant selects what it draws from a shared search state,
 * focus requester and search callback. Variant 0 draws a centred NavigationBar: its first slot is
 * this class built with variant 1, and another slot wraps the callback. Variant 1 draws a search
 * field bound to the query and the loading flag. Both draw only when the composer reports that the
 * group must execute, and otherwise skip to the group's end.
 */
package unnamed;

import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchBarContent implements Function2 {
    public final int variant;
    public final SearchState2 searchState;
    public final androidx.compose.ui.focus.b requester;
    public final ValueProvider8 onSearch;

    public SearchBarContent(SearchState2 searchState, androidx.compose.ui.focus.b requester, ValueProvider8 valueProvider8, int i) {
        this.variant = i;
        this.searchState = searchState;
        this.requester = requester;
        this.onSearch = valueProvider8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ValueProvider8 valueProvider8 = this.onSearch;
        androidx.compose.ui.focus.b requester = this.requester;
        SearchState2 searchState = this.searchState;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    NavigationBarAlignment navigationBarAlignment = NavigationBarAlignment.Center;
                    // The variant 1 instance built here gets the same three values, so both levels
                    // share one search state, requester and callback.
                    NavigationBarKt.NavigationBar(ComposableLambdas.rememberLambda(780457076, new SearchBarContent(searchState, requester, valueProvider8, 1), composer), null, navigationBarAlignment, ComposableLambdas.rememberLambda(1571548151, new ProviderComposable(valueProvider8, 11), composer), null, null, 0.0F, null, composer, 3462, 242);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    BottomNavigation bottomNavigation = BottomNavigation.INSTANCE;
                    String str = searchState.query;
                    // The query-change callback is created only while the slot still holds the
                    // empty marker, which happens on first composition, and is reused after that.
                    Object rememberedQueryChange = composer.rememberedValue();
                    ColorFactory2 colorFactory2 = ComposerEmpty.Empty;
                    if (rememberedQueryChange == colorFactory2) {
                        rememberedQueryChange = new ProviderCallback(valueProvider8, 14);
                        composer.updateRememberedValue(rememberedQueryChange);
                    }
                    Function1 onQueryChange = (Function1) rememberedQueryChange;
                    String stringResource = UiHelpers6.getStringResource(com.telmelia.R.string.global_search_placeholder, composer);
                    boolean z = searchState.isLoading;
                    TextFieldInsets textFieldInsets = new TextFieldInsets(0, 0, 3, 119);
                    // Unlike the query callback, the focus callback is rebuilt whenever the
                    // requester instance changes.
                    boolean requesterChanged = composer.changedInstance(requester);
                    Object rememberedFocus = composer.rememberedValue();
                    if (requesterChanged || rememberedFocus == colorFactory2) {
                        rememberedFocus = new FocusCallback(requester, 0);
                        composer.updateRememberedValue(rememberedFocus);
                    }
                    Function1 focusAction = (Function1) rememberedFocus;
                    // Passes the query, the placeholder string and the loading flag, with the
                    // focus action placed as the third Callbacks argument and its other two left
                    // null.
                    bottomNavigation.SearchField(str, onQueryChange, null, stringResource, z, true, true, textFieldInsets, new Callbacks(null, null, focusAction, 47), composer, 819462192, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
