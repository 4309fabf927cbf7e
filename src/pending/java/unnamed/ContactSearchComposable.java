/*
 * Composable lambda body that serves two header slots of the contact list, picked by kind; each
 * slot switches on whether the list is in selection mode. Kind 0 draws the top bar: a
 * bulk-selection bar with the selected count, or the normal bar with match totals and the filters
 * flag. Other kinds draw the area below it: a select-all toggle in selection mode, otherwise a
 * layout node holding the search field and, when filters are applied, the filter chips with a
 * spacer. Both branches share the same change-flag check and skip path.
 */
package unnamed;

import com.telmelia.featurev2.contactlist.ContactList$ContactFilters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ContactSearchComposable implements Function4 {
    public final int kind;
    public final ContactListState state;
    public final ValueProvider8 onChange;

    public ContactSearchComposable(ContactListState contactListState, ValueProvider8 onChange, int i) {
        this.kind = i;
        this.state = contactListState;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object scope, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        ContactListState contactListState = this.state;
        ColorFactory2 empty = ComposerEmpty.EMPTY;
        ValueProvider8 onAction = this.onChange;
        switch (i) {
            case 0:
                boolean isInSelectionMode = ((Boolean) obj2).booleanValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Integer) obj4).intValue();
                ((AnimatedScope) scope).getClass();
                // If neither bit of 0x30 is set yet, the flag is derived from composer.changed: 32
                // when the selection-mode value changed, 16 when it did not.
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= composer.changed(isInSelectionMode) ? 32 : 16;
                }
                // The second argument is false only when flags & 0x91 equals 144, that is, with
                // bits 128 and 16 set and bit 1 clear; flags of 16 give 16, so it is true.
                if (composer.shouldExecute(changedFlags & 1, ((changedFlags & 0x91) != 144))) {
                    if (isInSelectionMode) {
                        composer.startReplaceGroup(-1090663724);
                        String countText = String.valueOf(contactListState.selectedContactsCount);
                        // rememberedValue returns EMPTY when this slot holds nothing yet; the
                        // callback is then created and stored once, and later runs reuse the
                        // stored one instead of allocating.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new CallbackDispatchFunction(onAction, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        // The count is passed as text, and the trailing content is a remembered
                        // composable lambda over the same state and action.
                        ComposeUiUtils.BulkSelectionTopBar(countText, (Function0) remembered, null, null, ComposableLambdas.rememberComposableLambda(-1724230073, new ComposeContentLambda19(2, contactListState, onAction), composer), false, null, composer, 196656, 220);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1089643266);
                        // The normal bar receives the current value of onChange as its action
                        // callback, read on each run rather than remembered.
                        com.telmelia.featurev2.contactlist.ContactListContentKt.ContactListTopBar(contactListState.contactsMatchesOfTotal, contactListState.isFiltersEnabled, (Function1) onAction.getValue(), composer, 0);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                boolean isInSelectionMode2 = ((Boolean) obj2).booleanValue();
                Composer composer2 = (Composer) obj3;
                int changedFlags2 = ((Integer) obj4).intValue();
                ((AnimatedScope) scope).getClass();
                if ((changedFlags2 & 0x30) == 0) {
                    changedFlags2 |= composer2.changed(isInSelectionMode2) ? 32 : 16;
                }
                if (composer2.shouldExecute(changedFlags2 & 1, ((changedFlags2 & 0x91) != 144))) {
                    boolean allSelected = false;
                    if (isInSelectionMode2) {
                        composer2.startReplaceGroup(-1874254067);
                        // allSelected mirrors the state's select-all flag and is passed as the
                        // toggle's last argument.
                        allSelected = contactListState.isSelectAllContactsChecked;
                        Object remembered2 = composer2.rememberedValue();
                        if (remembered2 == empty) {
                            remembered2 = new CallbackDispatchFunction(onAction, 5);
                            composer2.updateRememberedValue(remembered2);
                        }
                        ComposeUiUtils.BulkSelectToggle(48, 12, composer2, null, null, (Function0) remembered2, allSelected);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-1873965147);
                        ColumnMeasurePolicy measurePolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, ValueAdapter.TOP, composer2, 0);
                        int compositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
                        CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
                        ComposeModifier materializedModifier = androidx.compose.ui.b.c(composer2, EmptyModifier.INSTANCE);
                        ComposeNodeDefaults.defaultNodeFactory.getClass();
                        Function0 nodeConstructor = androidx.compose.ui.node.d.b;
                        // Reuses the existing node unless the composer is inserting, in which case
                        // one is created; measure policy, locals, key hash and modifier are then
                        // refreshed on it.
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        UiHelpers7.updateState(composer2, measurePolicy, androidx.compose.ui.node.d.f);
                        UiHelpers7.updateState(composer2, localMap, androidx.compose.ui.node.d.e);
                        UiHelpers7.updateState(composer2, compositeKeyHash, androidx.compose.ui.node.d.g);
                        UiHelpers7.recordFunctionChange(composer2, androidx.compose.ui.node.d.h_2);
                        UiHelpers7.updateState(composer2, materializedModifier, androidx.compose.ui.node.d.d);
                        ComposeModifier searchModifier = ComposeHelpers.withPaddingEdgesDefaults(ComposeHelpers.withPaddingHorizontalVerticalDefaults(SizeModifier.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8.0f, 7);
                        String searchText = contactListState.searchInput;
                        ContactList$ContactFilters appliedFilters = contactListState.appliedFilters;
                        String searchContactsHint = UiHelpers6.getStringResource(com.telmelia.R.string.search_contacts_hint, composer2);
                        Object remembered3 = composer2.rememberedValue();
                        if (remembered3 == empty) {
                            // Search text edits go to onChange through a remembered forwarder,
                            // created once per slot like the callbacks above.
                            remembered3 = new ActionForwarder(onAction, 7);
                            composer2.updateRememberedValue(remembered3);
                        }
                        com.telmelia.designsystem.components.search.SearchKt.SearchInput(searchText, (Function1) remembered3, searchModifier, searchContactsHint, false, false, false, null, null, composer2, 432, 496);
                        // With filters applied, chips and an 8-high spacer follow the search
                        // field; otherwise an empty group keeps the group structure the same in
                        // both cases.
                        if (appliedFilters.hasFilters) {
                            composer2.startReplaceGroup(-562901175);
                            AppliedFilterChips.Content(appliedFilters, (Function1) onAction.getValue(), null, composer2, 0);
                            ModelUtils.setupLayoutNode(composer2, SizeModifier.height(EmptyModifier.INSTANCE, 8.0f));
                            composer2.endGroup(false);
                        } else {
                            composer2.startReplaceGroup(-562711858);
                            composer2.endGroup(false);
                        }
                        // endGroup(true) closes the node begun by startReusableNode and
                        // endGroup(false) closes the replace group; this order must mirror the
                        // starts.
                        composer2.endGroup(true);
                        composer2.endGroup(false);
                    }
                    return Unit.INSTANCE;
                }
                // Skipping jumps past this group without emitting anything.
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
