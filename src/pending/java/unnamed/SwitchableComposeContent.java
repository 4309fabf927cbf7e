/*
 * Supplies five different composable bodies behind one three-argument lambda, chosen by caseId:
 * home sections (0), a contact details column with pager and tabs (1), a home header tied to bulk
 * selection (2), a composable from first plus an optional more-options button and collapsible
 * section (3), and a task list body (any other value). The constructors differ only in which
 * arguments land in first to fourth and enabled; each case casts those fields back to the types
 * its constructor stored. Each case reads its receiver, composer and change value from the invoke
 * arguments and skips its content when the change test allows.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;
import com.telmelia.featurev2.contactdetails.ContactDetailsUiKt;
import com.telmelia.featurev2.contactdetails.PagerPageChangeHandler;
import com.telmelia.featurev2.tasklist.TaskListComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class SwitchableComposeContent implements Function3 {
    /**
     * The four slots hold whatever each constructor stores; their meaning depends on caseId, so
     * reads must cast to the type the matching constructor put there.
     */
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object fourth;
    /**
     * Its role depends on caseId: it adds a second section (0), hides the pager and tabs (1),
     * builds the bulk selection header (2), is passed to the more-options button (3) or to the
     * task list body (otherwise).
     */
    public final boolean enabled;
    public final int caseId;

    /**
     * Used for the task list body; caseId 4 reaches the default branch.
     */
    public SwitchableComposeContent(TaskListState3 callback, androidx.compose.material3.i0 state, androidx.compose.foundation.lazy.b lazyListState, boolean taskFetchFailed, ValueProvider8 formatter) {
        this.caseId = 4;
        this.third = callback;
        this.first = state;
        this.second = lazyListState;
        this.enabled = taskFetchFailed;
        this.fourth = formatter;
    }

    /**
     * Always caseId 3; first holds the composable invoked first and third the Function0 used by
     * the collapsible section.
     */
    public SwitchableComposeContent(androidx.compose.runtime.internal.a deleteButtonContent, Function4 editButtonContent, boolean canDelete, Function0 onDeleteClick, ValueSetter showDeleteDialog) {
        this.caseId = 3;
        this.first = deleteButtonContent;
        this.second = editButtonContent;
        this.enabled = canDelete;
        this.third = onDeleteClick;
        this.fourth = showDeleteDialog;
    }

    /**
     * caseId is taken as given; cases 0, 1 and 2 read the fields this constructor fills.
     */
    public SwitchableComposeContent(boolean isInBulkSelectionMode, Object chatState, Object onEnterBulkSelectionMode, Object chatFeatures, Object dismissErrorDialog, int index) {
        this.caseId = index;
        this.enabled = isInBulkSelectionMode;
        this.third = chatState;
        this.first = onEnterBulkSelectionMode;
        this.second = chatFeatures;
        this.fourth = dismissErrorDialog;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Composer2 composer;
        Composer2 composer2 = null;
        // Each case unpacks receiver, composer and change value itself; every branch returns Unit
        // except the early return in case 2.
        switch (this.caseId) {
            case 0:
                GridCellsList gridCellsList = (GridCellsList) receiver;
                Composer2 composer3 = (Composer2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                gridCellsList.getClass();
                // The receiver's slot is checked through the composer only when the caller left
                // bits 1 and 2 of the change value clear.
                if ((intValue & 6) == 0) {
                    intValue |= !composer3.changed(gridCellsList) ? 2 : 4;
                }
                // value & 19 keeps bits 0, 1 and 4; it equals 18 only when the receiver reports
                // unchanged (2), bit 16 is set and bit 0 is clear.
                if (composer3.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    composer = composer3;
                    // The first section always shows, built from third, first and second as
                    // Function0 values; intValue & 14 forwards the receiver's slot and 24576 is a
                    // fixed value.
                    HomeComposablesKt.sectionWithTitle(gridCellsList, null, null, false, ConversationUiUtils.rememberComposableLambda(-1618114035, new ComposeSlotLambda2((Function0) this.third, (Function0) this.first, (Function0) this.second, 14), composer3), composer3, intValue & 14 | 24576, 7);
                    // enabled adds a second section from third and fourth; both branches open and
                    // close their own keyed replace group.
                    if (this.enabled) {
                        composer3.startReplaceGroup(482919670);
                        HomeComposablesKt.sectionWithTitle(gridCellsList, null, null, true, ConversationUiUtils.rememberComposableLambda(797788264, new ComposeDialogLambda((Function0) this.third, (Function0) this.fourth, 2), composer3), composer3, (intValue & 14) | 27648, 3);
                        composer2 = composer;
                        composer2.end(false);
                    } else {
                        composer = composer3;
                        composer.startReplaceGroup(483348276);
                        composer.end(false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) receiver;
                Composer2 composer4 = (Composer2) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                columnScopeHolder.getClass();
                // Case 1 has no receiver check, so its test, value & 17 != 16, looks only at bits
                // 0 and 4.
                if (composer4.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // Builds a full-width column with ALIGN_CENTER and CENTER_VERTICAL, creating
                    // the node only while inserting and then writing policy, locals, key hash and
                    // modifier.
                    ComposeModifier h = SizeModifier.fillMaxWidth(emptyModifier, 1.0f);
                    HorizontalBiasAlignment2 horizontalBiasAlignment2 = ValueAdapter.CENTER_VERTICAL;
                    ColumnMeasurePolicy rememberStyle = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, horizontalBiasAlignment2, composer4, 48);
                    int hashCode = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocalMap l = composer4.currentLocalMap();
                    ComposeModifier c = androidx.compose.ui.b.c(composer4, h);
                    ComposeNodeDefaults.defaultNodeFactory.getClass();
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(androidx.compose.ui.node.d.b);
                    } else {
                        composer4.useNode();
                    }
                    UiHelpers7.updateState(composer4, rememberStyle, androidx.compose.ui.node.d.f);
                    UiHelpers7.updateState(composer4, l, androidx.compose.ui.node.d.e);
                    UiHelpers7.updateState(composer4, Integer.valueOf(hashCode), androidx.compose.ui.node.d.g);
                    UiHelpers7.recordFunctionChange(composer4, androidx.compose.ui.node.d.h_2);
                    UiHelpers7.updateState(composer4, c, androidx.compose.ui.node.d.d);
                    // enabled is read once and drives both the pager choice and the tab row below.
                    boolean z = this.enabled;
                    if (z) {
                        composer4.startReplaceGroup(1467513912);
                        composer4.end(false);
                    } else {
                        composer4.startReplaceGroup(1467119902);
                        // The pager is shown only when enabled is false; it reads its pages from
                        // third and takes fourth's current value as its Function1.
                        ContactDetailsPagerData contactDetailsPagerData = (ContactDetailsPagerData) this.third;
                        ContactDetailsUiKt.ContactDetailsPager(contactDetailsPagerData.contact, contactDetailsPagerData.hasPhoneNumbers, contactDetailsPagerData.hasEmails, contactDetailsPagerData.phoneNumbersPage, contactDetailsPagerData.emailsPage, (Function1) ((ValueProvider8) this.fourth).getValue(), null, composer4, 0);
                        composer4.end(false);
                    }
                    Contact8 contact = ((ContactDetailsPagerData) this.third).contact;
                    // Tabs need a contact that exists and is not read-only, and enabled must be
                    // false; e.g. a read-only contact gets the empty group.
                    if (contact == null || contact.isReadOnly || z) {
                        composer4.startReplaceGroup(1468455320);
                        composer4.end(false);
                    } else {
                        composer4.startReplaceGroup(1467605796);
                        ModelUtils.setupLayoutNode(composer4, SizeModifier.size(emptyModifier, 20.0f));
                        // Two tab titles in fixed order, details then notes; the selected index
                        // comes from tabIndexOf on third's selectedTab.
                        String[] strArr = {UiHelpers6.getStringResource(com.telmelia.R.string.contact_details_tab_title_details, composer4), UiHelpers6.getStringResource(com.telmelia.R.string.contact_details_tab_title_notes, composer4)};
                        int tabIndexOf = ContactDetailsUiKt.tabIndexOf(((ContactDetailsPagerData) this.third).selectedTab);
                        // The page change handler is rebuilt when first's instance or second
                        // reports changed, or when nothing is remembered yet.
                        boolean h2 = composer4.changedInstance(this.first) | composer4.changed(this.second);
                        Object P = composer4.rememberedValue();
                        if (h2 || P == ComposerEmpty.EMPTY) {
                            P = new PagerPageChangeHandler((CoroutineScope) this.first, (ValueProvider8) this.fourth, (androidx.compose.foundation.pager.d) this.second);
                            composer4.updateRememberedValue(P);
                        }
                        AvatarFields.SegmentedTabs(strArr, (Function1) P, ComposeHelpers.withPaddingHorizontalVerticalDefaults(SizeModifier.fillMaxWidth(emptyModifier, 1.0f), 20.0f, 0.0f, 2), tabIndexOf, composer4, 384);
                        composer4.end(false);
                    }
                    // Closes the column node opened above, after both replace groups are closed.
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScopeHolder columnScope = (ColumnScopeHolder) receiver;
                Composer2 composer5 = (Composer2) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                columnScope.getClass();
                if (composer5.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    HomeBulkSelectionHeaderState homeBulkSelectionHeaderState = null;
                    // With enabled set, third must be a non-null ConversationListState whose
                    // selected count, event sink and select-all flag seed the header; otherwise
                    // the header state stays null.
                    if (this.enabled) {
                        ConversationListState chatListState = (ConversationListState) this.third;
                        if (chatListState == null) {
                            StateChecks.illegalState("chatListState must be non-null when bulk selection is active");
                            return null;
                        }
                        homeBulkSelectionHeaderState = new HomeBulkSelectionHeaderState(chatListState.selectedCount, chatListState.eventSink, chatListState.isSelectAllChecked);
                    }
                    // Two SwitchFunction3 instances, with arguments 3 and 4, are created once when
                    // nothing is remembered and then reused on later runs.
                    Object P2 = composer5.rememberedValue();
                    if (P2 == ComposerEmpty.EMPTY) {
                        P2 = new SwitchFunction3(3);
                        composer5.updateRememberedValue(P2);
                    }
                    Function1 function1 = (Function1) P2;
                    Object P3 = composer5.rememberedValue();
                    if (P3 == ComposerEmpty.EMPTY) {
                        P3 = new SwitchFunction3(4);
                        composer5.updateRememberedValue(P3);
                    }
                    // The animation package helper gets the possibly null header state, the two
                    // remembered functions, the label homeHeaderContent and a content lambda built
                    // from first, second and fourth.
                    androidx.compose.animation.a.b(homeBulkSelectionHeaderState, null, function1, null, "homeHeaderContent", (Function1) P3, ConversationUiUtils.rememberComposableLambda(415306235, new ContactScreenLambda((VariantHolder) this.first, (ChatState) this.second, (Function1) this.fourth, 5), composer5), composer5, 1794432, 10);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // In this case first is the lambda run before anything else, second the optional
                // Function4, third a Function0 and fourth the menu-open state.
                androidx.compose.runtime.internal.a composableLambdaImpl = (androidx.compose.runtime.internal.a) this.first;
                Function4 editButtonContentOverride = (Function4) this.second;
                Function0 onEditClick = (Function0) this.third;
                ValueSetter isMenuOpen = (ValueSetter) this.fourth;
                ModifierFactory chatViewModel = (ModifierFactory) receiver;
                Composer2 composer6 = (Composer2) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                chatViewModel.getClass();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= !composer6.changed(chatViewModel) ? 2 : 4;
                }
                if (composer6.shouldExecute(intValue4 & 1, (intValue4 & 19) != 18)) {
                    // The first lambda always runs with the receiver and only the receiver's slot
                    // bits.
                    composableLambdaImpl.invoke(chatViewModel, composer6, Integer.valueOf(intValue4 & 14));
                    // Only a non-null second adds the box holding the more-options button and
                    // collapsible section; otherwise an empty keyed group is recorded.
                    if (editButtonContentOverride != null) {
                        composer6.startReplaceGroup(1616267036);
                        IntrinsicMeasurePolicy resolveHandleStyle = TextSelectionUtils.resolveHandleStyle(ValueAdapter.TOP_LEFT, false);
                        int hashCode2 = Long.hashCode(composer6.compoundKeyHash);
                        CompositionLocalMap l2 = composer6.currentLocalMap();
                        ComposeModifier c2 = androidx.compose.ui.b.c(composer6, EmptyModifier.INSTANCE);
                        ComposeNodeDefaults.defaultNodeFactory.getClass();
                        composer6.startReusableNode();
                        if (composer6.inserting) {
                            composer6.createNode(androidx.compose.ui.node.d.b);
                        } else {
                            composer6.useNode();
                        }
                        UiHelpers7.updateState(composer6, resolveHandleStyle, androidx.compose.ui.node.d.f);
                        UiHelpers7.updateState(composer6, l2, androidx.compose.ui.node.d.e);
                        UiHelpers7.updateState(composer6, Integer.valueOf(hashCode2), androidx.compose.ui.node.d.g);
                        UiHelpers7.recordFunctionChange(composer6, androidx.compose.ui.node.d.h_2);
                        UiHelpers7.updateState(composer6, c2, androidx.compose.ui.node.d.d);
                        PolymorphicAdapter typeAdapterTwentySix = PolymorphicAdapter.typeAdapterTwentySix;
                        String moreOptionsDescription = UiHelpers6.getStringResource(com.telmelia.R.string.content_description_more_options, composer6);
                        Icon icon = Icon.GeneralMore;
                        ComposeModifier iconModifier = SizeModifier.size(EmptyModifier.INSTANCE, 24.0f);
                        // The same string resource supplies both the content description and the
                        // label.
                        String moreOptionsLabel = UiHelpers6.getStringResource(com.telmelia.R.string.content_description_more_options, composer6);
                        // The click action wraps fourth and is created once, when nothing is
                        // remembered yet.
                        Object onMoreClick = composer6.rememberedValue();
                        if (onMoreClick == ComposerEmpty.EMPTY) {
                            onMoreClick = new StateUpdateAction(isMenuOpen, 10);
                            composer6.updateRememberedValue(onMoreClick);
                        }
                        typeAdapterTwentySix.IconButtonWithText(moreOptionsDescription, icon, (Function0) onMoreClick, null, iconModifier, this.enabled, 0L, moreOptionsLabel, composer6, 100688304, 72);
                        // The collapsible section's open flag is fourth's current value; third is
                        // passed as its callback and, with second, into its content lambda.
                        AppHelpers2.CollapsibleSection((Boolean) isMenuOpen.getValue(), onEditClick, null, ConversationUiUtils.rememberComposableLambda(1792517167, new ComposeContentLambda19(29, editButtonContentOverride, onEditClick), composer6), composer6, 3120, 4);
                        // Closes the box node, then the replace group.
                        composer6.end(true);
                        composer6.end(false);
                    } else {
                        composer6.startReplaceGroup(1617018538);
                        composer6.end(false);
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColorSpec section = (ColorSpec) receiver;
                Composer2 composer7 = (Composer2) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                section.getClass();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= !composer7.changed(section) ? 2 : 4;
                }
                if (composer7.shouldExecute(intValue5 & 1, (intValue5 & 19) != 18)) {
                    // Arguments come from third, fourth's current value, first, the receiver,
                    // second and enabled. The receiver's slot bits move << 9 into 0x1c00, slot 4,
                    // its position here; e.g. a changed receiver 4 becomes 2048, and 384 is added
                    // as a fixed value.
                    TaskListComponents.TaskListBodyContent((TaskListState3) this.third, (Function1) ((ValueProvider8) this.fourth).getValue(), (androidx.compose.material3.i0) this.first, section, null, (androidx.compose.foundation.lazy.b) this.second, this.enabled, composer7, ((intValue5 << 9) & 7168) | 384);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
