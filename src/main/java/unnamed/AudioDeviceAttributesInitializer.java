/*
 * Fills an Extras object for a call-audio event. invoke takes an Extras, writes the stored room id
 * value and the provider's label under "audioDevice", then adds the CALL_FLOW and CALL_AUDIO tags.
 * Both switch branches do the same work, so the variant chosen at construction does not change the
 * outcome.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AudioDeviceAttributesInitializer implements Function1 {
    public final int variant;
    public final LabeledItem2 audioDeviceProvider;
    public final RoomId deviceConfig;

    /**
     * The int only selects a switch branch; the room id and labeled item are kept for every later
     * invoke call.
     */
    public AudioDeviceAttributesInitializer(RoomId roomId, LabeledItem2 labeledItem2, int i) {
        this.variant = i;
        this.deviceConfig = roomId;
        this.audioDeviceProvider = labeledItem2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                LabeledItem2 labeledItem2 = this.audioDeviceProvider;
                RoomId roomId = this.deviceConfig;
                Extras extras = (Extras) obj;
                // getClass() makes a null argument fail with a NullPointerException before
                // anything is written.
                extras.getClass();
                extras.putRoomId(roomId.value);
                extras.putAttribute("audioDevice", labeledItem2.getLabel());
                // Tags go into the Set held by the Extras, so running invoke twice on the same
                // Extras leaves one copy of each tag.
                Set tags = extras.tags;
                tags.add("CALL_FLOW");
                tags.add("CALL_AUDIO");
                return Unit.INSTANCE;
            default:
                LabeledItem2 labeledItem22 = this.audioDeviceProvider;
                RoomId roomId2 = this.deviceConfig;
                Extras extras2 = (Extras) obj;
                extras2.getClass();
                extras2.putRoomId(roomId2.value);
                extras2.putAttribute("audioDevice", labeledItem22.getLabel());
                Set tags2 = extras2.tags;
                tags2.add("CALL_FLOW");
                tags2.add("CALL_AUDIO");
                return Unit.INSTANCE;
        }
    }
}
