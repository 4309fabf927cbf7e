/*
 * Composable body that first asks the composer whether the group must run. If so, it passes
 * visible, the motion spec for MotionSchemeKeyTokens.DefaultEffects and a remembered
 * LoadingIndicatorContent built from token and content to androidx.compose.animation.a.j;
 * otherwise it skips to the group end.
 */
package unnamed;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AnimatedLoadingIndicatorContent implements Function3 {
        public final boolean visible;
        public final long token;
        public final FloatProvider content;

        public AnimatedLoadingIndicatorContent(boolean visible, long token, FloatProvider content) {
            this.visible = visible;
            this.token = token;
            this.content = content;
        }

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            Transformer2 scope = (Transformer2) o;
            Composer composer = (Composer) o1;
            int changed = ((Number) o2).intValue();

            // The bits of changed decide whether the body runs: changed 16 gives 0 and false,
            // while changed 17 gives 1 and true, and both values are passed to shouldExecute.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                androidx.compose.animation.a.j(
                        visible, null,
                        BundleUtils.motionSpec(MotionSchemeKeyTokens.DefaultEffects, composer),
                        null,
                        ConversationUiUtils.rememberLambda(
                                -2064098104,
                                new LoadingIndicatorContent(token, content),
                                composer
                        ),
                        composer,
                        24576, 10
                );
            } else {
                composer.skipToGroupEnd();
            }

            // The call returns Unit because the body produces no value.
            return Unit.INSTANCE;
        }
    }
