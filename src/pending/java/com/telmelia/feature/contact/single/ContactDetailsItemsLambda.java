/*
 * Draws the contact details list for a ContactFragment. Each call reads the current
 * ContactDetailsState2 from $uiState and builds or reuses click and checkbox callbacks bound to
 * the fragment's ContactDetailsViewModel. It then hands the state and callbacks to
 * UiHelpers5.segmentedList. The third argument is an int of change bits; it decides whether the
 * body runs, and it is forwarded, shifted, to segmentedList.
 */
package com.telmelia.feature.contact.single;

import com.telmelia.feature.contact.single.details.ContactDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ComposerEmpty;
import unnamed.ContactDetailsState2;
import unnamed.StateValueProvider;
import unnamed.UiHelpers5;
import unnamed.ValueProvider8;
import unnamed.zo7;

public final class ContactDetailsItemsLambda implements Function3 {
    public final ContactFragment $fragment;

    public final ValueProvider8 $uiState;

    public ContactDetailsItemsLambda(ContactFragment contactFragment, StateValueProvider uiState) {
        this.$fragment = contactFragment;
        this.$uiState = uiState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        androidx.compose.foundation.lazy.b LazyColumn = (androidx.compose.foundation.lazy.b) o;
        zo7 composer = (zo7) o1;
        int changed = (Integer) o2;
        LazyColumn.getClass();
        // If neither bit of mask 6 is set, 4 or 2 is added depending on composer.f(LazyColumn);
        // for example, changed 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.f(LazyColumn) ? 4 : 2;
        }
        // Skip the group when no input changed since the last composition.
        if (composer.U(changed & 1, (changed & 0x13) != 18)) {
            ContactDetailsState2 value = (ContactDetailsState2) this.$uiState.getValue();
            ContactFragment contactFragment = this.$fragment;
            ContactDetailsViewModel detailsViewModel = contactFragment.getDetailsViewModel();
            boolean changed2 = composer.h(detailsViewModel);
            Object snapshotMutableState = composer.P();
            // A new bound reference to onItemClicked is made only when composer.h flags the view
            // model or composer.P() returned ComposerEmpty.EMPTY; otherwise the object returned by
            // P() is reused.
            if (changed2 || snapshotMutableState == ComposerEmpty.EMPTY) {
                snapshotMutableState = new ContactFragment$onCreateView$1$1$11$1$1(1, detailsViewModel, ContactDetailsViewModel.class, "onItemClicked", "onItemClicked(I)V", 0);
                composer.o0(snapshotMutableState);
            }
            Function1 kFunction = (Function1) (KFunction) snapshotMutableState;
            // The view model is fetched again so that the checkbox callback gets its own change
            // check, independent of the click callback.
            ContactDetailsViewModel detailsViewModel2 = contactFragment.getDetailsViewModel();
            boolean changed3 = composer.h(detailsViewModel2);
            Object snapshotMutableState2 = composer.P();
            if (changed3 || snapshotMutableState2 == ComposerEmpty.EMPTY) {
                ContactFragment$onCreateView$1$1$11$2$1 checkChangedReference = new ContactFragment$onCreateView$1$1$11$2$1(1, detailsViewModel2, ContactDetailsViewModel.class, "onCheckChanged", "onCheckChanged(Lcom/telmelia/feature/contact/single/details/ContactDetail$Checkbox;)V", 0);
                composer.o0(checkChangedReference);
                snapshotMutableState2 = checkChangedReference;
            }
            // changed << 12 & 0xe000 moves bits 2, 4 and 8 to 0x2000, 0x4000 and 0x8000 before 8
            // is ORed in; for example, changed 4 gives 0x4008.
            UiHelpers5.segmentedList(value, kFunction, (Function1) (KFunction) snapshotMutableState2, null, LazyColumn, composer, changed << 12 & 0xe000 | 8, 8);
        } else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}
