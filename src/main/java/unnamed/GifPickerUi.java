package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.telmelia.feature.gifs.GifsSearchScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GifPickerUi {
    private GifPickerUi() {
    }

    /**
     * The GIF picker for the gifs, the query and its three callbacks, drawn by GifsSearchBody.
     */
    public static final void GifPicker(List gifs, String query, Function1 onQueryChanged, Function1 onGifSelected,
            Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
        GifsSearchScreenKt.GifsSearchBody(gifs, query, onQueryChanged, onGifSelected, onDismiss, composer, 0);
    }
}
