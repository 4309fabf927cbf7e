/*
 * Draws the video viewer's content. On each run it reads the fragment's view model, collects that
 * model's media state as Compose state and hands the current value to
 * VideoPlayerUi.showMediaContent, so a new state redraws the video.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.telmelia.feature.video.VideoViewerFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A fragment's screen content, by kind (compiled form). Kind 18, the only one the program builds
 * here: VideoViewerFragment's video, from its view model's state.
 */
public final class FragmentContentLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Held as Object and cast to VideoViewerFragment on every invoke, so any other fragment type
     * throws ClassCastException there.
     */
    public final Object fragment;
    public final int kind;

    public FragmentContentLambda(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the low two bits of changed are 2 and the composer is skipping, the whole group is
        // skipped and the previous content stays.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        VideoViewerViewModel viewModel = ((VideoViewerFragment) fragment).getViewModel();
        // collectAsState keeps the state subscribed while this composition is active; the trailing
        // 0 and 1 are its changed and default flags.
        State<MediaHolder> state = SnapshotStateKt.collectAsState(viewModel.getState(), EmptyCoroutineContext.INSTANCE, composer, 0, 1);
        VideoPlayerUi.showMediaContent(state.getValue(), null, composer, 0);
        return Unit.INSTANCE;
    }
}
