/*
 * Maps a ServiceContext to the rename screen's voicemail state. It reads the required voicemailId
 * argument from the saved state, observes that voicemail through the view model's repository under
 * the given service context, and hands the resulting flow to voicemailWithName, whose result is
 * returned.
 */
package com.telmelia.feature.settings.phone.voicemail;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import unnamed.RenameVoicemailViewModel;
import androidx.lifecycle.SavedStateHandle;
import unnamed.ServiceContext;
import unnamed.VoicemailParams;

public final class RenameVoicemailStateFactory implements Function1 {
    public final SavedStateHandle savedStateHolder;
    public final RenameVoicemailViewModel viewModel;

    public RenameVoicemailStateFactory(RenameVoicemailViewModel renameVoicemailViewModel, SavedStateHandle savedStateHolder) {
        this.savedStateHolder = savedStateHolder;
        this.viewModel = renameVoicemailViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        ServiceContext serviceContext = (ServiceContext) input;
        // Throws NullPointerException on a null input before any argument is read.
        serviceContext.getClass();
        SavedStateHandle savedStateHolder = this.savedStateHolder;
        // A missing key and a key stored as null are kept apart: an absent key throws this
        // message, while a present null value throws the one below.
        if (!savedStateHolder.contains("voicemailId")) {
            throw new IllegalArgumentException("Required argument \"voicemailId\" is missing and does not have an android:defaultValue");
        }
        String str = (String) savedStateHolder.get("voicemailId");
        if (str != null) {
            // The id is wrapped in VoicemailParams, and the repository's flow is combined with the
            // service context rather than read once.
            return this.viewModel.voicemailWithName((Flow) this.viewModel.getRepository().observeWithContext(new VoicemailParams(str), serviceContext));
        }
        throw new IllegalArgumentException("Argument \"voicemailId\" is marked as non-null but was passed a null value");
    }
}
