/*
 * A single Function2 class that stands in for twelve different lambdas, chosen by the final
 * classId each constructor writes. Each constructor stores its captured values in the seven shared
 * Object slots in its own order, and the matching case of invoke casts those slots back to the
 * same types. A mismatch shows up only when invoke runs, as a ClassCastException. Ids 0 to 10 take
 * a Composer and an Integer and forward the captures to one composable call. The remaining branch
 * takes two URLBuilders and fills in a GIF search request.
 */
package unnamed;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import java.util.Map;

import com.telmelia.featurev2.home.HomeComposables;
import com.telmelia.network.ktor.service.GifServiceImpl;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LambdaWrapper implements Function2 {
    /**
     * Ids 0 to 6, 8, 10 and 11 come from dedicated constructors, while the nine-argument
     * constructor takes the id from its caller. invoke sends any value above 10 to the
     * search-request branch.
     */
    public final int classId;
    /**
     * For the Composer cases these are the change flags forwarded to the wrapped call. For id 11
     * the constructor stores the search limit here instead.
     */
    public final int $changed;
    // Captured values; what each holds depends on classId.
    public final Object $this_recomposeScopeFlag;
    public final Object $component1;
    public final Object $component2;
    public final Object $content4;
    public final Object $modifier;
    public final Object $callback6;
    public final Object $component7;
    // The defaults mask, used only by classId 4.
    private int $default;

    /**
     * Builds the id 8 drawer wrapper. The start and end content, main content and intrinsics fill
     * the first four slots, the overlay goes to $modifier, and the drawer content and scope go to
     * $callback6 and $component7.
     */
    public LambdaWrapper(int changed, ComposableLambdaImpl startContent, ComposableLambdaImpl endContent, Function2 content,
            StateBackedIntrinsics intrinsics, Function2 overlay, Function3 drawerContent, DrawerScope drawerScope) {
        this.classId = 8;
        this.$changed = changed;
        this.$this_recomposeScopeFlag = startContent;
        this.$component1 = endContent;
        this.$component2 = content;
        this.$content4 = intrinsics;
        this.$modifier = overlay;
        this.$callback6 = drawerContent;
        this.$component7 = drawerScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // All slots are copied into locals up front, and each case casts only the ones it uses.
        // The local names therefore say nothing about what a particular id stored in them.
        int i = this.classId;
        int changed = this.$changed;
        Object callback6 = this.$callback6;
        Object component7 = this.$component7;
        Object content4 = this.$content4;
        Object component2 = this.$component2;
        Object component1 = this.$component1;
        Object modifier = this.$modifier;
        Object first = this.$this_recomposeScopeFlag;
        switch (i) {
            case 0:
                {
                    String str = (String) first;
                    String str2 = (String) component1;
                    String str3 = (String) component2;
                    ComposeModifier composeModifier = (ComposeModifier) modifier;
                    Function0 function0 = (Function0) component7;
                    String str4 = (String) content4;
                    Function3 function3 = (Function3) callback6;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The cast of obj2 only checks that an Integer was passed, and its value is
                    // ignored. The flags sent on are the captured ones with bit 0 set, then passed
                    // through mixBits. Cases 2 to 7, 9 and 10 follow the same pattern.
                    ComposeUtilsKt.ActionRow(str, str2, str3, composeModifier, function0, str4, function3, composer, ComposeHelpers2.mixBits(changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) first;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Here mixBits runs first and bit 0 is set on its result, so the flags
                    // reaching g always have bit 0 set.
                    int flags = ComposeHelpers2.mixBits(changed) | 1;
                    // The six captured values reach g in the same order the id 1 constructor
                    // received them, arg1 through arg6.
                    composableLambdaImpl.g(this.$component1, this.$component2, this.$content4, this.$modifier, this.$component7, this.$callback6, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function0 function0 = (Function0) component7;
                    Function2 function2 = (Function2) first;
                    ComposeModifier composeModifier = (ComposeModifier) modifier;
                    Long long1 = (Long) component1;
                    Long long2 = (Long) component2;
                    Long long3 = (Long) content4;
                    Long long4 = (Long) callback6;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The arguments go out in the order the id 2 constructor took them, with
                    // onDismiss first even though it is stored in $component7.
                    AppHelpers2.DateRangeRow(function0, function2, composeModifier, long1, long2, long3, long4, composer, ComposeHelpers2.mixBits(changed | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Function0 function0 = (Function0) component7;
                    Function0 function02 = (Function0) component2;
                    Function1 function1 = (Function1) content4;
                    Function1 function12 = (Function1) callback6;
                    String str = (String) first;
                    String str2 = (String) component1;
                    ComposeModifier composeModifier = (ComposeModifier) modifier;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    CallActivityUtils.SearchResultsContent(function0, function02, function1, function12, str, str2, composeModifier, composer, ComposeHelpers2.mixBits(changed | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    com.stripe.android.identity.viewmodel.c viewModel = (com.stripe.android.identity.viewmodel.c) content4;
                    String str = (String) first;
                    ComposeModifier composeModifier = (ComposeModifier) modifier;
                    String str2 = (String) component1;
                    String str3 = (String) component2;
                    ButtonSpec buttonSpec = (ButtonSpec) component7;
                    ButtonSpec buttonSpec2 = (ButtonSpec) callback6;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Only this case passes $default, the mask the id 4 constructor stores. Every
                    // other constructor leaves it at 0.
                    ComposableWidgets.ConfirmationScreen(viewModel, str, composeModifier, str2, str3, buttonSpec, buttonSpec2, composer, ComposeHelpers2.mixBits(changed | 1), this.$default);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ReadOnlyList readOnlyList = (ReadOnlyList) component2;
                    Function0 function0 = (Function0) component7;
                    Function0 function02 = (Function0) content4;
                    String str = (String) first;
                    String str2 = (String) component1;
                    Function1 function1 = (Function1) modifier;
                    ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) callback6;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ComposeHelpers.ConfirmationDialog(readOnlyList, function0, function02, str, str2, function1, composableLambdaImpl, composer, ComposeHelpers2.mixBits(changed | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    FilterSelection filterSelection = (FilterSelection) first;
                    FiltersState filtersState = (FiltersState) component1;
                    Function1 function1 = (Function1) component2;
                    Function1 function12 = (Function1) content4;
                    Function0 function0 = (Function0) component7;
                    Function0 function02 = (Function0) callback6;
                    ComposeModifier composeModifier = (ComposeModifier) modifier;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The slot order matches the id 6 constructor, so filterSelection,
                    // filtersState and the two Function1 callbacks reach ChatFiltersContent in the
                    // order they were captured.
                    HomeComposables.ChatFiltersContent(filterSelection, filtersState, function1, function12, function0, function02, composeModifier, composer,
                            ComposeHelpers2.mixBits(changed | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    SessionRepository sessionRepository = (SessionRepository) first;
                    RecentItemList recentItemList = (RecentItemList) component1;
                    ComposeModifier composeModifier = (ComposeModifier) modifier;
                    SearchFilterState searchFilterState = (SearchFilterState) component2;
                    Map map = (Map) content4;
                    ListConfig listConfig = (ListConfig) component7;
                    Function4 function4 = (Function4) callback6;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    NavigableRegistries.RecentItemsContent(sessionRepository, recentItemList, composeModifier, searchFilterState, map, listConfig, function4, composer, ComposeHelpers2.mixBits(changed | 1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ComposableLambdaImpl startContent = (ComposableLambdaImpl) first;
                    ComposableLambdaImpl endContent = (ComposableLambdaImpl) component1;
                    Function2 function2 = (Function2) component2;
                    StateBackedIntrinsics stateBackedIntrinsics = (StateBackedIntrinsics) content4;
                    Function2 function22 = (Function2) modifier;
                    Function3 function3 = (Function3) callback6;
                    DrawerScope drawerScope = (DrawerScope) component7;
                    Composer composer = (Composer) obj;
                    // Unlike the other Composer cases, obj2 is unboxed and used here. Its bit 0,
                    // and whether its low two bits equal 2, decide between drawing the drawer and
                    // skipping the group. For 3 the check (3 & 3) != 2 is true, and for 2 it is
                    // false.
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The drawer lambda comes from ComposableLambdas.remember under a fixed
                        // key and wraps the captured Function3 and DrawerScope in ContentLambda16
                        // with id 21.
                        ComposableLambdaImpl drawerLambda = ComposableLambdas.remember(545329543, new ContentLambda16(21, function3, drawerScope), composer);
                        // Here $changed goes unmixed as the first argument, and the Composer flags
                        // are a fixed constant rather than bits derived from obj2.
                        PermissionUtilsKt.DrawerContent(this.$changed, startContent, endContent, drawerLambda, function2, stateBackedIntrinsics, function22, composer, 24576);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    String str = (String) first;
                    ImageModel imageModel = (ImageModel) component1;
                    ComposeModifier composeModifier = (ComposeModifier) modifier;
                    BiasAlignment biasAlignment = (BiasAlignment) component2;
                    ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) content4;
                    ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) component7;
                    ComposableLambdaImpl composableLambdaImpl3 = (ComposableLambdaImpl) callback6;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ComposeUiUtils.ImageLayer(str, imageModel, composeModifier, biasAlignment, composableLambdaImpl, composableLambdaImpl2, composableLambdaImpl3, composer, ComposeHelpers2.mixBits(changed | 1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Function0 function0 = (Function0) component7;
                    Function0 function02 = (Function0) first;
                    Function1 function1 = (Function1) component1;
                    Function1 function12 = (Function1) component2;
                    Function1 function13 = (Function1) content4;
                    VoicemailSettingsUiState uiState = (VoicemailSettingsUiState) callback6;
                    ComposeModifier composeModifier = (ComposeModifier) modifier;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    AppUiUtils2.BottomSheetContent(function0, function02, function1, function12, function13, uiState, composeModifier, composer, ComposeHelpers2.mixBits(changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // This branch serves id 11 and any other unmatched id. obj and obj2 are both
                    // URLBuilders, but only the first is changed. The query parameters go to the
                    // captured HttpRequestBuilder.
                    GifServiceImpl gifServiceImpl = (GifServiceImpl) modifier;
                    String str9 = (String) first;
                    String str10 = (String) component1;
                    String str11 = (String) component2;
                    String str12 = (String) content4;
                    String str13 = (String) component7;
                    HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) callback6;
                    URLBuilder uRLBuilder = (URLBuilder) obj;
                    URLBuilder uRLBuilder2 = (URLBuilder) obj2;
                    // getClass() makes either builder fail with NullPointerException when it is
                    // null.
                    uRLBuilder.getClass();
                    uRLBuilder2.getClass();
                    // concat inserts no separator, so the base URL needs a trailing slash for
                    // v2/search to land beneath its path. takeFrom then loads the parsed result
                    // into the builder.
                    URLParserKt.takeFrom(uRLBuilder, gifServiceImpl.baseUrl.concat("v2/search"));
                    // Each optional parameter is added only when its string is non-null. For
                    // example, a null key with query "cats" adds q alone of the first two.
                    if (str9 != null) {
                        UtilsKt.parameter(httpRequestBuilder, "key", str9);
                    }
                    if (str10 != null) {
                        UtilsKt.parameter(httpRequestBuilder, "q", str10);
                    }
                    // limit is always sent. It comes from $changed, so a limit of 20 is sent as
                    // the string "20".
                    UtilsKt.parameter(httpRequestBuilder, "limit", String.valueOf(changed));
                    if (str11 != null) {
                        UtilsKt.parameter(httpRequestBuilder, "clientKey", str11);
                    }
                    if (str12 != null) {
                        UtilsKt.parameter(httpRequestBuilder, "contentfilter", str12);
                    }
                    if (str13 != null) {
                        UtilsKt.parameter(httpRequestBuilder, "media_filter", str13);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Constructor for id 6. onClear and onDismiss go to $component7 and $callback6, the two slots
     * case 6 reads as Function0.
     */
    public LambdaWrapper(FilterSelection filterSelection, FiltersState filtersState, Function1 onSelect, Function1 onToggle,
            Function0 onClear, Function0 onDismiss, ComposeModifier modifier, int changed) {
        this.classId = 6;
        this.$this_recomposeScopeFlag = filterSelection;
        this.$component1 = filtersState;
        this.$component2 = onSelect;
        this.$content4 = onToggle;
        this.$component7 = onClear;
        this.$callback6 = onDismiss;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    /**
     * Id 5 stores the items in $component2 and the title in the first slot, and case 5 reads them
     * back from the same slots.
     */
    public LambdaWrapper(ReadOnlyList items, Function0 onConfirm, Function0 onDismiss, String title, String message,
            Function1 onSelect, ComposableLambdaImpl content, int changed) {
        this.classId = 5;
        this.$component2 = items;
        this.$component7 = onConfirm;
        this.$content4 = onDismiss;
        this.$this_recomposeScopeFlag = title;
        this.$component1 = message;
        this.$modifier = onSelect;
        this.$callback6 = content;
        this.$changed = changed;
    }

    public LambdaWrapper(ComposableLambdaImpl lambda, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5,
            Object arg6, int changed) {
        this.classId = 1;
        this.$this_recomposeScopeFlag = lambda;
        this.$component1 = arg1;
        this.$component2 = arg2;
        this.$content4 = arg3;
        this.$modifier = arg4;
        this.$component7 = arg5;
        this.$callback6 = arg6;
        this.$changed = changed;
    }

    /**
     * Id 11 keeps the limit in $changed and the GifServiceImpl in $modifier, and the search branch
     * casts them back from there.
     */
    public LambdaWrapper(GifServiceImpl gifService, String key, String query, int limit, String clientKey,
            String contentFilter, String mediaFilter, HttpRequestBuilder requestBuilder) {
        this.classId = 11;
        this.$modifier = gifService;
        this.$this_recomposeScopeFlag = key;
        this.$component1 = query;
        this.$changed = limit;
        this.$component2 = clientKey;
        this.$content4 = contentFilter;
        this.$component7 = mediaFilter;
        this.$callback6 = requestBuilder;
    }

    /**
     * The only constructor that sets $default.
     */
    public LambdaWrapper(com.stripe.android.identity.viewmodel.c viewModel, String title, ComposeModifier modifier,
            String message, String details, ButtonSpec primaryButton, ButtonSpec secondaryButton, int defaults,
            int changed) {
        this.classId = 4;
        this.$content4 = viewModel;
        this.$this_recomposeScopeFlag = title;
        this.$modifier = modifier;
        this.$component1 = message;
        this.$component2 = details;
        this.$component7 = primaryButton;
        this.$callback6 = secondaryButton;
        this.$changed = changed;
        this.$default = defaults;
    }

    /**
     * The classId comes from the caller. This slot layout matches what cases 7 and 9 read: the
     * modifier in $modifier and the final content in $callback6.
     */
    public LambdaWrapper(Object first, Object second, ComposeModifier modifier, Object third, Object fourth, Object fifth,
            Function4 content, int changed, int classId) {
        this.classId = classId;
        this.$this_recomposeScopeFlag = first;
        this.$component1 = second;
        this.$modifier = modifier;
        this.$component2 = third;
        this.$content4 = fourth;
        this.$component7 = fifth;
        this.$callback6 = content;
        this.$changed = changed;
    }

    /**
     * Id 0 places onClick in $component7 and detail in $content4, matching case 0's casts to
     * Function0 and String.
     */
    public LambdaWrapper(String title, String subtitle, String label, ComposeModifier modifier, Function0 onClick,
            String detail, Function3 content, int changed) {
        this.classId = 0;
        this.$this_recomposeScopeFlag = title;
        this.$component1 = subtitle;
        this.$component2 = label;
        this.$modifier = modifier;
        this.$component7 = onClick;
        this.$content4 = detail;
        this.$callback6 = content;
        this.$changed = changed;
    }

    /**
     * Id 3 puts the two Function0 callbacks in $component7 and $component2, and the query and hint
     * in the first two slots.
     */
    public LambdaWrapper(Function0 onBack, Function0 onClear, Function1 onQueryChange, Function1 onSelect, String query,
            String hint, ComposeModifier modifier, int changed) {
        this.classId = 3;
        this.$component7 = onBack;
        this.$component2 = onClear;
        this.$content4 = onQueryChange;
        this.$callback6 = onSelect;
        this.$this_recomposeScopeFlag = query;
        this.$component1 = hint;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    /**
     * Id 10 puts the UI state in $callback6 and onSave in the first slot, matching the order case
     * 10 forwards to BottomSheetContent.
     */
    public LambdaWrapper(Function0 onDismiss, Function0 onSave, Function1 onFirstChange, Function1 onSecondChange,
            Function1 onThirdChange, VoicemailSettingsUiState uiState, ComposeModifier modifier, int changed) {
        this.classId = 10;
        this.$component7 = onDismiss;
        this.$this_recomposeScopeFlag = onSave;
        this.$component1 = onFirstChange;
        this.$component2 = onSecondChange;
        this.$content4 = onThirdChange;
        this.$callback6 = uiState;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    /**
     * The Longs are boxed, so a null passes case 2's casts unchanged.
     */
    public LambdaWrapper(Function0 onDismiss, Function2 onConfirm, ComposeModifier modifier, Long firstValue,
            Long secondValue, Long thirdValue, Long fourthValue, int changed) {
        this.classId = 2;
        this.$component7 = onDismiss;
        this.$this_recomposeScopeFlag = onConfirm;
        this.$modifier = modifier;
        this.$component1 = firstValue;
        this.$component2 = secondValue;
        this.$content4 = thirdValue;
        this.$callback6 = fourthValue;
        this.$changed = changed;
    }
}
