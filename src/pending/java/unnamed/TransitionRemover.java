/*
 * Transition listener that, when a transition ends, removes it from the list kept for its parent's
 * scene root and stops listening to it, so each registration is cleaned up once.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionRemover extends AttachmentChange {
    public final TransitionStarter parentTransition;
    public final IndexedMap viewGroupMap;

    public TransitionRemover(TransitionStarter parent, IndexedMap viewGroupMap) {
        this.parentTransition = parent;
        this.viewGroupMap = viewGroupMap;
    }

    @Override
    public final void onTransitionEnd(Transition2 transition) {
        ViewGroup key = this.parentTransition.sceneRoot;
        // Precondition: the map holds a list for this scene root when the transition ends.
        ArrayList currentTransitions = (ArrayList) this.viewGroupMap.get(key);
        currentTransitions.remove(transition);
        transition.removeListener(this);
    }
}
