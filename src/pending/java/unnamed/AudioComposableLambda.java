/*
 * Function2 taking a Composer and an int that calls AudioAttachmentKt.AudioPlayer again with the
 * values captured at construction. This lets the player be re-rendered with the same URL, title,
 * state flags, position, duration, callbacks and modifier.
 */
package unnamed;

import com.telmelia.designsystem.components.audio.AudioAttachmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AudioComposableLambda implements Function2 {
    public final ComposeModifier modifier;
    public final Function1 onSeek;
    public final Function0 onPause;
    public final Function0 onPlay;
    public final long durationMs;
    public final long positionMs;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final int changedFlags;
    public final String title;
    public final String url;

    public AudioComposableLambda(String url, String title, boolean isLoading, boolean isEnabled, long positionMs, long durationMs, Function0 onPlay, Function1 onSeek, Function0 onPause, ComposeModifier modifier, int changedFlags) {
        this.url = url;
        this.title = title;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.onPlay = onPlay;
        this.onSeek = onSeek;
        this.onPause = onPause;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Bit 1 is ORed into the captured flags before ComposeHelpers2.mixBits turns them into the
        // value given to AudioPlayer.
        int changed = ComposeHelpers2.mixBits(this.changedFlags | 1);
        AudioAttachmentKt.AudioPlayer(this.url, this.title, this.isLoading, this.isEnabled, this.positionMs, this.durationMs, this.onPlay, this.onSeek, this.onPause, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
