/*
 * One Function0 class serving three roles on a KeypadFragment, chosen by mode: 0 returns the
 * fragment's default ViewModel provider factory; 1 shows a snackbar saying the record-audio
 * permission was denied, with a Settings action that is another instance in mode 2; any other mode
 * opens the app settings and shows a toast if that fails.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.telmelia.R;
import com.telmelia.common.android.fragment.FragmentExtKt;
import com.telmelia.feature.keypad.KeypadFragment;

import java.util.Objects;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeypadFragmentAction implements Function0 {

    public final int mode;
    public final KeypadFragment fragment;

    public KeypadFragmentAction(KeypadFragment keypadFragment, int i) {
        mode = i;
        fragment = keypadFragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return fragment.getDefaultViewModelProviderFactory();
            case 1:
                KeypadFragment keypadFragment = fragment;
                // requireView throws if the fragment has no view, so mode 1 must run while the
                // view exists.
                View view = keypadFragment.requireView();
                view.getClass();
                FragmentExtKt.showSnackbarResource(view, R.string.record_audio_permission_denied,
                        new SnackAction(Objects.requireNonNull(keypadFragment.getString(R.string.settings)),
                                new KeypadFragmentAction(keypadFragment, 2)), -1);
                return Unit.INSTANCE;
            default:
                KeypadFragment keypadFragment2 = fragment;
                Context context = keypadFragment2.requireContext();
                context.getClass();

                // A non-null exception in the returned Result means opening the settings failed.
                if (Result.exceptionOrNull_impl(Logger6.openAppSettings(context)) != null) {
                    FragmentExtKt.showToastResource(keypadFragment2, R.string.error_unable_to_open);
                }
                return Unit.INSTANCE;

        }
    }
}
