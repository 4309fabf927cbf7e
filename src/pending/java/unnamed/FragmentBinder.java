/*
 * A single-method callback interface whose method receives an androidx.fragment.app.q instance.
 */
package unnamed;

public interface FragmentBinder {
    void onFragmentBound(androidx.fragment.app.q fragment);
}
