/*
 * Builds the composable content of OpenPhoneDatePickerDialogFragment and picks its body by kind.
 * Kind 0 shows a full-screen dialog whose content is a new kind 1 lambda over the same fragment.
 * Kind 1 shows the date dialog, seeded from the fragment arguments. Both bodies run only when the
 * composer asks. Both keep callbacks bound to the fragment in remembered slots, so later runs
 * reuse them until the fragment instance changes.
 */
package com.telmelia.common.android.sharedui.composables.dialog;

import android.os.BaseBundle;

import androidx.fragment.app.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeComponents;
import unnamed.ComposeFunctions;
import unnamed.ComposerConstants;
import unnamed.DateDialogs;
import unnamed.EmptyMarker;
import unnamed.GroupComposer;

public final class DatePickerDialogLambda
implements Function2 {
    /**
     * 0 selects the dialog host; every other value falls to the default branch and draws the
     * picker.
     */
    public final int kind;
    public final OpenPhoneDatePickerDialogFragment fragment;

    public DatePickerDialogLambda(OpenPhoneDatePickerDialogFragment openPhoneDatePickerDialogFragment, int n) {
        this.kind = n;
        this.fragment = openPhoneDatePickerDialogFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        EmptyMarker empty = ComposerConstants.empty;
        switch (kind) {
            case 0: {
                // Hosts the dialog and renders kind 1 as its content.
                GroupComposer composer = (GroupComposer) object;
                int n = (Integer) object2;
                // The body runs when shouldExecute accepts bit 0 of n and whether its low two bits
                // differ from 2; otherwise skipToGroupEnd keeps what was drawn before.
                if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    OpenPhoneDatePickerDialogFragment fragment = this.fragment;
                    boolean changed = composer.changedInstance(fragment);
                    Object onDismiss = composer.rememberedValue();
                    // A new dismissIfDismissible reference is made only on the first run, while
                    // the slot still holds the empty marker, or when the fragment instance
                    // differs; it is then stored for later runs.
                    if (changed || onDismiss == empty) {
                        OpenPhoneDatePickerDialogFragment$onCreateView$1$1$1$1 reference = new OpenPhoneDatePickerDialogFragment$onCreateView$1$1$1$1(0,
                                fragment, OpenPhoneDatePickerDialogFragment.class, "dismissIfDismissible",
                                "dismissIfDismissible()V", 0);
                        composer.updateRememberedValue(reference);
                        onDismiss = reference;
                    }
                    // The content lambda is remembered under a fixed key and closes over the same
                    // fragment, so the kind 1 body works on this fragment.
                    ComposeComponents.FullScreenDialog((Function0) onDismiss, null,
                            ComposeFunctions.rememberComposableLambda(-443401205, new DatePickerDialogLambda(fragment, 1), composer),
                            composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Renders the date picker, seeded with the value passed in the fragment arguments.
                GroupComposer composer = (GroupComposer) object;
                int n = (Integer) object2;
                if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    p fragment = this.fragment;
                    BaseBundle arguments = fragment.getArguments();
                    // Null arguments give a null initial value. Arguments without the key give 0,
                    // because getLong falls back to 0.
                    Long initialValue = arguments != null ? Long.valueOf(arguments.getLong("extraInitialValue")) : null;
                    boolean changed = composer.changedInstance(fragment);
                    Object onDismiss = composer.rememberedValue();
                    if (changed || onDismiss == empty) {
                        OpenPhoneDatePickerDialogFragment$onCreateView$1$1$2$1$1 reference = new OpenPhoneDatePickerDialogFragment$onCreateView$1$1$2$1$1(0,
                                fragment, OpenPhoneDatePickerDialogFragment.class, "dismiss", "dismiss()V", 0);
                        composer.updateRememberedValue(reference);
                        onDismiss = reference;
                    }
                    Function0 dismiss = (Function0) onDismiss;
                    // Each rememberedValue call reads the next slot, so the dismiss read and this
                    // one must keep the same order on every run.
                    boolean changedAgain = composer.changedInstance(fragment);
                    Object onDateSelected = composer.rememberedValue();
                    if (changedAgain || onDateSelected == empty) {
                        OpenPhoneDatePickerDialogFragment$onCreateView$1$1$2$2$1 reference = new OpenPhoneDatePickerDialogFragment$onCreateView$1$1$2$2$1(1,
                                fragment, OpenPhoneDatePickerDialogFragment.class, "onDateSelected",
                                "onDateSelected(Ljava/lang/Long;)V", 0);
                        composer.updateRememberedValue(reference);
                        onDateSelected = reference;
                    }
                    // Closing the picker calls the fragment's dismiss, and a chosen date goes to
                    // onDateSelected as a Long.
                    DateDialogs.DateDialog(dismiss, (Function1) onDateSelected, null, initialValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
