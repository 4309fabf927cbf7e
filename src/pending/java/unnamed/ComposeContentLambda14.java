/*
 * Restart block that stores every argument of AppHelpers3.RenderContentSection and, when invoked
 * with a composer, calls it again with those same values. The constructor takes the arguments in
 * the call's order; invoke only derives the final flag argument from capturedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda14 implements Function2 {
    public final androidx.compose.runtime.internal.a content;
    public final ContentColors colors;
    public final long containerColor;
    public final long contentColor;
    public final Function2 leadingContent;
    /**
     * Border color and width are kept as raw long values and passed through untouched.
     */
    public final long originalBorderColor;
    public final long originalBorderWidth;
    public final Function2 overlayContent;
    public final ContentShape originalShape;
    public final Function0 onAction;
    public final int capturedFlags;
    public final Function2 trailingContent;

    public ComposeContentLambda14(Function0 onAction, androidx.compose.runtime.internal.a content, Function2 leadingContent,
                                   Function2 trailingContent, Function2 overlayContent,
                                   ContentColors colors, long containerColor, long contentColor,
                                   long borderColor, long borderWidth, ContentShape shape,
                                   int capturedFlags) {
        this.onAction = onAction;
        this.content = content;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.overlayContent = overlayContent;
        this.colors = colors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.originalBorderColor = borderColor;
        this.originalBorderWidth = borderWidth;
        this.originalShape = shape;
        this.capturedFlags = capturedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, enforced by the cast and getClass; its
        // value plays no part in the call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting the low bit before ComposeHelpers2.mixBits means the re-run call always receives
        // flags with that bit forced, whatever capturedFlags held.
        int flags = ComposeHelpers2.mixBits(this.capturedFlags | 1);
        Function0 onAction = this.onAction;
        androidx.compose.runtime.internal.a content = this.content;
        Function2 leadingContent = this.leadingContent;
        Function2 trailingContent = this.trailingContent;
        Function2 overlayContent = this.overlayContent;
        ContentColors colors = this.colors;
        long containerColor = this.containerColor;
        long contentColor = this.contentColor;
        long originalBorderColor = this.originalBorderColor;
        long originalBorderWidth = this.originalBorderWidth;
        ContentShape originalShape = this.originalShape;
        AppHelpers3.RenderContentSection(onAction, content, leadingContent, trailingContent, overlayContent, colors, containerColor, contentColor, originalBorderColor, originalBorderWidth, originalShape, composer, flags);
        // Returns Unit.INSTANCE because Function2 must produce an object result.
        return Unit.INSTANCE;
    }
}
