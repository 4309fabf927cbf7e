/*
 * Performs one of two player actions for an ExoAudioPlayer, chosen by kind. Kind 0 builds the
 * underlying ExoPlayer. Any other kind resumes playback and publishes the playing state.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.telmelia.common.android.media.AudioPlayer$AudioStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerAction implements Function0 {
    public final int kind;
    public final ExoAudioPlayer holder;

    public PlayerAction(ExoAudioPlayer exoAudioPlayer, int i) {
        this.kind = i;
        this.holder = exoAudioPlayer;
    }

    @Override
    public final Object invoke() {
        Context context;
        int i = this.kind;
        ExoAudioPlayer exoAudioPlayer = this.holder;
        switch (i) {
            case 0:
                context = exoAudioPlayer.context;
                // Constant-bitrate seeking is enabled in the extractors, so ExoPlayer can seek in
                // constant-bitrate streams that carry no seek index.
                return new ExoPlayer.Builder(context).setMediaSourceFactory(new DefaultMediaSourceFactory(context, new DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true))).build();
            default:
                // When not already playing, the player first seeks to the saved progress, so
                // playback resumes where it left off.
                if (((AudioPlayerState) exoAudioPlayer.state.getValue()).status != AudioPlayer$AudioStatus.PLAYING) {
                    exoAudioPlayer.seekTo2(exoAudioPlayer.progress);
                }
                MutableStateFlow mutableStateFlow = exoAudioPlayer.state;
                // compareAndSet retries until no other writer has changed the state in between.
                // Position and duration are read from the player on each attempt and narrowed from
                // long to int.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, AudioPlayerState.copy((AudioPlayerState) value, AudioPlayer$AudioStatus.PLAYING, (int) exoAudioPlayer.getPlayer().getCurrentPosition(), (int) exoAudioPlayer.getPlayer().getDuration(), 1))) {
                        // Progress polling starts only after the playing state is published, and
                        // the action then returns Unit.
                        exoAudioPlayer.startProgressPolling();
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
