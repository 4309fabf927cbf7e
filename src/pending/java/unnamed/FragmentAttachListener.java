/*
 * Declares one callback, onFragmentAttached, taking two androidx.fragment.app objects.
 */
package unnamed;

public interface FragmentAttachListener {
    void onFragmentAttached(androidx.fragment.app.x fragmentManager, androidx.fragment.app.p fragment);
}
