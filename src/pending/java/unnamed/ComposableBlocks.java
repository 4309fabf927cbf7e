/*
 * One Function3 class that holds many small lambdas and picks one by the index it was built with.
 * Cases 0 and 1 are layout measure blocks: they take a MeasureScope, a Measurable and Constraints
 * and return a layout result. Every other case is composable content: it takes a receiver, the
 * Composer and an Integer of change flags, and returns Unit. Passing the wrong argument types for
 * the chosen case fails with ClassCastException.
 */
package unnamed;

import com.telmelia.R;
import com.telmelia.designsystem.theme.Icon;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableBlocks implements Function3 {
    /**
     * Fixed at construction. Values 0 to 28 select a case, and any other value runs the default
     * block.
     */
    public final int $caseIndex;

    public ComposableBlocks(int i) {
        this.$caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object $this$null, Object obj, Object obj2) {
        switch (this.$caseIndex) {
            case 0:
                MeasureScope measureScope = (MeasureScope) $this$null;
                Measurable measurable = (Measurable) obj;
                Constraints constraints = (Constraints) obj2;
                // The inset is 10 converted to whole pixels, so it scales with screen density.
                int insetPx = measureScope.roundToPx(10.0f);
                long constraintsValue = constraints.value;
                // The inset is doubled, once for each side.
                int i = insetPx * 2;
                // The child is measured with constraints built from the incoming value and the
                // doubled inset in the first slot. Case 1 puts it in the last slot instead.
                Placeable placeable = measurable.measure(ConstraintsUtils.constraintsOf(i, constraintsValue, 0));
                int i2 = placeable.width;
                int i3 = placeable.height;
                // The reported width is the child's width less both insets, and the height is
                // unchanged. If roundToPx gives 20, i is 40, and a child 300 px wide reports 260.
                // The placement action receives the inset and 1.
                return MeasureScope.layout(measureScope, i2 - i, i3, new PlacementOffsetAction(placeable, insetPx, 1));
            case 1:
                MeasureScope measureScope2 = (MeasureScope) $this$null;
                Measurable measurable2 = (Measurable) obj;
                Constraints constraints2 = (Constraints) obj2;
                // This is the vertical counterpart of case 0, with the same 10-unit inset.
                int insetPx2 = measureScope2.roundToPx(10.0f);
                long constraintsValue2 = constraints2.value;
                int i4 = insetPx2 * 2;
                Placeable placeable2 = measurable2.measure(ConstraintsUtils.constraintsOf(0, constraintsValue2, i4));
                // The reported height loses both insets. With a 20 px inset, a child 200 px high
                // reports 160, and its width passes through unchanged.
                int i5 = placeable2.height - i4;
                return MeasureScope.layout(measureScope2, placeable2.width, i5, new PlacementOffsetAction(placeable2, insetPx2, 0));
            case 2:
                ModifierFactory modifierFactory = (ModifierFactory) $this$null;
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // getClass() fails fast with NullPointerException if the receiver is null, and
                // does nothing else.
                modifierFactory.getClass();
                // The first argument is the low flag bit. The second is false only when bits 16
                // and 1 of the flags read exactly 16. For example, flags 16 give 16 & 17 = 16, so
                // the composer may skip; flags 17 give 17, so the body runs.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    String stringResource = UiHelpers6.getStringResource(R.string.conversation_call_summary_generating, composer);
                    // Only the text, a gray_3 theme color, the microRegular11 style and the
                    // composer carry content. The remaining arguments are zeros and nulls.
                    TextComposable.Text(stringResource, null, ComposeUiHelpersKt.getThemeColor(R.color.gray_3, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.microRegular11, composer, 0, 0, 131066);
                } else {
                    // When the body is not run, the composer must still be moved past this group
                    // so its slot position stays in step.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ModifierFactory modifierFactory2 = (ModifierFactory) $this$null;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                modifierFactory2.getClass();
                // When the two bits under mask 6 are both clear, the receiver's change state is
                // not known yet, so it is asked of the composer and ORed in as 4 (changed) or 2
                // (same).
                int i6 = iIntValue2 & 6;
                if (i6 == 0) {
                    iIntValue2 |= composer2.changed(modifierFactory2) ? 4 : 2;
                }
                // Skipping is allowed only when the flags masked by 19 equal 18. With flags 16 and
                // an unchanged receiver, the flags become 18, and 18 & 19 = 18, so the composer
                // may skip. With a changed receiver they become 20, and 20 & 19 = 16, so the body
                // runs.
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 19) != 18)) {
                    // Unlike case 2, the text's modifier here is derived from the receiver with
                    // 1.0f and true.
                    Modifier modifierApplyModifier = modifierFactory2.applyModifier(ModifierCompanion.INSTANCE, 1.0f, true);
                    String stringResource2 = UiHelpers6.getStringResource(R.string.conversation_call_summary_failure, composer2);
                    TextComposable.Text(stringResource2, modifierApplyModifier, ComposeUiHelpersKt.getThemeColor(R.color.gray_2, composer2), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.microRegular11, composer2, 0, 0, 131064);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ModifierFactory modifierFactory3 = (ModifierFactory) $this$null;
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                // This case has no content. It only moves the composer past the group when it does
                // not execute.
                if (!composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Function2 function2 = (Function2) $this$null;
                Composer composer4 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                int i7 = iIntValue4 & 6;
                if (i7 == 0) {
                    // changedInstance is used here instead of changed, since the receiver is
                    // itself a function.
                    iIntValue4 |= composer4.changedInstance(function2) ? 4 : 2;
                }
                if (composer4.shouldExecute(iIntValue4 & 1, true ^ ((iIntValue4 & 19) == 18))) {
                    // Passing flags & 14 forwards only the receiver's change bits to the wrapped
                    // content.
                    function2.invoke(composer4, Integer.valueOf(iIntValue4 & 14));
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Function2 function22 = (Function2) $this$null;
                Composer composer5 = (Composer) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                int i8 = iIntValue5 & 6;
                if (i8 == 0) {
                    iIntValue5 |= composer5.changedInstance(function22) ? 4 : 2;
                }
                // This case behaves the same as case 5.
                if (composer5.shouldExecute(iIntValue5 & 1, true ^ ((iIntValue5 & 19) == 18))) {
                    function22.invoke(composer5, Integer.valueOf(iIntValue5 & 14));
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ModifierFactory modifierFactory4 = (ModifierFactory) $this$null;
                Composer composer6 = (Composer) obj;
                int iIntValue6 = ((Integer) obj2).intValue();
                modifierFactory4.getClass();
                if (composer6.shouldExecute(iIntValue6 & 1, (iIntValue6 & 17) != 16)) {
                    // Locale.ROOT makes the upper-casing independent of the device locale, so
                    // locale-specific case rules cannot alter the label.
                    String upperCase = UiHelpers6.getStringResource(R.string.stripe_close_button_text, composer6).toUpperCase(Locale.ROOT);
                    ThemeWrapper.Button(upperCase, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                TransitionSpecFactory transitionSpecFactory = (TransitionSpecFactory) $this$null;
                Composer composer7 = (Composer) obj;
                int iIntValue7 = ((Integer) obj2).intValue();
                transitionSpecFactory.getClass();
                if (composer7.shouldExecute(iIntValue7 & 1, (iIntValue7 & 17) != 16)) {
                    // The call-list skeleton is drawn with zeros and null for its remaining
                    // arguments.
                    com.telmelia.featurev2.home.calllist.CallListComposables.CallListSkeleton(0, 0, composer7, null);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                TransitionSpecFactory transitionSpecFactory2 = (TransitionSpecFactory) $this$null;
                Composer composer8 = (Composer) obj;
                int iIntValue8 = ((Integer) obj2).intValue();
                transitionSpecFactory2.getClass();
                if (composer8.shouldExecute(iIntValue8 & 1, (iIntValue8 & 17) != 16)) {
                    // Cases 9, 14, 16, 26 and 28 all draw this same placeholder.
                    BundleUtils.Placeholder(0, composer8, null, null);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                BadgeScopeImpl badgeScopeImpl = (BadgeScopeImpl) $this$null;
                Composer composer9 = (Composer) obj;
                int iIntValue9 = ((Integer) obj2).intValue();
                badgeScopeImpl.getClass();
                // Like case 4, this case has no content of its own.
                if (!composer9.shouldExecute(iIntValue9 & 1, (iIntValue9 & 17) != 16)) {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ButtonSpec buttonSpec = (ButtonSpec) $this$null;
                Composer composer10 = (Composer) obj;
                int iIntValue10 = ((Integer) obj2).intValue();
                buttonSpec.getClass();
                int i9 = iIntValue10 & 6;
                if (i9 == 0) {
                    iIntValue10 |= composer10.changed(buttonSpec) ? 4 : 2;
                }
                if (composer10.shouldExecute(iIntValue10 & 1, true ^ ((iIntValue10 & 19) == 18))) {
                    // (flags & 14) | 48 carries over the receiver's change bits and adds the fixed
                    // bits 48 for the other arguments.
                    AppHelpers3.IconLabel(buttonSpec, Icon.CallTransfer, UiHelpers6.getStringResource(R.string.call_menu_transfer_call, composer10), null, composer10, (iIntValue10 & 14) | 48);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                ButtonSpec buttonSpec2 = (ButtonSpec) $this$null;
                Composer composer11 = (Composer) obj;
                int iIntValue11 = ((Integer) obj2).intValue();
                buttonSpec2.getClass();
                int i10 = iIntValue11 & 6;
                if (i10 == 0) {
                    iIntValue11 |= composer11.changed(buttonSpec2) ? 4 : 2;
                }
                if (composer11.shouldExecute(iIntValue11 & 1, true ^ ((iIntValue11 & 19) == 18))) {
                    // This is the same as case 11, with the leave-call icon and label.
                    AppHelpers3.IconLabel(buttonSpec2, Icon.CallLeave, UiHelpers6.getStringResource(R.string.call_menu_leave_call, composer11), null, composer11, (iIntValue11 & 14) | 48);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                ChronometerState chronometerState = (ChronometerState) $this$null;
                Composer composer12 = (Composer) obj;
                int iIntValue12 = ((Integer) obj2).intValue();
                chronometerState.getClass();
                int i11 = iIntValue12 & 6;
                if (i11 == 0) {
                    // Bit 8 of the flags decides how the receiver is compared: changed() when it
                    // is clear, changedInstance() when it is set.
                    iIntValue12 |= ((iIntValue12 & 8) == 0 ? composer12.changed(chronometerState) : composer12.changedInstance(chronometerState)) ? 4 : 2;
                }
                if (composer12.shouldExecute(iIntValue12 & 1, (iIntValue12 & 19) != 18)) {
                    String formattedTime = chronometerState.formattedTime;
                    // The color and text style are read from composition locals at composition
                    // time, so they follow whichever values an enclosing provider supplies.
                    long color = ((ThemeColors) composer12.consume(ThemeColorsLocal.LOCAL)).color;
                    TextStyle bodyRegular = ((TextStyles) composer12.consume(TextStylesLocal.LOCAL)).bodyRegular;
                    TextComposable.Text(formattedTime, ComposeHelpers.withPaddingHorizontalVerticalDefaults$default(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 2), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyRegular, composer12, 48, 0, 131064);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                TransitionSpecFactory transitionSpecFactory3 = (TransitionSpecFactory) $this$null;
                Composer composer13 = (Composer) obj;
                int iIntValue13 = ((Integer) obj2).intValue();
                transitionSpecFactory3.getClass();
                if (composer13.shouldExecute(iIntValue13 & 1, (iIntValue13 & 17) != 16)) {
                    BundleUtils.Placeholder(0, composer13, null, null);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                TransitionSpecFactory transitionSpecFactory4 = (TransitionSpecFactory) $this$null;
                Composer composer14 = (Composer) obj;
                int iIntValue14 = ((Integer) obj2).intValue();
                transitionSpecFactory4.getClass();
                if (composer14.shouldExecute(iIntValue14 & 1, (iIntValue14 & 17) != 16)) {
                    // This case draws a placeholder list rather than the single placeholder of the
                    // neighbouring cases.
                    ComposeSupport.PlaceholderList(0, 0, composer14, null);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                TransitionSpecFactory transitionSpecFactory5 = (TransitionSpecFactory) $this$null;
                Composer composer15 = (Composer) obj;
                int iIntValue15 = ((Integer) obj2).intValue();
                transitionSpecFactory5.getClass();
                if (composer15.shouldExecute(iIntValue15 & 1, (iIntValue15 & 17) != 16)) {
                    BundleUtils.Placeholder(0, composer15, null, null);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                BadgeScopeImpl badgeScopeImpl2 = (BadgeScopeImpl) $this$null;
                Composer composer16 = (Composer) obj;
                int iIntValue16 = ((Integer) obj2).intValue();
                badgeScopeImpl2.getClass();
                // This case and cases 18 and 23 have no content and only skip the group when not
                // executing.
                if (!composer16.shouldExecute(iIntValue16 & 1, (iIntValue16 & 17) != 16)) {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                ObservableStringHolder observableStringHolder = (ObservableStringHolder) $this$null;
                Composer composer17 = (Composer) obj;
                int iIntValue17 = ((Integer) obj2).intValue();
                observableStringHolder.getClass();
                if (!composer17.shouldExecute(iIntValue17 & 1, (iIntValue17 & 17) != 16)) {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                ModifierFactory modifierFactory5 = (ModifierFactory) $this$null;
                Composer composer18 = (Composer) obj;
                int iIntValue18 = ((Integer) obj2).intValue();
                modifierFactory5.getClass();
                if (composer18.shouldExecute(iIntValue18 & 1, (iIntValue18 & 17) != 16)) {
                    // This case and case 20 pass 1 where the other Text calls pass 0, together
                    // with different trailing integers.
                    String stringResource3 = UiHelpers6.getStringResource(R.string.dismiss, composer18);
                    TextStyle textStyle = TypographyStyles.captionMedium14;
                    TextComposable.Text(stringResource3, null, ComposeUiHelpersKt.getThemeColor(R.color.gray_1, composer18), 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer18, 0, 24576, 114682);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                ModifierFactory modifierFactory6 = (ModifierFactory) $this$null;
                Composer composer19 = (Composer) obj;
                int iIntValue19 = ((Integer) obj2).intValue();
                modifierFactory6.getClass();
                if (composer19.shouldExecute(iIntValue19 & 1, (iIntValue19 & 17) != 16)) {
                    String stringResource4 = UiHelpers6.getStringResource(R.string.save_to_contacts, composer19);
                    TextStyle textStyle2 = TypographyStyles.captionSemibold14;
                    TextComposable.Text(stringResource4, null, ComposeUiHelpersKt.getThemeColor(R.color.locked_white, composer19), 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle2, composer19, 0, 24576, 114682);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                ComposerState composerState = (ComposerState) $this$null;
                Composer composer20 = (Composer) obj;
                int iIntValue20 = ((Integer) obj2).intValue();
                composerState.getClass();
                int i12 = iIntValue20 & 6;
                if (i12 == 0) {
                    iIntValue20 |= composer20.changed(composerState) ? 4 : 2;
                }
                if (composer20.shouldExecute(iIntValue20 & 1, (iIntValue20 & 19) != 18)) {
                    MessageComposerState state = composerState.state;
                    // The bits under mask 14 equal 4 exactly when the receiver was found changed
                    // above.
                    boolean z = (iIntValue20 & 14) == 4;
                    Object objP = composer20.rememberedValue();
                    // A new callback is built only when the receiver changed or nothing has been
                    // remembered yet, so later compositions reuse the same instance. Without this,
                    // every recomposition would hand MessageComposerScreen a fresh function.
                    if (z || objP == ComposerEmpty.EMPTY) {
                        objP = new ActionLambda2(composerState, 3);
                        composer20.updateRememberedValue(objP);
                    }
                    com.telmelia.featurev2.messagecomposer.MessageComposerKt.MessageComposerScreen(state, (Function1) objP, null, null, composer20, 0, 12);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                ColorScheme colorScheme = (ColorScheme) $this$null;
                Composer composer21 = (Composer) obj;
                int iIntValue21 = ((Integer) obj2).intValue();
                colorScheme.getClass();
                int i13 = iIntValue21 & 6;
                if (i13 == 0) {
                    iIntValue21 |= composer21.changed(colorScheme) ? 4 : 2;
                }
                if (composer21.shouldExecute(iIntValue21 & 1, (iIntValue21 & 19) != 18)) {
                    // The receiver's color scheme feeds an insets modifier that is passed to
                    // SelectionContainer. Case 25 repeats this case exactly.
                    TextSelectionUtils.SelectionContainer(ComposeHelpers.withInsets(ModifierCompanion.INSTANCE, colorScheme), composer21, 0);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                ComposerState composerState2 = (ComposerState) $this$null;
                Composer composer22 = (Composer) obj;
                int iIntValue22 = ((Integer) obj2).intValue();
                composerState2.getClass();
                if (!composer22.shouldExecute(iIntValue22 & 1, (iIntValue22 & 17) != 16)) {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                TransitionSpecFactory transitionSpecFactory6 = (TransitionSpecFactory) $this$null;
                Composer composer23 = (Composer) obj;
                int iIntValue23 = ((Integer) obj2).intValue();
                transitionSpecFactory6.getClass();
                if (composer23.shouldExecute(iIntValue23 & 1, (iIntValue23 & 17) != 16)) {
                    // This case lays out an empty node with a fixed height of 50.
                    LayoutModel.setupLayoutNode(composer23, SizeModifier.height(ModifierCompanion.INSTANCE, 50.0f));
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                ColorScheme colorScheme2 = (ColorScheme) $this$null;
                Composer composer24 = (Composer) obj;
                int iIntValue24 = ((Integer) obj2).intValue();
                colorScheme2.getClass();
                int i14 = iIntValue24 & 6;
                if (i14 == 0) {
                    iIntValue24 |= composer24.changed(colorScheme2) ? 4 : 2;
                }
                if (composer24.shouldExecute(iIntValue24 & 1, (iIntValue24 & 19) != 18)) {
                    TextSelectionUtils.SelectionContainer(ComposeHelpers.withInsets(ModifierCompanion.INSTANCE, colorScheme2), composer24, 0);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                TransitionSpecFactory transitionSpecFactory7 = (TransitionSpecFactory) $this$null;
                Composer composer25 = (Composer) obj;
                int iIntValue25 = ((Integer) obj2).intValue();
                transitionSpecFactory7.getClass();
                if (composer25.shouldExecute(iIntValue25 & 1, (iIntValue25 & 17) != 16)) {
                    BundleUtils.Placeholder(0, composer25, null, null);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                IconColorSpec iconColorSpec = (IconColorSpec) $this$null;
                Composer composer26 = (Composer) obj;
                int iIntValue26 = ((Integer) obj2).intValue();
                int i15 = iIntValue26 & 6;
                if (i15 == 0) {
                    iIntValue26 |= composer26.changed(iconColorSpec) ? 4 : 2;
                }
                if (composer26.shouldExecute(iIntValue26 & 1, (iIntValue26 & 19) != 18)) {
                    // The modifier chain applies padding, a weight of 1.0f, a height of
                    // LayoutDefaults.borderWidth, and a background in the receiver's icon color.
                    TextSelectionUtils.SelectionContainer(UiHelpers2.withBackgroundColor(SizeModifier.height(SizeModifier.weight(ComposeHelpers.withPaddingHorizontalVerticalDefaults$default(ModifierCompanion.INSTANCE, 0.0f, LayoutDefaults.smallPadding, 1), 1.0f), LayoutDefaults.borderWidth), iconColorSpec.iconColor, ComposeComponents2.FOCUS_FACTORY), composer26, 0);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                TransitionSpecFactory transitionSpecFactory8 = (TransitionSpecFactory) $this$null;
                Composer composer27 = (Composer) obj;
                int iIntValue27 = ((Integer) obj2).intValue();
                transitionSpecFactory8.getClass();
                if (composer27.shouldExecute(iIntValue27 & 1, (iIntValue27 & 17) != 16)) {
                    BundleUtils.Placeholder(0, composer27, null, null);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Transformer transformer = (Transformer) $this$null;
                Composer composer28 = (Composer) obj;
                int iIntValue28 = ((Integer) obj2).intValue();
                transformer.getClass();
                int i16 = iIntValue28 & 6;
                if (i16 == 0) {
                    iIntValue28 |= composer28.changed(transformer) ? 4 : 2;
                }
                if (composer28.shouldExecute(iIntValue28 & 1, (iIntValue28 & 19) != 18)) {
                    // This block emits a row node by hand, with a text and an icon as children.
                    Modifier modifierTransform = transformer.transform(ModifierCompanion.INSTANCE, ValueAdapter.CENTER_RIGHT);
                    // The row's measure policy is remembered, so the same instance is kept across
                    // recompositions.
                    RowMeasurePolicy rowMeasurePolicyRememberValue = RememberedValues.rememberValue(LayoutDistributor.ALIGN_START, ValueAdapter.CENTER_HORIZONTAL, composer28, 48);
                    long j = composer28.compoundKeyHash;
                    // The composer's long key hash is reduced to an int with Long.hashCode and
                    // stored on the node below.
                    int iHashCode = Long.hashCode(j);
                    CompositionLocalValues localValues = composer28.currentCompositionLocalMap();
                    Modifier modifierC = androidx.compose.ui.b.c(composer28, modifierTransform);
                    UiNodeCompanion.INSTANCE.getClass();
                    Function0 function0 = androidx.compose.ui.node.d.b;
                    // Between startReusableNode and end(true), the composer is positioned on this
                    // row's node. A fresh node is created only while inserting; otherwise the
                    // existing node is reused.
                    composer28.startReusableNode();
                    if (composer28.inserting) {
                        composer28.createNode(function0);
                    } else {
                        composer28.useNode();
                    }
                    // The node gets its measure policy, local values, key hash and modifier
                    // through updateState. These calls must come after the node is created or
                    // reused, and before the children are emitted.
                    UiHelpers7.updateState(composer28, rowMeasurePolicyRememberValue, androidx.compose.ui.node.d.f);
                    UiHelpers7.updateState(composer28, localValues, androidx.compose.ui.node.d.e);
                    UiHelpers7.updateState(composer28, iHashCode, androidx.compose.ui.node.d.g);
                    UiHelpers7.recordFunctionChange(composer28, androidx.compose.ui.node.d.h_2);
                    UiHelpers7.updateState(composer28, modifierC, androidx.compose.ui.node.d.d);
                    // This padding helper is given 8 in its third position; the icon's helper
                    // below is given 16.
                    Modifier modifierWithPaddingEdgesDefaults$default = ComposeHelpers.withPaddingEdgesDefaults$default(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 8.0f, 0.0f, 11);
                    String stringResource5 = UiHelpers6.getStringResource(R.string.delete_conversation, composer28);
                    TextStyle textStyle3 = TypographyStyles.footnoteSemibold12;
                    TextComposable.Text(stringResource5, modifierWithPaddingEdgesDefaults$default, ComposeUiHelpersKt.getThemeColor(R.color.locked_white, composer28), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer28, 48, 0, 131064);
                    Modifier modifierWithPaddingEdgesDefaults$default2 = ComposeHelpers.withPaddingEdgesDefaults$default(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 16.0f, 0.0f, 11);
                    androidx.compose.ui.graphics.painter.a painterLoadVectorPainter = Units.loadVectorPainter(R.drawable.ic_delete, 0, composer28);
                    long themeColor = ComposeUiHelpersKt.getThemeColor(R.color.locked_white, composer28);
                    // Unlike the Text calls, the icon takes a painter loaded from ic_delete and
                    // its own content description.
                    IconComposables.Icon(painterLoadVectorPainter, UiHelpers6.getStringResource(R.string.content_description_delete, composer28), modifierWithPaddingEdgesDefaults$default2, themeColor, composer28, 392, 0);
                    // This closes the node opened by startReusableNode. The two calls must stay
                    // paired, or the composer's group structure goes out of step.
                    composer28.end(true);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
