/*
 * Packs many Compose content bodies into one two-argument function object. Each instance stores a
 * branch selector and four captured values. invoke casts those values to the types its branch
 * expects, then calls the matching composable or emits layout nodes directly. The first argument
 * of invoke is the composer and the second is its boxed changed-flags integer. The selector is
 * fixed at construction: the typed constructors hard-code it, the generic ones take it as a
 * parameter, and every caller must supply the captured values in the slot order that branch reads
 * them.
 */
package unnamed;

import com.telmelia.common.android.sharedui.keyboard.KeyboardType;
import com.telmelia.featurev2.conversation.Conversation$NavBar$SegmentType;
import com.skydoves.landscapist.ImageOptions;
import com.stripe.android.uicore.SectionStyle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Composable content lambda shared by several screens; {@link #kind} selects which content is emitted.
 */
public final class SwitchLambda implements Function2 {
    /**
     * Branch selector read once per invoke. Values 0 through 28 each have their own case; any
     * other value, negative ones included, runs the default task-detail branch. The field is
     * final, so an instance always renders the same kind of content.
     */
    public final int kind;
    /**
     * The four captured values are untyped and each branch casts them. A value of the wrong type
     * for the chosen kind is accepted at construction and fails with ClassCastException only when
     * invoke reaches that cast.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final Object capturedFourth;

    /**
     * Fixes kind to 8. The draft goes to capturedFirst and the Function1 to capturedSecond. The
     * two Function0 callbacks go to capturedThird and capturedFourth, which matches the reads in
     * case 8.
     */
    public SwitchLambda(ScheduledMessageDraft capturedFirst, Function0 capturedThird, Function0 capturedFourth,
            Function1 capturedSecond, int flags) {
        kind = 8;
        this.capturedFirst = capturedFirst;
        this.capturedThird = capturedThird;
        this.capturedFourth = capturedFourth;
        this.capturedSecond = capturedSecond;
    }

    /**
     * Argument order differs from field order here. The trailing Function1 is stored as
     * capturedSecond, and the third and fourth arguments go to capturedThird and capturedFourth.
     */
    public SwitchLambda(int flags, int kind, Object first, Object third, Object fourth, Function1 second) {
        this.kind = kind;
        this.capturedFirst = first;
        capturedThird = third;
        capturedSecond = second;
        capturedFourth = fourth;
    }

    /**
     * Stores the four values in field order, so a branch's first, second, third and fourth reads
     * line up directly with the argument positions.
     */
    public SwitchLambda(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        capturedFirst = first;
        capturedSecond = second;
        capturedThird = third;
        capturedFourth = fourth;
    }

    /**
     * Like the five-argument positional form, with an extra leading int before the selector. The
     * values still land in field order.
     */
    public SwitchLambda(int flags, int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.capturedFirst = first;
        capturedSecond = second;
        capturedThird = third;
        capturedFourth = fourth;
    }

    /**
     * Fixes kind to 20. Case 20 reads back the focus handle, the edit state and the focused-state
     * holder, and uses the Function1 as the text field's value-change callback.
     */
    public SwitchLambda(FocusHandle capturedFirst, PropertyEditState capturedThird, Function1 capturedSecond,
            MutableValue capturedFourth) {
        kind = 20;
        this.capturedFirst = capturedFirst;
        this.capturedThird = capturedThird;
        this.capturedSecond = capturedSecond;
        this.capturedFourth = capturedFourth;
    }

    /**
     * Fixes kind to 15. The attachment list is stored as capturedThird and case 15 calls isEmpty
     * on it, so it must not be null.
     */
    public SwitchLambda(LinkPreview capturedFirst, List capturedThird, Function1 capturedSecond,
            Function0 capturedFourth) {
        kind = 15;
        this.capturedFirst = capturedFirst;
        this.capturedThird = capturedThird;
        this.capturedSecond = capturedSecond;
        this.capturedFourth = capturedFourth;
    }

    /**
     * The selector comes last and the Function1 is again stored as capturedSecond, so the values
     * are taken in the order first, third, fourth, second.
     */
    public SwitchLambda(Object first, Object third, Object fourth, Function1 second, int kind) {
        this.kind = kind;
        capturedFirst = first;
        capturedThird = third;
        capturedFourth = fourth;
        capturedSecond = second;
    }

    /**
     * Fixes kind to 2, the menu-option item. In that case the callback and the option together key
     * the remembered click handler.
     */
    public SwitchLambda(Function1 capturedSecond, MenuOption capturedFirst, TextStyles capturedThird,
            AppColors capturedFourth) {
        kind = 2;
        this.capturedSecond = capturedSecond;
        this.capturedFirst = capturedFirst;
        this.capturedThird = capturedThird;
        this.capturedFourth = capturedFourth;
    }

    /**
     * Fixes kind to 22, the list picker. The dismiss callback goes to capturedFirst and the option
     * list to capturedFourth.
     */
    public SwitchLambda(Function1 capturedSecond, Function0 capturedFirst, ModifierChain capturedThird,
            List capturedFourth, int flags) {
        kind = 22;
        this.capturedSecond = capturedSecond;
        this.capturedFirst = capturedFirst;
        this.capturedThird = capturedThird;
        this.capturedFourth = capturedFourth;
    }

    /**
     * Dispatches on kind, and every branch returns Unit.INSTANCE on its normal path. The
     * unexpected-ordinal paths in cases 0 and 25 return null after calling Branches.unexpected.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        // Shared values for the layout branches. The top arrangement and the empty modifier root
        // feed the inline column in cases 20 and 25, and case 19 builds its widths from the same
        // empty modifier.
        VerticalArrangement arrangementTop = Arrangements.top;
        ModifierChain modifier = ModifierRoot.empty;
        // rememberedValue returns this sentinel when nothing has been stored yet in the current
        // slot. Each remember block compares against it to decide whether to create and store a
        // new value.
        EmptyMarker empty = ComposerEmpty.value;
        Unit unit = null;
        // Always false here, so the expression `(flags & 3) != 2 ? true : fallback` in several
        // branches evaluates the same as the plain `(flags & 3) != 2` used by the others.
        boolean fallback = false;
        Object fourth = this.capturedFourth;
        Object second = this.capturedSecond;
        Object third = this.capturedThird;
        Object first = this.capturedFirst;
        switch (kind) {
            case 0:
                {
                    NavBarState state = (NavBarState) first;
                    Function1 onSelect = (Function1) second;
                    NavBarStyle style = (NavBarStyle) third;
                    MutableValue value = (MutableValue) fourth;
                    UiComposer ui = (UiComposer) composer;
                    int flags = (Integer) changed;
                    // Passes the lowest flag bit and whether the low two bits differ from 2. When
                    // shouldExecute returns false, the branch calls skipToGroupEnd so the composer
                    // keeps the content it emitted last time instead of re-running this body.
                    if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        NavBarContent content = state.content;
                        boolean readOnly = state.options.readOnly;
                        Iterable segments = (Iterable) content.segments;
                        // true when every segment label is empty
                        boolean allEmpty;
                        // The labeled blocks form an early-exit search. An empty Collection jumps
                        // straight to allEmpty = true; otherwise the loop stops at the first label
                        // longer than zero and sets false. Labels ["", "Chat"] give false because
                        // the second label has length 4. Both [] and ["", ""] give true, and a
                        // non-Collection Iterable with no elements also reaches true through its
                        // exhausted iterator.
                        decided: {
                            noneFilled: {
                                if (!(segments instanceof Collection) || !((Collection) segments).isEmpty()) {
                                    Iterator iterator = segments.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noneFilled;
                                        }
                                    } while (((NavBarSegment) iterator.next()).label.length() <= 0);
                                    allEmpty = false;
                                    break decided;
                                }
                            }
                            allEmpty = true;
                        }
                        Iterable segmentList = (Iterable) content.segments;
                        ArrayList items = new ArrayList<>(CollectionsKt.j(segmentList));
                        for (NavBarSegment segment : (Iterable<NavBarSegment>) segmentList) {
                            Conversation$NavBar$SegmentType type = segment.type;
                            String label = segment.label;
                            // Builds one item per segment, in source order. Type ordinal 0 becomes
                            // a LeadingSegment and ordinal 1 a TrailingSegment. Any other ordinal
                            // calls Branches.unexpected and makes invoke return null before the
                            // nav bar is drawn.
                            int ordinal = type.ordinal();
                            Object item;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    Branches.unexpected();
                                    return null;
                                }
                                item = new TrailingSegment(label);
                            } else {
                                item = new LeadingSegment(label);
                            }
                            items.add(item);
                        }
                        ImmutableItems immutableItems = ImmutableLists.from(items);
                        // A null selection means no badge. Otherwise the kind ordinal picks the
                        // class: 0 gives DefaultBadge, 1 InfoBadge, 2 WarningBadge and 3
                        // ErrorBadge. Any other ordinal calls Branches.unexpected and returns
                        // null.
                        NavBarSelection selection = content.selection;
                        NavBarBadge badge;
                        if (selection == null) {
                            badge = null;
                        } else {
                            String label = selection.label;
                            int ordinal = selection.kind.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            Branches.unexpected();
                                            return null;
                                        }
                                        badge = new ErrorBadge(label);
                                    } else {
                                        badge = new WarningBadge(label);
                                    }
                                } else {
                                    badge = new InfoBadge(label);
                                }
                            } else {
                                badge = new DefaultBadge(label);
                            }
                        }
                        // The title slot is a remembered composable lambda built around the whole
                        // nav-bar state, stored under a fixed key.
                        androidx.compose.runtime.internal.a title = ComposableLambdas.remember(153175120,
                                new StateContentLambda(state, 0), ui);
                        Function0 onTitleClick;
                        // Each branch of this conditional opens its own group with a distinct key.
                        // That way the remembered title-click handler occupies a slot only while
                        // some label is non-empty, and the slot table stays aligned when allEmpty
                        // flips between compositions. The handler has no keys: it is created the
                        // first time the non-empty branch composes and reused after that.
                        if (!allEmpty) {
                            ui.startGroup(-2064999986);
                            Object remembered = ui.rememberedValue();
                            if (remembered == empty) {
                                remembered = new StateLambda(value, 22);
                                ui.updateRememberedValue(remembered);
                            }
                            onTitleClick = (Function0) remembered;
                            ui.endGroup(false);
                        } else {
                            ui.startGroup(-2064916255);
                            ui.endGroup(false);
                            onTitleClick = null;
                        }
                        Function0 onSecondaryClick;
                        // The secondary click is offered only when the bar is editable and at
                        // least one segment has a label. Like the title handler, it is remembered
                        // without keys and each branch has its own group.
                        if (!readOnly && !allEmpty) {
                            ui.startGroup(-2064759829);
                            Object remembered = ui.rememberedValue();
                            if (remembered == empty) {
                                remembered = new NoArgLambda(3);
                                ui.updateRememberedValue(remembered);
                            }
                            onSecondaryClick = (Function0) remembered;
                            ui.endGroup(false);
                        } else {
                            ui.startGroup(-2064673215);
                            ui.endGroup(false);
                            onSecondaryClick = null;
                        }
                        // The model gets !readOnly and allEmpty as its last two arguments. For
                        // example, a read-only bar whose labels are all empty passes null for both
                        // click handlers, false for editable and true for allEmpty.
                        NavBarModel model = new NavBarModel(immutableItems, badge, title, onTitleClick,
                                onSecondaryClick, !readOnly, allEmpty);
                        // The selection wrapper is rebuilt whenever onSelect differs from the last
                        // composition or nothing has been remembered yet. The nav bar therefore
                        // always receives a wrapper around the current onSelect.
                        boolean callbackChanged = ui.changed(onSelect);
                        Object remembered = ui.rememberedValue();
                        if (callbackChanged || remembered == empty) {
                            remembered = new CallbackLambda(0, onSelect);
                            ui.updateRememberedValue(remembered);
                        }
                        ConversationViews.navBar(model, (Function0) remembered, null, style, ui, 0);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The positional order differs from the field names here. The second text
                    // comes from capturedThird and the first change callback from capturedSecond.
                    String primaryText = (String) first;
                    String secondaryText = (String) third;
                    Function1 onPrimaryChange = (Function1) second;
                    Function1 onSecondaryChange = (Function1) fourth;
                    UiComposer ui = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    // The incoming flags are not read on this path. The cast plus getClass only
                    // makes a non-Integer argument fail with ClassCastException and a null one
                    // fail with NullPointerException. Fresh flags from ChangedFlags.update go to
                    // the callee instead, and every other pass-through case below repeats this
                    // pattern.
                    com.telmelia.featurev2.taskcreate.TaskCreateFields.inputs(primaryText, secondaryText,
                            onPrimaryChange, onSecondaryChange, ui, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function1 onOptionSelected = (Function1) second;
                    MenuOption option = (MenuOption) first;
                    TextStyles textStyles = (TextStyles) third;
                    AppColors colors = (AppColors) fourth;
                    UiComposer ui = (UiComposer) composer;
                    int flags = (Integer) changed;
                    if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The click handler is keyed on both the callback and the option, so a
                        // different option or a new callback instance rebuilds it. The item's text
                        // is a remembered composable lambda built from the text styles and colors.
                        boolean keysChanged = ui.changed(onOptionSelected) | ui.changed(option);
                        Object remembered = ui.rememberedValue();
                        if (keysChanged || remembered == empty) {
                            remembered = new OptionClickLambda(onOptionSelected, option, 0);
                            ui.updateRememberedValue(remembered);
                        }
                        androidx.compose.material3.c.e((Function0) remembered, null, false, null, null, null,
                                ComposableLambdas.remember(-1887076584, new StyledTextLambda(textStyles, colors, 9), ui),
                                ui, 805306368, 510);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    DateSelectionState state = (DateSelectionState) first;
                    Function0 onFirst = (Function0) second;
                    // The three Function0 callbacks keep field order here: second, third, fourth.
                    Function0 onSecond = (Function0) third;
                    Function0 onThird = (Function0) fourth;
                    UiComposer ui = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    com.telmelia.featurev2.datepicker.DatePickerSheet.content(state, onFirst, onSecond, onThird, ui,
                            ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Function2 onAction = (Function2) first;
                    MenuAction action = (MenuAction) second;
                    TextStyles textStyles = (TextStyles) third;
                    AppColors colors = (AppColors) fourth;
                    UiComposer ui = (UiComposer) composer;
                    int flags = (Integer) changed;
                    if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                        // Same structure as case 2, except the callback is a Function2. It is
                        // paired with the action in a remembered PairLambda, keyed on both.
                        boolean keysChanged = ui.changed(onAction) | ui.changed(action);
                        Object remembered = ui.rememberedValue();
                        if (keysChanged || remembered == empty) {
                            remembered = new PairLambda(3, onAction, action);
                            ui.updateRememberedValue(remembered);
                        }
                        androidx.compose.material3.c.e((Function0) remembered, null, false, null, null, null,
                                ComposableLambdas.remember(-732779629, new StyledTextLambda(textStyles, colors, 12), ui),
                                ui, 805306368, 510);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Avatar avatar = (Avatar) first;
                    String title = (String) second;
                    String subtitle = (String) third;
                    ModifierChain rowModifier = (ModifierChain) fourth;
                    UiComposer ui = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    // Avatar row: the title and subtitle come from the second and third slots and
                    // the row modifier from the fourth.
                    AvatarViews.avatarRow(avatar, title, subtitle, rowModifier, ui, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    SelectionList selectionList = (SelectionList) first;
                    Function1 onSelect = (Function1) second;
                    Function1 onDeselect = (Function1) third;
                    ModifierChain listModifier = (ModifierChain) fourth;
                    UiComposer ui = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    // Cases 6 and 7 have the same shape: a list, select and deselect callbacks,
                    // and a modifier. They differ only in the list type and the composable that
                    // draws it.
                    SelectionViews.selectionList(selectionList, onSelect, onDeselect, listModifier, ui,
                            ChangedFlags.update(9));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    PickerList pickerList = (PickerList) first;
                    Function1 onSelect = (Function1) second;
                    Function1 onDeselect = (Function1) third;
                    ModifierChain listModifier = (ModifierChain) fourth;
                    UiComposer ui = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    ConversationViews.pickerList(pickerList, onSelect, onDeselect, listModifier, ui,
                            ChangedFlags.update(9));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ScheduledMessageDraft draft = (ScheduledMessageDraft) first;
                    // This is the case the first constructor builds. Its two Function0 callbacks
                    // come from capturedThird and capturedFourth, and its change callback from
                    // capturedSecond.
                    Function0 onFirst = (Function0) third;
                    Function0 onSecond = (Function0) fourth;
                    Function1 onChange = (Function1) second;
                    UiComposer ui = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    com.telmelia.feature.conversation.single.scheduledmessage.list.edit.EditScheduledMessageSheet
                            .content(draft, onFirst, onSecond, onChange, ui, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Here the modifier is the first value, whereas cases 5, 6 and 7 take it from
                    // the fourth slot.
                    ModifierChain rowModifier = (ModifierChain) first;
                    String title = (String) second;
                    String subtitle = (String) third;
                    Function0 onClick = (Function0) fourth;
                    UiComposer ui = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    HeaderViews.titleRow(rowModifier, title, subtitle, onClick, ui, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ImageSource source = (ImageSource) first;
                    ModifierChain imageModifier = (ModifierChain) second;
                    ImageOptions options = (ImageOptions) third;
                    // Cases 10 and 11 share the source, modifier and options. Case 10 hands a
                    // Throwable from the fourth slot to the failure view; case 11 hands a content
                    // lambda to the custom view.
                    Throwable error = (Throwable) fourth;
                    UiComposer ui = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    ImageViews.failure(source, imageModifier, options, error, ui, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ImageSource source = (ImageSource) first;
                    ModifierChain imageModifier = (ModifierChain) second;
                    ImageOptions options = (ImageOptions) third;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) fourth;
                    UiComposer ui = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    ImageViews.custom(source, imageModifier, options, content, ui, ChangedFlags.update(3073));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    AnnotatedText text = (AnnotatedText) first;
                    ModifierChain textModifier = (ModifierChain) third;
                    TextStyleValue textStyle = (TextStyleValue) fourth;
                    // The layout callback is read from capturedSecond, and the modifier and style
                    // from the third and fourth values. Unlike the pass-through cases, this one
                    // runs under the skip check rather than forwarding fresh flags.
                    Function1 onTextLayout = (Function1) second;
                    UiComposer ui = (UiComposer) composer;
                    int flags = (Integer) changed;
                    if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                        ConversationViews.annotatedText(text, textModifier, textStyle, false, 0, 0, null, onTextLayout,
                                ui, 0, 120);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Function0 onClick = (Function0) first;
                    ModifierChain buttonModifier = (ModifierChain) second;
                    ButtonStyle buttonStyle = (ButtonStyle) third;
                    ButtonContent buttonContent = (ButtonContent) fourth;
                    UiComposer ui = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    // Button pass-through: click callback first, then the modifier, style and
                    // content from the remaining slots.
                    Buttons.button(onClick, buttonModifier, buttonStyle, buttonContent, ui, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ThemeColors themeColors = (ThemeColors) first;
                    ThemeTypography typography = (ThemeTypography) second;
                    ThemeShapes shapes = (ThemeShapes) third;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) fourth;
                    UiComposer ui = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    // Theme wrapper: colors, typography and shapes come from the first three
                    // slots, and the content lambda to render inside them from the fourth.
                    ThemeUtils.theme(themeColors, typography, shapes, content, ui, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    LinkPreview linkPreview = (LinkPreview) first;
                    List attachments = (List) third;
                    Function1 onAttachmentClick = (Function1) second;
                    Function0 onPreviewDismiss = (Function0) fourth;
                    UiComposer ui = (UiComposer) composer;
                    int flags = (Integer) changed;
                    if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // Both optional pieces get their own keyed group in each branch. This lets
                        // the composer tell the preview and the attachment row apart when either
                        // one appears or disappears. A null preview or an empty attachment list
                        // emits just an empty group.
                        if (linkPreview == null) {
                            ui.startGroup(1409079479);
                            ui.endGroup(false);
                        } else {
                            ui.startGroup(1409079480);
                            LinkPreviewViews.card(linkPreview, onPreviewDismiss, null, ui, 0);
                            ui.endGroup(false);
                        }
                        if (!((Collection) attachments).isEmpty()) {
                            ui.startGroup(1409248895);
                            AttachmentViews.row(attachments, onAttachmentClick, null, ui, 8);
                            ui.endGroup(false);
                        } else {
                            ui.startGroup(1409358449);
                            ui.endGroup(false);
                        }
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    String primaryTitle = (String) first;
                    String secondaryTitle = (String) second;
                    ModifierChain itemModifier = (ModifierChain) third;
                    TrailingAction trailingAction = (TrailingAction) fourth;
                    UiComposer ui = (UiComposer) composer;
                    int flags = (Integer) changed;
                    if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                        // Two-line list item drawn through the shared ListItems instance. It runs
                        // only when the skip check passes.
                        ListItems.shared.twoLineItem(primaryTitle, secondaryTitle, itemModifier, trailingAction, ui,
                                24576);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    LayoutSlot slot = (LayoutSlot) first;
                    SlotAlignment alignment = (SlotAlignment) second;
                    SlotState slotState = (SlotState) third;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) fourth;
                    UiComposer ui = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    // Calls content on the slot object from capturedFirst instead of a static
                    // helper, handing it the alignment, slot state and content lambda.
                    slot.content(alignment, slotState, content, ui, ChangedFlags.update(385));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Function0 onDismiss = (Function0) first;
                    Function1 onTimeChange = (Function1) second;
                    ModifierChain pickerModifier = (ModifierChain) third;
                    // The time arrives as a boxed Long in the fourth slot and is passed on
                    // unchanged.
                    Long time = (Long) fourth;
                    UiComposer ui = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    TimePickers.timePicker(onDismiss, onTimeChange, pickerModifier, time, ui, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    TextStyles textStyles = (TextStyles) first;
                    AppColors colors = (AppColors) third;
                    PhoneNumbersState phoneNumbers = (PhoneNumbersState) fourth;
                    Function1 onPhoneNumberClick = (Function1) second;
                    UiComposer ui = (UiComposer) composer;
                    int flags = (Integer) changed;
                    if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                        // The header comes first: a string resource drawn with the body style and
                        // the colors' secondary text color, on a full-width modifier padded
                        // through Paddings.symmetric.
                        String header = ThemeUtils.stringResource(com.telmelia.R.string.phone_numbers, ui);
                        TextStyleValue headerStyle = textStyles.bodyStyle;
                        long headerColor = colors.secondaryText;
                        Texts.text(header, Paddings.symmetric(Sizes.fillWidth(modifier, 1.0F), 0.0F, 16.0F, 1),
                                headerColor, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                                headerStyle, ui, 48, 0, 130040);
                        // The list modifier is built from a fresh full-width modifier and the
                        // result of ScrollInterop.remember(ui).
                        ModifierChain listModifier = androidx.compose.ui.input.nestedscroll.c.a(
                                Sizes.fillWidth(modifier, 1.0F), ScrollInterop.remember(ui), null);
                        // The lazy column's item builder is rebuilt in three cases: a different
                        // phoneNumbers instance, a different colors instance (both compared by
                        // identity through changedInstance), or a changed click callback.
                        boolean keysChanged = ui.changedInstance(phoneNumbers) | ui.changedInstance(colors)
                                | ui.changed(onPhoneNumberClick);
                        Object remembered = ui.rememberedValue();
                        if (keysChanged || remembered == empty) {
                            remembered = new TripleLambda(phoneNumbers, colors, onPhoneNumberClick, 23);
                            ui.updateRememberedValue(remembered);
                        }
                        LayoutUtils.lazyColumn(listModifier, null, null, false, null, null, null, false, null,
                                (Function1) remembered, ui, 0, 510);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    FocusHandle focusHandle = (FocusHandle) first;
                    PropertyEditState editState = (PropertyEditState) third;
                    Function1 onValueChange = (Function1) second;
                    MutableValue focused = (MutableValue) fourth;
                    UiComposer ui = (UiComposer) composer;
                    int flags = (Integer) changed;
                    if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                        // Emits a full-width column node inline rather than through a layout
                        // helper. The steps are: build the measure policy, capture the key hash
                        // and local values, and materialize the modifier. Then start the node and
                        // push the policy, locals, key hash and modifier into it before its
                        // children. The endGroup(true) at the end closes this node, so everything
                        // emitted in between becomes the column's content.
                        ModifierChain columnModifier = Sizes.fillWidth(modifier, 1.0F);
                        ColumnPolicy measurePolicy = ColumnLayouts.measurePolicy(arrangementTop, Alignments.start, ui,
                                6);
                        int keyHash = Long.hashCode(ui.keyHash);
                        LocalValues localValues = ui.localValues();
                        ModifierChain materialized = androidx.compose.ui.b.c(ui, columnModifier);
                        UiNodeFactory.companion.getClass();
                        Function0 nodeFactory = androidx.compose.ui.node.d.b;
                        ui.startNode();
                        // ui.inserting is true when this part of the composition is new, so a node
                        // is created. On recomposition the existing node is reused and only
                        // updated.
                        if (ui.inserting) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        LayoutUtils.update(ui, measurePolicy, androidx.compose.ui.node.d.f);
                        LayoutUtils.update(ui, localValues, androidx.compose.ui.node.d.e);
                        LayoutUtils.update(ui, keyHash, androidx.compose.ui.node.d.g);
                        LayoutUtils.applyDefaults(ui, androidx.compose.ui.node.d.h_2);
                        LayoutUtils.update(ui, materialized, androidx.compose.ui.node.d.d);
                        // The field modifier first attaches the focus handle, then a focus-change
                        // listener built around the focused-state holder. That listener is
                        // remembered without keys, so it is created once for this slot.
                        ModifierChain focusModifier = FocusModifiers.attach(modifier, focusHandle);
                        Object remembered = ui.rememberedValue();
                        if (remembered == empty) {
                            remembered = new StateUpdateLambda(focused, 26);
                            ui.updateRememberedValue(remembered);
                        }
                        ModifierChain fieldModifier = FocusEvents.onChange(focusModifier, (Function1) remembered);
                        // The label, current value and placeholder all come from the edit state's
                        // field. Edits go to onValueChange, with a text keyboard.
                        PropertyField field = editState.field;
                        String fieldValue = field.value;
                        TextFields.field(field.label, fieldValue, onValueChange, KeyboardType.Text, field.placeholder,
                                fieldModifier, false, false, ui, 0, 192);
                        ui.endGroup(true);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    PropertyEditState editState = (PropertyEditState) first;
                    Function1 onChange = (Function1) second;
                    CoroutineScope scope = (CoroutineScope) third;
                    BottomSheetHandle sheet = (BottomSheetHandle) fourth;
                    UiComposer ui = (UiComposer) composer;
                    int flags = (Integer) changed;
                    if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        ImmutableItems properties = editState.properties;
                        // The property change handler is keyed on the callback and, by identity,
                        // on the scope and sheet. A new coroutine scope or sheet handle therefore
                        // rebuilds it before the property list receives it.
                        boolean keysChanged = ui.changed(onChange) | ui.changedInstance(scope)
                                | ui.changedInstance(sheet);
                        Object remembered = ui.rememberedValue();
                        if (keysChanged || remembered == empty) {
                            remembered = new com.telmelia.feature.contact.single.property.edit.composables.OnPropertyChange(
                                    onChange, scope, sheet);
                            ui.updateRememberedValue(remembered);
                        }
                        com.telmelia.feature.contact.single.property.edit.composables.PropertyEditViews.propertyList(
                                properties, (Function1) remembered, ui, 0);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Function1 onSelect = (Function1) second;
                    // The dismiss callback comes from the first slot and the selection callback
                    // from the second, the reverse of their argument order in the picker call.
                    Function0 onDismiss = (Function0) first;
                    ModifierChain pickerModifier = (ModifierChain) third;
                    List options = (List) fourth;
                    UiComposer ui = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    ListPickers.picker(onSelect, onDismiss, pickerModifier, options, ui, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) first;
                    SearchController controller = (SearchController) second;
                    String query = (String) third;
                    SearchCallback callback = (SearchCallback) fourth;
                    UiComposer ui = (UiComposer) composer;
                    int flags = (Integer) changed;
                    if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The wrapped content is invoked first, with flags 0, and then the effect
                        // is registered. The effect key is the constant Unit.INSTANCE. The
                        // remembered lambda is rebuilt only when the controller or query changes;
                        // a new callback alone reuses the earlier lambda.
                        content.invoke(ui, Integer.valueOf(0));
                        Unit effectKey = Unit.INSTANCE;
                        boolean keysChanged = ui.changed(controller) | ui.changed(query);
                        Object remembered = ui.rememberedValue();
                        if (keysChanged || remembered == empty) {
                            remembered = new TripleLambda(controller, query, callback, 27);
                            ui.updateRememberedValue(remembered);
                        }
                        Effects.disposable(effectKey, (Function1) remembered, ui);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    CustomSchedule schedule = (CustomSchedule) first;
                    Function1 onChange = (Function1) second;
                    // The cancel callback comes from the third slot and the save callback from the
                    // fourth.
                    Function0 onCancel = (Function0) third;
                    Function0 onSave = (Function0) fourth;
                    UiComposer ui = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    com.telmelia.feature.conversation.single.scheduledmessage.schedule.ScheduleSheet.content(schedule,
                            onChange, onCancel, onSave, ui, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    SectionStyle sectionStyle = (SectionStyle) first;
                    SectionSpacing spacing = (SectionSpacing) second;
                    SectionShape shape = (SectionShape) third;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) fourth;
                    UiComposer ui = (UiComposer) composer;
                    int flags = (Integer) changed;
                    if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // Section style ordinal 0 pads the modifier with spacing.padding and clips
                        // it to the shape. Ordinal 1 keeps the empty modifier. Any other ordinal
                        // calls Branches.unexpected and returns unit, which is still null at that
                        // point.
                        int ordinal = sectionStyle.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Branches.unexpected();
                                return unit;
                            }
                        } else {
                            modifier = ShapeModifiers.clip(Paddings.values(modifier, spacing.padding), shape);
                        }
                        // Same inline column emission as case 20. The modifier materialized into
                        // the node may be padded and clipped, and the children come from
                        // ColumnContent.emit running the content lambda.
                        ColumnPolicy measurePolicy = ColumnLayouts.measurePolicy(arrangementTop, Alignments.start, ui,
                                0);
                        int keyHash = Long.hashCode(ui.keyHash);
                        LocalValues localValues = ui.localValues();
                        ModifierChain materialized = androidx.compose.ui.b.c(ui, modifier);
                        UiNodeFactory.companion.getClass();
                        Function0 nodeFactory = androidx.compose.ui.node.d.b;
                        ui.startNode();
                        if (ui.inserting) {
                            ui.createNode(nodeFactory);
                        } else {
                            ui.useNode();
                        }
                        LayoutUtils.update(ui, measurePolicy, androidx.compose.ui.node.d.f);
                        LayoutUtils.update(ui, localValues, androidx.compose.ui.node.d.e);
                        LayoutUtils.updateKeyHash(ui, keyHash, androidx.compose.ui.node.d.g);
                        LayoutUtils.applyDefaults(ui, androidx.compose.ui.node.d.h_2);
                        LayoutUtils.update(ui, materialized, androidx.compose.ui.node.d.d);
                        ColumnContent.emit(0, content, ui, true);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    // unit is assigned only here, so the normal path returns Unit.INSTANCE like
                    // every other case.
                    unit = Unit.INSTANCE;
                    return unit;
                }
            case 26:
                {
                    com.telmelia.feature.conversation.single.thread.mention.MentionViewModel viewModel = (com.telmelia.feature.conversation.single.thread.mention.MentionViewModel) first;
                    MentionListener listener = (MentionListener) second;
                    androidx.fragment.app.p fragmentManager = (androidx.fragment.app.p) third;
                    Function2 onMentionedUserUpdated = (Function2) fourth;
                    UiComposer ui = (UiComposer) composer;
                    int flags = (Integer) changed;
                    if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The command content lambda captures the view model, listener, fragment
                        // manager and mention callback and is remembered under a fixed key.
                        // ThemeWrappers.wrap then renders it, with false and null as its first two
                        // arguments.
                        ThemeWrappers.wrap(false, null,
                                ComposableLambdas.remember(2107546052,
                                new com.telmelia.feature.conversation.command.CommandContent(viewModel, listener,
                                        fragmentManager, onMentionedUserUpdated), ui), ui, 384);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    SettingsItems settingsItems = (SettingsItems) first;
                    // The clear-history callback is read from capturedThird and the item-click
                    // callback from capturedSecond.
                    Function0 onClearHistory = (Function0) third;
                    Function1 onItemClick = (Function1) second;
                    ModifierChain listModifier = (ModifierChain) fourth;
                    UiComposer ui = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    SettingsViews.itemList(settingsItems, onClearHistory, onItemClick, listModifier, ui,
                            ChangedFlags.update(9));
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    Snippet snippet = (Snippet) first;
                    // Snippet row: the click and long-click callbacks come from the second and
                    // third slots and the row modifier from the fourth.
                    Function0 onClick = (Function0) second;
                    Function0 onLongClick = (Function0) third;
                    ModifierChain rowModifier = (ModifierChain) fourth;
                    UiComposer ui = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    LayoutUtils.snippetRow(snippet, onClick, onLongClick, rowModifier, ui, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every kind outside 0 to 28 lands here. The casts fail with
                    // ClassCastException when the captured values are non-null objects other than
                    // a task, a draft, a Function1 and a List.
                    TaskItem task = (TaskItem) first;
                    TaskDraft draft = (TaskDraft) third;
                    Function1 onChange = (Function1) second;
                    List items = (List) fourth;
                    UiComposer ui = (UiComposer) composer;
                    ((Integer) changed).getClass();
                    com.telmelia.featurev2.taskdetail.TaskDetailViews.content(task, draft, onChange, items, ui,
                            ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
