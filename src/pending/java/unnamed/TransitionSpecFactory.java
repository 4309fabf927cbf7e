/*
 * Builds enter and exit transition specs as ComposeModifier values. The enter spec combines three
 * spring specs built with the same first two arguments. Only the middle one gets a PackedIntPair
 * and a different final argument. The exit spec wraps the factory's fadeSpec state.
 */
package unnamed;

import java.util.Map;

public final class TransitionSpecFactory {
    public MutableIntStateImpl fadeSpec;
    public MutableIntStateImpl slideSpec;

    public static ComposeModifier buildEnterSpec(TransitionSpecFactory transitionSpecFactory) {
        FloatSpringSpec floatSpringSpec = ConversationUiUtils.springSpec(0.0f, 400.0f, null, 5);
        Map map = DefaultFloatValues.defaults;
        FloatSpringSpec offsetSpringSpec = ConversationUiUtils.springSpec(0.0f, 400.0f, new PackedIntPair(4294967297L), 1);
        FloatSpringSpec trailingSpringSpec = ConversationUiUtils.springSpec(0.0f, 400.0f, null, 5);
        // The constructor takes the three springs in this order: the plain one, the one with the
        // offset pair, then the trailing one.
        return new SpringTransitionSpec(floatSpringSpec, offsetSpringSpec, trailingSpringSpec);
    }

    public static ComposeModifier buildExitSpec(TransitionSpecFactory transitionSpecFactory) {
        // fadeSpec is read at call time; if it is unset, null is passed to StateTransitionSpec.
        MutableIntStateImpl state = transitionSpecFactory.fadeSpec;
        return new StateTransitionSpec(state);
    }
}
