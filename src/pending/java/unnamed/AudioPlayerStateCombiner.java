/*
 * A four-argument callback that takes a saving flag, a string, a Slider and an audio status. It
 * first stores the flag into the notes view model's isSaving state. It then forwards all four
 * values, plus the view model's feature flags, to HttpMethod2.onSliderChanged, and returns Unit.
 */
package unnamed;

import com.google.android.material.slider.Slider;
import com.telmelia.common.android.media.AudioPlayer;
import com.telmelia.feature.contact.single.notes.ContactNotesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AudioPlayerStateCombiner implements Function4 {
    public final ContactNotesViewModel notesViewModel;

    public AudioPlayerStateCombiner(ContactNotesViewModel contactNotesViewModel) {
        this.notesViewModel = contactNotesViewModel;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Boolean bool = (Boolean) obj;
        boolean booleanValue = bool.booleanValue();
        String str = (String) obj2;
        Slider slider = (Slider) obj3;
        AudioPlayer.AudioStatus audioStatus = (AudioPlayer.AudioStatus) obj4;
        // getClass null-checks the string and the slider; the audio status is not checked.
        str.getClass();
        slider.getClass();
        ContactNotesViewModel contactNotesViewModel = this.notesViewModel;
        MutableStateFlow mutableStateFlow = contactNotesViewModel.isSaving;
        // The compareAndSet loop retries until the write succeeds against the current value; the
        // cast checks that the stored value is a Boolean.
        while (true) {
            Object value = mutableStateFlow.getValue();
            ((Boolean) value).getClass();
            if (mutableStateFlow.compareAndSet(value, bool)) {
                break;
            }
        }
        HttpMethod2.onSliderChanged(booleanValue, str, slider, contactNotesViewModel.featureFlags, audioStatus);
        return Unit.INSTANCE;
    }
}
