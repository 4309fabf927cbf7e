/*
 * Composable body called with a row scope and a Composer. It builds a fill-size modifier and
 * attaches semantics through a remembered ResultMapper. It then passes that modifier, a thickness
 * and a remembered lambda over the stored content, colors and enabled flag to
 * androidx.compose.material3.n0.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposableSlot2 implements Function3 {

    public final SlotContent content;
    public final androidx.compose.material3.a colors;
    public final boolean enabled;

    public ComposableSlot2(SlotContent content, androidx.compose.material3.a colors, boolean enabled) {
        this.content = content;
        this.colors = colors;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        RowLayoutScope scope = (RowLayoutScope) object;
        Composer composer = (Composer) object2;
        ((Number) object3).intValue();
        ComposeModifier composeModifier = SizeModifier.create(EmptyModifier.INSTANCE, FillDefaults.FILL);
        // On the first composition the slot holds ComposerEmpty.EMPTY, so a new ResultMapper is
        // stored there; later recompositions reuse that same object, so the semantics lambda keeps
        // its identity.
        Object object4 = composer.rememberedValue();
        if (object4 == ComposerEmpty.EMPTY) {
            object4 = new ResultMapper(10);
            composer.updateRememberedValue(object4);
        }
        ComposeModifier observed = SemanticsUtils2.observeWithFlag(composeModifier, false, (Function1) object4);
        float thickness = androidx.compose.material3.n0.a_3;
        androidx.compose.material3.a colors = this.colors;
        boolean enabled = this.enabled;
        SlotContent content = this.content;
        // The fixed key identifies the remembered lambda, and the row scope is handed to
        // ComposeButtonLambda so the button content is built within it.
        androidx.compose.material3.n0.a(observed, thickness, ConversationUiUtils.rememberComposableLambda(-99063847, new ComposeButtonLambda(content, scope, colors, enabled), composer), composer, 432);
        return Unit.INSTANCE;
    }
}
