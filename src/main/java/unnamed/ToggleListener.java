/*
 * Single-method callback that receives a boolean state, so a lambda can implement it.
 */
package unnamed;

public interface ToggleListener {
    void onToggled(boolean z);
}
