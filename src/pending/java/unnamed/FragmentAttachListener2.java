/*
 * Forwards each fragment attach event to the host fragment's onAttachFragment, passing on only the
 * attached fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentAttachListener2 implements FragmentAttachListener {
    public final Fragment host;

    public FragmentAttachListener2(Fragment host) {
        this.host = host;
    }

    @Override
    public final void onFragmentAttached(androidx.fragment.app.x x, Fragment fragment) {
        this.host.onAttachFragment(fragment);
    }
}
