/*
 * Packs three unrelated composable lambdas into one Function2 class. The constructor used fixes
 * kind, and invoke switches on it to decide how the shared fields are cast and which composable
 * they feed. invoke receives the Composer and an Integer of change flags and returns Unit. Only
 * kind 0 tests the flags to decide whether to skip; the other branches always call their
 * composable.
 */
package unnamed;

import com.telmelia.featurev2.tasklist.TaskListComponents;
import com.telmelia.navigation.CreateTaskScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda5 implements Function2 {

    /**
     * Set to 0, 1 or 2 by the constructor. invoke sends any value other than 0 and 1 to the kind 2
     * branch.
     */
    public final int kind;

    /**
     * An ElementMetrics for kind 0 and a String for kinds 1 and 2. state and callback are likewise
     * cast per kind.
     */
    public final Object value;

    public final boolean enabled;
    public final long offset;
    public final Object state;
    public final Object callback;

    public ComposeLambda5(ElementMetrics value, long offset, boolean enabled, ComposeModifier state, Clock3 onSubmit) {
        this.kind = 0;
        this.value = value;
        this.offset = offset;
        this.enabled = enabled;
        this.state = state;
        this.callback = onSubmit;
    }

    /**
     * The trailing int is not stored; kind is fixed by which constructor runs.
     */
    public ComposeLambda5(String value, boolean enabled, long offset, ComposeModifier state, Function0 callback, int dummy) {
        this.kind = 1;
        this.value = value;
        this.enabled = enabled;
        this.offset = offset;
        this.state = state;
        this.callback = callback;
    }

    public ComposeLambda5(boolean enabled, String value, CreateTaskScreen.Conversation state, long offset, Function1 callback, int dummy) {
        this.kind = 2;
        this.enabled = enabled;
        this.value = value;
        this.state = state;
        this.offset = offset;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        Object callback = this.callback;
        Object state = this.state;
        Object value = this.value;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) o1;
                int intValue = (Integer) o2;
                // Only the low two bits of the flags are used: flags 2 gives the arguments (0,
                // false), and flags 3 gives (1, true). When shouldExecute returns false the group
                // is skipped and nothing is emitted.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ComposeLambda6 lambdaHolder = new ComposeLambda6(offset, enabled, (ComposeModifier) state, ((Clock3) callback));

                    // The captured offset, enabled flag, modifier and Clock3 go into a
                    // ComposeLambda6 content lambda, remembered under a fixed key. The
                    // ElementMetrics is turned into the value passed alongside it.
                    CoroutineLauncher.provideLocal(androidx.compose.ui.platform.o.t.a((ElementMetrics) value),
                            ConversationUiUtils.rememberComposableLambda(1260045569, lambdaHolder, composer), composer, 56);
                } else {
                    composer.skipToGroupEnding();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                String text = (String) value;
                boolean enabledFlag = enabled;
                long arg = offset;
                ComposeModifier modifier = (ComposeModifier) state;
                Function0 action = (Function0) callback;

                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();

                // The incoming flags are ignored; a constant passed through
                // ComposeHelpers2.mixBits is used instead.
                int composeFlags = ComposeHelpers2.mixBits(0b1);
                ActionButton.render(text, enabledFlag, arg, modifier, action, composer, composeFlags);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();

                int composeFlags = ComposeHelpers2.mixBits(25089);
                TaskListComponents.CreateTaskOverlay(enabled, (String) value, (CreateTaskScreen.Conversation) state, offset, (Function1) callback, composer, composeFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
