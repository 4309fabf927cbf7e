/*
 * Declares one method that turns a Compose Modifier, a float and a boolean flag into another
 * Modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierFactory {
   Modifier applyModifier(Modifier modifier, float value, boolean enabled);
}
