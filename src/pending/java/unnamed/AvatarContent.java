/*
 * A composable content block that draws an avatar image from avatarModel with the given
 * description. The default avatar circle drawable serves as both the placeholder and the fallback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AvatarContent implements Function3 {
    public final float size;
    public final AppUtils avatarModel;
    public final String description;

    public AvatarContent(float size, AppUtils model, String description) {
        this.size = size;
        this.avatarModel = model;
        this.description = description;
    }

    @Override
    public final Object invoke(Object scope, Object obj1, Object obj2) {
        BadgeScopeImpl scopeImpl = (BadgeScopeImpl) scope;
        UiComposer composer = (UiComposer) obj1;
        int i = (Integer) obj2;
        scopeImpl.getClass();
        // When shouldExecute returns false, the group is skipped and nothing is drawn. Example: i
        // = 0x10 gives i & 0x11 = 0x10, so the second argument is false.
        if (!composer.shouldExecute(i & 1, (i & 0x11) != 0x10)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // size is passed to ComposeHelpers.withPaddingAll, together with SizeModifier layered with
        // CornerShapes.DEFAULT.
        UiModifier modifier = ComposeHelpers.withPaddingAll(AppHelpers3.withGraphicsLayer(SizeModifier.INSTANCE, CornerShapes.DEFAULT), this.size);
        androidx.compose.ui.graphics.painter.a placeholder = Units.loadVectorPainter(com.telmelia.R.drawable.default_avatar_circle, 0, composer);
        androidx.compose.ui.graphics.painter.a fallback = Units.loadVectorPainter(com.telmelia.R.drawable.default_avatar_circle, 0, composer);
        ComposeHelpers5.CoilAsyncImage(this.avatarModel, this.description, modifier, placeholder, fallback, null, null, ContentScaleDefaults.DEFAULT, 0.0f, null, 0, false, composer, 12619784, 3936);
        return Unit.INSTANCE;
    }
}
