/*
 * Builds the lookup table that switch statements over AudioPlayer.AudioStatus use. The table is
 * sized to the enum's value count, and it stores case numbers 1 to 4 at indices 2, 3, 0 and 1.
 * Each store has its own try, so a NoSuchFieldError skips only that entry and leaves its slot at
 * zero.
 */
package unnamed;

import com.telmelia.common.android.media.AudioPlayer;

public abstract class AudioStatusSwitchMap {
    public static final int[] $SwitchMap$com$openphone$common$android$media$AudioPlayer$AudioStatus;

    static {
        // The enum needs at least four values, because indices 0 to 3 are written and an index
        // error is not caught.
        int[] mapping = new int[AudioPlayer.AudioStatus.values().length];
        try {
            AudioPlayer.AudioStatus status = AudioPlayer.AudioStatus.STOPPED;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AudioPlayer.AudioStatus status = AudioPlayer.AudioStatus.STOPPED;
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            AudioPlayer.AudioStatus status = AudioPlayer.AudioStatus.STOPPED;
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            AudioPlayer.AudioStatus status = AudioPlayer.AudioStatus.STOPPED;
            mapping[1] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$openphone$common$android$media$AudioPlayer$AudioStatus = mapping;
    }
}
