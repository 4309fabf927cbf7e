/*
 * Provides spacing and padding defaults plus one composable that renders content inside
 * PopupContainer. ExpandableFabContent follows the Compose restart-group pattern. It builds a
 * dirty mask from the caller's changed bits and skips the body when nothing relevant changed.
 * Otherwise it resolves a default shape and popup properties, then hands everything to
 * PopupContainer.render. On exit it registers a block that calls it again with the resolved
 * values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ExpandableFabDefaults {
    /**
     * Mask 3 sets bits 0 and 1, so the first two values take their declared defaults and only 6
     * and 8 are used.
     */
    public static final InsetValues DefaultContentPadding = ComposeHelpers.insetsOfDefaults$default(0.0F, 0.0F, 6.0F, 8.0F, 3);
    public static final float SmallSpacing;
    public static final float LargeSpacing;

    static {
        SmallSpacing = 8.0F;
        LargeSpacing = 12.0F;
    }

    public static final void ExpandableFabContent(Function0 onClick, androidx.compose.runtime.internal.a content, ComposeModifier modifier, Function2 label,
            OutlineFactory shape, DatePickerCallbacks callbacks, PopupSettings properties, androidx.compose.runtime.internal.a menuContent, Composer2 composer, int changed) {
        composer.startRestartGroup(219718641);
        int dirty;
        // Each parameter owns a bit group in changed. When the caller left a group at zero, the
        // composer fills it, and the larger constant means changed: 4 here, 2 if the value is the
        // same.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(label) ? 2048 : 1024;
        }
        int dirtyWithShape = ((changed & 0x6000) == 0 ? dirty | 0x2000 : dirty) | 0x30000;
        int dirtyAll = ((0x180000 & changed) == 0 ? dirtyWithShape | (composer.changed(callbacks) ? 1048576 : 524288) : dirtyWithShape) | 0xc00000;
        if ((0x6000000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(menuContent) ? 67108864 : 33554432;
        }
        PopupSettings resolvedProperties;
        OutlineFactory resolvedShape;
        // The second argument is false only when bit 0 is clear and every same bit selected by
        // 0x2492493 is set.
        if (composer.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            composer.startDefaults();
            int dirtyFinal;
            // If bit 0 of changed is set and the defaults are valid, the caller's values are kept.
            // Otherwise shape is resolved from DialogTokens.ContainerShape and properties become
            // new PopupSettings(3).
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyFinal = dirtyAll & ~0xe000;
                resolvedShape = shape;
                resolvedProperties = properties;
            } else {
                ColorSchemeSpec colorScheme = ColorSchemeSpec.INSTANCE;
                resolvedShape = ShapeResolver.resolve(DialogTokens.ContainerShape, composer);
                dirtyFinal = dirtyAll & ~0xe000;
                resolvedProperties = new PopupSettings(3);
            }
            composer.endDefaults();
            // The last argument remaps bits for render: onClick's group stays in 0xe, bits 22 to
            // 24 shift down into 0x380, and 0xc00 is added. For example, a dirtyFinal of 0xc00004
            // gives 0x180 | 0x4 | 0xc00 = 0xd84.
            PopupContainer.render(onClick, ModifierFactory.decorate(modifier), resolvedProperties,
                    ConversationUiUtils.rememberComposableLambda(1108953335, new ComposeContentLambda3(resolvedShape, callbacks, menuContent, label, content), composer),
                    composer, dirtyFinal >> 15 & 0x380 | (dirtyFinal & 0xe | 0xc00));
        } else {
            composer.skipToGroupEnd();
            resolvedShape = shape;
            resolvedProperties = properties;
        }
        RecomposeScope2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay block receives the resolved shape and properties together with the
            // original changed value.
            scope.updateBlock = new ComposeLambdaDispatcher4(onClick, content, modifier, label, resolvedShape, callbacks, resolvedProperties, menuContent, changed);
        }
    }
}
