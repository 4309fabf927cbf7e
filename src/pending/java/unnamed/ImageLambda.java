/*
 * Dispatches a two-argument function call to one of many UI bodies. The integer variant picks the
 * body, and five captured object slots supply its inputs. Callers pass a Composer as the first
 * argument and a Number change mask as the second. The constructors only fill the final fields.
 * invoke then casts the slots in the order that variant expects, and a slot holding the wrong type
 * fails only at that cast. Variants 7, 10, 13, 15, 16, 18, 23, 26 and 27 test the mask and can
 * skip their work; the others forward to a composable with a fixed flag value. Variants 0 to 27
 * return Unit, and any other variant runs the tracing branch, which returns its rendered result.
 */
package unnamed;

import android.net.Uri;

import com.telmelia.designsystem.components.audio.AudioAttachmentKt;
import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;
import com.telmelia.designsystem.theme.Icon;
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone.TimezoneComposables;
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet;
import com.telmelia.featurev2.datepicker.DatePicker$Selection;
import com.telmelia.featurev2.datepicker.DatePickerComposables;
import com.telmelia.featurev2.home.calllist.CallListComposables;
import com.telmelia.traceable.circuit.CircuitTracer;
import com.skydoves.landscapist.ImageOptions;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentIndividualWelcomePage;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.datetime.LocalDate;

/**
 * Composable lambda shared by several screens; {@link #variant} selects which body runs
 * with the captured values.
 */
public final class ImageLambda implements Function2 {
    /**
     * Chooses the switch arm in invoke. Values 0 through 27 each have their own case, and every
     * other int, negative ones included, falls through to the default tracing branch.
     */
    public final int variant;
    /**
     * Generic capture slots whose types depend on variant. Nothing here checks them for null or
     * type; each case casts them itself. Most constructors put a Modifier in the fourth slot, so
     * most cases read their Modifier from there.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Fixes variant to 23 and spreads the arguments across the slots in the order case 23 reads
     * them. The drag state goes in first, commands in second, the close callback in third, the
     * modifier in fourth and the content lambda in fifth.
     */
    public ImageLambda(Modifier modifier, MutableState draggingKey, ComposableLambdaImpl content,
            androidx.compose.foundation.text.contextmenu.provider.a commands, Function0 onCloseClicked) {
        this.variant = 23;
        this.fourth = modifier;
        this.first = draggingKey;
        this.fifth = content;
        this.second = commands;
        this.third = onCloseClicked;
    }

    /**
     * Stores the five values in slot order with no reordering, so the caller must already supply
     * them in the order the chosen variant casts them.
     */
    public ImageLambda(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Stores exactly what the six-argument constructor stores. The flags value is not kept in any
     * field, so only variant and the five slots reach invoke.
     */
    public ImageLambda(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Puts the Modifier argument into the fourth slot, and the arguments after it into second,
     * third and fifth. This matches cases such as 3, where the Modifier is read from fourth while
     * the callbacks come from second, third and fifth.
     */
    public ImageLambda(Object first, Modifier modifier, Object second, Object third, Object fifth, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.fourth = modifier;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Like the previous constructor, the trailing Modifier lands in fourth and the three Function
     * arguments go to second, third and fifth. This is the layout cases 1, 12, 14 and 25 read
     * back.
     */
    public ImageLambda(Object first, Function second, Function third, Function fifth, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = modifier;
    }

    /**
     * Body for variant 27. It reads a navigation callback, a label, and state, actions and options
     * objects from the five slots, then builds a navigation bar. The title comes from
     * TitleSlots.defaultTitle, the navigation slot wraps the callback, and the content slot wraps
     * the remaining four values.
     */
    private final Object renderContent(Object obj, Object obj2) {
        Function1 onNavigation = (Function1) this.first;
        String label = (String) this.second;
        ContentState state = (ContentState) this.third;
        ContentActions actions = (ContentActions) this.fourth;
        ContentOptions options = (ContentOptions) this.fifth;
        Composer composer = (Composer) obj;
        // The second invoke argument is the change mask. Only its low two bits are examined before
        // deciding whether to emit anything.
        int changed = ((Number) obj2).intValue();
        // The mask is split into its lowest bit and a test of whether the low two bits differ from
        // 2. For example, a mask of 2 gives 0 and false, a mask of 3 gives 1 and true, and a mask
        // of 0 gives 0 and true. When composer.U returns false the else branch runs and no bar is
        // built.
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            NavigationBarComposables.NavigationBar(TitleSlots.defaultTitle, null, null,
                    ComposableLambdas.rememberLambda(-1479600140, new ComposeLambdaAdapter2(23, onNavigation), composer),
                    ComposableLambdas.rememberLambda(-542434275,
                            new ComposeScreenContent(24, label, state, actions, options), composer),
                    null, 0.0F, null, composer, 27654, 230);
        } else {
            // Skip path: when the gate fails, composer.X is called and this invocation emits
            // nothing.
            composer.X();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point for every variant. obj is always cast to Composer. obj2 is read only by the
     * gated variants, and the default branch returns the traced content's result rather than Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sentinel compared against each value read from composer.P(). Wherever the read value
        // equals it, a fresh lambda or state wrapper is created and handed to composer.o0.
        EmptyValue empty = ComposeHelpers2.EMPTY;
        switch (this.variant) {
            // Forwards the host's captured list, repository, modifier and content lambda to the
            // host's Content method unchanged.
            case 0: {
                NavStackHost host = (NavStackHost) this.first;
                NavStackList navStackList = (NavStackList) this.second;
                SessionRepository sessionRepository = (SessionRepository) this.third;
                Modifier modifier = (Modifier) this.fourth;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.fifth;
                Composer composer = (Composer) obj;
                host.Content(navStackList, sessionRepository, modifier, composableLambdaImpl, composer, RecomposeScopeImplKt.z(3073));
                return Unit.INSTANCE;
            }
            // The dismiss callback comes from the fifth slot and the Modifier from the fourth,
            // matching the constructor that stores a trailing Modifier in fourth.
            case 1: {
                AppReviewState viewState = (AppReviewState) this.first;
                Function0 onPrimaryCtaClicked = (Function0) this.second;
                Function0 onSecondaryCtaClicked = (Function0) this.third;
                Function0 onDismiss = (Function0) this.fifth;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) obj;
                AppReviewDialogKt.AppReviewDialog(viewState, onPrimaryCtaClicked, onSecondaryCtaClicked, onDismiss, modifier, composer, RecomposeScopeImplKt.z(1));
                return Unit.INSTANCE;
            }
            // Three strings, a Modifier and a callback are forwarded to AudioAttachment in slot
            // order. Their local names are kept exactly as they are passed, whatever the
            // parameters' roles.
            case 2: {
                String message = (String) this.first;
                String transcribing = (String) this.second;
                String onTranscribe = (String) this.third;
                Modifier modifier = (Modifier) this.fourth;
                Function1 transcript = (Function1) this.fifth;
                Composer composer = (Composer) obj;
                AudioAttachmentKt.AudioAttachment(message, transcribing, onTranscribe, modifier, transcript, composer, RecomposeScopeImplKt.z(3073));
                return Unit.INSTANCE;
            }
            // The Modifier from the fourth slot is passed second, between the call item and the
            // row and action callbacks.
            case 3: {
                CallItem2 call = (CallItem2) this.first;
                Modifier modifier = (Modifier) this.fourth;
                Function0 onRowClicked = (Function0) this.second;
                Function0 onAction = (Function0) this.third;
                Function1 avatarClicked = (Function1) this.fifth;
                Composer composer = (Composer) obj;
                CallListComposables.CallRow(call, modifier, onRowClicked, onAction, avatarClicked, composer, RecomposeScopeImplKt.z(1));
                return Unit.INSTANCE;
            }
            // Casts inline and forwards, taking the Modifier from fourth but passing it last,
            // after the three callbacks.
            case 4: {
                ActionBarState state = (ActionBarState) this.first;
                ComposeUiUtils.ActionButtonBar(state, (Function1) this.second, (Function0) this.third, (Function0) this.fifth, (Modifier) this.fourth, (Composer) obj, RecomposeScopeImplKt.z(1));
                return Unit.INSTANCE;
            }
            // Passes the selected items with the add, remove and query callbacks. The query
            // callback is read from fifth and the Modifier from fourth.
            case 5: {
                ItemList selected = (ItemList) this.first;
                Function1 onAdded = (Function1) this.second;
                Function1 onRemoved = (Function1) this.third;
                Function1 onQueryChanged = (Function1) this.fifth;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) obj;
                CallUiComposables.SelectedItemsField(selected, onAdded, onRemoved, onQueryChanged, modifier, composer, RecomposeScopeImplKt.z(1));
                return Unit.INSTANCE;
            }
            // Unlike most forwarding cases, there is no Modifier here: the fourth slot holds the
            // tag click callback and fifth holds the done callback.
            case 6: {
                SearchFilterState filterState = (SearchFilterState) this.first;
                TagTemplateFacet.Template template = (TagTemplateFacet.Template) this.second;
                ItemList selectedModifiers = (ItemList) this.third;
                Function1 onTagClicked = (Function1) this.fourth;
                Function0 onDoneClicked = (Function0) this.fifth;
                Composer composer = (Composer) obj;
                FilterScreens.showContactTagFilter(filterState, template, selectedModifiers, onTagClicked, onDoneClicked, composer, RecomposeScopeImplKt.z(1));
                return Unit.INSTANCE;
            }
            // Builds a toolbar by hand, nesting an outer box, a clickable row holding an avatar
            // and a column, and an optional subtitle row. An expandable menu sits beside the row
            // inside the box. The expanded MutableState drives both the title-row toggle and the
            // menu.
            case 7: {
                ConversationToolbar toolbarData = (ConversationToolbar) this.first;
                Function0 onBackClicked = (Function0) this.second;
                MutableState expanded = (MutableState) this.third;
                Function0<Unit> onMenuToggleClicked = (Function0) this.fourth;
                Function0<Unit> onMenuDismissed = (Function0) this.fifth;
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Same gate as elsewhere: the low mask bit, plus whether the low two bits are not
                // 2.
                int forceBit = changed & 1;
                if (composer.U(forceBit, (changed & 3) != 2)) {
                    // Box measure policy built with a false flag; case 23 builds the same policy
                    // with true.
                    BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignment3.boxAlignment, false);
                    // The long from composer.T is folded to an int with Long.hashCode, which XORs
                    // its high and low 32 bits, and is then stored on the node.
                    int keyHash = Long.hashCode(composer.T);
                    Applier localMap = composer.l();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier materialized = androidx.compose.ui.b.c(composer, modifierCompanion);
                    ComposeNodeFactory.INSTANCE.getClass();
                    Function0 constructor = androidx.compose.ui.node.d.b;
                    // Each node opened here follows the same sequence: i0, then either k with the
                    // node constructor when S is true or r0 otherwise, then the policy, locals,
                    // key-hash, update and modifier setters. A matching q(true) closes it. This
                    // case opens four nodes and closes four.
                    composer.i0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.r0();
                    }
                    // The setter functions are captured once and reused for every nested node in
                    // this case. Each nested node repeats the same five settings in the same
                    // order.
                    Function2 setPolicy = androidx.compose.ui.node.d.f;
                    ComposerUpdater.set(composer, boxPolicy, setPolicy);
                    Function2 setLocals = androidx.compose.ui.node.d.e;
                    ComposerUpdater.set(composer, localMap, setLocals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = androidx.compose.ui.node.d.g;
                    ComposerUpdater.set(composer, keyHashValue, setKeyHash);
                    Function1 applyUpdate = androidx.compose.ui.node.d.h_2;
                    ComposerUpdater.update(composer, applyUpdate);
                    Function2 setModifier = androidx.compose.ui.node.d.d;
                    ComposerUpdater.set(composer, materialized, setModifier);
                    // The row starts from a fill modifier of fraction 1.0 before the click
                    // handling is added.
                    Modifier filled = SizeModifiers.fillFraction(modifierCompanion, 1.0F);
                    ToolbarSubtitle subtitle = toolbarData.subtitle;
                    Function0 onTitleClick;
                    // A title click handler exists only when the subtitle has a click target. Even
                    // then the handler wraps onBackClicked, not the target itself. With no target,
                    // null is passed, so only the long-press handler remains.
                    if (subtitle.clickTarget == null) {
                        composer.f0(-1905819946);
                        composer.q(false);
                        onTitleClick = null;
                    } else {
                        composer.f0(-1905819945);
                        // The click lambda is rebuilt when composer.f reports onBackClicked as
                        // different, or when nothing has been stored yet. Otherwise the previously
                        // stored instance is reused.
                        boolean backChanged = composer.f(onBackClicked);
                        Object titleClick = composer.P();
                        if (backChanged || titleClick == empty) {
                            titleClick = new ClickLambda(8, onBackClicked);
                            composer.o0(titleClick);
                        }
                        onTitleClick = (Function0) titleClick;
                        composer.q(false);
                    }
                    // The toggle lambda over expanded is created only when the stored value is the
                    // sentinel. No change check follows, so it is built once and kept.
                    Object toggleExpanded = composer.P();
                    if (toggleExpanded == empty) {
                        toggleExpanded = new StateFunction(expanded, 19);
                        composer.o0(toggleExpanded);
                    }
                    // onTitleClick and toggleExpanded are passed as the two click callbacks of the
                    // row modifier. With no click target, the first is null.
                    Modifier clickable = androidx.compose.foundation.e.e(filled, false, null, null, onTitleClick, (Function0) toggleExpanded,
                            239);
                    VerticalAlignment rowAlignment = Alignment3.rowAlignment;
                    // Row policy over Arrangement.a with the shared vertical alignment; the
                    // subtitle row reuses rowAlignment too.
                    RowMeasurePolicy rowPolicy = RememberedValues.rowMeasurePolicy(Arrangement.a, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.T);
                    Applier rowLocals = composer.l();
                    Modifier rowModifier = androidx.compose.ui.b.c(composer, clickable);
                    composer.i0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.r0();
                    }
                    ComposerUpdater.set(composer, rowPolicy, setPolicy);
                    ComposerUpdater.set(composer, rowLocals, setLocals);
                    NodeKeyUpdater.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyUpdate);
                    ComposerUpdater.set(composer, rowModifier, setModifier);
                    // The avatar is emitted first inside the row, so it precedes the text column.
                    AppUtils2.Avatar(toolbarData.avatar, toolbarData.avatarStyle, null, composer, 0, 4);
                    // Column node holding the interop view and the optional subtitle row; it is
                    // closed by the first of the two q(true) calls after the subtitle block.
                    MeasurePolicyResult columnPolicy = ColumnPolicy.columnMeasurePolicy(Arrangement.c, Alignment3.columnAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    Applier columnLocals = composer.l();
                    Modifier columnModifier = androidx.compose.ui.b.c(composer, modifierCompanion);
                    composer.i0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.r0();
                    }
                    ComposerUpdater.set(composer, columnPolicy, setPolicy);
                    ComposerUpdater.set(composer, columnLocals, setLocals);
                    NodeKeyUpdater.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyUpdate);
                    ComposerUpdater.set(composer, columnModifier, setModifier);
                    // The view factory ScreenEventMapper(13) is created only once. The update
                    // lambda is rebuilt whenever composer.h reports toolbarData as changed, so new
                    // toolbar data reaches the view through the update path.
                    Object viewFactory = composer.P();
                    if (viewFactory == empty) {
                        viewFactory = new ScreenEventMapper(13);
                        composer.o0(viewFactory);
                    }
                    Function1 factory = (Function1) viewFactory;
                    boolean toolbarChanged = composer.h(toolbarData);
                    Object viewUpdate = composer.P();
                    if (toolbarChanged || viewUpdate == empty) {
                        viewUpdate = new ActionLambda2(toolbarData, 12);
                        composer.o0(viewUpdate);
                    }
                    androidx.compose.ui.viewinterop.d.a(factory, null, (Function1) viewUpdate, composer, 6, 2);
                    boolean showText = subtitle.showText;
                    int openTaskCount = subtitle.openTaskCount;
                    // The subtitle row is skipped only when text is hidden and there are no open
                    // tasks. For example, showText false with openTaskCount 0 gives an empty
                    // group, while showText false with openTaskCount 2 still emits a row holding
                    // only the count.
                    if (!showText && openTaskCount <= 0) {
                        // Every f0 call in this case is paired with a q(false) on the same branch,
                        // including the empty branches. This keeps the pairing identical whichever
                        // path runs.
                        composer.f0(1498092304);
                        composer.q(false);
                    } else {
                        composer.f0(1495059388);
                        // Start padding 11 and end padding 16 around the subtitle row, whose items
                        // are spaced 3 apart.
                        Modifier padded = ComposeHelpers.padding(modifierCompanion, 11.0F, 0.0F, 16.0F, 0.0F, 10);
                        RowMeasurePolicy subtitlePolicy = RememberedValues.rowMeasurePolicy(new ColumnArrangement(3.0F, true, new RippleConfig()), rowAlignment, composer, 54);
                        int subtitleKeyHash = Long.hashCode(composer.T);
                        Applier subtitleLocals = composer.l();
                        Modifier subtitleModifier = androidx.compose.ui.b.c(composer, padded);
                        composer.i0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.r0();
                        }
                        ComposerUpdater.set(composer, subtitlePolicy, setPolicy);
                        ComposerUpdater.set(composer, subtitleLocals, setLocals);
                        NodeKeyUpdater.updateKeyHash(subtitleKeyHash, composer, setKeyHash, composer, applyUpdate);
                        ComposerUpdater.set(composer, subtitleModifier, setModifier);
                        if (showText) {
                            composer.f0(-1752594524);
                            Icon icon = subtitle.icon;
                            // The icon is optional. When present it is drawn with the subtitle
                            // text as its description and followed by a 1-size spacer, so the
                            // spacer appears only after an icon.
                            if (icon == null) {
                                composer.f0(-1752562874);
                                composer.q(false);
                            } else {
                                composer.f0(-1752562873);
                                IconComposables.DrawIcon(icon.painter(composer), subtitle.text, null, ColorConstants.iconTint, composer, 3080, 4);
                                SpacerComposable.Spacer(composer, SizeModifiers.size(modifierCompanion, 1.0F));
                                Unit unit = Unit.INSTANCE;
                                composer.q(false);
                            }
                            // Weight 1.0, unchanged by coerceAtMost with Float.MAX_VALUE, so the
                            // subtitle text takes the row's remaining width.
                            LayoutWeightModifier weight = new LayoutWeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false);
                            TextComposable.Text(subtitle.text, weight, ContactFieldComposables.resolveColor(subtitle.textColor, composer), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                    null, TextStyleDefaults.defaultStyle, composer, 0, 24960, 110584);
                            composer.q(false);
                        } else {
                            composer.f0(-1751292369);
                            composer.q(false);
                        }
                        // The dot separator appears only when both the text and a positive task
                        // count are shown. For example, showText true with count 3 gives the text,
                        // a dot, then the plural string built with 3 as both the quantity and the
                        // format argument.
                        if (openTaskCount > 0) {
                            composer.f0(-1751185388);
                            if (showText) {
                                composer.f0(-1751142701);
                                TextComposable.Text("\u00b7", null, ColorResources.colorResource(com.telmelia.R.color.gray_3, composer), 0L, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, TextStyleDefaults.defaultStyle, composer, 6, 0, 131066);
                                composer.q(false);
                            } else {
                                composer.f0(-1750808273);
                                composer.q(false);
                            }
                            TextComposable.Text(CursorUtil.pluralString(com.telmelia.R.plurals.open_tasks_count, openTaskCount, new Object[]{openTaskCount}, composer), null,
                                    ColorResources.colorResource(com.telmelia.R.color.gray_2, composer), 0L, null, null, 0L, null, null, 0L, 2,
                                    false, 1, 0, null, TextStyleDefaults.defaultStyle, composer, 0, 24960, 110586);
                            composer.q(false);
                        } else {
                            composer.f0(-1750083121);
                            composer.q(false);
                        }
                        // The first q(true) closes the subtitle row, and the q(false) closes the
                        // group opened for the non-empty branch.
                        composer.q(true);
                        composer.q(false);
                    }
                    // These two q(true) calls close the column and then the clickable row, in
                    // reverse order of opening. The menu that follows therefore sits directly in
                    // the box.
                    composer.q(true);
                    composer.q(true);
                    // The menu's visible flag is read from expanded on each pass. The dismiss
                    // lambda over the same state is created only when the stored value is the
                    // sentinel.
                    boolean booleanValue = (Boolean) expanded.getValue();
                    Object dismissMenu = composer.P();
                    // expandedState is assigned in both branches, so the menu content lambda
                    // always receives the same expanded instance that the toggle and dismiss
                    // lambdas use.
                    MutableState expandedState;
                    if (dismissMenu == empty) {
                        dismissMenu = new StateFunction(expandedState = expanded, 20);
                        composer.o0(dismissMenu);
                    } else {
                        expandedState = expanded;
                    }
                    // The menu content captures the toolbar data, both menu callbacks, the back
                    // callback and the shared expanded state.
                    AppHelpers2.ExpandableMenu(booleanValue, (Function0) dismissMenu, null,
                            ComposableLambdas.rememberLambda(285981764, new ToolbarMenuContent(toolbarData, onMenuToggleClicked, onMenuDismissed, onBackClicked, expandedState, 0), composer), composer, 3120, 4);
                    // Closes the outer box opened at the start of this case. It runs only inside
                    // the gated branch, matching that branch's own opening.
                    composer.q(true);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            // Range picker: the selection, the displayed month, today, the day callback and the
            // cancel callback are forwarded in slot order.
            case 8: {
                DatePicker$Selection.Range selected = (DatePicker$Selection.Range) this.first;
                LocalDate viewingMonth = (LocalDate) this.second;
                LocalDate today = (LocalDate) this.third;
                Function1 onDayClicked = (Function1) this.fourth;
                Function0 onCancelClicked = (Function0) this.fifth;
                Composer composer = (Composer) obj;
                DatePickerComposables.RangeCalendar(selected, viewingMonth, today, onDayClicked, onCancelClicked, composer, RecomposeScopeImplKt.z(27649));
                return Unit.INSTANCE;
            }
            // Same slot layout as the range picker, but with a single-date selection and
            // SingleCalendar.
            case 9: {
                DatePicker$Selection.Single selected = (DatePicker$Selection.Single) this.first;
                LocalDate viewingMonth = (LocalDate) this.second;
                LocalDate today = (LocalDate) this.third;
                Function1 onDayClicked = (Function1) this.fourth;
                Function0 onCancelClicked = (Function0) this.fifth;
                Composer composer = (Composer) obj;
                DatePickerComposables.SingleCalendar(selected, viewingMonth, today, onDayClicked, onCancelClicked, composer, RecomposeScopeImplKt.z(27649));
                return Unit.INSTANCE;
            }
            // Wraps the tag picker with add and remove callbacks that also see the query state.
            // The query text is read from the delegate on every pass, so each recomposition passes
            // the current text.
            case 10: {
                TagField field = (TagField) this.first;
                TagEditorCallbacks alertDialogContent = (TagEditorCallbacks) this.second;
                Function1 onTagAdded = (Function1) this.third;
                Function1 onTagRemoved = (Function1) this.fourth;
                MutableState queryInputTag$delegate = (MutableState) this.fifth;
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    TagFieldValue fieldValue = field.value;
                    ItemList selectedModifiers = fieldValue.selected;
                    ItemList availableModifiers = fieldValue.available;
                    String text = ((LabeledText) queryInputTag$delegate.getValue()).content.text;
                    // The add lambda is rebuilt if any of the three callbacks changed. The query
                    // delegate is not part of this check, so a different delegate alone does not
                    // rebuild it.
                    boolean addChanged = composer.f(alertDialogContent) | composer.f(onTagAdded) | composer.f(onTagRemoved);
                    Object addLambda = composer.P();
                    if (addChanged || addLambda == empty) {
                        // Both lambdas share the same captures and differ only in the trailing 0
                        // or 1, which selects which TagChangeLambda body runs.
                        addLambda = new TagChangeLambda(alertDialogContent, onTagAdded, onTagRemoved, queryInputTag$delegate, 0);
                        composer.o0(addLambda);
                    }
                    Function1 onAdd = (Function1) addLambda;
                    boolean removeChanged = composer.f(alertDialogContent) | composer.f(onTagAdded) | composer.f(onTagRemoved);
                    Object removeLambda = composer.P();
                    if (removeChanged || removeLambda == empty) {
                        removeLambda = new TagChangeLambda(alertDialogContent, onTagAdded, onTagRemoved, queryInputTag$delegate, 1);
                        composer.o0(removeLambda);
                    }
                    // Passes flag 0, whereas case 11, which calls the same picker directly, passes
                    // its own flag value.
                    ComposeHelpers.TagPicker(selectedModifiers, availableModifiers, text, onAdd, (Function1) removeLambda, composer, 0);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            // Direct picker call; the caller supplies already-resolved lists, text and callbacks
            // instead of a field and a delegate.
            case 11: {
                ItemList selectedModifiers = (ItemList) this.first;
                ItemList availableModifiers = (ItemList) this.second;
                String queryText = (String) this.third;
                Function1 onTagAdded = (Function1) this.fourth;
                Function1 onTagRemoved = (Function1) this.fifth;
                Composer composer = (Composer) obj;
                ComposeHelpers.TagPicker(selectedModifiers, availableModifiers, queryText, onTagAdded, onTagRemoved, composer, RecomposeScopeImplKt.z(1));
                return Unit.INSTANCE;
            }
            // The PbxUserSettings callbacks come from second, third and fifth, and the Modifier
            // from fourth.
            case 12: {
                PbxUserSettingsState viewState = (PbxUserSettingsState) this.first;
                Function0 onLeaveTeam = (Function0) this.second;
                Function0 onManageVoicemails = (Function0) this.third;
                Function1 onSettingUpdated = (Function1) this.fifth;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) obj;
                ComposeHelpers.PbxUserSettings(viewState, onLeaveTeam, onManageVoicemails, onSettingUpdated, modifier, composer, RecomposeScopeImplKt.z(1));
                return Unit.INSTANCE;
            }
            // Builds a centered navigation bar. The title slot captures the team id, the leave
            // callback and the message template; the navigation slot wraps the dismiss callback;
            // the actions slot wraps the confirm callback.
            case 13: {
                String teamId = (String) this.first;
                Function1 onLeaveTeamClicked = (Function1) this.second;
                String messageTemplate = (String) this.third;
                Function0 onDismissRequest = (Function0) this.fourth;
                Function0<Unit> onConfirmLeaveTeam = (Function0) this.fifth;
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                int forceBit = changed & 1;
                if (composer.U(forceBit, (changed & 3) != 2)) {
                    NavigationBarAlignment navigationBarAlignment = NavigationBarAlignment.Center;
                    NavigationBarComposables.NavigationBar(ComposableLambdas.rememberLambda(1083894910, new SwitchedComposeLambda(teamId, onLeaveTeamClicked, messageTemplate, 27), composer), null, navigationBarAlignment,
                            ComposableLambdas.rememberLambda(-79708479, new NEGATIVE_ONE_DOUBLE(28, onDismissRequest), composer),
                            ComposableLambdas.rememberLambda(1528899882, new ComposeSlotLambda3(false, 6, onConfirmLeaveTeam), composer), null, 0.0F, null, composer, 28038, 226);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            // Forwards the search state and the three callbacks. The status callback sits in fifth
            // and the Modifier in fourth.
            case 14: {
                NewContactSearchState search = (NewContactSearchState) this.first;
                Function0 onCancelToolTipClicked = (Function0) this.second;
                Function1 onNumberSearchChanged = (Function1) this.third;
                Function1 onStatusSelected = (Function1) this.fifth;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) obj;
                ColorResources.NewContactSearch(search, onCancelToolTipClicked, onNumberSearchChanged, onStatusSelected, modifier, composer, RecomposeScopeImplKt.z(1));
                return Unit.INSTANCE;
            }
            // Gated image layout. The source goes to ImageLayout directly, while the measurable,
            // constraints, painter and options are captured by the inner content lambda.
            case 15: {
                ImageSource imageSource = (ImageSource) this.first;
                Measurable measurable = (Measurable) this.second;
                ImageConstraints constraints = (ImageConstraints) this.third;
                androidx.compose.ui.graphics.painter.a painter = (androidx.compose.ui.graphics.painter.a) this.fourth;
                ImageOptions imageOptions = (ImageOptions) this.fifth;
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                int forceBit = changed & 1;
                if (composer.U(forceBit, (changed & 3) != 2)) {
                    ImageComposables.ImageLayout(imageSource, ComposableLambdas.rememberLambda(-1230436771, new ComposeRenderer(measurable, constraints, painter, imageOptions), composer), composer, 48);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            // Left-aligned navigation bar with a fixed task list title. The content slot carries
            // the task state, the modifier state and both dialog delegates.
            case 16: {
                Function1 onNavigateBack = (Function1) this.first;
                TaskListState3 taskListState = (TaskListState3) this.second;
                ComposeModifier2 modifierState = (ComposeModifier2) this.third;
                MutableState messageSent$delegate = (MutableState) this.fourth;
                MutableState showNewTaskDialog$delegate = (MutableState) this.fifth;
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    NavigationBarAlignment navigationBarAlignment = NavigationBarAlignment.Left;
                    NavigationBarComposables.NavigationBar(ComposableLambdas.taskListTitle, null, navigationBarAlignment,
                            ComposableLambdas.rememberLambda(598315419, new ComposeLambdaAdapter2(20, onNavigateBack), composer),
                            ComposableLambdas.rememberLambda(-1875419964, new ComposeScreenContent(15, taskListState, modifierState, messageSent$delegate, showNewTaskDialog$delegate), composer),
                            null, 0.0F, null, composer, 28038, 226);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            // Tab row forwarding; the search callback comes from fifth, with the Modifier in
            // fourth.
            case 17: {
                HomeTabsState tabsState = (HomeTabsState) this.first;
                Function0 onTabSelected = (Function0) this.second;
                Function0 filterButtonClicked = (Function0) this.third;
                Function0 searchClicked = (Function0) this.fifth;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) obj;
                HomeComposablesKt.homeTabs(tabsState, onTabSelected, filterButtonClicked, searchClicked, modifier, composer, RecomposeScopeImplKt.z(24577));
                return Unit.INSTANCE;
            }
            // Builds a typography set from the captured settings and applies it with the theme
            // colors, shapes and content. Seven of the thirteen styles are computed here; the
            // other six are taken unchanged from the third slot.
            case 18: {
                ThemeColors theme = (ThemeColors) this.first;
                StripeTypography typography = (StripeTypography) this.second;
                Typography typography2 = (Typography) this.third;
                ShapeSet shapes = (ShapeSet) this.fourth;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.fifth;
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                int forceBit = changed & 1;
                if (composer.U(forceBit, (changed & 3) != 2)) {
                    ImmutableCharMap charMap = AppThemeDefaults.charMap;
                    Number fontId = typography.k;
                    long bodySize = typography.h;
                    int normalWeight = typography.a;
                    int emphasisWeight = typography.b;
                    TextStyle2 h4Override = typography.l;
                    float sizeMultiplier = typography.d;
                    SingleFontFamily customFamily;
                    // A custom font id, when set, overrides the per-style families below. With no
                    // id, each style falls back to its own optional family, and then to the
                    // default system family.
                    if (fontId != null) {
                        customFamily = FontFamilies.fromFont(FontResources.font(fontId.intValue(), null, 0, 14));
                    } else {
                        customFamily = null;
                    }
                    TextStyle2 baseStyle = AppThemeDefaults.withDefaultStyle(TextStyle2.DEFAULT);
                    SystemFontFamily defaultFamily = FontFamily.c;
                    FontFamily h4Family;
                    // h4 chooses its family differently from the other styles: the override's
                    // family wins first, then the custom font, then the default. It never consults
                    // a per-style family field.
                    if (h4Override == null || (h4Family = h4Override.spanStyle.fontFamily) == null) {
                        h4Family = customFamily == null ? defaultFamily : customFamily;
                    }
                    TextUnitConstants h4SizeOverride;
                    if (h4Override != null) {
                        long overrideSize = h4Override.spanStyle.fontSize;
                        h4SizeOverride = new TextUnitConstants(overrideSize);
                    } else {
                        h4SizeOverride = null;
                    }
                    // Each size is a packed value. Masking with 0xff00000000L keeps its unit bits,
                    // and its float value is multiplied by sizeMultiplier. For example, a base of
                    // 20 in some unit with a multiplier of 1.2 becomes 24 in that same unit.
                    long h4BaseSize = typography.j;
                    Units.checkArithmetic(h4BaseSize);
                    long h4Size = Units.pack(h4BaseSize & 0xff00000000L, TextUnitConstants.floatValue(h4BaseSize) * sizeMultiplier);
                    if (h4SizeOverride != null) {
                        long scaledSize = h4Size;
                        h4Size = h4SizeOverride.packedValue;
                        // an override without a unit keeps the scaled size
                        if ((h4Size & 0xff00000000L) == 0L) {
                            h4Size = scaledSize;
                        }
                    }
                    // h4's weight comes from the override when it has one, else from typography.c.
                    // Other styles use either the emphasis weight or the normal weight.
                    FontWeight h4Weight;
                    if (h4Override == null || (h4Weight = h4Override.spanStyle.fontWeight) == null) {
                        h4Weight = new FontWeight(typography.c);
                    }
                    TextUnitConstants h4SpacingOverride;
                    if (h4Override != null) {
                        long overrideSpacing = h4Override.spanStyle.letterSpacing;
                        h4SpacingOverride = new TextUnitConstants(overrideSpacing);
                    } else {
                        h4SpacingOverride = null;
                    }
                    // Letter spacing starts from the base style's spacing. A present override
                    // replaces it only when the override's unit bits are nonzero, the same rule as
                    // for the h4 size.
                    long h4Spacing = baseStyle.spanStyle.letterSpacing;
                    if (h4SpacingOverride != null) {
                        long baseSpacing = h4Spacing;
                        h4Spacing = h4SpacingOverride.packedValue;
                        if ((h4Spacing & 0xff00000000L) == 0L) {
                            h4Spacing = baseSpacing;
                        }
                    }
                    // h4 combines the scaled or overridden size, the chosen weight and family, and
                    // the resolved spacing, on top of the base style.
                    TextStyle2 h4Style = TextStyle2.copy(baseStyle, 0L, h4Size, h4Weight, h4Family, h4Spacing, null, 0, 0L, null, null, 16777049);
                    // h5, h6, body1, subtitle1, caption and body2 repeat one pattern: the custom
                    // family if set, else a style-specific family field, else the default.
                    FontFamily h5Family;
                    if (customFamily == null) {
                        FontFamily family = typography.o;
                        h5Family = family == null ? defaultFamily : family;
                    } else {
                        h5Family = customFamily;
                    }
                    long h5BaseSize = typography.i;
                    Units.checkArithmetic(h5BaseSize);
                    // h5 uses the emphasis weight and a fixed -0.32 em spacing, independent of any
                    // override.
                    TextStyle2 h5Style = TextStyle2.copy(baseStyle, 0L, Units.pack(h5BaseSize & 0xff00000000L, TextUnitConstants.floatValue(h5BaseSize) * sizeMultiplier), new FontWeight(emphasisWeight), h5Family,
                            Units.em(-0.32), null, 0, 0L, null, null, 16777049);
                    FontFamily h6Family;
                    if (customFamily == null) {
                        FontFamily family = typography.p;
                        h6Family = family == null ? defaultFamily : family;
                    } else {
                        h6Family = customFamily;
                    }
                    long h6BaseSize = typography.g;
                    Units.checkArithmetic(h6BaseSize);
                    // h6 uses the emphasis weight with -0.15 em spacing.
                    TextStyle2 h6Style = TextStyle2.copy(baseStyle, 0L, Units.pack(h6BaseSize & 0xff00000000L, TextUnitConstants.floatValue(h6BaseSize) * sizeMultiplier), new FontWeight(emphasisWeight), h6Family,
                            Units.em(-0.15), null, 0, 0L, null, null, 16777049);
                    FontFamily body1Family;
                    if (customFamily == null) {
                        FontFamily family = typography.m;
                        body1Family = family == null ? defaultFamily : family;
                    } else {
                        body1Family = customFamily;
                    }
                    // body1 and subtitle1 share bodySize and its unit bits, so both scale to the
                    // same size. They differ in spacing and in family choice.
                    Units.checkArithmetic(bodySize);
                    long bodyUnit = bodySize & 0xff00000000L;
                    TextStyle2 body1Style = TextStyle2.copy(baseStyle, 0L, Units.pack(bodyUnit, TextUnitConstants.floatValue(bodySize) * sizeMultiplier), new FontWeight(normalWeight), body1Family, 0L, null, 0, 0L, null,
                            null, 16777177);
                    FontFamily subtitle1Family;
                    if (customFamily == null) {
                        FontFamily family = typography.q;
                        subtitle1Family = family == null ? defaultFamily : family;
                    } else {
                        subtitle1Family = customFamily;
                    }
                    Units.checkArithmetic(bodySize);
                    TextStyle2 subtitle1Style = TextStyle2.copy(baseStyle, 0L, Units.pack(bodyUnit, TextUnitConstants.floatValue(bodySize) * sizeMultiplier), new FontWeight(normalWeight), subtitle1Family, Units.em(-0.15), null, 0,
                            0L, null, null, 16777049);
                    FontFamily captionFamily;
                    if (customFamily == null) {
                        FontFamily family = typography.r;
                        captionFamily = family == null ? defaultFamily : family;
                    } else {
                        captionFamily = customFamily;
                    }
                    long captionBaseSize = typography.f;
                    Units.checkArithmetic(captionBaseSize);
                    // caption uses the emphasis weight and passes 0L spacing, as body1 does,
                    // rather than a fixed em value.
                    TextStyle2 captionStyle = TextStyle2.copy(baseStyle, 0L, Units.pack(captionBaseSize & 0xff00000000L, TextUnitConstants.floatValue(captionBaseSize) * sizeMultiplier), new FontWeight(emphasisWeight), captionFamily, 0L,
                            null, 0, 0L, null, null, 16777177);
                    FontFamily body2Family;
                    if (customFamily == null) {
                        FontFamily family = typography.n;
                        body2Family = family == null ? defaultFamily : family;
                    } else {
                        body2Family = customFamily;
                    }
                    long body2BaseSize = typography.e;
                    Units.checkArithmetic(body2BaseSize);
                    // body2 uses the normal weight with -0.15 em spacing.
                    TextStyle2 body2Style = TextStyle2.copy(baseStyle, 0L, Units.pack(body2BaseSize & 0xff00000000L, TextUnitConstants.floatValue(body2BaseSize) * sizeMultiplier), new FontWeight(normalWeight), body2Family,
                            Units.em(-0.15), null, 0, 0L, null, null, 16777049);
                    Typography localTypography = (Typography) composer.j(TypographyLocals.localTypography);
                    AppThemeDefaults.withDefaultStyle(localTypography.a);
                    AppThemeDefaults.withDefaultStyle(localTypography.b);
                    AppThemeDefaults.withDefaultStyle(localTypography.c);
                    AppThemeDefaults.withDefaultStyle(localTypography.h);
                    AppThemeDefaults.withDefaultStyle(localTypography.k);
                    AppThemeDefaults.withDefaultStyle(localTypography.m);
                    // h1, h2, h3, subtitle2, button and overline come straight from the supplied
                    // Typography, so neither the multiplier nor the custom font touches them.
                    TextStyle2 h1 = typography2.a;
                    TextStyle2 h2 = typography2.b;
                    TextStyle2 h3 = typography2.c;
                    TextStyle2 subtitle2 = typography2.h;
                    TextStyle2 button = typography2.k;
                    TextStyle2 overline = typography2.m;
                    // The constructor takes its thirteen styles in the positions written here;
                    // swapping arguments would assign a style to the wrong role.
                    CursorUtil.ApplyTheme(theme, new Typography(h1, h2, h3, h4Style, h5Style, h6Style, subtitle1Style, subtitle2, body1Style, body2Style, button, captionStyle, overline), shapes, content,
                            composer, 0);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            // Contact action bar: the state flow is passed without collecting it here, along with
            // four callbacks taken in slot order.
            case 19: {
                StateFlow model = (StateFlow) this.first;
                Function0 onCallClicked = (Function0) this.second;
                Function0 onRecordClicked = (Function0) this.third;
                Function0 onSendTextClicked = (Function0) this.fourth;
                Function0 onCreateTaskClicked = (Function0) this.fifth;
                Composer composer = (Composer) obj;
                ComposeHelpers3.ContactActions(model, onCallClicked, onRecordClicked, onSendTextClicked, onCreateTaskClicked, composer, RecomposeScopeImplKt.z(1));
                return Unit.INSTANCE;
            }
            // The second slot is passed through untyped between the Modifier and the options. The
            // Modifier is read from fourth and the placeholder from fifth.
            case 20: {
                ImageSource painterSource = (ImageSource) this.first;
                Modifier modifier = (Modifier) this.fourth;
                ImageOptions imageOptions = (ImageOptions) this.third;
                Placeholder placeholder = (Placeholder) this.fifth;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.z(1);
                ImageComposables.ImageContent(painterSource, modifier, this.second, imageOptions, placeholder, composer, flags);
                return Unit.INSTANCE;
            }
            // Welcome page: the URI, page content, feature map, view model and navigation
            // controller are forwarded in slot order.
            case 21: {
                Uri contentUri = (Uri) this.first;
                VerificationPageStaticContentIndividualWelcomePage page = (VerificationPageStaticContentIndividualWelcomePage) this.second;
                Map features = (Map) this.third;
                com.stripe.android.identity.viewmodel.c viewModel = (com.stripe.android.identity.viewmodel.c) this.fourth;
                NavController navController = (NavController) this.fifth;
                Composer composer = (Composer) obj;
                com.stripe.android.identity.ui.u.b(contentUri, page, features, viewModel, navController, composer, RecomposeScopeImplKt.z(65));
                return Unit.INSTANCE;
            }
            // Top bar: the bar state, navigation controller, both view models and the modifier
            // state are forwarded in slot order.
            case 22: {
                TopBarState topBarModel = (TopBarState) this.first;
                NavController navHostController = (NavController) this.second;
                com.stripe.android.identity.viewmodel.c phoneOtpFlowViewModel = (com.stripe.android.identity.viewmodel.c) this.third;
                com.stripe.android.identity.viewmodel.d sheetViewModel = (com.stripe.android.identity.viewmodel.d) this.fourth;
                ComposeModifier2 modifierState = (ComposeModifier2) this.fifth;
                Composer composer = (Composer) obj;
                com.stripe.android.identity.ui.x.b(topBarModel, navHostController, phoneOtpFlowViewModel, sheetViewModel, modifierState, composer, RecomposeScopeImplKt.z(24577));
                return Unit.INSTANCE;
            }
            // Wraps the content in a box whose modifier adds a pointer handler bound to the drag
            // state, then calls commands.b with the close callback. Both run inside the box node.
            case 23: {
                Modifier it = (Modifier) this.fourth;
                MutableState draggingKey$delegate = (MutableState) this.first;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.fifth;
                androidx.compose.foundation.text.contextmenu.provider.a commands = (androidx.compose.foundation.text.contextmenu.provider.a) this.second;
                Function0<Unit> onCloseClicked = (Function0) this.third;
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                int forceBit = changed & 1;
                if (composer.U(forceBit, (changed & 3) != 2)) {
                    Object handler = composer.P();
                    // The pointer handler is created once, when the stored value is the sentinel.
                    // It captures only the drag-state delegate, so changing other slots does not
                    // rebuild it.
                    if (handler == empty) {
                        handler = new ComposeHelpers2Lambda(draggingKey$delegate, 25);
                        composer.o0(handler);
                    }
                    Modifier handled = PointerModifiers.withHandler(it, (Function1) handler);
                    // Same box construction as case 7, but the policy flag here is true.
                    BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignment3.boxAlignment, true);
                    int keyHash = Long.hashCode(composer.T);
                    Applier localMap = composer.l();
                    Modifier materialized = androidx.compose.ui.b.c(composer, handled);
                    ComposeNodeFactory.INSTANCE.getClass();
                    Function0 constructor = androidx.compose.ui.node.d.b;
                    composer.i0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.r0();
                    }
                    ComposerUpdater.set(composer, boxPolicy, androidx.compose.ui.node.d.f);
                    ComposerUpdater.set(composer, localMap, androidx.compose.ui.node.d.e);
                    ComposerUpdater.set(composer, keyHash, androidx.compose.ui.node.d.g);
                    ComposerUpdater.update(composer, androidx.compose.ui.node.d.h_2);
                    ComposerUpdater.set(composer, materialized, androidx.compose.ui.node.d.d);
                    // The content lambda is invoked with a change mask of 0 before commands.b, so
                    // its output comes first in the box.
                    content.invoke(composer, Integer.valueOf(0));
                    commands.b(6, composer, onCloseClicked);
                    composer.q(true);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            // The state and the four callbacks are forwarded to TimezonePicker in slot order.
            case 24: {
                TaskPageItemState state = (TaskPageItemState) this.first;
                Function1 onTextChanged = (Function1) this.second;
                Function0 onActionItemClicked = (Function0) this.third;
                Function1 onAddCustomFieldClicked = (Function1) this.fourth;
                Function0 onDeleteClicked = (Function0) this.fifth;
                Composer composer = (Composer) obj;
                TimezoneComposables.TimezonePicker(state, onTextChanged, onActionItemClicked, onAddCustomFieldClicked, onDeleteClicked, composer, RecomposeScopeImplKt.z(1));
                return Unit.INSTANCE;
            }
            // Activity type picker; the manage callback comes from fifth and the Modifier from
            // fourth.
            case 25: {
                ActivityTypeState state = (ActivityTypeState) this.first;
                Function1 onActivityTypeClicked = (Function1) this.second;
                Function0 onActivityTypeSearchQueryChanged = (Function0) this.third;
                Function0 onManageCategoriesClicked = (Function0) this.fifth;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) obj;
                Units.ActivityTypePicker(state, onActivityTypeClicked, onActivityTypeSearchQueryChanged, onManageCategoriesClicked, modifier, composer, RecomposeScopeImplKt.z(1));
                return Unit.INSTANCE;
            }
            // Emits six action rows for one task. Each row's lambda is TaskActionLambda over
            // onAction and task, with its own index from 0 to 5. A lambda is rebuilt only when
            // composer.f reports onAction or composer.h reports task as changed.
            case 26: {
                ComposeModifier2 event = (ComposeModifier2) this.first;
                String errorMessage = (String) this.second;
                Function1 onAction = (Function1) this.third;
                Task3 task = (Task3) this.fourth;
                String linkToken = (String) this.fifth;
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                int forceBit = changed & 1;
                if (composer.U(forceBit, (changed & 3) != 2)) {
                    // Only the first row receives the state modifier and the link token. Its label
                    // is the second slot's string, while the other five labels come from string
                    // resources.
                    Modifier stateModifier = ModifierExtensions.withState(ModifierCompanion.INSTANCE, event);
                    Icon doneIcon = Icon.ConversationDone;
                    boolean doneChanged = composer.f(onAction) | composer.h(task);
                    Object markDone = composer.P();
                    if (doneChanged || markDone == empty) {
                        markDone = new TaskActionLambda(onAction, task, 0);
                        composer.o0(markDone);
                    }
                    MenuItems.ActionRow(errorMessage, (Function0) markDone, stateModifier, doneIcon, false, false, null, null, linkToken, composer, 3072, 240);
                    Icon calendarIcon = Icon.StandardCalendar;
                    String dueDateLabel = CursorUtil.stringResource(com.telmelia.R.string.tasks_list_action_change_due_date, composer);
                    boolean dueDateChanged = composer.f(onAction) | composer.h(task);
                    Object changeDueDate = composer.P();
                    if (dueDateChanged || changeDueDate == empty) {
                        changeDueDate = new TaskActionLambda(onAction, task, 1);
                        composer.o0(changeDueDate);
                    }
                    MenuItems.ActionRow(dueDateLabel, (Function0) changeDueDate, null, calendarIcon, false, false, null, null, null, composer, 3072, 500);
                    Icon assigneeIcon = Icon.Assigned;
                    String assigneeLabel = CursorUtil.stringResource(com.telmelia.R.string.tasks_list_action_change_assignee, composer);
                    boolean assigneeChanged = composer.f(onAction) | composer.h(task);
                    Object changeAssignee = composer.P();
                    if (assigneeChanged || changeAssignee == empty) {
                        changeAssignee = new TaskActionLambda(onAction, task, 2);
                        composer.o0(changeAssignee);
                    }
                    MenuItems.ActionRow(assigneeLabel, (Function0) changeAssignee, null, assigneeIcon, false, false, null, null, null, composer, 3072, 500);
                    Icon linkIcon = Icon.Link;
                    String copyLinkLabel = CursorUtil.stringResource(com.telmelia.R.string.tasks_list_action_copy_link, composer);
                    boolean copyLinkChanged = composer.f(onAction) | composer.h(task);
                    Object copyLink = composer.P();
                    if (copyLinkChanged || copyLink == empty) {
                        copyLink = new TaskActionLambda(onAction, task, 3);
                        composer.o0(copyLink);
                    }
                    MenuItems.ActionRow(copyLinkLabel, (Function0) copyLink, null, linkIcon, false, false, null, null, null, composer, 3072, 500);
                    Icon shareIcon = Icon.MenuActionShare;
                    String shareLabel = CursorUtil.stringResource(com.telmelia.R.string.tasks_list_action_share, composer);
                    boolean shareChanged = composer.f(onAction) | composer.h(task);
                    Object share = composer.P();
                    if (shareChanged || share == empty) {
                        share = new TaskActionLambda(onAction, task, 4);
                        composer.o0(share);
                    }
                    MenuItems.ActionRow(shareLabel, (Function0) share, null, shareIcon, false, false, null, null, null, composer, 3072, 500);
                    // The delete row passes true in the flag position where every other row passes
                    // false, along with different trailing values.
                    Icon deleteIcon = Icon.Delete;
                    String deleteLabel = CursorUtil.stringResource(com.telmelia.R.string.tasks_list_action_delete_task, composer);
                    boolean deleteChanged = composer.f(onAction) | composer.h(task);
                    Object delete = composer.P();
                    if (deleteChanged || delete == empty) {
                        delete = new TaskActionLambda(onAction, task, 5);
                        composer.o0(delete);
                    }
                    MenuItems.ActionRow(deleteLabel, (Function0) delete, null, deleteIcon, true, false, null, null, null, composer, 27648, 484);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            // Variant 27 delegates to renderContent, which applies its own gate.
            case 27:
                return renderContent(obj, obj2);
            // Tracing branch for any variant outside 0 to 27. It supplies a name, scope, recorder
            // and tracer as composition locals around the content. It does not read the change
            // mask and is never skipped.
            default: {
                ProvidedLocal[] providedLocals = new ProvidedLocal[4];
                String name = (String) this.first;
                TraceScope scope = (TraceScope) this.second;
                TraceRecorder recorder = (TraceRecorder) this.third;
                CircuitTracer tracer = (CircuitTracer) this.fourth;
                TracedContent tracedContent = (TracedContent) this.fifth;
                Composer composer = (Composer) obj;
                composer.f0(-1697041161);
                providedLocals[0] = TraceLocals.localName.provides(name);
                providedLocals[1] = TraceLocals.localScope.provides(scope);
                providedLocals[2] = TraceLocals.localRecorder.provides(recorder);
                providedLocals[3] = TraceLocals.localTracer.provides(tracer);
                // composer.d0 receives all four provided values at once. The group opened with f0
                // at the start is closed by the final q(false), and the inner f0 group is closed
                // by the q(false) right after rendering.
                composer.d0(providedLocals);
                composer.f0(-1245676159);
                // The content slot is rendered with mask 0, and its result is returned to the
                // caller. This is the one branch that does not return Unit.
                ContentResult result = ((ContentSlot) tracedContent.content).render(0, composer);
                composer.q(false);
                composer.t();
                composer.q(false);
                return result;
            }
        }
    }
}
