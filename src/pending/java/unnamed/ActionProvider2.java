/*
 * Single-method factory that builds a no-argument action for the given owner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ActionProvider2 {
    Function0 createAction(androidx.compose.ui.platform.a owner);
}
