/*
 * A three-argument composable body that draws one of six screens, chosen by branch: a call screen
 * with an optional call menu, a snippet edit screen, a chip field decoration box, a day schedule
 * picker, home filters, and a notification settings list. Constructors put six values into generic
 * slots whose meaning depends on the branch, and invoke casts them back. Each branch gets a slot
 * parameter, the composer and a changed-bit mask. It uses the mask to decide whether to run or
 * skip, then emits layout nodes and child composables in a fixed group order that must match
 * across recompositions.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda33 implements Function3 {
    /**
     * The field names do not fix what a slot holds; each branch casts the slots to its own types,
     * e.g. branch 0 reads callback as AnimatedCallState and branch 2 reads it as TextFieldHolder.
     */
    public final Object state;
    public final Object onDismiss;
    public final Object content;
    /**
     * action is the only slot typed as a Kotlin Function; each branch still casts it to the arity
     * it calls.
     */
    public final Function action;
    public final Object callback;
    public final Object onConfirm;
    /**
     * Selects the case run by invoke. The DaySchedulePickerState and
     * NotificationsSettingsViewState constructors fix it at 3 and 5, the other two take it from
     * the caller, and any value other than 0 to 4 runs the default case.
     */
    public final int branch;

    /**
     * Fixes branch 3. That case reads onDismiss and callback for the time picker dialog, onConfirm
     * and action for the from and to dropdowns, and content for the switch row.
     */
    public ComposeLambda33(DaySchedulePickerState state, Function0 onDismiss, Function2 callback, Function0 onConfirm,
            Function0 action, Function1 content) {
        this.branch = 3;
        this.state = state;
        this.onDismiss = onDismiss;
        this.callback = callback;
        this.onConfirm = onConfirm;
        this.action = action;
        this.content = content;
    }

    /**
     * Stores arguments in the order state, callback, content, action, onDismiss, onConfirm; the
     * slot types that branches 0 and 2 cast to fit this order.
     */
    public ComposeLambda33(Object object, Object object2, Object object3, Function function, Object object4, Object object5, int n2) {
        this.branch = n2;
        this.state = object;
        this.callback = object2;
        this.content = object3;
        this.action = function;
        this.onDismiss = object4;
        this.onConfirm = object5;
    }

    /**
     * Stores state, content, action, onDismiss, onConfirm, callback in that order, which fits the
     * slot types that branches 1 and 4 cast to.
     */
    public ComposeLambda33(Object object, Function1 function1, Function1 function12, Function0 function0, Function0 function02,
            Object object2, int n2) {
        this.branch = n2;
        this.state = object;
        this.content = function1;
        this.action = function12;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.callback = object2;
    }

    /**
     * Fixes branch 5, which reaches the default case. The three Function1 values back the three
     * switch rows, onConfirm the work schedule row and onDismiss the system settings row.
     */
    public ComposeLambda33(Function0 onDismiss, NotificationsSettingsViewState state, Function1 content, Function1 action,
            Function1 callback, Function0 onConfirm) {
        this.branch = 5;
        this.onDismiss = onDismiss;
        this.state = state;
        this.content = content;
        this.action = action;
        this.callback = callback;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.branch) {
            case 0: {
                // Call screen with an optional bottom-aligned call menu.
                ThemeColors themeColors = (ThemeColors) this.state;
                AnimatedCallState animatedCallState = (AnimatedCallState) this.callback;
                Function1 function1 = (Function1) this.content;
                Function1 function12 = (Function1) this.action;
                Function0 function0 = (Function0) this.onDismiss;
                Function0 function02 = (Function0) this.onConfirm;
                ScaffoldPadding padding = (ScaffoldPadding) object;
                UiComposer composer = (UiComposer) object2;
                int n2 = (Integer) object3;
                padding.getClass();
                // When bits 1 and 2 (mask 6) are both clear, the composer compares padding itself
                // and ORs in 4 if it changed or 2 if not; otherwise the caller's bits are kept.
                if ((n2 & 6) == 0) {
                    n2 |= composer.changed(padding) ? 4 : 2;
                }
                // (n & 0x13) equals 18 only when bits 4 and 1 are set and bit 0 is clear. A mask
                // of 16 with unchanged padding becomes 18, so the second argument is false;
                // changed padding gives 20 and a true second argument. When shouldExecute returns
                // false, skipGroup runs instead of the body. Every branch repeats this test.
                if (composer.shouldExecute(n2 & 1, (n2 & 0x13) != 18)) {
                    // Modifier chain: fill size, scaffold padding, then the theme's surface colour
                    // as background.
                    Modifier2 modifier2 = BackgroundModifiers.background(
                            SizeModifiers.paddingValues(ModifierFactory.FILL_SIZE, padding), themeColors.surface,
                            DefaultFlagA.DEFAULT);
                    AlignmentBias topStart = Alignments.TOP_START;
                    RowAlignment rowAlignment = BoxLayouts.measurePolicy(topStart, false);
                    // The compound key hash, current locals and materialized modifier are captured
                    // before the node starts and are written into it below.
                    int n3 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap localsMap = composer.currentLocals();
                    Modifier2 modifier3 = androidx.compose.ui.ModifierMaterializer.materialize(composer, modifier2);
                    ComposeNodeFactory.shared.getClass();
                    Function0 function03 = androidx.compose.ui.node.NodeSetters.create;
                    composer.startReusableNode();
                    // While inserting, a new node is created from the shared factory; on
                    // recomposition the existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(function03);
                    } else {
                        composer.useNode();
                    }
                    // Node setters run in a fixed order: measure policy, locals, key hash, the
                    // update hook, then modifier. The menu box below repeats this order through
                    // KeyHashUpdater.
                    Function2 function2 = androidx.compose.ui.node.NodeSetters.setMeasurePolicy;
                    UiHelpers7.set(composer, rowAlignment, function2);
                    Function2 function22 = androidx.compose.ui.node.NodeSetters.setLocals;
                    UiHelpers7.set(composer, localsMap, function22);
                    Integer n4 = n3;
                    Function2 function23 = androidx.compose.ui.node.NodeSetters.setKeyHash;
                    UiHelpers7.set(composer, n4, function23);
                    Function1 function13 = androidx.compose.ui.node.NodeSetters.applyUpdate;
                    UiHelpers7.run(composer, function13);
                    Function2 function24 = androidx.compose.ui.node.NodeSetters.setModifier;
                    UiHelpers7.set(composer, modifier3, function24);
                    // The call screen is emitted first, so the call menu, when shown, is emitted
                    // after it within the same box.
                    CallUiComposables.callScreen(animatedCallState, function1, function12, null, composer, 8);
                    // Each outcome opens its own group with a distinct key, and the hidden case
                    // opens an empty one, so the group structure stays balanced between
                    // recompositions.
                    if (animatedCallState.menuVisible) {
                        composer.startGroup(-1885894980);
                        Modifier2 modifier4 = ModifierFactory.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
                        float height;
                        // keypadExpanded is tested before menuExpanded, so when both are true the
                        // keypad-expanded height wins; when neither is true the peek height is
                        // used.
                        if (animatedCallState.keypadExpanded) {
                            composer.startGroup(-1885520252);
                            height = DimensionProvider.dimension(com.telmelia.R.dimen.call_menu_keypad_expanded_height, composer);
                            composer.endGroup(false);
                        } else if (animatedCallState.menuExpanded) {
                            composer.startGroup(-1885359765);
                            height = DimensionProvider.dimension(com.telmelia.R.dimen.call_menu_expanded_height, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1885238865);
                            height = DimensionProvider.dimension(com.telmelia.R.dimen.call_menu_peek_height, composer);
                            composer.endGroup(false);
                        }
                        // The chosen height goes into the padding of the full-width box, which is
                        // then aligned to the bottom centre of the outer box.
                        Modifier2 modifier5 = SizeModifiers.paddingSides(modifier4, 0.0f, 0.0f, 0.0f, height, 7);
                        AlignmentBias bottomCenter = Alignments.BOTTOM_CENTER;
                        Modifier2 modifier6 = Arrangement2.scope.align(modifier5, bottomCenter);
                        RowAlignment rowAlignment2 = BoxLayouts.measurePolicy(topStart, false);
                        int n6 = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap localsMap2 = composer.currentLocals();
                        Modifier2 modifier7 = androidx.compose.ui.ModifierMaterializer.materialize(composer, modifier6);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(function03);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers7.set(composer, rowAlignment2, function2);
                        UiHelpers7.set(composer, localsMap2, function22);
                        KeyHashUpdater.update(n6, composer, function23, composer, function13);
                        UiHelpers7.set(composer, modifier7, function24);
                        // The menu gets onDismiss and onConfirm as its two callbacks and an
                        // all-round padding of 16.
                        CallUiComposables.callMenu(function0, function02, SizeModifiers.paddingAll(EmptyModifier.INSTANCE, 16.0f), composer, 384);
                        // This endGroup(true) closes the menu node and the next endGroup(false)
                        // closes the menuVisible group; the endGroup(true) after the branch closes
                        // the outer box node.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1884723521);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Snippet edit screen: content and action are its two Function1 callbacks, and
                // onDismiss, onConfirm and callback are its three Function0 callbacks, passed in
                // that order.
                SettingsState settingsState = (SettingsState) this.state;
                Function1 function15 = (Function1) this.content;
                Function1 function16 = (Function1) this.action;
                Function0 function05 = (Function0) this.onDismiss;
                Function0 function06 = (Function0) this.onConfirm;
                Function0 function07 = (Function0) this.callback;
                ScaffoldPadding padding = (ScaffoldPadding) object;
                UiComposer composer = (UiComposer) object2;
                int n7 = (Integer) object3;
                padding.getClass();
                if ((n7 & 6) == 0) {
                    n7 |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(n7 & 1, (n7 & 0x13) != 18)) {
                    // Unlike branch 0, the background colour is applied before the scaffold
                    // padding; here it is read from the composition local CharacterSets.LOCAL.
                    Modifier2 modifier9 = BackgroundModifiers.background(ModifierFactory.FILL_SIZE,
                            ((ThemeColors) composer.consume(CharacterSets.LOCAL)).background, DefaultFlagA.DEFAULT);
                    Modifier2 modifier10 = SizeModifiers.paddingValues(modifier9, padding);
                    com.telmelia.feature.settings.snippet.edit.composable.SnippetEditScreen.render(settingsState, function15,
                            function16, function05, function06, function07, modifier10, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Decoration box of the chip input field; the placeholder is blank when there is nothing to show.
                ChipFieldState chipFieldState = (ChipFieldState) this.state;
                // In this case the slots hold field parts: callback is the text holder, content
                // the FieldStyle, onDismiss the FieldInteractions and onConfirm the FieldPadding.
                // action is a Function2 passed both to the decoration box and to the inner lambda.
                TextFieldHolder textFieldHolder = (TextFieldHolder) this.callback;
                FieldStyle fieldStyle = (FieldStyle) this.content;
                Function2 function2 = (Function2) this.action;
                FieldInteractions fieldInteractions = (FieldInteractions) this.onDismiss;
                FieldPadding fieldPadding = (FieldPadding) this.onConfirm;
                Function2 function22 = (Function2) object;
                UiComposer composer = (UiComposer) object2;
                int n8 = (Integer) object3;
                function22.getClass();
                // The parameter is a lambda, so the check uses changedInstance instead of changed;
                // otherwise the bits follow branch 0.
                if ((n8 & 6) == 0) {
                    n8 |= composer.changedInstance(function22) ? 4 : 2;
                }
                if (composer.shouldExecute(n8 & 1, (n8 & 0x13) != 18)) {
                    // With no chips and empty text the string is empty; one chip or any typed
                    // character gives a single space.
                    String string2 = chipFieldState.chips().isEmpty() && textFieldHolder.value.text.length() == 0 ? "" : " ";
                    // The inner text field lambda is wrapped together with action in a remembered
                    // composable lambda before it is handed to the decoration box.
                    androidx.compose.material3.FieldDecorations.INSTANCE.decorationBox(string2,
                            ComposableLambdaFactory.rememberLambda(505575857, new ComposeLambdaDispatcher3(23, function2, function22), composer),
                            true, false, FieldDefaults.DEFAULT, fieldStyle, false, function2, null, null, null, null,
                            fieldInteractions, fieldPadding, null, composer, 27696, 100663296, 161792);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                DaySchedulePickerState daySchedulePickerState = (DaySchedulePickerState) this.state;
                Function0 function0 = (Function0) this.onDismiss;
                Function2 function23 = (Function2) this.callback;
                Function0 function08 = (Function0) this.onConfirm;
                Function0 function09 = (Function0) this.action;
                Function1 function17 = (Function1) this.content;
                ScaffoldPadding padding = (ScaffoldPadding) object;
                UiComposer composer = (UiComposer) object2;
                int n9 = (Integer) object3;
                padding.getClass();
                if ((n9 & 6) == 0) {
                    n9 |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(n9 & 1, (n9 & 0x13) != 18)) {
                    // Form column: full width, scaffold padding, symmetric padding of 18, then
                    // vertical scrolling with a remembered scroll state.
                    Modifier2 modifier12 = SizeModifiers.paddingValues(ModifierFactory.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), padding);
                    Modifier2 modifier13 = SizeModifiers.paddingSymmetric(modifier12, 0.0f, 18.0f, 1);
                    modifier13 = ColumnPolicy.verticalScroll(modifier13, ColumnPolicy.rememberScrollState(0, 1, composer), 14);
                    MeasurePolicyResult measurePolicyResult = ColumnPolicy2.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
                    int n10 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap localsMap = composer.currentLocals();
                    Modifier2 modifier14 = androidx.compose.ui.ModifierMaterializer.materialize(composer, modifier13);
                    ComposeNodeFactory.shared.getClass();
                    Function0 function010 = androidx.compose.ui.node.NodeSetters.create;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(function010);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers7.set(composer, measurePolicyResult, androidx.compose.ui.node.NodeSetters.setMeasurePolicy);
                    UiHelpers7.set(composer, localsMap, androidx.compose.ui.node.NodeSetters.setLocals);
                    UiHelpers7.set(composer, n10, androidx.compose.ui.node.NodeSetters.setKeyHash);
                    UiHelpers7.run(composer, androidx.compose.ui.node.NodeSetters.applyUpdate);
                    UiHelpers7.set(composer, modifier14, androidx.compose.ui.node.NodeSetters.setModifier);
                    String string3 = CursorUtil.stringResource(com.telmelia.R.string.from, composer);
                    TimeOfDay timeOfDay = daySchedulePickerState.fromTime;
                    // The picker state is read while the column is open, but it is only used after
                    // the column closes, to decide whether the dialog is shown.
                    FromTimeState fromTimeState = daySchedulePickerState.timePicker;
                    boolean bl5 = daySchedulePickerState.switchChecked;
                    // Each dropdown gets a one-item list holding the current time, formatted from
                    // its hour and minute.
                    ReadOnlyList readOnlyList = TextResources.toReadOnlyList(
                            (Iterable) CollectionsKt.listOf(DateFormatHolder.formatTime(timeOfDay.hour, timeOfDay.minute)));
                    boolean bl6 = composer.changed(function08);
                    Object object4 = composer.rememberedValue();
                    // The dropdown callback is rebuilt only when onConfirm changes or the slot is
                    // still empty; otherwise recompositions keep the same instance.
                    if (bl6 || object4 == SlotMarkers.EMPTY) {
                        object4 = new SelectionCallback(9, function08);
                        composer.updateRememberedValue(object4);
                    }
                    Function1 function19 = (Function1) object4;
                    // The time pickers are disabled while the switch is on.
                    boolean bl4 = !bl5;
                    JsonErrors.dropdown(string3, readOnlyList, function19, null, bl4, composer, 0, 8);
                    String string4 = CursorUtil.stringResource(com.telmelia.R.string.to, composer);
                    TimeOfDay timeOfDay2 = daySchedulePickerState.toTime;
                    ReadOnlyList readOnlyList2 = TextResources.toReadOnlyList(
                            (Iterable) CollectionsKt.listOf(DateFormatHolder.formatTime(timeOfDay2.hour, timeOfDay2.minute)));
                    boolean bl7 = composer.changed(function09);
                    Object object5 = composer.rememberedValue();
                    if (bl7 || object5 == SlotMarkers.EMPTY) {
                        object5 = new SelectionCallback(10, function09);
                        composer.updateRememberedValue(object5);
                    }
                    // The to-dropdown mirrors the from-dropdown, using toTime and action, and
                    // takes the same bl4 flag.
                    JsonErrors.dropdown(string4, readOnlyList2, (Function1) object5, null, bl4, composer, 0, 8);
                    // The switch row shows switchChecked and reports toggles to content; the
                    // footnote caption follows it inside the column.
                    FilterContent.switchRow(daySchedulePickerState.switchLabel, daySchedulePickerState.switchChecked,
                            function17, null, false, composer, 0);
                    ChatUiUtilsKt.caption(0, composer, null, daySchedulePickerState.footnote);
                    // Closes the column node, so the time picker dialog below is emitted outside
                    // the scrolling column.
                    composer.endGroup(true);
                    // Only a PickerShown state opens the dialog, seeded with its stored hour and
                    // minute and wired to onDismiss and callback. Any other state opens an empty
                    // group so the structure stays balanced.
                    if (fromTimeState instanceof PickerShown) {
                        composer.startGroup(-407956278);
                        TimeOfDay timeOfDay3 = ((PickerShown) fromTimeState).time;
                        BatchChunker.timePickerDialog(function0, function23, null, timeOfDay3.hour, timeOfDay3.minute, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-407688810);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                FiltersState filtersState = (FiltersState) this.state;
                Function1 function111 = (Function1) this.content;
                Function1 function112 = (Function1) this.action;
                Function0 function011 = (Function0) this.onDismiss;
                Function0 function012 = (Function0) this.onConfirm;
                // Home filters: callback holds the LazyIdentity attached to the modifier, and
                // content and action are the two Function1 callbacks.
                LazyIdentity lazyIdentity = (LazyIdentity) this.callback;
                NoOpMarker noOpMarker = (NoOpMarker) object;
                UiComposer composer = (UiComposer) object2;
                int n14 = (Integer) object3;
                noOpMarker.getClass();
                if ((n14 & 6) == 0) {
                    n14 |= composer.changed(noOpMarker) ? 4 : 2;
                }
                if (composer.shouldExecute(n14 & 1, (n14 & 0x13) != 18)) {
                    // n14 & 0xE forwards only bits 1 to 3 to the filters composable; for example
                    // 20 becomes 4.
                    com.telmelia.featurev2.home.HomeContent.filters(noOpMarker, filtersState, function111, function112,
                            function011, function012, CallActivityUtils.attach(EmptyModifier.INSTANCE, lazyIdentity), composer,
                            n14 & 0xE);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Notification settings list.
                Function0 function0 = (Function0) this.onDismiss;
                NotificationsSettingsViewState notificationsSettingsViewState = (NotificationsSettingsViewState) this.state;
                Function1 function113 = (Function1) this.content;
                Function1 function114 = (Function1) this.action;
                Function1 function115 = (Function1) this.callback;
                Function0 function013 = (Function0) this.onConfirm;
                ScaffoldPadding padding = (ScaffoldPadding) object;
                UiComposer composer = (UiComposer) object2;
                int n15 = (Integer) object3;
                padding.getClass();
                if ((n15 & 6) == 0) {
                    n15 |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(n15 & 1, (n15 & 0x13) != 18)) {
                    // Remembered with no key, so the DebouncedClickHandler is built once per slot
                    // and keeps the onDismiss value from the first composition.
                    Object object6 = composer.rememberedValue();
                    if (object6 == SlotMarkers.EMPTY) {
                        object6 = new DebouncedClickHandler(0, function0);
                        composer.updateRememberedValue(object6);
                    }
                    DebouncedClickHandler debouncedClickHandler = (DebouncedClickHandler) object6;
                    // Same scrolling column layout as branch 3.
                    Modifier2 modifier18 = SizeModifiers.paddingValues(ModifierFactory.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), padding);
                    Modifier2 modifier19 = SizeModifiers.paddingSymmetric(modifier18, 0.0f, 18.0f, 1);
                    modifier19 = ColumnPolicy.verticalScroll(modifier19, ColumnPolicy.rememberScrollState(0, 1, composer), 14);
                    MeasurePolicyResult measurePolicyResult = ColumnPolicy2.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
                    int n16 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap localsMap = composer.currentLocals();
                    Modifier2 modifier20 = androidx.compose.ui.ModifierMaterializer.materialize(composer, modifier19);
                    ComposeNodeFactory.shared.getClass();
                    Function0 function014 = androidx.compose.ui.node.NodeSetters.create;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(function014);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers7.set(composer, measurePolicyResult, androidx.compose.ui.node.NodeSetters.setMeasurePolicy);
                    UiHelpers7.set(composer, localsMap, androidx.compose.ui.node.NodeSetters.setLocals);
                    UiHelpers7.set(composer, n16, androidx.compose.ui.node.NodeSetters.setKeyHash);
                    UiHelpers7.run(composer, androidx.compose.ui.node.NodeSetters.applyUpdate);
                    UiHelpers7.set(composer, modifier20, androidx.compose.ui.node.NodeSetters.setModifier);
                    String string5 = CursorUtil.stringResource(com.telmelia.R.string.include_message_previous, composer);
                    boolean bl12 = notificationsSettingsViewState.includeMessagePreview;
                    // Each ToggleCallback is rebuilt only when its own Function1 changes; kinds 0,
                    // 1 and 2 go with the preview, sound and while-off switches in that order.
                    boolean bl = composer.changed(function113);
                    Object object7 = composer.rememberedValue();
                    if (bl || object7 == SlotMarkers.EMPTY) {
                        object7 = new ToggleCallback(0, function113);
                        composer.updateRememberedValue(object7);
                    }
                    FilterContent.switchRow(string5, bl12, (Function1) object7, null, false, composer, 0);
                    String string6 = CursorUtil.stringResource(com.telmelia.R.string.play_notification_sounds, composer);
                    boolean bl14 = notificationsSettingsViewState.playSounds;
                    boolean bl15 = composer.changed(function114);
                    Object object8 = composer.rememberedValue();
                    if (bl15 || object8 == SlotMarkers.EMPTY) {
                        object8 = new ToggleCallback(1, function114);
                        composer.updateRememberedValue(object8);
                    }
                    FilterContent.switchRow(string6, bl14, (Function1) object8, null, false, composer, 0);
                    String string7 = CursorUtil.stringResource(com.telmelia.R.string.send_notifications_while_i_am_off, composer);
                    boolean bl16 = notificationsSettingsViewState.notifyWhileOff;
                    boolean bl17 = composer.changed(function115);
                    Object object9 = composer.rememberedValue();
                    if (bl17 || object9 == SlotMarkers.EMPTY) {
                        object9 = new ToggleCallback(2, function115);
                        composer.updateRememberedValue(object9);
                    }
                    FilterContent.switchRow(string7, bl16, (Function1) object9, null, false, composer, 0);
                    ChatUiUtilsKt.caption(0, composer, null,
                            CursorUtil.stringResource(com.telmelia.R.string.disable_notifications_when_dnd_our_no_business_hours, composer));
                    String string9 = CursorUtil.stringResource(com.telmelia.R.string.work_schedule, composer);
                    String string10 = notificationsSettingsViewState.workSchedule;
                    TextStyle2 textStyle2 = TextStyleDefaults.DEFAULT;
                    // The work schedule row shows the workSchedule text and opens through a
                    // KindedFunction0 that is rebuilt only when onConfirm changes.
                    boolean bl18 = composer.changed(function013);
                    Object object10 = composer.rememberedValue();
                    if (bl18 || object10 == SlotMarkers.EMPTY) {
                        object10 = new KindedFunction0(2, function013);
                        composer.updateRememberedValue(object10);
                    }
                    FilterContent.navigationRow(string9, string10, (Function0) object10, null, textStyle2, false, composer, 0, 40);
                    String string11 = CursorUtil.stringResource(com.telmelia.R.string.notifications_system_settings, composer);
                    // Like the debounced handler, this runner is remembered once, and it calls
                    // that handler.
                    Object object11 = composer.rememberedValue();
                    if (object11 == SlotMarkers.EMPTY) {
                        object11 = new CallbackRunner(debouncedClickHandler, 8);
                        composer.updateRememberedValue(object11);
                    }
                    FilterContent.navigationRow(string11, "", (Function0) object11, null, null, false, composer, 432, 56);
                    // Closes the column node opened above.
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
