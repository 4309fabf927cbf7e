/*
 * Drawer composables written with explicit restart groups, change bitmasks and remembered slots,
 * as the Compose runtime expects. drawerSurface fills in default state, content and theme colors,
 * then composes a remembered content lambda built from them. drawerMenu remembers padding state
 * and a content lambda, rebuilding the lambda only when an input changes. When endRestartGroup
 * returns a scope, both attach a block carrying their arguments, so the scope can be recomposed
 * alone.
 */
package unnamed;

import androidx.compose.material.DrawerValue;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class DrawerDefaults {
    public static final CharacterMap LocalDrawerColors = new CharacterMap(new SerializerProvider12(9));
    public static final float drawerElevation = 16;

    public static final void drawerSurface(IntrinsicSizeProvider intrinsicSizeProvider, Modifier2 modifier2, HandlerHolder handlerHolder, androidx.compose.runtime.internal.a composableLambdaImpl, Function2 function2, Function3 function3, Function2 function22, int i, boolean z, ComposeModifier composeModifier, float f, long l, long l1, long l2, long l3, long l4, androidx.compose.runtime.internal.a composableLambdaImpl2, Composer2 composer2, int i2) {
        Modifier2 modifier;
        HandlerHolder handlerHolder2;
        ComposeModifier composeModifier2;
        Function2 function23;
        Function2 function24;
        Function3 function32;
        long l6;
        long l7;
        composer2.startRestartGroup(50073903);
        // Bits 1 to 3 of the mask record whether intrinsicSizeProvider changed (4) or not (2), and
        // the ORed constant fills the other parameters' slots. The body runs only if
        // shouldExecute, given the low bit and the mask test, asks for it; otherwise
        // skipToGroupEnd keeps the earlier output.
        int i3 = i2 | (composer2.changed(intrinsicSizeProvider) ? 4 : 2) | 0x36db60b0;
        if (composer2.shouldExecute(i3 & 1, (i3 & 0x12492493) != 0x12492492)) {
            composer2.startDefaults();
            ComposerEmptyValue composerEmpty = ComposerEmpty.empty;
            int i4;
            // With bit 0 of the caller's mask set and the composer not skipping, the passed
            // arguments are kept as given; otherwise the defaults below are built.
            if ((i2 & 1) != 0 && !composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                i4 = i3 & ~0x380;
                modifier = modifier2;
                handlerHolder2 = handlerHolder;
                function32 = function3;
                function23 = function22;
                composeModifier2 = composeModifier;
                function24 = function2;
            } else {
                DrawerValue value = DrawerValue.Closed;
                DrawerState drawerState = DrawerStateHelper.rememberState(composer2);
                // Remembered slots are matched by call order, so these rememberedValue calls must
                // run in the same sequence on every composition; each object is created once,
                // while its slot still holds the empty marker, and reused afterwards.
                Object rememberedValue = composer2.rememberedValue();
                if (rememberedValue == composerEmpty) {
                    rememberedValue = new DrawerAnchors();
                    composer2.updateRememberedValue(rememberedValue);
                }
                DrawerAnchors anchors = (DrawerAnchors) rememberedValue;
                Object rememberedValue2 = composer2.rememberedValue();
                if (rememberedValue2 == composerEmpty) {
                    rememberedValue2 = new HandlerHolder(drawerState, anchors);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                handlerHolder2 = (HandlerHolder) rememberedValue2;
                androidx.compose.runtime.internal.a composableLambdaImpl5 = HomeComposablesKt.defaultPrimaryContent;
                function32 = HomeComposablesKt.defaultScopedContent;
                function23 = HomeComposablesKt.defaultSecondaryContent;
                composeModifier2 = ((TypographyHolder) composer2.consume(TypographyKt.localTypography)).defaultModifier;
                f = Dimens.defaultElevation;
                CharacterMap localColors = ContentColorDefaults.localColors;
                l = ((ThemeColors) composer2.consume(localColors)).drawerColor();
                l1 = ContentColorDefaults.contentColorFor(l, composer2);
                long scrimBase = ((ThemeColors) composer2.consume(localColors)).scrimColor();
                i4 = i3 & ~0x380;
                l2 = ColorConstants.copy(0.32f, 14, scrimBase);
                l3 = ((ThemeColors) composer2.consume(localColors)).bodyColor();
                l4 = ContentColorDefaults.contentColorFor(l3, composer2);
                modifier = EmptyModifier.INSTANCE;
                i = 2;
                z = true;
                function24 = composableLambdaImpl5;
            }
            composer2.endDefaults();
            // (i4 & 0xe) == 4 means intrinsicSizeProvider was seen as changed, so
            // StateBackedIntrinsics is rebuilt around the new provider rather than reused.
            boolean changed = (i4 & 0xe) == 4;
            Object rememberedValue3 = composer2.rememberedValue();
            if (changed || rememberedValue3 == composerEmpty) {
                rememberedValue3 = new StateBackedIntrinsics(intrinsicSizeProvider);
                composer2.updateRememberedValue(rememberedValue3);
            }
            StateBackedIntrinsics stateHolder = (StateBackedIntrinsics) rememberedValue3;
            androidx.compose.runtime.internal.a content = ConversationUiUtils.rememberComposableLambda(-1236753028, new ThemedContentLambda3(stateHolder, intrinsicSizeProvider, l6 = l3, l7 = l4, i, composableLambdaImpl, composableLambdaImpl2, function23, function24, function32, handlerHolder2), composer2);
            composer2.startReplaceableGroup(1400739380);
            // The content lambda, remembered under a fixed key, is invoked inside a replaceable
            // group with the chosen modifier.
            content.invoke(modifier, composer2, 54);
            composer2.endReplaceableGroup(false);
        } else {
            composer2.skipToGroupEnd();
            modifier = modifier2;
            handlerHolder2 = handlerHolder;
            function24 = function2;
            function32 = function3;
            function23 = function22;
            composeModifier2 = composeModifier;
            l6 = l3;
            l7 = l4;
        }
        // The stored block captures the current arguments, including any defaults chosen above, so
        // a recomposition of this scope reruns with them.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new DrawerRecomposeBlock(intrinsicSizeProvider, modifier, handlerHolder2, composableLambdaImpl, function24, function32, function23, i, z, composeModifier2, f, l, l1, l2, l6, l7, composableLambdaImpl2, i2);
        }
    }

    public static final void drawerMenu(int i, androidx.compose.runtime.internal.a composableLambdaImpl, androidx.compose.runtime.internal.a composableLambdaImpl2, androidx.compose.runtime.internal.a composableLambdaImpl3, Function2 function2, IntrinsicSizeProvider intrinsicSizeProvider, Function2 function22, Composer2 composer2, int i2) {
        Function2 function23 = function22;
        composer2.startRestartGroup(675142332);
        // Each parameter gets a 3-bit slot: 4 or 2 in bits 1 to 3 for the constant false, then 32
        // or 16, 256 or 128 and so on; the higher value means the composer saw a change.
        int dirty = i2 | (composer2.changed(false) ? 4 : 2) | (composer2.changed(i) ? 32 : 16) | (composer2.changedInstance(composableLambdaImpl) ? 256 : 128) | (composer2.changedInstance(composableLambdaImpl2) ? 2048 : 1024) | (composer2.changedInstance(composableLambdaImpl3) ? 16384 : 8192) | (composer2.changedInstance(function2) ? 131072 : 65536) | (composer2.changed(intrinsicSizeProvider) ? 1048576 : 524288) | (composer2.changedInstance(function22) ? 8388608 : 4194304);
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // PaddingValuesHolder is created once and given to every later content lambda, so its
            // state outlives lambda rebuilds.
            Object rememberedValue = composer2.rememberedValue();
            ComposerEmptyValue empty = ComposerEmpty.empty;
            if (rememberedValue == empty) {
                rememberedValue = new PaddingValuesHolder();
                composer2.updateRememberedValue(rememberedValue);
            }
            PaddingValuesHolder paddingValuesHolder = (PaddingValuesHolder) rememberedValue;
            // The lambda is rebuilt when any compared parameter changes.
            boolean invalid = (dirty & 0x380) == 256 || ((0x380000 & dirty) == 1048576 || (0x70000 & dirty) == 131072) | ((dirty & 0x70) == 32) | ((dirty & 0xe) == 4) | ((dirty & 0x1c00000) == 8388608) | ((dirty & 0x1c00) == 2048) | ((dirty & 0xe000) == 16384);
            // Example: if i changed, changed(i) puts 32 in bits 4 to 6, (dirty & 0x70) == 32
            // holds, invalid becomes true and a new content object replaces the remembered one.
            Object rememberedValue2 = composer2.rememberedValue();
            if (invalid || rememberedValue2 == empty) {
                androidx.compose.material.g content = new androidx.compose.material.g(composableLambdaImpl, composableLambdaImpl3, function2, i, intrinsicSizeProvider, paddingValuesHolder, function23, composableLambdaImpl2);
                composer2.updateRememberedValue(content);
                rememberedValue2 = content;
            }
            androidx.compose.ui.layout.e.a(null, (Function2) rememberedValue2, composer2, 0, 1);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableDispatchLambda(i, composableLambdaImpl, composableLambdaImpl2, composableLambdaImpl3, function2, intrinsicSizeProvider, function22, i2, 7);
        }
    }
}
