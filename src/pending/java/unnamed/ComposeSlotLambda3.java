/*
 * A three-argument Compose lambda: the kind fixed at construction picks which of fifteen bodies
 * invoke runs, and every body is built around the captured Function0. Most kinds take a scope
 * object, a Composer and an int of change flags, skip their body when the composer allows it, and
 * return Unit. Kind 3 instead returns a click modifier. Kind 12 is a measure block that takes a
 * measure scope, a measurable and constraints, and returns a layout result. Bodies that emit a
 * layout node open it, write its state and close it on the same composer in a fixed order.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeSlotLambda3 implements Function3 {
    /**
     * Selects the branch in invoke: 0 through 13 each have a body, and any other value runs the
     * last (default) one.
     */
    public final int kind;
    /**
     * Passed, directly or wrapped, to child composables or modifier builders as their callback;
     * kind 12 instead calls it to read a DpValue.
     */
    public final Function0 content;

    public ComposeSlotLambda3(int i, Function0 function0) {
        this.kind = i;
        this.content = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // EMPTY marks a slot with nothing remembered yet; the remember checks below compare
        // against it so values are created on the first composition.
        ComposerMarker composerMarker = ComposerEmpty.EMPTY;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Function0 function0 = this.content;
        switch (i) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The second argument is false only when the masked flags equal exactly 16, and
                // then the composer may skip. For example 16 or 18 give 16 and allow a skip, while
                // 0 gives 0 and forces the body to run.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeModifier clippedModifier = AppHelpers3.withGraphicsLayer(SizeModifier.fillMaxSize, CornerShapes.DEFAULT);
                    // The ClickLambda is rebuilt only when content has changed or the slot is
                    // empty, so recompositions with the same content reuse the stored wrapper.
                    boolean z = composer.changed(function0);
                    Object remembered = composer.rememberedValue();
                    if (z || remembered == composerMarker) {
                        remembered = new ClickLambda(5, function0);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeModifier combinedModifier = androidx.compose.foundation.e.c(clippedModifier, false, null, null, (Function0) remembered, 15);
                    MeasurePolicyDelegate resolveHandleStyle = TextSelectionUtils.resolveHandleStyle(ValueAdapter.TOP_LEFT, false);
                    // The compound key hash, the local map and the node modifier are gathered
                    // first, so they can be written into the node right after it starts.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap l = composer.currentCompositionLocalMap();
                    ComposeModifier c = androidx.compose.ui.b.c(composer, combinedModifier);
                    Function0 function02 = androidx.compose.ui.node.d.b;
                    // startReusableNode must come before the state writes and be matched by
                    // end(true) after the children. The inserting flag decides whether a new node
                    // is created from the factory or the existing node is reused on recomposition.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(function02);
                    } else {
                        composer.useNode();
                    }
                    // The writes go in this order: measure policy, local map, key hash, a recorded
                    // function change, then the modifier.
                    UiHelpers7.updateState(composer, resolveHandleStyle, androidx.compose.ui.node.d.f);
                    UiHelpers7.updateState(composer, l, androidx.compose.ui.node.d.e);
                    UiHelpers7.updateState(composer, hashCode, androidx.compose.ui.node.d.g);
                    UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
                    UiHelpers7.updateState(composer, c, androidx.compose.ui.node.d.d);
                    // The icon is the node's only child, aligned center right; its painter,
                    // description and color are resources read through this composer.
                    ComposeModifier c2 = RowAlignment.INSTANCE.align(emptyModifier, ValueAdapter.CENTER_RIGHT);
                    IconComposables.icon(Units.loadVectorPainter(com.telmelia.R.drawable.ic_arrow_down, 0, composer), UiHelpers6.getStringResource(com.telmelia.R.string.content_description_scroll_to_bottom, composer), c2, ColorResources.colorResource(com.telmelia.R.color.primary_strong, composer), composer, 8, 0);
                    // Closes the node opened by startReusableNode; without it the composer's group
                    // stack would stay unbalanced.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            case 1:
                ModifierFactory modifierFactory = (ModifierFactory) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Kind 1 shows a text item labelled from a string resource, with content as
                    // its action.
                    PolymorphicAdapter.typeAdapterTwentySix.textItem(3072, composer2, null, UiHelpers6.getStringResource(com.telmelia.R.string.mark_all_as_read, composer2), function0);
                }
                return Unit.INSTANCE;
            case 2:
                ModifierFactory modifierFactory2 = (ModifierFactory) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.skipToGroupEnd();
                } else {
                    // Kind 2 shows a text action labelled from a string resource, with content as
                    // its action.
                    PolymorphicAdapter.typeAdapterTwentySix.textAction(24576, 12, composer3, null, UiHelpers6.getStringResource(com.telmelia.R.string.filter_done, composer3), function0, false);
                }
                return Unit.INSTANCE;
            case 3:
                ComposeModifier composeModifier = (ComposeModifier) obj;
                Composer composer4 = (Composer) obj2;
                // Kind 3 returns a modifier, not Unit. Its outer replace group is closed just
                // before returning, and each inner branch opens and closes its own group, so both
                // paths leave the same structure.
                composer4.startReplaceGroup(-756081143);
                ValueMapper5 valueMapper5 = (ValueMapper5) composer4.consume(BlendModeUtilsCompat.LocalHapticFeedback);
                Indication indication;
                // When the consumed local holds a value, no indication is used. Otherwise the
                // remembered one is taken, or one is made through rememberSource when the slot is
                // still empty.
                if (valueMapper5 != null) {
                    composer4.startReplaceGroup(-1604682242);
                    composer4.end(false);
                    indication = null;
                } else {
                    composer4.startReplaceGroup(-1604549624);
                    Object remembered2 = composer4.rememberedValue();
                    indication = (Indication) (remembered2 == composerMarker ? StringBuilders.rememberSource(composer4) : remembered2);
                    composer4.end(false);
                }
                // Combines the indication, the consumed value, true and content into the modifier
                // that this kind returns.
                ComposeModifier clickable = androidx.compose.foundation.e.a(emptyModifier, indication, valueMapper5, true, null, function0);
                composer4.end(false);
                return clickable;
            case 4:
                TransitionSpecFactory transitionSpecFactory = (TransitionSpecFactory) obj;
                Composer composer5 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if (!composer5.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer5.skipToGroupEnd();
                } else {
                    // Kind 4 emits one node laid out with rememberStyle (center, top). It contains
                    // a text action row and then a layout node of height 120, and it is closed
                    // with end(true).
                    MeasurePolicyResult rememberStyle = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, ValueAdapter.TOP, composer5, 0);
                    int hashCode2 = Long.hashCode(composer5.compoundKeyHash);
                    CompositionLocalMap l2 = composer5.currentCompositionLocalMap();
                    ComposeModifier c4 = androidx.compose.ui.b.c(composer5, emptyModifier);
                    Function0 function03 = androidx.compose.ui.node.d.b;
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(function03);
                    } else {
                        composer5.useNode();
                    }
                    UiHelpers7.updateState(composer5, rememberStyle, androidx.compose.ui.node.d.f);
                    UiHelpers7.updateState(composer5, l2, androidx.compose.ui.node.d.e);
                    UiHelpers7.updateState(composer5, hashCode2, androidx.compose.ui.node.d.g);
                    UiHelpers7.recordFunctionChange(composer5, androidx.compose.ui.node.d.h_2);
                    UiHelpers7.updateState(composer5, c4, androidx.compose.ui.node.d.d);
                    String stringResource = UiHelpers6.getStringResource(com.telmelia.R.string.contact_details_menu_item_add_a_property, composer5);
                    Icon icon = Icon.AddPeople;
                    ComposableSingletons5.textActionRow(stringResource, function0, composer5, 48);
                    ModelUtils.setupLayoutNode(composer5, SizeModifier.height(emptyModifier, 120.0f));
                    composer5.end(true);
                }
                return Unit.INSTANCE;
            case 5:
                TransitionSpecFactory transitionSpecFactory2 = (TransitionSpecFactory) obj;
                Composer composer6 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                // The test is written the other way round here, but the outcome matches the other
                // kinds: the body runs when shouldExecute allows, otherwise the group is skipped.
                if (composer6.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    JsonErrors.actionContent(null, null, null, function0, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ModifierFactory modifierFactory3 = (ModifierFactory) obj;
                Composer composer7 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if (!composer7.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    composer7.skipToGroupEnd();
                } else {
                    // Same call as kind 2, with another label resource.
                    PolymorphicAdapter.typeAdapterTwentySix.textAction(24576, 12, composer7, null, UiHelpers6.getStringResource(com.telmelia.R.string.done, composer7), function0, false);
                }
                return Unit.INSTANCE;
            case 7:
                NoOpCallback noOpCallback = (NoOpCallback) obj;
                Composer composer8 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                // When bits 2 and 4 are both clear, the caller did not say whether the first
                // argument changed, so it is checked here: 4 is ORed in for changed and 2 for
                // unchanged.
                if ((intValue7 & 6) == 0) {
                    intValue7 |= composer8.changed(noOpCallback) ? 4 : 2;
                }
                // Mask 19 compared with 18 allows a skip only when the first argument is
                // unchanged. For example 16 with no change becomes 18, and 18 & 19 = 18 skips;
                // with a change it becomes 20, and 20 & 19 = 16 runs.
                if (composer8.shouldExecute(intValue7 & 1, (intValue7 & 19) != 18)) {
                    String stringResource2 = UiHelpers6.getStringResource(com.telmelia.R.string.chat_filter_more_filters, composer8);
                    Icon icon2 = Icon.Filter;
                    // Only the first argument's state bits (mask 14) are passed on, with the fixed
                    // constant ORed in.
                    AppUtils4.dropdownMenuItem(noOpCallback, stringResource2, function0, null, icon2, null, true, false, false, null, false, false, composer8, (intValue7 & 14) | 1597440, 0, 2004);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ModifierFactory modifierFactory4 = (ModifierFactory) obj;
                Composer composer9 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                if (composer9.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Kind 8 passes content straight to the icon action.
                    PolymorphicAdapter.typeAdapterTwentySix.iconAction(function0, null, false, composer9, 3072, 6);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ModifierFactory modifierFactory5 = (ModifierFactory) obj;
                Composer composer10 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if (composer10.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Kind 9 wraps content in KindedFunction0(18, ...) and remembers it,
                    // rebuilding the wrapper only when content changes.
                    PolymorphicAdapter polymorphicAdapter = PolymorphicAdapter.typeAdapterTwentySix;
                    boolean z3 = composer10.changed(function0);
                    Object remembered4 = composer10.rememberedValue();
                    if (z3 || remembered4 == composerMarker) {
                        remembered4 = new KindedFunction0(18, function0);
                        composer10.updateRememberedValue(remembered4);
                    }
                    polymorphicAdapter.iconAction((Function0) remembered4, null, false, composer10, 3072, 6);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                TransitionSpecFactory transitionSpecFactory3 = (TransitionSpecFactory) obj;
                Composer composer11 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                if (composer11.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Kind 10 shows an error string in the caption style and error color, both
                    // read from composition locals. The text is full width, made clickable with
                    // content through foundation.e.c, and padded by 20 and 8.
                    String stringResource3 = UiHelpers6.getStringResource(com.telmelia.R.string.task_history_error, composer11);
                    TextStyle2 textStyle2 = ((TextStyles) composer11.consume(JsonConfigHolder.config)).caption;
                    long j = ((ThemeColors) composer11.consume(CharacterSets.CHARACTER_MAP)).errorColor;
                    ComposeModifier withPaddingHorizontalVertical = ComposeHelpers.withPaddingHorizontalVertical(androidx.compose.foundation.e.c(SizeModifier.fillMaxWidth(emptyModifier, 1.0f), false, null, null, function0, 15), 20.0f, 8.0f);
                    TextComposable.text(stringResource3, withPaddingHorizontalVertical, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer11, 0, 0, 131064);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ModifierFactory modifierFactory6 = (ModifierFactory) obj;
                Composer composer12 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                if (composer12.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    PolymorphicAdapter.typeAdapterTwentySix.buttonAction(3072, composer12, null, null, function0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable2 measurable2 = (Measurable2) obj2;
                Constraints3 constraints3 = (Constraints3) obj3;
                // Kind 12 reads a DpValue from content. When it is not the NaN marker it is
                // rounded to pixels, otherwise 0 is used, and the result is clamped into the
                // incoming height bounds. For example 10 at density 2 gives 20 px, which becomes
                // 15 under a maximum of 15.
                float m = ((DpValue) function0.invoke()).value;
                long j2 = constraints3.value;
                int minHeight = SizeUtils.constrainHeight(!DpValue.isEqual(m, Float.NaN) ? measureScope.roundToPx(m) : 0, j2);
                // The clamped value goes into a copy of the incoming constraints, and the child is
                // measured with that copy.
                Placeable placeable = measurable2.measure(Constraints3.copy(j2, 0, 0, minHeight, 0, 11));
                // The layout takes the child's measured size, and SyncAlertsUseCase(placeable, 12)
                // serves as the placement block.
                return MeasureScope.layout(measureScope, placeable.width, placeable.height, new SyncAlertsUseCase(placeable, 12));
            case 13:
                ContentScopeImpl contentScopeImpl = (ContentScopeImpl) obj;
                Composer composer13 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                if ((intValue12 & 6) == 0) {
                    intValue12 |= composer13.changed(contentScopeImpl) ? 4 : 2;
                }
                if (composer13.shouldExecute(intValue12 & 1, (intValue12 & 19) != 18)) {
                    String stringResource4 = UiHelpers6.getStringResource(com.telmelia.R.string.upgrade_to_business, composer13);
                    String stringResource5 = UiHelpers6.getStringResource(com.telmelia.R.string.upgrade_benefits, composer13);
                    String stringResource6 = UiHelpers6.getStringResource(com.telmelia.R.string.close, composer13);
                    // Kind 13 fills dialog content with title, body and close strings from
                    // resources, with content as the callback and only the scope's state bits
                    // forwarded.
                    AppUiUtils2.dialogContent(contentScopeImpl, stringResource4, stringResource5, stringResource6, function0, emptyModifier, null, null, 0L, composer13, intValue12 & 14, 224);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ContentScopeImpl contentScopeImpl2 = (ContentScopeImpl) obj;
                Composer composer14 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                if ((intValue13 & 6) == 0) {
                    intValue13 |= composer14.changed(contentScopeImpl2) ? 4 : 2;
                }
                if (composer14.shouldExecute(intValue13 & 1, (intValue13 & 19) != 18)) {
                    Icon icon3 = Icon.UpgradeToScale;
                    String stringResource7 = UiHelpers6.getStringResource(com.telmelia.R.string.upgrade_to_scale_title, composer14);
                    String stringResource8 = UiHelpers6.getStringResource(com.telmelia.R.string.upgrade_to_scale_subtitle, composer14);
                    String stringResource9 = UiHelpers6.getStringResource(com.telmelia.R.string.close, composer14);
                    androidx.compose.runtime.internal.a cachedLambda = UiHelpers3.CACHED_LAMBDA_6;
                    // The default kind fills the same dialog, but also passes a cached lambda and
                    // an icon and ORs a fixed constant into the forwarded flags.
                    AppUiUtils2.dialogContent(contentScopeImpl2, stringResource7, stringResource8, stringResource9, function0, emptyModifier, cachedLambda, icon3, 0L, composer14, (intValue13 & 14) | 14155776, 128);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public ComposeSlotLambda3(boolean z, int i, Function0 function0) {
        this.kind = i;
        this.content = function0;
    }
}
