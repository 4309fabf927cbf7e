/*
 * A one-argument function that holds an ExoPlayer and chooses its behaviour by kind. Kind 0 takes
 * a Context and builds a StyledPlayerView that fills its parent, is bound to the player and shows
 * its controller. Every other kind returns a PlayerTask for the same player.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.runtime.DisposableEffectScope;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import kotlin.jvm.functions.Function1;

public final class PlayerViewFactory implements Function1 {
    public final int kind;
    public final ExoPlayer player;

    public PlayerViewFactory(ExoPlayer exoPlayer, int i) {
        this.kind = i;
        this.player = exoPlayer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                // getClass only forces a NullPointerException on a null context before the view is
                // built.
                context.getClass();
                StyledPlayerView styledPlayerView = new StyledPlayerView(context);
                styledPlayerView.setPlayer(this.player);
                // -1 for both width and height makes the view fill its parent layout.
                styledPlayerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                styledPlayerView.setUseController(true);
                styledPlayerView.setShowBuffering(2);
                return styledPlayerView;
            // Any other kind only null-checks the DisposableEffectScope argument and never reads it.
            default:
                ((DisposableEffectScope) obj).getClass();
                // The PlayerTask shares this factory's player instance rather than getting a new
                // one.
                return new PlayerTask(this.player, 22);
        }
    }
}
