/*
 * Emits one of thirty Compose UI pieces, chosen by classId, each time it is called with a composer
 * and an Integer of changed flags. The four Object slots hold the values that piece needs, and
 * each switch branch casts them to its own types. Several branches build layout nodes inline. They
 * call startNode, then create a node when inserting or reuse the existing one otherwise, apply the
 * measure policy, locals, key hash and modifier, emit children, and close with endNode. Other
 * branches forward the slots to another composable together with a fixed flag constant. Callbacks
 * handed to children are kept in the composer's slots through rememberedValue and
 * updateRememberedValue, so recompositions reuse them.
 */
package unnamed;

import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;
import com.telmelia.designsystem.theme.Icon;
import com.telmelia.featurev2.home.calllist.CallListRowAction;
import com.telmelia.navigation.ContactDetailScreen;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shared body for several composable lambdas; {@link #classId} selects which one runs.
 */
public final class ComposeContentLambda15 implements Function2 {
    /**
     * Selects the switch branch in invoke; ids 0 to 28 have their own branch, and every other
     * value, negative ones included, runs the default branch.
     */
    public final int classId;
    /**
     * Untyped slot read by invoke; each branch casts it to a different type, so a constructor must
     * store the value in the slot its id's branch reads, or the cast throws ClassCastException on
     * the first call.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the call-quality sheet (id 9): state goes to third, onSubmit to first, onSecondary to
     * second and onSelect to fourth, which is the layout case 9 reads.
     */
    public ComposeContentLambda15(CallQualityState state, Function0 onSubmit, Function0 onSecondary, Function1 onSelect) {
        classId = 9;
        this.third = state;
        this.first = onSubmit;
        second = onSecondary;
        fourth = onSelect;
    }

    /**
     * Runs the branch for classId and returns Unit, except when the call-row action switch reaches
     * its default and returns null; changedObject must be a non-null Integer in every branch,
     * because each one casts and unboxes it.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The shared constants and all four slots are read into locals once, before the switch, so
        // each branch works on the same snapshot of the fields.
        int id = this.classId;
        VerticalArrangement top = Arrangements.top;
        ModifierCompanion companion = ModifierCompanion.instance;
        // Sentinel that rememberedValue returns for a slot with nothing stored yet; every remember
        // block below compares against it by identity to know when to build a callback for the
        // first time.
        EmptyValue empty = ComposerConstants.empty;
        // Never reassigned, so the ternaries that use it in cases 9, 21 and 28 reduce to the plain
        // comparison (intValue & 3) != 2.
        boolean alwaysFalse = false;
        Object fourthValue = fourth;
        Object thirdValue = this.third;
        Object secondValue = second;
        Object firstValue = this.first;
        switch (id) {
            // Form screen: a full-size column holding the navigation bar and an inner column with
            // the title, a text field that fills the remaining height, and a hint.
            case 0:
                {
                    Function0 onBack = (Function0) firstValue;
                    Function0 onAction = (Function0) secondValue;
                    FormState state = (FormState) thirdValue;
                    Function1 onValueChange = (Function1) fourthValue;
                    UiComposer composer = (UiComposer) composerObject;
                    int intValue = (Integer) changedObject;
                    // The body runs or is skipped according to shouldExecute. The second argument
                    // is false only when the low two bits of the flags equal 2, for example 2 or
                    // 6, and true for 0, 1 or 3; the first argument is the lowest bit.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        FillModifier fillMaxSize = ModifierFactory.fillMaxSize;
                        HorizontalAlignment horizontalStart = Alignments.horizontalStart;
                        ColumnPolicy policy = ColumnLayout.measurePolicy(top, horizontalStart, composer, 0);
                        // Long.hashCode folds the 64-bit key into an int as high half XOR low
                        // half, so a key of 0x1_0000_0002 gives 1 ^ 2 = 3; it is read before
                        // startNode, so it reflects the position where the node is about to be
                        // emitted.
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = androidx.compose.ui.b.c(composer, fillMaxSize);
                        // Evaluated only for its null check; the result is discarded.
                        NodeFactory.companion.getClass();
                        Function0 constructor = androidx.compose.ui.node.d.b;
                        // When the composer is inserting, the node is built from constructor;
                        // otherwise the node already at this position is reused. The update calls
                        // that follow apply to that node either way, so they must come after this
                        // block and before any child is emitted.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // These function values are read once here and reused unchanged for the
                        // nested column below, so both nodes receive their policy, locals, hash
                        // and modifier through the same functions.
                        Function2 setPolicy = androidx.compose.ui.node.d.f;
                        ComposerUpdater.update(composer, policy, setPolicy);
                        Function2 setLocalMap = androidx.compose.ui.node.d.e;
                        ComposerUpdater.update(composer, localMap, setLocalMap);
                        Integer hash = hashCode;
                        Function2 setHash = androidx.compose.ui.node.d.g;
                        ComposerUpdater.update(composer, hash, setHash);
                        Function1 applyDeferred = androidx.compose.ui.node.d.h_2;
                        ComposerUpdater.applyDeferred(composer, applyDeferred);
                        Function2 setModifier = androidx.compose.ui.node.d.d;
                        ComposerUpdater.update(composer, materialized, setModifier);
                        // The navigation bar is the first child of the outer column, so it sits
                        // above the inner column; the back and action lambdas are remembered under
                        // fixed integer keys and capture onBack, onAction and state.
                        NavigationBarComposables.navigationBar(ScreenComposables.titleContent, null, null,
                                ComposableLambdas.remember(-842983857, new ClickContentLambda(27, onBack), composer),
                                ComposableLambdas.remember(55511096, new ActionsContentLambda(13, onAction, state), composer),
                                null, 0.0F, null, composer, 27654, 230);
                        // The inner column is built the same way as the outer one, but with the
                        // plain companion modifier instead of fillMaxSize.
                        ColumnPolicy innerPolicy = ColumnLayout.measurePolicy(top, horizontalStart, composer, 0);
                        int innerHashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalMap innerLocalMap = composer.currentLocalMap();
                        ModifierCompanion innerCompanion = ModifierCompanion.instance;
                        UiModifier innerMaterialized = androidx.compose.ui.b.c(composer, innerCompanion);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.update(composer, innerPolicy, setPolicy);
                        ComposerUpdater.update(composer, innerLocalMap, setLocalMap);
                        // Takes the same hash, setHash and applyDeferred values that the outer
                        // node passes in two separate calls.
                        CompositeKeyHelper.setCompositeKeyHash(innerHashCode, composer, setHash, composer, applyDeferred);
                        ComposerUpdater.update(composer, innerMaterialized, setModifier);
                        UiModifier titleModifier = ComposeHelpers.paddingWithDefaults(innerCompanion, 20.0F, 4.0F, 20.0F, 0.0F, 8);
                        String title = state.title;
                        TextStyle2 headingStyle = TextStyleDefaults.heading;
                        // The title text comes from state.title and is coloured with the gray_1
                        // resource, resolved through the composer on every pass.
                        ComposableWidgets.text(title, titleModifier, ColorResources.colorResource(com.telmelia.R.color.gray_1, composer), 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, headingStyle, composer, 0, 0, 131064);
                        // coerceAtMost(1.0F, Float.MAX_VALUE) yields 1.0F. The weight of 1 with
                        // the true flag makes the field take the height the inner column has left
                        // after the title and hint, so the hint stays at the bottom.
                        UiModifier fieldModifier = ComposeHelpers.paddingWithDefaults(ModifierFactory.fillMaxWidth(innerCompanion, 1.0F).then(new WeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true)),
                                16.0F, 8.0F, 16.0F, 0.0F, 8);
                        String value = state.value;
                        long transparent;
                        // transparent is assigned inside the argument list and passed again as the
                        // next argument, so both of those colour slots get the same transparent
                        // value; the first two slots both use overlay_default.
                        FieldColors fieldColors = androidx.compose.material3.b0.f(ColorResources.colorResource(com.telmelia.R.color.overlay_default, composer),
                                ColorResources.colorResource(com.telmelia.R.color.overlay_default, composer), 0L, 0L, 0L, 0L, transparent = ColorConstants.transparent, transparent, 0L,
                                0L, 0L, 0L, 0L, composer, 2147477455);
                        TextStyle2 fieldStyle = TextStyle2.copy(TextStyleDefaults.body, ColorResources.colorResource(com.telmelia.R.color.gray_1, composer), 0L, null, null, 0L, null, 0,
                                0L, null, null, 16777214);
                        KeyboardSettings keyboardSettings = new KeyboardSettings(3, 0, 0, 126);
                        RoundedShape shape = CornerShapes.rounded(8.0F);
                        // onValueChange is passed straight from the fourth slot, so each edit goes
                        // to the caller, and the field shows state.value as it was at this
                        // composition.
                        TextFields.outlinedTextField(value, onValueChange, fieldModifier, false, fieldStyle, ComposableLambdas.remember(630338159, new TextContentLambda(state, 20), composer), null, null, null,
                                keyboardSettings, null, 0, 0, shape, fieldColors, composer, 12582912, 196608, 2064216);
                        // The hint gets extra bottom padding (42) compared with its sides, and
                        // uses the lighter gray_3 colour with the caption style.
                        UiModifier hintModifier = ComposeHelpers.padding(innerCompanion, 16.0F, 8.0F, 16.0F, 42.0F);
                        String hint = state.hint;
                        TextStyle2 captionStyle = TextStyleDefaults.caption;
                        ComposableWidgets.text(hint, hintModifier, ColorResources.colorResource(com.telmelia.R.color.gray_3, composer), 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, captionStyle, composer, 0, 0, 131064);
                        // Two endNode calls close the inner column and then the outer one,
                        // matching the two startNode calls in this branch; dropping either leaves
                        // a node open for whatever the composer emits next.
                        composer.endNode(true);
                        composer.endNode(true);
                    } else {
                        // Skipping keeps the previously emitted nodes and stored slots as they are
                        // until the next pass where the body runs.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Debug screen showing the messaging token and the latest notification received,
            // inside a scrollable column under a navigation bar with a back action only.
            case 1:
                {
                    Function0 onBack = (Function0) firstValue;
                    FirebaseDebugState state = (FirebaseDebugState) secondValue;
                    Function1 onTokenClick = (Function1) fourthValue;
                    Function1 onNotificationClick = (Function1) thirdValue;
                    UiComposer composer = (UiComposer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        FillModifier fillMaxSize = ModifierFactory.fillMaxSize;
                        HorizontalAlignment horizontalStart = Alignments.horizontalStart;
                        ColumnPolicy policy = ColumnLayout.measurePolicy(top, horizontalStart, composer, 0);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = androidx.compose.ui.b.c(composer, fillMaxSize);
                        NodeFactory.companion.getClass();
                        Function0 constructor = androidx.compose.ui.node.d.b;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = androidx.compose.ui.node.d.f;
                        ComposerUpdater.update(composer, policy, setPolicy);
                        Function2 setLocalMap = androidx.compose.ui.node.d.e;
                        ComposerUpdater.update(composer, localMap, setLocalMap);
                        Integer hash = hashCode;
                        Function2 setHash = androidx.compose.ui.node.d.g;
                        ComposerUpdater.update(composer, hash, setHash);
                        Function1 applyDeferred = androidx.compose.ui.node.d.h_2;
                        ComposerUpdater.applyDeferred(composer, applyDeferred);
                        Function2 setModifier = androidx.compose.ui.node.d.d;
                        ComposerUpdater.update(composer, materialized, setModifier);
                        // No action content is passed here (null after the back lambda), unlike
                        // the form screen in case 0.
                        NavigationBarComposables.navigationBar(ItemComposables.titleContent, null, null,
                                ComposableLambdas.remember(2022213624, new ClickContentLambda(29, onBack), composer), null, null, 0.0F, null,
                                composer, 3078, 246);
                        // The scroll modifier combines full width, vertical padding and a scroll
                        // state remembered in this composition, so the scroll offset survives
                        // recompositions of this branch.
                        UiModifier scrollModifier = UiComposables.verticalScroll(ComposeHelpers.symmetricPaddingWithDefaults(ModifierFactory.fillMaxWidth(companion, 1.0F), 0.0F, 18.0F, 1),
                                UiComposables.rememberScrollState(0, 1, composer), 14);
                        // Second node, nested in the outer column: a column laid out with the
                        // scroll modifier built above.
                        ColumnPolicy scrollPolicy = ColumnLayout.measurePolicy(top, horizontalStart, composer, 0);
                        int scrollHashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalMap scrollLocalMap = composer.currentLocalMap();
                        UiModifier scrollMaterialized = androidx.compose.ui.b.c(composer, scrollModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.update(composer, scrollPolicy, setPolicy);
                        ComposerUpdater.update(composer, scrollLocalMap, setLocalMap);
                        CompositeKeyHelper.setCompositeKeyHash(scrollHashCode, composer, setHash, composer, applyDeferred);
                        ComposerUpdater.update(composer, scrollMaterialized, setModifier);
                        String tokenLabel = StringResources.stringResource(com.telmelia.R.string.firebase_fcm_token, composer);
                        String token = state.token;
                        // Uses | rather than || so that both changed calls run on every pass, not
                        // only until the first one returns true. The token callback is rebuilt
                        // when onTokenClick or the state instance changes, or on first
                        // composition; otherwise the stored instance is reused.
                        boolean tokenChanged = composer.changed(onTokenClick) | composer.changedInstance(state);
                        Object tokenClick = composer.rememberedValue();
                        if (tokenChanged || tokenClick == empty) {
                            tokenClick = new ValueClickLambda(onTokenClick, state, 0);
                            composer.updateRememberedValue(tokenClick);
                        }
                        // The token row gets the label from resources, the token from state, and
                        // the remembered callback.
                        FilterContent.labeledValue(tokenLabel, token, (Function0) tokenClick, null, null, false, composer, 0, 56);
                        // Third node: a padded, full-width column that holds the notification
                        // label and value.
                        UiModifier notificationModifier = ComposeHelpers.symmetricPadding(HashUtils.spacedFullWidth(companion, 10.0F, composer, companion, 1.0F), 20.0F, 18.0F);
                        ColumnPolicy notificationPolicy = ColumnLayout.measurePolicy(top, horizontalStart, composer, 0);
                        int notificationHashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalMap notificationLocalMap = composer.currentLocalMap();
                        UiModifier notificationMaterialized = androidx.compose.ui.b.c(composer, notificationModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.update(composer, notificationPolicy, setPolicy);
                        ComposerUpdater.update(composer, notificationLocalMap, setLocalMap);
                        CompositeKeyHelper.setCompositeKeyHash(notificationHashCode, composer, setHash, composer, applyDeferred);
                        ComposerUpdater.update(composer, notificationMaterialized, setModifier);
                        String notificationLabel = StringResources.stringResource(com.telmelia.R.string.firebase_latest_notification_received, composer);
                        TextStyle2 labelStyle = TextStyleDefaults.label;
                        ComposableWidgets.text(notificationLabel, null, ColorResources.colorResource(com.telmelia.R.color.gray_1, composer), 0L, null, null, 0L, null, new TextAlignment(5),
                                0L, 2, false, 2, 0, null, labelStyle, composer, 0, 24960, 109562);
                        UiModifier valueModifier = HashUtils.spacedFullWidth(companion, 10.0F, composer, companion, 1.0F);
                        // Same remember pattern as the token callback, keyed on
                        // onNotificationClick and state, and built with a different last argument
                        // (1 instead of 0).
                        boolean notificationChanged = composer.changed(onNotificationClick) | composer.changedInstance(state);
                        Object notificationClick = composer.rememberedValue();
                        if (notificationChanged || notificationClick == empty) {
                            notificationClick = new ValueClickLambda(onNotificationClick, state, 1);
                            composer.updateRememberedValue(notificationClick);
                        }
                        // Wraps valueModifier together with the remembered notification callback;
                        // the resulting modifier is attached to the notification text below.
                        UiModifier clickableModifier = androidx.compose.foundation.e.c(valueModifier, false, null, null, (Function0) notificationClick, 15);
                        ComposableWidgets.text(state.latestNotification, clickableModifier, ColorResources.colorResource(com.telmelia.R.color.gray_3, composer), 0L, null, null, 0L, null, new TextAlignment(5),
                                0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 130040);
                        // Closes the branch; three startNode calls precede it (outer, scroll and
                        // notification columns), and it is the only closing call they get.
                        HashUtils.endNodes(composer, true, true, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Centre-aligned navigation bar whose title, back and action contents are remembered
            // lambdas built from state and the three callbacks.
            case 2:
                {
                    NavigationState state = (NavigationState) thirdValue;
                    Function1 onTitleAction = (Function1) fourthValue;
                    Function0 onBack = (Function0) firstValue;
                    Function0 onAction = (Function0) secondValue;
                    UiComposer composer = (UiComposer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        NavigationBarAlignment alignment = NavigationBarAlignment.Center;
                        // Each ComposableLambdas.remember call has its own fixed integer key, so
                        // the three lambdas stay apart in the composer's slots.
                        NavigationBarComposables.navigationBar(ComposableLambdas.remember(-1656198017, new TitleContentLambda(2, state, onTitleAction), composer), null, alignment,
                                ComposableLambdas.remember(1341086082, new ClickContentLambda(0, onBack), composer),
                                ComposableLambdas.remember(-1985299413, new ContentLambda(7, state, onAction), composer), null, 0.0F, null, composer, 28038, 226);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Left-aligned navigation bar that takes its state from barState; the leading and
            // action lambdas capture the coroutine scope, and the action one also captures actions
            // and sink.
            case 3:
                {
                    NavigationBarState barState = (NavigationBarState) firstValue;
                    CoroutineScope scope = (CoroutineScope) secondValue;
                    ScreenActions actions = (ScreenActions) thirdValue;
                    ActionSink sink = (ActionSink) fourthValue;
                    UiComposer composer = (UiComposer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        NavigationBarAlignment alignment = NavigationBarAlignment.Left;
                        // The title content is the shared TitleLambdas.title value rather than a
                        // lambda remembered here.
                        NavigationBarComposables.statefulNavigationBar(TitleLambdas.title, barState, null, alignment, ComposableLambdas.remember(135743727, new ScopeLambda(scope, 0), composer),
                                ComposableLambdas.remember(1956603942, new ScopeActionsLambda(scope, actions, sink, 9), composer), null, null, 0.0F, composer, 224262, 452);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // No skip check: the captured values are forwarded unchanged, along with a fixed flag
            // constant instead of the incoming flags, which are only cast and null-checked.
            case 4:
                {
                    androidx.compose.runtime.internal.a firstLambda = (androidx.compose.runtime.internal.a) firstValue;
                    androidx.compose.runtime.internal.a secondLambda = (androidx.compose.runtime.internal.a) secondValue;
                    UiModifier modifier = (UiModifier) thirdValue;
                    androidx.compose.runtime.internal.a fourthLambda = (androidx.compose.runtime.internal.a) fourthValue;
                    UiComposer composer = (UiComposer) composerObject;
                    ((Integer) changedObject).getClass();
                    // The flag comes from ChangedFlags.update(3127) and not from changedObject, so
                    // the same constant is passed on every call.
                    com.dokar.chiptextfield.d.c(firstLambda, secondLambda, modifier, fourthLambda, composer, ChangedFlags.update(3127));
                    return Unit.INSTANCE;
                }
            // A box with the caller's modifier plus a state callback; it emits content and then
            // the menu provider's part, in that order, inside the same node.
            case 5:
                {
                    UiModifier modifier = (UiModifier) firstValue;
                    MutableValue state = (MutableValue) secondValue;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) thirdValue;
                    androidx.compose.foundation.text.contextmenu.provider.a menuProvider = (androidx.compose.foundation.text.contextmenu.provider.a) fourthValue;
                    UiComposer composer = (UiComposer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Created only when the slot still holds the sentinel, with no change
                        // keys, so the callback keeps the state instance from first composition
                        // even if a later pass captures a different one.
                        Object modifierCallback = composer.rememberedValue();
                        if (modifierCallback == empty) {
                            modifierCallback = new StateModifierLambda(state, 5);
                            composer.updateRememberedValue(modifierCallback);
                        }
                        // The remembered callback is attached to the incoming modifier before
                        // materializing, so it applies to the box node itself.
                        UiModifier boxModifier = ModifierExtensions.withCallback(modifier, (Function1) modifierCallback);
                        // The box aligns children top-start; the true argument is passed with the
                        // alignment to the box measure policy.
                        BoxPolicy policy = BoxLayout.measurePolicy(Alignments.topStart, true);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = androidx.compose.ui.b.c(composer, boxModifier);
                        NodeFactory.companion.getClass();
                        Function0 constructor = androidx.compose.ui.node.d.b;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.update(composer, policy, androidx.compose.ui.node.d.f);
                        ComposerUpdater.update(composer, localMap, androidx.compose.ui.node.d.e);
                        ComposerUpdater.update(composer, hashCode, androidx.compose.ui.node.d.g);
                        ComposerUpdater.applyDeferred(composer, androidx.compose.ui.node.d.h_2);
                        ComposerUpdater.update(composer, materialized, androidx.compose.ui.node.d.d);
                        // Content is invoked with flag 0 inside the box node, after the node's
                        // updates, so its output becomes a child of the box.
                        content.invoke(composer, Integer.valueOf(0));
                        // Same first-composition-only remember as above, here for the callback
                        // passed to the menu provider.
                        Object stateCallback = composer.rememberedValue();
                        if (stateCallback == empty) {
                            stateCallback = new StateLambda(state, 4);
                            composer.updateRememberedValue(stateCallback);
                        }
                        // Called after content, so whatever it emits comes after the content in
                        // the box.
                        menuProvider.b(6, composer, (Function0) stateCallback);
                        // Single endNode matching the one startNode of this branch.
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Wraps a screen record with the given modifier and a result callback that captures
            // navigation and onResult.
            case 6:
                {
                    CircuitScreenRecord record = (CircuitScreenRecord) secondValue;
                    UiModifier modifier = (UiModifier) thirdValue;
                    CircuitNavigation navigation = (CircuitNavigation) fourthValue;
                    Function0 onResult = (Function0) firstValue;
                    UiComposer composer = (UiComposer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The result callback is rebuilt whenever navigation or onResult changes,
                        // so the callee always gets one that captures the current pair.
                        boolean changed = composer.changed(navigation) | composer.changed(onResult);
                        Object resultCallback = composer.rememberedValue();
                        if (changed || resultCallback == empty) {
                            resultCallback = new ResultLambda(2, navigation, onResult);
                            composer.updateRememberedValue(resultCallback);
                        }
                        // The three nulls and trailing 0 are passed as they stand; only record,
                        // modifier and the remembered callback vary.
                        com.slack.circuit.foundation.a.c(record, modifier, (Function1) resultCallback, null, null, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Menu of row actions for one call item: one menu item per action, each with an icon,
            // label, destructive flag and remembered click.
            case 7:
                {
                    CallItem item = (CallItem) firstValue;
                    CallStrings strings = (CallStrings) secondValue;
                    CallListHandler handler = (CallListHandler) thirdValue;
                    Function1 onAction = (Function1) fourthValue;
                    UiComposer composer = (UiComposer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        CallListRowAction primary = CallActions.primary;
                        // Throws NullPointerException here if item is null, before actionsFor is
                        // called.
                        item.getClass();
                        // The primary action always comes first and is followed by the item's own
                        // actions. The list concatenation does not remove duplicates, so an action
                        // listed in both produces two menu items.
                        for (Iterator iterator = ((Iterable) CollectionsKt.plus((Collection) CollectionsKt.listOf(CallActions.primary),
                                (Iterable) CallActions.actionsFor(item))).iterator(); iterator.hasNext();) {
                            CallListRowAction action = (CallListRowAction) iterator.next();
                            Icon icon;
                            // Maps the action's ordinal to an icon: 0 gives a message icon, 1 and
                            // 2 a call icon, 3 a comment icon, 4 a link icon, 5 a user-check icon,
                            // and 6 and 7 a block icon; an ordinal of 2, for example, shows the
                            // call icon.
                            switch (action.ordinal()) {
                                case 0:
                                    icon = Icon.GeneralMessage;
                                    break;
                                case 1:
                                case 2:
                                    icon = Icon.GeneralCall;
                                    break;
                                case 3:
                                    icon = Icon.ThreadComment;
                                    break;
                                case 4:
                                    icon = Icon.Link;
                                    break;
                                case 5:
                                    icon = Icon.StandardUserCheck;
                                    break;
                                case 6:
                                case 7:
                                    icon = Icon.Block;
                                    break;
                                // Any other ordinal goes to Errors.noWhenBranchMatched; if that
                                // call returns, invoke returns null instead of Unit and the
                                // remaining actions are not emitted.
                                default:
                                    Errors.noWhenBranchMatched();
                                    return null;
                            }
                            // The label is looked up through the action with the captured strings
                            // object, so the text follows whatever strings holds at this
                            // composition.
                            String label = action.label(strings);
                            // Only BlockNumber is marked destructive, even though ordinals 6 and 7
                            // share the block icon.
                            boolean destructive = action == CallListRowAction.BlockNumber;
                            // Keyed on the action's ordinal as well as handler and onAction, so a
                            // different action at this position in the loop gets a fresh click
                            // lambda rather than the previous action's one.
                            boolean changed = composer.changedInt(action.ordinal()) | composer.changedInstance(handler) | composer.changed(onAction);
                            Object click = composer.rememberedValue();
                            if (changed || click == empty) {
                                click = new ActionClickLambda(action, handler, onAction, 5);
                                composer.updateRememberedValue(click);
                            }
                            // The remembered click is passed as the item's callback; the remaining
                            // arguments are fixed.
                            MenuItems.menuItem(label, (Function0) click, null, icon, destructive, false, null, null, null, composer, 0, 484);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Forwards the entry and both callbacks, swapped in slot order (fourth before second),
            // with a fixed flag constant; the incoming flags are only cast.
            case 8:
                {
                    CallEntry entry = (CallEntry) firstValue;
                    Function1 firstCallback = (Function1) fourthValue;
                    Function1 secondCallback = (Function1) secondValue;
                    UiModifier modifier = (UiModifier) thirdValue;
                    UiComposer composer = (UiComposer) composerObject;
                    ((Integer) changedObject).getClass();
                    CallEntryComposables.entry(entry, firstCallback, secondCallback, modifier, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            // Call-quality sheet: a centred column on the default background with subtitle, title,
            // a two-per-row option grid, a submit button and a secondary button.
            case 9:
                {
                    CallQualityState state = (CallQualityState) thirdValue;
                    Function0 onSubmit = (Function0) firstValue;
                    Function0 onSecondary = (Function0) secondValue;
                    Function1 onSelect = (Function1) fourthValue;
                    UiComposer composer = (UiComposer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Same skip rule as the other branches; the ternary with alwaysFalse gives the
                    // same result as the comparison alone.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : alwaysFalse)) {
                        // The background colour is resolved from resources on every pass and drawn
                        // with a rectangle shape on the bare companion modifier.
                        UiModifier backgroundModifier = BackgroundModifiers.background(companion, ColorResources.colorResource(com.telmelia.R.color.background_default, composer), ShapeComposables.rectangle);
                        HorizontalAlignment horizontalCenter = Alignments.horizontalCenter;
                        // Centre arrangement plus centre horizontal alignment centres the children
                        // both ways; 54 is the flag value passed to the policy call.
                        ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.center, horizontalCenter, composer, 54);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = androidx.compose.ui.b.c(composer, backgroundModifier);
                        NodeFactory.companion.getClass();
                        Function0 constructor = androidx.compose.ui.node.d.b;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.update(composer, policy, androidx.compose.ui.node.d.f);
                        ComposerUpdater.update(composer, localMap, androidx.compose.ui.node.d.e);
                        ComposerUpdater.update(composer, hashCode, androidx.compose.ui.node.d.g);
                        ComposerUpdater.applyDeferred(composer, androidx.compose.ui.node.d.h_2);
                        ComposerUpdater.update(composer, materialized, androidx.compose.ui.node.d.d);
                        // The subtitle is emitted before the title, so it appears above it in the
                        // column.
                        UiModifier subtitleModifier = ComposeHelpers.paddingWithDefaults(ModifierFactory.fillMaxWidth(companion, 1.0F), 24.0F, 24.0F, 24.0F, 0.0F, 8);
                        String subtitle = StringResources.stringResource(com.telmelia.R.string.call_quality_issue_subtitle, composer);
                        TextStyle2 subtitleStyle = TextStyleDefaults.subtitle;
                        // Both texts use TextAlignment(3) and a flag value of 48, differing in
                        // style, colour (gray_2 versus gray_1) and top padding.
                        ComposableWidgets.text(subtitle, subtitleModifier, ColorResources.colorResource(com.telmelia.R.color.gray_2, composer), 0L, null, null, 0L, null, new TextAlignment(3),
                                0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 130040);
                        UiModifier titleModifier = ComposeHelpers.paddingWithDefaults(ModifierFactory.fillMaxWidth(companion, 1.0F), 24.0F, 14.0F, 24.0F, 0.0F, 8);
                        String title = StringResources.stringResource(com.telmelia.R.string.call_quality_issue_title, composer);
                        TextStyle2 titleStyle = TextStyleDefaults.title;
                        ComposableWidgets.text(title, titleModifier, ColorResources.colorResource(com.telmelia.R.color.gray_1, composer), 0L, null, null, 0L, null, new TextAlignment(3),
                                0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130040);
                        // Options get 19 horizontal padding, a little less than the 24 used for
                        // the texts.
                        UiModifier optionsModifier = ComposeHelpers.paddingWithDefaults(ModifierFactory.fillMaxWidth(companion, 1.0F), 19.0F, 24.0F, 19.0F, 0.0F, 8);
                        // 9 is the spacing between rows of the flow layout; the option content is
                        // a remembered lambda that captures state and onSelect.
                        SpacedArrangement spacing = new SpacedArrangement(9.0F, true, new SpacingAlignment());
                        // The option lambda is kept under a fixed key, so the flow row reuses it
                        // between passes while capturing the state and onSelect of each new call.
                        androidx.compose.runtime.internal.a optionsContent = ComposableLambdas.remember(-1900879807, new ContentLambda(19, state, onSelect), composer);
                        FlowLayouts.flowRow(optionsModifier, Arrangements.start, spacing, null, 2, 0, optionsContent, composer, 1597872, 40);
                        UiModifier submitModifier = ComposeHelpers.paddingWithDefaults(ModifierFactory.fillMaxWidth(companion, 1.0F), 24.0F, 24.0F, 24.0F, 0.0F, 8);
                        // submitEnabled both gates the submit button and picks its colour:
                        // primary_default when true and overlay_default when false, with
                        // overlay_default always used for the other colour slot given.
                        boolean submitEnabled = state.submitEnabled;
                        PaddingSpec defaultPadding = ButtonColorsFactory.defaultPadding;
                        // The button label is a remembered lambda that captures state, so its text
                        // can change with the state while the button keeps the same slot.
                        Buttons.button(onSubmit, submitModifier, null,
                                ButtonColorsFactory.colors(ColorResources.colorResource(submitEnabled ? com.telmelia.R.color.primary_default
                                : com.telmelia.R.color.overlay_default, composer), 0L,
                                ColorResources.colorResource(com.telmelia.R.color.overlay_default, composer), composer, 10),
                                new PaddingSpec(16.0F, 14.0F, 16.0F, 14.0F), submitEnabled, null, ComposableLambdas.remember(-421343233, new StateContentLambda(state, 14), composer), composer,
                                100687920, 164);
                        // The secondary button calls onSecondary and uses the locked_transparent
                        // colour with 10 padding, and its label is the shared
                        // ButtonLabels.secondary value.
                        Buttons.button(onSecondary, ComposeHelpers.padding(ModifierFactory.fillMaxWidth(companion, 1.0F), 24.0F, 14.0F, 24.0F, 14.0F), null,
                                ButtonColorsFactory.colors(ColorResources.colorResource(com.telmelia.R.color.locked_transparent, composer), 0L, 0L, composer, 14),
                                ComposeHelpers.paddingValues(10.0F, 1), false, null, ButtonLabels.secondary, composer, 100687872, 228);
                        // One endNode for the single column node this branch started.
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Forwards summary, onSelect, onClick and modifier in that order with
            // ChangedFlags.update(1); the stored values come from the summary constructor or a
            // generic one.
            case 10:
                {
                    CallSummary summary = (CallSummary) secondValue;
                    Function1 onSelect = (Function1) fourthValue;
                    Function0 onClick = (Function0) firstValue;
                    UiModifier modifier = (UiModifier) thirdValue;
                    UiComposer composer = (UiComposer) composerObject;
                    ((Integer) changedObject).getClass();
                    // The same constant flag is used on every call, so the callee never sees the
                    // flags this lambda was invoked with.
                    CallSummaryComposables.summary(summary, onSelect, onClick, modifier, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            // Forwards a string, two callbacks and a modifier; the text comes from the third slot
            // and the modifier from the fourth.
            case 11:
                {
                    String text = (String) thirdValue;
                    Function0 firstCallback = (Function0) firstValue;
                    Function0 secondCallback = (Function0) secondValue;
                    UiModifier modifier = (UiModifier) fourthValue;
                    UiComposer composer = (UiComposer) composerObject;
                    ((Integer) changedObject).getClass();
                    // The fixed flag from ChangedFlags.update(1) replaces the incoming value.
                    ColorResources.stringItem(text, firstCallback, secondCallback, modifier, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            // Forwards an item model, two callbacks and a modifier, with the same slot layout as
            // id 11 except for the model type.
            case 12:
                {
                    ItemModel item = (ItemModel) thirdValue;
                    Function0 firstCallback = (Function0) firstValue;
                    Function0 secondCallback = (Function0) secondValue;
                    UiModifier modifier = (UiModifier) fourthValue;
                    UiComposer composer = (UiComposer) composerObject;
                    ((Integer) changedObject).getClass();
                    ItemComposables.item(item, firstCallback, secondCallback, modifier, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            // Forwards a conversation, the callbacks from fourth then second, and the modifier,
            // with flag constant 9.
            case 13:
                {
                    ConversationModel conversation = (ConversationModel) firstValue;
                    Function1 firstCallback = (Function1) fourthValue;
                    Function1 secondCallback = (Function1) secondValue;
                    UiModifier modifier = (UiModifier) thirdValue;
                    UiComposer composer = (UiComposer) composerObject;
                    ((Integer) changedObject).getClass();
                    // The argument order (fourth before second) must match the constructor that
                    // filled the slots; swapping the slots would swap the two callbacks.
                    ConversationComposables.conversation(conversation, firstCallback, secondCallback, modifier, composer, ChangedFlags.update(9));
                    return Unit.INSTANCE;
                }
            // Left-aligned top bar whose background colour comes from the theme colours for both
            // colour slots given, with title, navigation and action contents remembered under
            // fixed keys.
            case 14:
                {
                    ThemeColors colors = (ThemeColors) thirdValue;
                    ConversationModel conversation = (ConversationModel) fourthValue;
                    Function0 onBack = (Function0) firstValue;
                    Function0 onAction = (Function0) secondValue;
                    UiComposer composer = (UiComposer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        NavigationBarAlignment alignment = NavigationBarAlignment.Left;
                        float height = TopBarDefaults.height;
                        long background;
                        // background is assigned inside the argument list and reused as the next
                        // argument, so both slots share colors.background.
                        TopBarColors barColors = TopBarDefaults.colors(background = colors.background, background, 0L, 0L, 0L, composer, 60);
                        NavigationBarComposables.navigationBar(ComposableLambdas.remember(1148309972, new StateContentLambda(conversation, 16), composer), null, alignment,
                                ComposableLambdas.remember(-1995162153, new NavigationContentLambda(colors, onBack, 0), composer),
                                ComposableLambdas.remember(2134785408, new ScopeActionsLambda(colors, conversation, onAction, 12), composer), null, 0.0F, barColors, composer, 28038, 98);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Forwards a selection model, the selected set, onSelect and a modifier with flag
            // constant 3073.
            case 15:
                {
                    SelectionModel selection = (SelectionModel) firstValue;
                    Set selected = (Set) secondValue;
                    Function1 onSelect = (Function1) fourthValue;
                    UiModifier modifier = (UiModifier) thirdValue;
                    UiComposer composer = (UiComposer) composerObject;
                    ((Integer) changedObject).getClass();
                    // The set is passed as it is, so the callee reads whatever it holds at this
                    // call.
                    SelectionComposables.selection(selection, selected, onSelect, modifier, composer, ChangedFlags.update(3073));
                    return Unit.INSTANCE;
                }
            // Forwards modifier, context and content, and passes the fourth slot uncast, so any
            // type stored there reaches the callee unchanged.
            case 16:
                {
                    UiModifier modifier = (UiModifier) firstValue;
                    ScreenContext context = (ScreenContext) secondValue;
                    Function4 content = (Function4) thirdValue;
                    UiComposer composer = (UiComposer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = ChangedFlags.update(7);
                    // flags comes from ChangedFlags.update(7); the incoming value is only cast and
                    // null-checked.
                    com.slack.circuit.foundation.a.a(modifier, context, content, fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            // Forwards the list model, modifier and both callbacks with flag constant 9.
            case 17:
                {
                    ListModel list = (ListModel) secondValue;
                    UiModifier modifier = (UiModifier) thirdValue;
                    Function0 onClick = (Function0) firstValue;
                    Function1 onSelect = (Function1) fourthValue;
                    UiComposer composer = (UiComposer) composerObject;
                    ((Integer) changedObject).getClass();
                    // The argument order (list, modifier, onClick, onSelect) differs from the slot
                    // order; the constructor that filled the slots must match what is read here.
                    ScreenComposables.itemList(list, modifier, onClick, onSelect, composer, ChangedFlags.update(9));
                    return Unit.INSTANCE;
                }
            // Forwards a label model, a string, a click callback and a modifier with a fixed flag.
            case 18:
                {
                    LabelModel label = (LabelModel) secondValue;
                    String text = (String) thirdValue;
                    Function0 onClick = (Function0) firstValue;
                    UiModifier modifier = (UiModifier) fourthValue;
                    UiComposer composer = (UiComposer) composerObject;
                    ((Integer) changedObject).getClass();
                    LabelComposables.label(label, text, onClick, modifier, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            // Forwards the contact details model, traceable state, navigator and screen with flag
            // constant 65.
            case 19:
                {
                    ContactDetailsModel model = (ContactDetailsModel) firstValue;
                    unnamed.TraceableState traceableState = (unnamed.TraceableState) secondValue;
                    NavigatorModel navigator = (NavigatorModel) thirdValue;
                    ContactDetailScreen screen = (ContactDetailScreen) fourthValue;
                    UiComposer composer = (UiComposer) composerObject;
                    ((Integer) changedObject).getClass();
                    com.telmelia.featurev2.contactdetails.ContactDetailsContent.content(model, traceableState, navigator, screen, composer, ChangedFlags.update(65));
                    return Unit.INSTANCE;
                }
            // Forwards three Function0 callbacks and a modifier with a fixed flag; the third
            // callback is read from the third slot.
            case 20:
                {
                    Function0 firstCallback = (Function0) firstValue;
                    Function0 secondCallback = (Function0) secondValue;
                    Function0 thirdCallback = (Function0) thirdValue;
                    UiModifier modifier = (UiModifier) fourthValue;
                    UiComposer composer = (UiComposer) composerObject;
                    ((Integer) changedObject).getClass();
                    com.telmelia.featurev2.contactdetails.ContactDetailsActions.actions(firstCallback, secondCallback, thirdCallback, modifier, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            // Editable field whose expanded flag is read from a mutable value; the toggle callback
            // is created once and the value-change callback tracks onValueChange.
            case 21:
                {
                    String text = (String) secondValue;
                    Function1 onValueChange = (Function1) fourthValue;
                    Function0 onClick = (Function0) firstValue;
                    MutableValue expanded = (MutableValue) thirdValue;
                    UiComposer composer = (UiComposer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : alwaysFalse)) {
                        // A null text is shown as an empty string, so the field always receives a
                        // non-null value.
                        String value = text == null ? "" : text;
                        // Reading the value here, during composition, ties this branch to the
                        // mutable value, and the Boolean result is unboxed before being passed on.
                        boolean booleanValue = (Boolean) expanded.getValue();
                        // No change keys, so the toggle keeps the mutable value instance seen on
                        // first composition.
                        Object toggle = composer.rememberedValue();
                        if (toggle == empty) {
                            toggle = new StateLambda(expanded, 12);
                            composer.updateRememberedValue(toggle);
                        }
                        Function0 onToggle = (Function0) toggle;
                        // The value-change wrapper is rebuilt only when onValueChange itself
                        // changes, so the field gets a stable callback between passes.
                        boolean changed = composer.changed(onValueChange);
                        Object valueCallback = composer.rememberedValue();
                        if (changed || valueCallback == empty) {
                            valueCallback = new ValueChangeLambda(18, onValueChange);
                            composer.updateRememberedValue(valueCallback);
                        }
                        // The arguments are the shown value, the expanded flag, the toggle, the
                        // wrapped change callback and onClick; 384 is passed as the flag value.
                        ScreenComposables.editableField(value, booleanValue, onToggle, (Function1) valueCallback, onClick, null, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Forwards a notes model, two callbacks and a modifier with flag constant 3073.
            case 22:
                {
                    NotesModel notes = (NotesModel) thirdValue;
                    Function0 firstCallback = (Function0) firstValue;
                    Function0 secondCallback = (Function0) secondValue;
                    UiModifier modifier = (UiModifier) fourthValue;
                    UiComposer composer = (UiComposer) composerObject;
                    ((Integer) changedObject).getClass();
                    com.telmelia.featurev2.contactdetails.contactnotes.ContactNotesContent.notes(notes, firstCallback, secondCallback, modifier, composer,
                            ChangedFlags.update(3073));
                    return Unit.INSTANCE;
                }
            // Forwards a detail model, a click callback, onSelect and a modifier with a fixed
            // flag.
            case 23:
                {
                    DetailModel detail = (DetailModel) secondValue;
                    Function0 onClick = (Function0) firstValue;
                    Function1 onSelect = (Function1) fourthValue;
                    UiModifier modifier = (UiModifier) thirdValue;
                    UiComposer composer = (UiComposer) composerObject;
                    ((Integer) changedObject).getClass();
                    ColorResources.detailItem(detail, onClick, onSelect, modifier, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            // Forwards an info model, two callbacks and a modifier with a fixed flag.
            case 24:
                {
                    InfoModel info = (InfoModel) thirdValue;
                    Function0 firstCallback = (Function0) firstValue;
                    Function0 secondCallback = (Function0) secondValue;
                    UiModifier modifier = (UiModifier) fourthValue;
                    UiComposer composer = (UiComposer) composerObject;
                    ((Integer) changedObject).getClass();
                    ShapeComposables.detailsContent(info, firstCallback, secondCallback, modifier, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            // Forwards the chat list model, onSelect, the handler and a modifier; the handler
            // comes from the second slot.
            case 25:
                {
                    ChatListModel chatList = (ChatListModel) firstValue;
                    Function1 onSelect = (Function1) fourthValue;
                    ChatListHandler handler = (ChatListHandler) secondValue;
                    UiModifier modifier = (UiModifier) thirdValue;
                    UiComposer composer = (UiComposer) composerObject;
                    ((Integer) changedObject).getClass();
                    com.telmelia.featurev2.home.chatlist.ChatListContent.chatList(chatList, onSelect, handler, modifier, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            // Forwards context, filter, onSelect and onClick with flag constant 65; there is no
            // modifier slot here.
            case 26:
                {
                    ScreenContext context = (ScreenContext) secondValue;
                    FilterModel filter = (FilterModel) thirdValue;
                    Function1 onSelect = (Function1) fourthValue;
                    Function0 onClick = (Function0) firstValue;
                    UiComposer composer = (UiComposer) composerObject;
                    ((Integer) changedObject).getClass();
                    FilterComposables.filters(context, filter, onSelect, onClick, composer, ChangedFlags.update(65));
                    return Unit.INSTANCE;
                }
            // Forwards the sheet model, onDismiss, modifier and sheet state with a fixed flag.
            case 27:
                {
                    SheetModel sheet = (SheetModel) secondValue;
                    Function0 onDismiss = (Function0) firstValue;
                    UiModifier modifier = (UiModifier) thirdValue;
                    SheetState sheetState = (SheetState) fourthValue;
                    UiComposer composer = (UiComposer) composerObject;
                    ((Integer) changedObject).getClass();
                    SheetComposables.sheet(sheet, onDismiss, modifier, sheetState, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            // Participant list: a title text in the theme's primary text colour followed by a lazy
            // column of participants.
            case 28:
                {
                    TypographySet typography = (TypographySet) firstValue;
                    ThemeColors colors = (ThemeColors) secondValue;
                    ParticipantList participants = (ParticipantList) thirdValue;
                    Function1 onSelect = (Function1) fourthValue;
                    UiComposer composer = (UiComposer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Same skip rule as the other branches; alwaysFalse does not change the
                    // result.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : alwaysFalse)) {
                        String title = StringResources.stringResource(com.telmelia.R.string.conversationParticipants_title, composer);
                        TextStyle2 titleStyle = typography.titleStyle;
                        long textColor = colors.textPrimary;
                        ModifierCompanion innerCompanion = ModifierCompanion.instance;
                        ComposableWidgets.text(title, ComposeHelpers.paddingWithDefaults(innerCompanion, 20.0F, 0.0F, 20.0F, 20.0F, 2), textColor, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 48, 0, 131064);
                        UiModifier listModifier = ComposeHelpers.paddingWithDefaults(ModifierFactory.fillMaxWidth(innerCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                        // The list content is rebuilt when the participants instance or onSelect
                        // changes, so the lazy column always gets items and a callback from the
                        // current pass.
                        boolean changed = composer.changedInstance(participants) | composer.changed(onSelect);
                        Object listContent = composer.rememberedValue();
                        if (changed || listContent == empty) {
                            listContent = new ListContentLambda(participants, onSelect, 2);
                            composer.updateRememberedValue(listContent);
                        }
                        // The remembered content lambda describes the rows; the other arguments
                        // are fixed, with 6 and 510 as the flag values.
                        ComposerUpdater.lazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Any id other than 0 to 28 lands here and forwards an option model, the callbacks
            // from fourth then second, and a modifier, with a fixed flag.
            default:
                {
                    OptionModel option = (OptionModel) firstValue;
                    Function1 firstCallback = (Function1) fourthValue;
                    Function1 secondCallback = (Function1) secondValue;
                    UiModifier modifier = (UiModifier) thirdValue;
                    UiComposer composer = (UiComposer) composerObject;
                    ((Integer) changedObject).getClass();
                    ColorResources.optionItem(option, firstCallback, secondCallback, modifier, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Generic constructor that stores each argument in the slot of the same name; the caller must
     * choose an id whose branch casts those slots to the types stored.
     */
    public ComposeContentLambda15(int classId, Object first, Object second, Object third, Object fourth) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Same as the generic constructor; flags is accepted but not stored, and invoke never reads
     * it.
     */
    public ComposeContentLambda15(int flags, int classId, Object first, Object second, Object third, Object fourth) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Summary row (id 10): the changed argument is not stored, and case 10 passes its own constant
     * flag instead.
     */
    public ComposeContentLambda15(CallSummary summary, Function1 onSelect, Function0 onClick, UiModifier modifier, int changed) {
        classId = 10;
        second = summary;
        fourth = onSelect;
        this.first = onClick;
        this.third = modifier;
    }

    /**
     * Selection (id 15): the selection goes to first and the set to second, matching the casts in
     * case 15; changed is not stored.
     */
    public ComposeContentLambda15(SelectionModel selection, Set selected, Function1 onSelect, UiModifier modifier, int changed) {
        classId = 15;
        this.first = selection;
        second = selected;
        fourth = onSelect;
        this.third = modifier;
    }

    /**
     * Filters (id 26): onClick goes to first, context to second, filter to third and onSelect to
     * fourth; changed is not stored.
     */
    public ComposeContentLambda15(ScreenContext context, FilterModel filter, Function1 onSelect, Function0 onClick, int changed) {
        classId = 26;
        second = context;
        this.third = filter;
        fourth = onSelect;
        this.first = onClick;
    }

    /**
     * Detail item (id 23): detail goes to second and the modifier to third, as case 23 reads them;
     * changed is not stored.
     */
    public ComposeContentLambda15(DetailModel detail, Function0 onClick, Function1 onSelect, UiModifier modifier, int changed) {
        classId = 23;
        second = detail;
        this.first = onClick;
        fourth = onSelect;
        this.third = modifier;
    }

    /**
     * Sheet (id 27): the sheet model goes to second and the sheet state to fourth; changed is not
     * stored.
     */
    public ComposeContentLambda15(SheetModel sheet, Function0 onDismiss, UiModifier modifier, SheetState sheetState, int changed) {
        classId = 27;
        second = sheet;
        this.first = onDismiss;
        this.third = modifier;
        fourth = sheetState;
    }

    /**
     * Screen record (id 6): record to second, modifier to third, navigation to fourth and onResult
     * to first, matching case 6.
     */
    public ComposeContentLambda15(CircuitScreenRecord record, UiModifier modifier, CircuitNavigation navigation, Function0 onResult) {
        classId = 6;
        second = record;
        this.third = modifier;
        fourth = navigation;
        this.first = onResult;
    }

    /**
     * Generic layout for ids whose branch reads a Function0 from first and values from second,
     * third and fourth, such as 17 and 18; changed is not stored, and classId is the last
     * argument.
     */
    public ComposeContentLambda15(Object secondArg, Object thirdArg, Function0 function, Object fourthArg, int changed, int classId) {
        this.classId = classId;
        second = secondArg;
        third = thirdArg;
        first = function;
        fourth = fourthArg;
    }

    /**
     * Generic layout with two Function0 values in first and second, suited to branches such as 0,
     * 2 and 14 that use the first two slots as callbacks; there is no changed argument, and those
     * branches check the incoming flags themselves.
     */
    public ComposeContentLambda15(Object thirdArg, Object fourthArg, Function0 function, Function0 secondFunction, int classId) {
        this.classId = classId;
        third = thirdArg;
        fourth = fourthArg;
        first = function;
        second = secondFunction;
    }

    /**
     * Generic layout with the modifier in fourth, as ids 11, 12, 20, 22 and 24 read it; changed is
     * not stored.
     */
    public ComposeContentLambda15(Object thirdArg, Function0 function, Function0 secondFunction, UiModifier modifier, int changed, int classId) {
        this.classId = classId;
        third = thirdArg;
        first = function;
        second = secondFunction;
        fourth = modifier;
    }

    /**
     * Generic layout with a Function1 in fourth and any Function in second, matching branches that
     * read two callbacks from fourth then second, such as 8, 13 and the default; changed is not
     * stored.
     */
    public ComposeContentLambda15(Object firstArg, Function1 function, Function secondFunction, UiModifier modifier, int changed, int classId) {
        this.classId = classId;
        first = firstArg;
        fourth = function;
        second = secondFunction;
        third = modifier;
    }

    /**
     * Editable field (id 21): text to second, onValueChange to fourth, onClick to first and the
     * expanded value to third.
     */
    public ComposeContentLambda15(String text, Function1 onValueChange, Function0 onClick, MutableValue expanded) {
        classId = 21;
        second = text;
        fourth = onValueChange;
        this.first = onClick;
        this.third = expanded;
    }

    /**
     * Debug screen (id 1): onTokenClick goes to fourth and onNotificationClick to third, which is
     * the pairing case 1 casts them back from; swapping them would make each row call the other's
     * callback.
     */
    public ComposeContentLambda15(Function0 onBack, FirebaseDebugState state, Function1 onTokenClick, Function1 onNotificationClick) {
        classId = 1;
        this.first = onBack;
        second = state;
        fourth = onTokenClick;
        this.third = onNotificationClick;
    }
}
