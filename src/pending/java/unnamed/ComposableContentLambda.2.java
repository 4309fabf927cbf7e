/*
 * A Function2 that calls one of five composables, chosen by variant, with the stored state and
 * content. invoke takes a Composer and an Integer and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final androidx.compose.runtime.internal.a content;
    public final int changedFlags;
    public final int variant;
    public final ComposeModifier state;

    public ComposableContentLambda(ComposeModifier composeModifier, androidx.compose.runtime.internal.a content, int i, int i2) {
        this.variant = i2;
        this.state = composeModifier;
        this.content = content;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ComposeFlags.mixBits receives changedFlags with bit 0 forced on. Its result is the flags
        // argument for whichever target is called.
        int mixBits = ComposeFlags.mixBits(this.changedFlags | 1);
        // Variants 0 to 3 pick a specific composable, and any other value falls through to
        // AvatarSurface. For example, variant 7 behaves exactly like variant 4.
        switch (this.variant) {
            case 0:
                AppComposables.ThemedContainer(this.state, this.content, composer, mixBits);
                return Unit.INSTANCE;
            case 1:
                AppComposables.ContextMenuField(this.state, this.content, composer, mixBits);
                return Unit.INSTANCE;
            case 2:
                SectionContent.SectionContainer(this.state, this.content, composer, mixBits);
                return Unit.INSTANCE;
            case 3:
                AvatarColors.AvatarBox(this.state, this.content, composer, mixBits);
                return Unit.INSTANCE;
            default:
                AvatarColors.AvatarSurface(this.state, this.content, composer, mixBits);
                return Unit.INSTANCE;
        }
    }
}
