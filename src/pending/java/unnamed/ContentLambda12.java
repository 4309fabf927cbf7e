/*
 * Renders one of several Compose bodies from a single Function2 that Compose invokes with a
 * Composer and a boxed changed mask. The kind fixed at construction selects the body, and the
 * three captured objects are cast to that body's argument types. Many kinds only forward their
 * captures to another composable with a fixed mask. Kinds 0, 1, 10, 11, 15, 19, 20, 22, 23, 24 and
 * 28 instead check shouldExecute and either skip or emit their own content, creating or reusing
 * layout nodes and caching callbacks in the composer's slot table through rememberedValue and
 * updateRememberedValue, so the number and order of those calls in each branch must stay the same
 * between runs. The object holds only final fields and keeps no mutable state of its own.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import com.apollographql.apollo.api.CompiledType;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import com.telmelia.common.emoji.Emoji;
import com.telmelia.designsystem.theme.Icon;
import com.telmelia.feature.contact.single.ContactFragment;
import com.telmelia.feature.rating.call.CallQualityRatingState$Option;
import com.telmelia.featurev2.home.chatlist.ChatList$ActivityType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Composable lambda shared by several screens; {@code kind} selects which body runs.
 */
public final class ContentLambda12 implements Function2 {
    /**
     * Selects the switch branch. Values 0 to 28 have their own branch; any other value runs the
     * default branch, which casts first, second and third to String, ActionHandler and
     * Modifier. Mismatched argument types throw ClassCastException at those casts.
     */
    public final int kind;
    /**
     * Captured argument whose type depends on kind, for example a ContactFragment for kind 0, a
     * Modifier for kind 10 and a Function0 for kinds 19 and 20. Only the constructors write the
     * fields, so one instance renders the same branch with the same inputs each time it is
     * invoked.
     */
    public final Object first;
    /**
     * Third captured argument; the kind 10 and kind 15 constructors store a ValueSetter here,
     * which case 10 wraps in a size listener and case 15 reads a color from.
     */
    public final Object third;
    /**
     * Second captured argument; for kinds 10 and 15 it is the ComposableLambda rendered as nested
     * content, and in many forwarding kinds it is the callback handed to the callee.
     */
    public final Object second;

    /**
     * Builds the kind 10 instance; the ValueSetter goes into third and the ComposableLambda into
     * second, matching the casts in case 10, so swapping the two stores would throw
     * ClassCastException when invoked.
     */
    public ContentLambda12(Modifier first, ValueSetter third, ComposableLambda second) {
        kind = 10;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Called by Compose with the Composer and the changed bitmask boxed as Objects. It copies the
     * fields to locals, switches on kind and casts them to that branch's types; each branch
     * returns Unit.INSTANCE on its normal path. Branches that test shouldExecute can skip and keep
     * earlier output, while the rest call another composable every time with a constant mask.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        // Used only by cases 19 and 20, as the arrangement passed to ThemeStyles2.rememberStyle
        // when building the ColumnPolicy of their outer node.
        VerticalArrangementSpec topArrangement = VerticalArrangement.ALIGN_FIRST_PLACEHOLDER;
        Unit unit = null;
        // Sentinel that rememberedValue returns for a slot that was never written; comparing
        // against it decides when a callback must be built and stored on first composition.
        Object empty = Composer.Companion.getEmpty();
        // Stays false; cases 22, 23 and 28 use it in place of the literal false when the low two
        // changed bits equal 2, which yields the same test as the other branches.
        boolean defaultExecute = false;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Kind 0 expects first as a ContactFragment, second as a ValueProvider8 and
                    // third as a ValueSetter; a wrong type fails here with ClassCastException
                    // before anything is emitted.
                    ContactFragment fragment = (ContactFragment) first;
                    ValueProvider8 state = (ValueProvider8) second;
                    ValueSetter mutableState = (ValueSetter) third;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // Runs the body unless the caller reports unchanged arguments: low bits equal
                    // to 2 mean no change, and bit 0 is the force flag. For changed = 2 the first
                    // argument is false and force is clear, so the composer may skip to
                    // skipToGroupEnd and keep the previous output; changed = 0 or 1 makes the
                    // first argument true and the body executes.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        // Box measure policy aligned top-start; the false argument keeps incoming
                        // minimum constraints from being propagated to children, unlike case 10,
                        // which passes true.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
                        // Long.hashCode folds the 64-bit composite key into an int by XORing its
                        // upper and lower 32 bits, the form the key-hash setter below receives.
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // Resolves composed modifier elements against this composer before the
                        // result is set on the node.
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Opens the reusable node group that endNode closes further down; every
                        // NodeUpdater call in between targets that node, so start and end must
                        // stay paired.
                        composer.startReusableNode();
                        // While inserting, that is on first composition at this position, a fresh
                        // node is built from the constructor factory; otherwise the existing node
                        // is reused and the setters below only update what changed.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Applies each value through its ComposeUiNode setter. The sequence of
                        // measure policy, locals, key hash, deactivation check and modifier is the
                        // same in every branch that emits a node.
                        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                        // The view factory is cached in the next slot and rebuilt only when the
                        // fragment instance changes or the slot is still empty; it captures the
                        // fragment and the ValueSetter, and a different ValueSetter alone does not
                        // rebuild it.
                        boolean fragmentChanged = composer.changedInstance(fragment);
                        Object factory = composer.rememberedValue();
                        if (fragmentChanged || factory == empty) {
                            factory = new MultiCaseLambda2(28, fragment, mutableState);
                            composer.updateRememberedValue(factory);
                        }
                        Function1 viewFactory = (Function1) factory;
                        // The update callback is keyed on both the fragment instance and the
                        // state, so a change to either replaces it. The two rememberedValue reads
                        // must keep this order between runs, because each one reads the next slot
                        // position.
                        boolean updateChanged = composer.changedInstance(fragment) | composer.changed(state);
                        Object update = composer.rememberedValue();
                        if (updateChanged || update == empty) {
                            update = new MultiCaseLambda2(29, fragment, state);
                            composer.updateRememberedValue(update);
                        }
                        // Receives the cached factory, the fill-max-size modifier and the cached
                        // update callback with a constant mask; it is called between
                        // startReusableNode and endNode, so whatever it emits belongs to this box
                        // node.
                        androidx.compose.ui.viewinterop.d.a(viewFactory, fillMaxSize, (Function1) update, composer, 48, 0);
                        // Closes the node opened by startReusableNode above, keeping the group
                        // structure balanced.
                        composer.endNode();
                    } else {
                        // When skipping, the composer jumps past this group and leaves the emitted
                        // node and remembered slots as they were.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1 passes first unchanged to renderSnappingPager and wraps second and
                    // third in the page content lambda.
                    androidx.compose.foundation.pager.d pagerState = (androidx.compose.foundation.pager.d) first;
                    TaskPagerState taskPagerState = (TaskPagerState) second;
                    Function1 callback = (Function1) third;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The content lambda is cached by rememberComposableLambda under a fixed
                        // key with tracking on, so the same ComposableLambda instance survives
                        // recomposition while its captured task pager state and callback are
                        // refreshed; the pager fills the maximum size.
                        ModelUtils.renderSnappingPager(48, 16380, null, composer, SizeModifiers.FILL_MAX_SIZE, null, null, null, null, null, null, pagerState,
                                ComposableLambdaKt.rememberComposableLambda(1639986945, true, new ComposeLambdaDispatcher(1, taskPagerState, callback), composer, 0), false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Forwarding kind: the incoming mask is only unboxed, and ObserveEffect is
                    // called with provider, callback and action plus a constant mask from
                    // updateChangedFlags. No shouldExecute test is made, so this branch calls
                    // through on every invocation.
                    LifecycleProvider provider = (LifecycleProvider) first;
                    Function1 callback = (Function1) second;
                    Function0 action = (Function0) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    ComposeHelpers.ObserveEffect(provider, callback, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Same forwarding shape as case 2, here for IconWithLabel with icon, label and
                    // modifier in field order.
                    Icon icon = (Icon) first;
                    String label = (String) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    UiComposables.IconWithLabel(icon, label, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Forwards to showNumberLabel; first must be an AttachmentOptionItem and
                    // second a Function1.
                    AttachmentOptionItem item = (AttachmentOptionItem) first;
                    Function1 callback = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    ComposeUiHelpersKt.showNumberLabel(item, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Forwards to actionItemRow with a different constant mask from cases 2 to 4;
                    // the mask does not depend on changedObj.
                    AddPropertyState propertyState = (AddPropertyState) first;
                    Function1 callback = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    CallUiComposables.actionItemRow(propertyState, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Forwards to contactRow; here second is a Function0 action rather than a
                    // Function1.
                    FragmentState fragmentState = (FragmentState) first;
                    Function0 action = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    CallUiComposables.contactRow(fragmentState, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // The callee takes its arguments in another order: mask and composer come
                    // first, then modifier, text and action, so first goes to position four,
                    // second to position five and third to position three.
                    String text = (String) first;
                    Function0 action = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    CompiledType.TakeBackControlCard(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, text, action);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Forwards alert, callback and modifier to AlertRow.
                    Alert alert = (Alert) first;
                    Function1 callback = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    BindingHelper.AlertRow(alert, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Forwards the captured UserInfo4, action and modifier to AlertLoadingState
                    // unchanged.
                    UserInfo4 userInfo = (UserInfo4) first;
                    Function0 action = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    com.telmelia.featurev2.alerts.AlertListComposeKt.AlertLoadingState(userInfo, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Kind 10 comes from the Modifier constructor: first is the base modifier,
                    // third the size ValueSetter and second the child content.
                    Modifier baseModifier = (Modifier) first;
                    ValueSetter sizeState = (ValueSetter) third;
                    ComposableLambda content = (ComposableLambda) second;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The size listener is built only while its slot is empty, so it keeps the
                        // ValueSetter captured at first composition for the life of this group.
                        Object sizeListener = composer.rememberedValue();
                        if (sizeListener == empty) {
                            sizeListener = new SetterLambda(sizeState, 0);
                            composer.updateRememberedValue(sizeListener);
                        }
                        // Attaches the remembered listener to the base modifier through
                        // withOnSizeChanged before the modifier is materialized and set on the
                        // node.
                        Modifier sizedModifier = ComposableWidgets.withOnSizeChanged(baseModifier, (Function1) sizeListener);
                        // Same top-start box policy as case 0, but true makes the box pass its
                        // minimum constraints on to its children.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, true);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, sizedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                        // Renders the captured content after the node's properties have been set.
                        CodeHelpers.invokeComposable(0, content, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Kind 11 reads a List of items plus a CapturedSwitchFunction and a
                    // ResultCallback that together make up the per-item callback.
                    List items = (List) first;
                    CapturedSwitchFunction switchFunction = (CapturedSwitchFunction) second;
                    ResultCallback resultCallback = (ResultCallback) third;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Both inputs are compared with changed, which uses equality, and the
                        // non-short-circuit OR makes both comparisons run every time; a
                        // short-circuit OR would skip the second check and shift the slots that
                        // follow.
                        boolean inputsChanged = composer.changed(switchFunction) | composer.changed(resultCallback);
                        Object onItem = composer.rememberedValue();
                        if (inputsChanged || onItem == empty) {
                            onItem = new ClosureDispatcher(20, switchFunction, resultCallback);
                            composer.updateRememberedValue(onItem);
                        }
                        // The menu receives the items and the cached callback, with null and 0 for
                        // its remaining arguments.
                        ViewUtils2.ComposeAttachmentMenu(items, (Function1) onItem, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Forwarding kind where second is the Modifier and third a String, so
                    // TitledText gets title, modifier and text in that order.
                    String title = (String) first;
                    Modifier modifier = (Modifier) second;
                    String text = (String) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    ComposeUtilsKt.TitledText(title, modifier, text, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Forwards block, action and modifier to BlockedNumberItem.
                    MeasureBlock block = (MeasureBlock) first;
                    Function0 action = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    BlocklistComposables.BlockedNumberItem(block, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Forwards sheet state, callback and modifier to BottomSheetContent.
                    BottomSheetState sheetState = (BottomSheetState) first;
                    Function1 callback = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    com.telmelia.feature.legacy.bottomsheet.BottomSheetItems.BottomSheetContent(sheetState, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Kind 15 reads its color from third, which the kind 15 constructor fills with
                    // a ValueSetter, here used through the ValueProvider8 type.
                    ValueProvider8 colorState = (ValueSetter) third;
                    ThemePalette palette = (ThemePalette) first;
                    ComposableLambda content = (ComposableLambda) second;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Reads the current value, casts it to ColorUtils and passes its
                        // packedValue through ColorUtils.getAlpha; the result is provided as
                        // ContentColorLocals.contentColor to the nested lambda, which receives the
                        // palette and content. The value is read only when this branch executes.
                        CoroutineLauncher.provideLocal(ContentColorLocals.contentColor.provide(ColorUtils.getAlpha(((ColorUtils) colorState.getValue()).packedValue)),
                                ComposableLambdaKt.rememberComposableLambda(-869936862, true, new ContentLambda23(palette, content, 0), composer, 0),
                                composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // Forwards call flow, callback and modifier to CallFlowItem.
                    CallFlow callFlow = (CallFlow) first;
                    Function1 callback = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    com.telmelia.featurev2.callflowlist.CallFlowListContentKt.CallFlowItem(callFlow, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Forwards the call item, callback and modifier to AppUtils4.bottomSheet.
                    CallItem2 callItem = (CallItem2) first;
                    Function1 callback = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    AppUtils4.bottomSheet(callItem, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // Forwards the issue, callback and modifier to SelectionOverlay.
                    CallQualityIssue issue = (CallQualityIssue) first;
                    Function1 callback = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    ComposeUiUtils2.SelectionOverlay(issue, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // Kind 19 builds a column holding a title, a row of two emoji buttons and a
                    // secondary button. First is the secondary action, second the UI state whose
                    // selectedOption marks a button, and third receives the chosen rating.
                    Function0 onSecondaryAction = (Function0) first;
                    CallQualityRatingUiState ratingState = (CallQualityRatingUiState) second;
                    Function1 onRatingSelected = (Function1) third;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The background color is looked up from a resource on each run and
                        // combined with the FOCUS_FACTORY shape on an empty Modifier, giving the
                        // column its only modifier.
                        long backgroundColor = ColorResources.colorResource(com.telmelia.R.color.background_default, composer);
                        BackgroundShape shape = ComposeComponents2.FOCUS_FACTORY;
                        Modifier emptyModifier = Modifier.Companion;
                        Modifier backgroundModifier = BackgroundModifiers.background(emptyModifier, backgroundColor, shape);
                        ColumnPolicy columnPolicy = ThemeStyles2.rememberStyle(topArrangement, ValueAdapter.CENTER_VERTICAL, composer, 54);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Opens the outer column node; it stays open through the nested row and is
                        // closed by the second endNode at the end of this branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The node factory and the four setters are fetched once and reused for
                        // the nested row node, which needs the same ComposeUiNode operations.
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composer, columnPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, localMap, setLocals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, keyHashValue, setKeyHash);
                        Function1 recordChange = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.reconcile(composer, recordChange);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, columnModifier, setModifier);
                        // The title fills the full width (fraction 1.0), is padded by 24 and takes
                        // its color from a gray resource.
                        Modifier titleModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 24.0F);
                        String title = StringResources.stringResource(com.telmelia.R.string.call_quality_rating_title, composer);
                        TextStyle titleStyle = TextStyleDefaults.title2Semibold;
                        TextComposable.text(title, titleModifier, ColorResources.colorResource(com.telmelia.R.color.gray_1, composer), 0L, null, null, 0L, null, TextAlignment.of(3),
                                0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130040);
                        Modifier rowPadding = PaddingModifiers.padding(emptyModifier, 24.0F, 0.0F, 2);
                        RowPolicy rowPolicy = RememberedValues.rememberValue(new ColumnArrangement(12.0F, false, null), Alignments.start, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowPadding);
                        // Opens the nested row node inside the column; its endNode follows the
                        // second emoji button, so both buttons are its children.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, rowPolicy, setPolicy);
                        NodeUpdater.set(composer, rowLocalMap, setLocals);
                        NodeUpdater.set(composer, rowKeyHash, setKeyHash);
                        NodeUpdater.reconcile(composer, recordChange);
                        NodeUpdater.set(composer, rowModifier, setModifier);
                        Emoji badEmoji = Emoji.ThumbsDown;
                        String badLabel = StringResources.stringResource(com.telmelia.R.string.call_quality_rating_bad, composer);
                        // Selection is an identity check against the enum constant; if
                        // selectedOption is neither Bad nor Great, both buttons render unselected.
                        boolean badSelected = ratingState.selectedOption == CallQualityRatingState$Option.Bad;
                        // The weight is the constant 1.0, so this check passes and
                        // coerceAtMost(1.0, Float.MAX_VALUE) stays 1.0; both buttons get this same
                        // weight.
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        LayoutWeightModifier badWeight = new LayoutWeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                        // Each button's callback has its own slot keyed on onRatingSelected;
                        // CallbackDispatcher is built with 6 here and 7 for the second button, and
                        // both capture the same onRatingSelected.
                        boolean badCallbackChanged = composer.changed(onRatingSelected);
                        Object onBad = composer.rememberedValue();
                        if (badCallbackChanged || onBad == empty) {
                            onBad = new CallbackDispatcher(6, onRatingSelected);
                            composer.updateRememberedValue(onBad);
                        }
                        // Button index 0 with the thumbs-down emoji, its label, weight, selected
                        // flag and cached callback.
                        ConversionUtils.EmojiButton(0, badEmoji, (Function1) onBad, badWeight, badSelected, badLabel, null, null, composer, 54, 192);
                        Emoji greatEmoji = Emoji.ThumbsUp;
                        String greatLabel = StringResources.stringResource(com.telmelia.R.string.call_quality_rating_great, composer);
                        boolean greatSelected = ratingState.selectedOption == CallQualityRatingState$Option.Great;
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        LayoutWeightModifier greatWeight = new LayoutWeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                        boolean greatCallbackChanged = composer.changed(onRatingSelected);
                        Object onGreat = composer.rememberedValue();
                        if (greatCallbackChanged || onGreat == empty) {
                            onGreat = new CallbackDispatcher(7, onRatingSelected);
                            composer.updateRememberedValue(onGreat);
                        }
                        // Button index 1 with the thumbs-up emoji, built the same way as index 0.
                        ConversionUtils.EmojiButton(1, greatEmoji, (Function1) onGreat, greatWeight, greatSelected, greatLabel, null, null, composer, 54, 192);
                        // Closes the row node only; the column stays open for the secondary
                        // button.
                        composer.endNode();
                        Modifier buttonModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 12.0F, 14.0F, 12.0F, 14.0F);
                        ContentPadding defaultPadding = ComponentDefaults.smallPadding;
                        // The secondary button invokes onSecondaryAction, takes transparent and
                        // gray color resources, pads its content by 12 and 10, and renders the
                        // shared secondaryActionContent from ModifierChain.
                        Units.ContentSurface(onSecondaryAction, buttonModifier, null,
                                ComponentDefaults.colors(ColorResources.colorResource(com.telmelia.R.color.locked_transparent, composer),
                                ColorResources.colorResource(com.telmelia.R.color.gray_2, composer), 0L, composer, 12),
                                new ContentPadding(12.0F, 10.0F, 12.0F, 10.0F), false, null, ModifierChain.secondaryActionContent, composer, 100687872, 228);
                        // Closes the outer column, balancing the two startReusableNode calls of
                        // this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Kind 20 shows a thank-you column with an image, title, subtitle, a primary
                    // button labelled with the third value and a secondary button; first and
                    // second are the two click actions.
                    Function0 onPrimaryAction = (Function0) first;
                    Function0 onSecondaryAction = (Function0) second;
                    String buttonText = (String) third;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        long backgroundColor = ColorResources.colorResource(com.telmelia.R.color.background_default, composer);
                        BackgroundShape shape = ComposeComponents2.FOCUS_FACTORY;
                        Modifier emptyModifier = Modifier.Companion;
                        Modifier backgroundModifier = BackgroundModifiers.background(emptyModifier, backgroundColor, shape);
                        // Same outer column setup as case 19 but with no nested node, so a single
                        // endNode closes it.
                        ColumnPolicy columnPolicy = ThemeStyles2.rememberStyle(topArrangement, ValueAdapter.CENTER_VERTICAL, composer, 54);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
                        Modifier imageModifier = PaddingModifiers.padding(emptyModifier, 24.0F);
                        // The image comes from a drawable resource with a content description from
                        // a string resource, padded by 24.
                        AppHelpers.PainterImage(PainterResources_androidKt.painterResource(com.telmelia.R.drawable.ic_thanks_for_feedback, composer, 0),
                                StringResources.stringResource(com.telmelia.R.string.content_description_thanks_for_feedback, composer), imageModifier, null,
                                null, 0.0F, null, composer, 392, 120);
                        Modifier titleModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 24.0F, 0.0F, 24.0F, 0.0F, 10);
                        String title = StringResources.stringResource(com.telmelia.R.string.call_quality_thanks_for_feedback_title, composer);
                        TextStyle titleStyle = TextStyleDefaults.title2Semibold;
                        TextComposable.text(title, titleModifier, ColorResources.colorResource(com.telmelia.R.color.gray_1, composer), 0L, null, null, 0L, null, TextAlignment.of(3),
                                0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130040);
                        Modifier subtitleModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 24.0F, 10.0F, 24.0F, 0.0F, 8);
                        String subtitle = StringResources.stringResource(com.telmelia.R.string.call_quality_thanks_for_feedback_subtitle, composer);
                        TextStyle subtitleStyle = TextStyleDefaults.bodyRegular17;
                        TextComposable.text(subtitle, subtitleModifier, ColorResources.colorResource(com.telmelia.R.color.gray_2, composer), 0L, null, null, 0L, null, TextAlignment.of(3),
                                0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 130040);
                        Modifier primaryButtonModifier = PaddingModifiers.padding(emptyModifier, 24.0F, 24.0F, 24.0F, 0.0F, 8);
                        ContentPadding defaultPadding = ComponentDefaults.smallPadding;
                        // The primary button draws buttonText through a lambda cached by
                        // rememberComposableLambda, so a new text updates the captured value
                        // without replacing the lambda instance.
                        Units.ContentSurface(onPrimaryAction, primaryButtonModifier, null,
                                ComponentDefaults.colors(ColorResources.colorResource(com.telmelia.R.color.primary_default, composer), 0L, 0L, composer, 14),
                                new ContentPadding(16.0F, 12.0F, 16.0F, 12.0F), false, null, ComposableLambdaKt.rememberComposableLambda(628836150, true, new TextContentLambda(buttonText, 1), composer, 0),
                                composer, 100687920, 228);
                        // The secondary button fills the width and renders secondaryActionContent
                        // from ApiPathBuilder, a different holder from the ModifierChain one used
                        // in case 19.
                        Units.ContentSurface(onSecondaryAction, PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 24.0F, 14.0F, 24.0F, 14.0F), null,
                                ComponentDefaults.colors(ColorResources.colorResource(com.telmelia.R.color.locked_transparent, composer), 0L, 0L, composer, 14),
                                ComposeHelpers.insetsAllDefault(10.0F, 1), false, null, ApiPathBuilder.secondaryActionContent, composer, 100687872, 228);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Forwards state, action and modifier to FiltersScreen.
                    FiltersScreenState filtersState = (FiltersScreenState) first;
                    Function0 action = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    ComposeUtilsKt.FiltersScreen(filtersState, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // Kind 22 draws the conversation's last activity as an icon with a label,
                    // tinted by activity type; third supplies the strings used to build the label.
                    Icon icon = (Icon) first;
                    Conversation13 conversation = (Conversation13) second;
                    ChatListA11yStrings strings = (ChatListA11yStrings) third;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : defaultExecute, changed & 1)) {
                        PolymorphicAdapter adapter = PolymorphicAdapter.typeAdapterFifteen;
                        // getActivityLabel may return null, which is replaced with an empty string
                        // so the label argument below is never null.
                        String activityLabel = ConversationUiUtils.getActivityLabel(conversation.lastActivity.activityType, strings);
                        if (activityLabel == null) {
                            activityLabel = "";
                        }
                        ChatList$ActivityType activityType = conversation.lastActivity.activityType;
                        // Theme colors are read from a CompositionLocal through consume, so this
                        // branch uses that local's current value.
                        ThemeColors themeColors = (ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP);
                        long tint;
                        // The tint depends on the enum ordinal and follows the declaration order
                        // of ChatList$ActivityType: reordering or inserting constants changes
                        // which color a type gets. For example ordinal 4 maps to iconAccent and
                        // ordinal 13 to iconNegative.
                        switch (activityType.ordinal()) {
                            case 0:
                            case 2:
                            case 3:
                            case 6:
                            case 8:
                            case 9:
                            case 12:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                                // Sixteen ordinals share the default icon color.
                                tint = themeColors.iconDefault;
                                break;
                            case 1:
                            case 14:
                            case 15:
                            case 16:
                                tint = themeColors.iconPositive;
                                break;
                            case 4:
                            case 10:
                                tint = themeColors.iconAccent;
                                break;
                            case 5:
                            case 7:
                            case 11:
                            case 13:
                                tint = themeColors.iconNegative;
                                break;
                            default:
                                // An ordinal outside 0 to 25 reaches
                                // BranchErrors.noWhenBranchMatched and the branch returns without
                                // drawing.
                                BranchErrors.noWhenBranchMatched();
                                return unit;
                        }
                        // Draws through the shared typeAdapterFifteen instance with the icon, the
                        // label and the chosen tint.
                        adapter.IconWithLabel(icon, activityLabel, tint, null, composer, 24576);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit = Unit.INSTANCE;
                    return unit;
                }
            case 23:
                {
                    // Kind 23 provides the search filter state and view holder as two composition
                    // locals, then renders third as content inside them.
                    SearchFilterState searchState = (SearchFilterState) first;
                    ViewHolder viewHolder = (ViewHolder) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : defaultExecute, changed & 1)) {
                        // Both values are provided in one call, so the content wrapped by
                        // ComposeContentLambda18 sees them together; the wrapper is kept by
                        // rememberComposableLambda under a fixed key.
                        CoroutineLauncher.provideLocals(new LocalProvision[]{SearchFilterLocals.provider.provide(searchState), CacheFactoryKt.cache.provide(viewHolder)},
                                ComposableLambdaKt.rememberComposableLambda(79563944, true, new ComposeContentLambda18(content, 2), composer, 0), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // Same shape as case 11, with a DispatchingLambda6 in place of the switch
                    // function and IconMenuList as the callee.
                    List items = (List) first;
                    DispatchingLambda6 dispatcher = (DispatchingLambda6) second;
                    ResultCallback resultCallback = (ResultCallback) third;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // As in case 11, the non-short-circuit OR keeps both changed calls running
                        // so slot positions stay fixed; a change to either input rebuilds the item
                        // callback.
                        boolean inputsChanged = composer.changed(dispatcher) | composer.changed(resultCallback);
                        Object onItem = composer.rememberedValue();
                        if (inputsChanged || onItem == empty) {
                            onItem = new MultiCaseLambda2(23, dispatcher, resultCallback);
                            composer.updateRememberedValue(onItem);
                        }
                        ComposeSupport.IconMenuList(items, (Function1) onItem, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // Forwards preview, action and modifier to LinkPreview.
                    LinkPreview preview = (LinkPreview) first;
                    Function0 action = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    LinkPreviewComposables.LinkPreview(preview, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    // Forwards the attachment, action and modifier to fileAttachmentItem.
                    FileAttachmentData attachment = (FileAttachmentData) first;
                    Function0 action = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    AttachmentComposables.fileAttachmentItem(attachment, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    // Forwards to contactAttachmentItem with the same argument shape as case 26,
                    // carrying a contact summary instead.
                    ContactSummary3 contact = (ContactSummary3) first;
                    Function0 action = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    AttachmentComposables.contactAttachmentItem(contact, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    // Kind 28 shows an option item whose flag comes from third; second is the
                    // callback handed on unchanged.
                    LabeledOption option = (LabeledOption) first;
                    Function1 callback = (Function1) second;
                    ValueSetter flagState = (ValueSetter) third;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : defaultExecute, changed & 1)) {
                        // The flag is read each time this branch executes; unboxing throws
                        // NullPointerException if the state holds null.
                        boolean flag = (Boolean) flagState.getValue();
                        // The toggle is stored only while its slot is empty, captures flagState,
                        // and is passed on as the item's Function0.
                        Object toggle = composer.rememberedValue();
                        if (toggle == empty) {
                            toggle = new StateFunction(flagState, 11);
                            composer.updateRememberedValue(toggle);
                        }
                        AppHelpers2.ContentItemView(option, flag, (Function0) toggle, callback, null, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind outside 0 to 28 lands here; the constructors that fix kind never
                    // pick it, so only the two generic constructors can reach this branch.
                    String text = (String) first;
                    ActionHandler handler = (ActionHandler) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    ComposableSingletons5.ActionRow(text, handler, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the kind 15 instance; parameter order differs from field order, with the color
     * ValueSetter first.
     */
    public ContentLambda12(ValueSetter third, ThemePalette first, ComposableLambda second) {
        kind = 15;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Generic constructor that stores the three values and the given kind without checking them,
     * so callers must pass objects matching that kind's casts in invoke.
     */
    public ContentLambda12(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Behaves like the four-argument generic constructor; the extra int is not stored.
     */
    public ContentLambda12(Object first, Object second, Object third, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the kind 19 rating instance from the secondary action, the rating UI state and the
     * rating callback.
     */
    public ContentLambda12(Function0 first, CallQualityRatingUiState second, Function1 third) {
        kind = 19;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the kind 20 instance from the primary action, the secondary action and the primary
     * button text.
     */
    public ContentLambda12(Function0 first, Function0 second, String third) {
        kind = 20;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
