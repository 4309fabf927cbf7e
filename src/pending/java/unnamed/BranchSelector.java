/*
 * Function that picks one of two animation factories for a navigation transition. caseIndex, fixed
 * at construction, selects the kind: case 0 returns an EnterAnimation based on the scope's target
 * state, and any other value returns an ExitAnimation based on its initial state. In both cases
 * ifFalse is used only when flags.isPopping and state are both false; otherwise ifTrue is used.
 * The chosen function receives the same SlideAnimationState scope that was passed in.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class BranchSelector implements Function1 {
    public final int caseIndex;
    public final p23 flags;
    public final Function1 ifTrue;
    public final Function1 ifFalse;
    public final ValueSetter state;

    public BranchSelector(
            p23 flags, Function1 ifTrue, Function1 ifFalse, ValueSetter state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flags = flags;
        this.ifTrue = ifTrue;
        this.ifFalse = ifFalse;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        int caseIndex = this.caseIndex;
        // state is declared as a ValueSetter but read here as a ValueProvider8, so the object
        // supplied must implement both types, or the cast throws.
        ValueProvider8 state = (ValueProvider8) this.state;
        Function1 ifFalse = this.ifFalse;
        Function1 ifTrue = this.ifTrue;
        p23 flags = this.flags;
        androidx.compose.animation.c c = (androidx.compose.animation.c) object;
        switch (caseIndex) {
            case 0: {
                SlideAnimationState scope = (SlideAnimationState) c;
                // Entering uses the destination of the target state, while the exit branch below
                // uses the destination of the initial state.
                twa destination = ((BackStackEntryParams) scope.getTargetState()).destination;
                // A null destination throws NullPointerException here, and one that is not a
                // ComposableContentHolder fails on the cast that follows.
                destination.getClass();
                ComposableContentHolder composableContentHolder = (ComposableContentHolder) destination;
                EnterAnimation enterAnimation;
                // The test is "neither flag set". For example, isPopping true with state false
                // picks ifTrue, and so does any case with state true.
                if (!(Boolean) ((MutableState2) flags.isPopping)
                        .getValue()
                        && !(Boolean) state.getValue()) {
                    for (Iterator iterator = DestinationHierarchy.of(composableContentHolder).iterator(); iterator.hasNext();) {
                        twa entry = (twa) iterator.next();
                    }
                    enterAnimation = (EnterAnimation) ifFalse.invoke(scope);
                } else {
                    for (Iterator iterator = DestinationHierarchy.of(composableContentHolder).iterator(); iterator.hasNext();) {
                        twa entry = (twa) iterator.next();
                    }
                    enterAnimation = (EnterAnimation) ifTrue.invoke(scope);
                }
                return enterAnimation;
            }
            default: {
                SlideAnimationState scope = (SlideAnimationState) c;
                twa destination = ((BackStackEntryParams) scope.getInitialState()).destination;
                destination.getClass();
                ComposableContentHolder composableContentHolder = (ComposableContentHolder) destination;
                ExitAnimation exitAnimation;
                if (!(Boolean) ((MutableState2) flags.isPopping)
                        .getValue()
                        && !(Boolean) state.getValue()) {
                    for (Iterator iterator = DestinationHierarchy.of(composableContentHolder).iterator(); iterator.hasNext();) {
                        twa entry = (twa) iterator.next();
                    }
                    exitAnimation = (ExitAnimation) ifFalse.invoke(scope);
                } else {
                    for (Iterator iterator = DestinationHierarchy.of(composableContentHolder).iterator(); iterator.hasNext();) {
                        twa entry = (twa) iterator.next();
                    }
                    exitAnimation = (ExitAnimation) ifTrue.invoke(scope);
                }
                return exitAnimation;
            }
        }
    }
}
