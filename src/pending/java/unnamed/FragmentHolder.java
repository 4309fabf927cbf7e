/*
 * Holds one fragment manager reference fixed at construction.
 */
package unnamed;

public final class FragmentHolder {
    public final androidx.fragment.app.x fragmentManager;

    public FragmentHolder(androidx.fragment.app.x fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
