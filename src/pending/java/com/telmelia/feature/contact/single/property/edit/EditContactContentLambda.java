/*
 * Provides the Compose content for two edit screens, chosen by variant: 0 renders
 * EditContactItemFragment through UiComposables.ContactActionsMenu, and any other value renders
 * EditContactPropertyFragment through ContactFieldComposables.ContactPropertyCard. Each pass reads
 * the current state from the view model's state flow and builds callbacks as function references
 * to fragment or view model methods. Each callback is cached in a composer slot and rebuilt only
 * when its receiver changes. The slots are positional, so the order of the rememberedValue calls
 * must stay the same across recompositions.
 */
package com.telmelia.feature.contact.single.property.edit;

import androidx.fragment.app.Fragment;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ColorFactory2;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ContactFieldComposables;
import unnamed.EditContactItemState;
import unnamed.EditContactPropertyState;
import unnamed.UiComposables;
import unnamed.ViewModelLazy;

public final class EditContactContentLambda implements Function2 {
	/**
	 * Selects the branch in invoke: 0 is the item screen and any other value is the property
	 * screen.
	 */
	public final int variant;
	/**
	 * Must be an EditContactItemFragment when variant is 0 and an EditContactPropertyFragment
	 * otherwise, or the cast in invoke fails.
	 */
	public final Fragment fragment;

	@Override
	public final Object invoke(Object composerObj, Object changedObj) {
		Unit unit;
		// A slot that holds this sentinel has never been filled, so a reference must be created
		// and stored.
		ColorFactory2 empty = ComposerEmpty.EMPTY;
		switch (this.variant) {
			case 0:
				EditContactItemFragment editContactItemFragment = (EditContactItemFragment) this.fragment;
				Composer composer = (Composer) composerObj;
				int intValue = ((Integer) changedObj).intValue();
				// shouldExecute receives bit 0 of the changed flags and whether the low two bits
				// differ from 2. For example, flags 2 give false for the second argument, while
				// flags 0 or 3 give true. When shouldExecute returns false, skipToGroupEnd keeps
				// the previous output.
				if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					// Reads the current value of the view model's state flow through
					// rememberStateWithLifecycle, and that value is passed to the menu below.
					EditContactItemState state = (EditContactItemState) FlowWithLifecycleKt.rememberStateWithLifecycle(editContactItemFragment.getViewModel().state, composer).getValue();
					// The reference is rebuilt when the fragment differs from the previous
					// composition or on the first composition. Otherwise the cached reference is
					// reused, so the callback keeps the same identity between passes.
					boolean changed = composer.changed(editContactItemFragment);
					Object remembered = composer.rememberedValue();
					if (changed || remembered == empty) {
						// The leading argument is the arity: 0 for no-argument methods such as
						// navigateBack()V, and 1 for methods that take a String, such as
						// onPropertyNameChanged.
						EditContactItemFragment$onCreateView$1$1$1$1 reference = new EditContactItemFragment$onCreateView$1$1$1$1(0, editContactItemFragment, EditContactItemFragment.class, "navigateBack", "navigateBack()V", 0);
						composer.updateRememberedValue(reference);
						remembered = reference;
					}
					Function0 function0 = (Function0) ((KFunction) remembered);
					// getViewModel is called again for each callback, so each reference is keyed
					// on the receiver it actually binds.
					EditContactItemViewModel viewModel = editContactItemFragment.getViewModel();
					boolean changed2 = composer.changed(viewModel);
					Object remembered2 = composer.rememberedValue();
					if (changed2 || remembered2 == empty) {
						EditContactItemFragment$onCreateView$1$1$2$1 reference2 = new EditContactItemFragment$onCreateView$1$1$2$1(0, viewModel, EditContactItemViewModel.class, "onSaveClick", "onSaveClick()V", 0);
						composer.updateRememberedValue(reference2);
						remembered2 = reference2;
					}
					Function0 function02 = (Function0) ((KFunction) remembered2);
					EditContactItemViewModel viewModel2 = editContactItemFragment.getViewModel();
					boolean changed3 = composer.changed(viewModel2);
					Object remembered3 = composer.rememberedValue();
					if (changed3 || remembered3 == empty) {
						EditContactItemFragment$onCreateView$1$1$3$1 reference3 = new EditContactItemFragment$onCreateView$1$1$3$1(0, viewModel2, EditContactItemViewModel.class, "onDeleteClick", "onDeleteClick()V", 0);
						composer.updateRememberedValue(reference3);
						remembered3 = reference3;
					}
					Function0 function03 = (Function0) ((KFunction) remembered3);
					EditContactItemViewModel viewModel3 = editContactItemFragment.getViewModel();
					boolean changed4 = composer.changed(viewModel3);
					Object remembered4 = composer.rememberedValue();
					if (changed4 || remembered4 == empty) {
						// Arity 1 matches the String parameter in the signature, so the result is
						// cast to Function1 below.
						EditContactItemFragment$onCreateView$1$1$4$1 reference4 = new EditContactItemFragment$onCreateView$1$1$4$1(1, viewModel3, EditContactItemViewModel.class, "onPropertyNameChanged", "onPropertyNameChanged(Ljava/lang/String;)V", 0);
						composer.updateRememberedValue(reference4);
						remembered4 = reference4;
					}
					Function1 function1 = (Function1) ((KFunction) remembered4);
					EditContactItemViewModel viewModel4 = editContactItemFragment.getViewModel();
					boolean changed5 = composer.changed(viewModel4);
					Object remembered5 = composer.rememberedValue();
					if (changed5 || remembered5 == empty) {
						EditContactItemFragment$onCreateView$1$1$5$1 reference5 = new EditContactItemFragment$onCreateView$1$1$5$1(1, viewModel4, EditContactItemViewModel.class, "onPropertyValueChanged", "onPropertyValueChanged(Ljava/lang/String;)V", 0);
						composer.updateRememberedValue(reference5);
						remembered5 = reference5;
					}
					Function1 function12 = (Function1) ((KFunction) remembered5);
					// showDatePicker is bound to the fragment rather than the view model, so the
					// fragment is its key.
					boolean changed6 = composer.changed(editContactItemFragment);
					Object remembered6 = composer.rememberedValue();
					if (changed6 || remembered6 == empty) {
						EditContactItemFragment$onCreateView$1$1$6$1 reference6 = new EditContactItemFragment$onCreateView$1$1$6$1(0, editContactItemFragment, EditContactItemFragment.class, "showDatePicker", "showDatePicker()V", 0);
						composer.updateRememberedValue(reference6);
						remembered6 = reference6;
					}
					Function0 function04 = (Function0) ((KFunction) remembered6);
					EditContactItemViewModel viewModel5 = editContactItemFragment.getViewModel();
					boolean changed7 = composer.changed(viewModel5);
					Object remembered7 = composer.rememberedValue();
					if (changed7 || remembered7 == empty) {
						EditContactItemFragment$onCreateView$1$1$7$1 reference7 = new EditContactItemFragment$onCreateView$1$1$7$1(1, viewModel5, EditContactItemViewModel.class, "onContactTagSelected", "onContactTagSelected(Ljava/lang/String;)V", 0);
						composer.updateRememberedValue(reference7);
						remembered7 = reference7;
					}
					Function1 function13 = (Function1) ((KFunction) remembered7);
					EditContactItemViewModel viewModel6 = editContactItemFragment.getViewModel();
					boolean changed8 = composer.changed(viewModel6);
					Object remembered8 = composer.rememberedValue();
					if (changed8 || remembered8 == empty) {
						// Writes the new reference straight into the slot variable, which has the
						// same effect as the temporary used in the earlier blocks.
						remembered8 = new EditContactItemFragment$onCreateView$1$1$8$1(1, viewModel6, EditContactItemViewModel.class, "onContactTagRemoved", "onContactTagRemoved(Ljava/lang/String;)V", 0);
						composer.updateRememberedValue(remembered8);
					}
					// Passes the nine callbacks in a fixed positional order: back, save, delete,
					// name change, value change, date picker, tag selected, tag removed. null and
					// 8 fill the callee's remaining parameters.
					UiComposables.ContactActionsMenu(state, function0, function02, function03, function1, function12, function04, function13, (Function1) ((KFunction) remembered8), null, composer, 8);
					unit = Unit.INSTANCE;
				} else {
					// Skipping leaves the previously emitted content and its slots in place.
					composer.skipToGroupEnd();
					unit = Unit.INSTANCE;
				}
				return unit;
			default:
				EditContactPropertyFragment editContactPropertyFragment = (EditContactPropertyFragment) this.fragment;
				// The lazy holder creates the view model on first getValue, and every later read
				// in this branch returns it.
				ViewModelLazy viewModelLazy = editContactPropertyFragment.viewModel;
				Composer composer2 = (Composer) composerObj;
				int intValue2 = ((Integer) changedObj).intValue();
				if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
					// The property screen reads its state the same way as the item screen, but
					// from EditContactPropertyViewModel.
					EditContactPropertyState state2 = (EditContactPropertyState) FlowWithLifecycleKt.rememberStateWithLifecycle(((EditContactPropertyViewModel) viewModelLazy.getValue()).state, composer2).getValue();
					boolean changed9 = composer2.changed(editContactPropertyFragment);
					Object remembered9 = composer2.rememberedValue();
					if (changed9 || remembered9 == empty) {
						EditContactPropertyFragment$onCreateView$1$1$1$1 reference8 = new EditContactPropertyFragment$onCreateView$1$1$1$1(0, editContactPropertyFragment, EditContactPropertyFragment.class, "navigateBack", "navigateBack()V", 0);
						composer2.updateRememberedValue(reference8);
						remembered9 = reference8;
					}
					Function0 function05 = (Function0) ((KFunction) remembered9);
					EditContactPropertyViewModel editContactPropertyViewModel = (EditContactPropertyViewModel) viewModelLazy.getValue();
					boolean changed10 = composer2.changed(editContactPropertyViewModel);
					Object remembered10 = composer2.rememberedValue();
					if (changed10 || remembered10 == empty) {
						// The no-argument onSaveClick uses arity 0, matching its ()V signature.
						remembered10 = new EditContactPropertyFragment$onCreateView$1$1$2$1(0, editContactPropertyViewModel, EditContactPropertyViewModel.class, "onSaveClick", "onSaveClick()V", 0);
						composer2.updateRememberedValue(remembered10);
					}
					Function0 function06 = (Function0) ((KFunction) remembered10);
					EditContactPropertyViewModel editContactPropertyViewModel2 = (EditContactPropertyViewModel) viewModelLazy.getValue();
					boolean changed11 = composer2.changed(editContactPropertyViewModel2);
					Object remembered11 = composer2.rememberedValue();
					if (changed11 || remembered11 == empty) {
						// onField1Changed and onField2Changed each take a String, so both are
						// built with arity 1 and cast to Function1.
						remembered11 = new EditContactPropertyFragment$onCreateView$1$1$3$1(1, editContactPropertyViewModel2, EditContactPropertyViewModel.class, "onField1Changed", "onField1Changed(Ljava/lang/String;)V", 0);
						composer2.updateRememberedValue(remembered11);
					}
					Function1 function14 = (Function1) ((KFunction) remembered11);
					EditContactPropertyViewModel editContactPropertyViewModel3 = (EditContactPropertyViewModel) viewModelLazy.getValue();
					boolean changed12 = composer2.changed(editContactPropertyViewModel3);
					Object remembered12 = composer2.rememberedValue();
					if (changed12 || remembered12 == empty) {
						remembered12 = new EditContactPropertyFragment$onCreateView$1$1$4$1(1, editContactPropertyViewModel3, EditContactPropertyViewModel.class, "onField2Changed", "onField2Changed(Ljava/lang/String;)V", 0);
						composer2.updateRememberedValue(remembered12);
					}
					// Hands the card its state plus the back, save and two field-change callbacks,
					// in that order.
					ContactFieldComposables.ContactPropertyCard(state2, function05, function06, function14, (Function1) ((KFunction) remembered12), null, composer2, 8);
					unit = Unit.INSTANCE;
				} else {
					composer2.skipToGroupEnd();
					unit = Unit.INSTANCE;
				}
				return unit;
		}
	}

	/**
	 * The variant chosen here fixes which fragment type invoke casts to.
	 */
	public EditContactContentLambda(Fragment fragment, int variant) {
		this.variant = variant;
		this.fragment = fragment;
	}
}
