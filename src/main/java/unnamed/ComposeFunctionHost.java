package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.telmelia.feature.dnd.DoNotDisturbOptionsKt;

import kotlin.jvm.functions.Function1;

public abstract class ComposeFunctionHost {
    /**
     * The sheet of mute lengths for do not disturb: the state's title, subtitle and one row a
     * length, a tap handing the row's duration to content.
     */
    public static final void DoNotDisturbOptions(DoNotDisturbState state, Function1 content, Modifier modifier, Composer composer, int changed) {
        DoNotDisturbOptionsKt.DoNotDisturbOptions(state, content, composer, changed & 127);
    }

    /**
     * The same sheet for a phone number's mute.
     */
    public static final void Content(DoNotDisturbState state, Function1 content, Modifier modifier, Composer composer, int changed) {
        DoNotDisturbOptionsKt.DoNotDisturbOptions(state, content, composer, changed & 127);
    }
}
