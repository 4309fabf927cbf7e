/*
 * Static helpers that forward enter and exit transitions to a PopupWindow.
 */
package unnamed;

import android.transition.Transition;
import android.widget.PopupWindow;

public abstract class PopupWindowTransitions {

    public static void setEnterTransition(PopupWindow popUp, Transition enterTransition) {
        popUp.setEnterTransition(enterTransition);
    }

    public static void setExitTransition(PopupWindow popUp, Transition exitTransition) {
        popUp.setExitTransition(exitTransition);
    }
}
