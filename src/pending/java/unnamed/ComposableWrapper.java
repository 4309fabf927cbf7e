/*
 * Function2 that calls AttachmentComposables.attachmentRow again with the click handler, title,
 * subtitle, size, content and change flags it captured, using the Composer it is given. The second
 * argument is only checked to be non-null. Bit 0 of the captured flags is forced on, and the
 * result goes through ComposeHelpers2.mixBits before the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final /* synthetic */ androidx.compose.runtime.internal.a $content;
    public final /* synthetic */ float $size;
    public final /* synthetic */ String $subtitle;
    public final /* synthetic */ String $title;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ Function0 $onClick;

    public ComposableWrapper(Function0 function0, String str, String str2, float f, androidx.compose.runtime.internal.a aVar, int i2) {
        this.$onClick = function0;
        this.$title = str;
        this.$subtitle = str2;
        this.$size = f;
        this.$content = aVar;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int mixBits = ComposeHelpers2.mixBits(this.$$changed | 1);
        AttachmentComposables.attachmentRow(this.$onClick, this.$title, this.$subtitle, this.$size, this.$content, composer, mixBits);
        return Unit.INSTANCE;
    }
}
