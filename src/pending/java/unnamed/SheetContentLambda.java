/*
 * Captures fifteen values at construction and, on each invocation, passes them in the same order
 * as the leading arguments of androidx.compose.material3.a0.b, along with the Composer. It holds
 * no other state and returns Unit. Repeated invocations therefore make the same call, apart from
 * the composer passed in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SheetContentLambda implements Function2 {

    public final androidx.compose.animation.core.a animationSpec;

    public final CoroutineScope scope;

    public final Function0 onDismiss;

    public final Function1 onValueChange;

    public final ComposeModifier sheetState;
    public final androidx.compose.material3.d0 colors;
    public final float elevation;
    public final boolean enabled;

    public final OutlineFactory shape;

    /**
     * startOffset and endOffset are passed through as raw longs and never read here.
     */
    public final long startOffset;

    public final long endOffset;

    public final float fraction;

    public final Function2 titleContent;

    public final Function2 bodyContent;

    public final androidx.compose.runtime.internal.a contentLambda;

    public SheetContentLambda(
            androidx.compose.animation.core.a animationSpec,
            CoroutineScope scope,
            Function0 onDismiss,
            Function1 onValueChange,
            ComposeModifier sheetState,
            androidx.compose.material3.d0 colors,
            float elevation,
            boolean enabled,
            OutlineFactory shape,
            long startOffset,
            long endOffset,
            float fraction,
            Function2 titleContent,
            Function2 bodyContent,
            androidx.compose.runtime.internal.a contentLambda,
            int changed
    ) {
        // Field order here mirrors the argument order in invoke. A new value must be stored here
        // and also passed at the matching position there.
        this.animationSpec = animationSpec;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.sheetState = sheetState;
        this.colors = colors;
        this.elevation = elevation;
        this.enabled = enabled;
        this.shape = shape;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.fraction = fraction;
        this.titleContent = titleContent;
        this.bodyContent = bodyContent;
        this.contentLambda = contentLambda;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer. The second must be a non-null Integer, which is
        // checked but not otherwise used.
        Composer composer = (Composer) o;

        ((Integer) o1).getClass();
        // The flags come from ComposeHelpers2.mixBits(71) on every call rather than from the
        // incoming Integer, so they are the same each time.
        int flags = ComposeHelpers2.mixBits(71);
        androidx.compose.material3.a0.b(
                animationSpec,
                scope,
                onDismiss,
                onValueChange,
                sheetState,
                colors,
                elevation,
                enabled,
                shape,
                startOffset,
                endOffset,
                fraction,
                titleContent,
                bodyContent,
                contentLambda,
                composer,
                flags
        );
        return Unit.INSTANCE;
    }
}
