/*
 * Marks a SoundEffectPlayer's sound as loaded when the SoundPool reports that loading is complete.
 * It also starts a playback that was requested while loading was still in progress.
 */
package unnamed;

import android.media.SoundPool;

public final class SoundPoolLoadListener implements SoundPool.OnLoadCompleteListener {

    public final SoundEffectPlayer player;

    public SoundPoolLoadListener(final SoundEffectPlayer player) {
        super();

        this.player = player;
    }

    @Override
    public final void onLoadComplete(
        final SoundPool soundPool,
        final int sampleId,
        final int status
    ) {
        // SoundPool reports status 0 for a successful load. Any other status leaves isLoaded
        // false, and a pending play stays pending.
        final boolean isLoaded = status == 0;

        final SoundEffectPlayer player = this.player;

        player.isLoaded = isLoaded;
        // Play a sound that was requested before loading finished
        if (isLoaded && player.playPending) {
            player.playPending = false;
            final int streamId = player.streamId;
            // A stream id of 0 is skipped, since SoundPool returns 0 when play fails, so only a
            // real earlier stream is stopped.
            if (streamId != 0) {
                player.soundPool.stop(streamId);
            }
            final SoundPool playerPool = player.soundPool;
            final int soundId = player.soundId;

            final float n = 1;
            final float n2 = 1;
            final int n3 = 1;
            final int n4 = 0;
            final float n6 = 1;
            // Plays at full left and right volume, with priority 1, no looping and normal rate.
            // The new stream id is kept so that a later restart can stop it.
            final int play = playerPool.play(soundId, n, n2, n3, n4, n6);
            player.streamId = play;
        }
    }

}
