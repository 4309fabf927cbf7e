/*
 * Builds an int table once at class load, indexed by AudioPlayer.AudioStatus ordinals, that switch
 * statements use to turn a status into a small case number.
 */
package unnamed;

import com.telmelia.common.android.media.AudioPlayer;

// Ordinal lookup table used by switches over AudioPlayer$AudioStatus.
public abstract class AudioPlayerStatusMap {
  public static final int[] $SwitchMap$com$openphone$common$android$media$AudioPlayer$AudioStatus;

  static {
    // The table is sized from values(), so every ordinal has a slot; slots 2, 3, 0 and 1 receive
    // cases 1 to 4, and any slot left unset stays 0, which matches no case.
    int[] map = new int[AudioPlayer.AudioStatus.values().length];
    // Each assignment sits in its own try, so a NoSuchFieldError for one constant does not stop
    // the rest of the table from being filled.
    try {
      AudioPlayer.AudioStatus status = AudioPlayer.AudioStatus.STOPPED;
      map[2] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      AudioPlayer.AudioStatus status = AudioPlayer.AudioStatus.STOPPED;
      map[3] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      AudioPlayer.AudioStatus status = AudioPlayer.AudioStatus.STOPPED;
      map[0] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      AudioPlayer.AudioStatus status = AudioPlayer.AudioStatus.STOPPED;
      map[1] = 4;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$openphone$common$android$media$AudioPlayer$AudioStatus = map;
  }
}
