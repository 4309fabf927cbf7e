/*
 * Compose content lambda for a text input sheet. It keeps the sheet's texts, callbacks, enabled
 * flag and placeholder. On each invocation it either calls OverlaySheets.TextInputSheetContent
 * with them or skips the group when the composer has nothing to run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SheetComposable implements Function3 {
    public final String title;
    public final String message;
    public final String initialText;
    public final Function1 onTextChange;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final String placeholder;

    public SheetComposable(String title, String message, String initialText, Function1 onTextChange, Function0 onConfirm, Function0 onDismiss, boolean enabled, String placeholder) {
        this.title = title;
        this.message = message;
        this.initialText = initialText;
        this.onTextChange = onTextChange;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.placeholder = placeholder;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        ContentScopeImpl bottomSheet = (ContentScopeImpl) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        // The second argument is false only when bit 4 of the flags is set and bit 0 is clear. For
        // example, 16 gives false, while 17 or 0 give true.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // The incoming intValue is not forwarded; the two trailing int arguments are always 0.
            com.telmelia.designsystem.components.overlay.sheet.OverlaySheets.TextInputSheetContent(this.title, this.message, this.initialText, this.onTextChange, this.onConfirm, this.onDismiss, this.enabled, this.placeholder, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
