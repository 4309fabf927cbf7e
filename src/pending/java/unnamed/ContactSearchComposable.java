package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import com.telmelia.featurev2.contactlist.ContactList$ContactFilters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Kind 0 draws the top bar, either the bulk-selection bar or the regular one. Any other kind draws
 * the select-all toggle, or the search field with filter chips. The boolean argument picks
 * selection mode in both.
 */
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
        Object empty = Composer.Companion.getEmpty();
        ValueProvider8 onAction = this.onChange;
        switch (i) {
            case 0:
                boolean isInSelectionMode = ((Boolean) obj2).booleanValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Integer) obj4).intValue();
                ((AnimatedScope) scope).getClass();
                // Bits 0x30 carry the boolean parameter's change state. When neither bit is set,
                // the value is compared with the last composition and 32 (changed) or 16 (same) is
                // recorded.
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= composer.changed(isInSelectionMode) ? 32 : 16;
                }
                // The mask 0x91 keeps bits 0, 4 and 7. Skipping is allowed only when they read
                // exactly 144 (0x90); otherwise the body runs.
                if (composer.shouldExecute(((changedFlags & 0x91) != 144), changedFlags & 1)) {
                    if (isInSelectionMode) {
                        // Each branch uses its own group key, so switching modes replaces the
                        // group rather than reusing its slots. Keys must stay unique and stable.
                        composer.startReplaceGroup(-1090663724);
                        String countText = String.valueOf(contactListState.selectedContactsCount);
                        Object remembered = composer.rememberedValue();
                        // Built only on the first composition and reused afterwards, so it keeps
                        // the onAction captured at that time.
                        if (remembered == empty) {
                            remembered = new CallbackDispatchFunction(onAction, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposeUiUtils.BulkSelectionTopBar(countText, (Function0) remembered, null, null, ComposableLambdaKt.rememberComposableLambda(-1724230073, true, new ComposeContentLambda19(2, contactListState, onAction), composer, 0), false, null, composer, 196656, 220);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1089643266);
                        // Unlike the remembered callback, the handler is read from onAction on
                        // every recomposition.
                        com.telmelia.featurev2.contactlist.ContactListContentKt.ContactListTopBar(contactListState.contactsMatchesOfTotal, contactListState.isFiltersEnabled, (Function1) onAction.getValue(), composer, 0);
                        composer.endReplaceGroup();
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
                if (composer2.shouldExecute(((changedFlags2 & 0x91) != 144), changedFlags2 & 1)) {
                    boolean allSelected = false;
                    if (isInSelectionMode2) {
                        composer2.startReplaceGroup(-1874254067);
                        allSelected = contactListState.isSelectAllContactsChecked;
                        Object remembered2 = composer2.rememberedValue();
                        if (remembered2 == empty) {
                            remembered2 = new CallbackDispatchFunction(onAction, 5);
                            composer2.updateRememberedValue(remembered2);
                        }
                        ComposeUiUtils.BulkSelectToggle(48, 12, composer2, null, null, (Function0) remembered2, allSelected);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1873965147);
                        // Inline column layout. The node is created only while inserting and
                        // reused otherwise. The updates that follow set measure policy, locals,
                        // key hash, the recorded function and modifier on that node.
                        ColumnMeasurePolicy measurePolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, Alignments.top, composer2, 0);
                        // Folds the long key hash to an int by XOR-ing its high and low 32 bits.
                        int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer2, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer2, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                        // Fills the width with 20 horizontal padding. The trailing 2 and 7 leave
                        // the other arguments at their defaults, so only the 8.0 in the last edge
                        // slot is set explicitly.
                        Modifier searchModifier = PaddingModifiers.padding(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8.0f, 7);
                        String searchText = contactListState.searchInput;
                        ContactList$ContactFilters appliedFilters = contactListState.appliedFilters;
                        String searchContactsHint = StringResources.stringResource(com.telmelia.R.string.search_contacts_hint, composer2);
                        Object remembered3 = composer2.rememberedValue();
                        if (remembered3 == empty) {
                            remembered3 = new ActionForwarder(onAction, 7);
                            composer2.updateRememberedValue(remembered3);
                        }
                        com.telmelia.designsystem.components.search.SearchKt.SearchInput(searchText, (Function1) remembered3, searchModifier, searchContactsHint, false, false, false, null, null, composer2, 432, 496);
                        // The empty else group keeps the group structure the same whichever branch
                        // runs. Chips are followed by an 8-unit spacer.
                        if (appliedFilters.hasFilters) {
                            composer2.startReplaceGroup(-562901175);
                            AppliedFilterChips.Content(appliedFilters, (Function1) onAction.getValue(), null, composer2, 0);
                            Spacers.spacer(composer2, SizeModifiers.height(Modifier.Companion, 8.0f));
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-562711858);
                            composer2.endReplaceGroup();
                        }
                        // true closes the reusable node started above; the following false closes
                        // the replace group. This order must match how they were opened.
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
                // Reached only when skipping was allowed; the previous output is kept.
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
