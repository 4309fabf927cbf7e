/*
 * Maps an audioswitch AudioDevice to one of this program's AudioRoute values, choosing the branch
 * by the device's runtime type.
 */
package unnamed;

import com.twilio.audioswitch.AudioDevice;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class AudioDeviceMapper {
    public static final AudioRoute toAudioRoute(AudioDevice audioDevice) {
        Intrinsics.checkNotNullParameter(audioDevice, "");
        // Only the Bluetooth branch builds a new route on each call, carrying the headset name;
        // the other three branches return shared constants.
        if(audioDevice instanceof AudioDevice.BluetoothHeadset) {
            return new BluetoothHeadsetDevice(((AudioDevice.BluetoothHeadset)audioDevice).getName(), null);
        }
        if(audioDevice instanceof AudioDevice.WiredHeadset) {
            return WiredHeadsetDevice.INSTANCE;
        }
        if(audioDevice instanceof AudioDevice.Earpiece) {
            return EarpieceDevice.EARPIECE;
        }
        if(audioDevice instanceof AudioDevice.Speakerphone) {
            return Speakerphone.SPEAKER;
        }
        // A device that is none of the four checked types ends here.
        throw new NoWhenBranchMatchedException();
    }
}
