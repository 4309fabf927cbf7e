/*
 * Compose wrapper that installs theme values: Content provides the theme, placeholder spec,
 * shapes, typography tokens, a default config and a remembered color pair as composition locals
 * and then composes the given content. ContentWithDefaults fills defaulted parameters from the
 * matching composition locals, reads the current LocalPlaceholderSpec and delegates to Content
 * with remapped change flags. Both use restart groups, so recomposition re-invokes them with the
 * same arguments.
 */
package unnamed;

public abstract class PlaceholderComposables {

    /**
     * Composition local read by ContentWithDefaults and provided by Content; its default comes
     * from DefaultValueFactory(15).
     */
    public static final DerivedStateCache LocalPlaceholderSpec;

    static {
        CoroutineLauncher.createCompositionLocal(new DefaultValueFactory(14));
        DefaultValueFactory defaultValueFactory = new DefaultValueFactory(15);
        LocalPlaceholderSpec = new DerivedStateCache(defaultValueFactory);
    }

    public static final void Content(ThemeContext themeContext, PlaceholderSpec placeholderSpec, Shapes shapes, TypographyKeyTokens typographyKeyTokens, androidx.compose.runtime.internal.a content, ComposerImpl composerImpl, int i) {
        composerImpl.startRestartGroup(904511636);
        int i2;
        // Each parameter has a three-bit slot in the flags: changed sets the high value (4, 32,
        // 256, 2048, 16384), unchanged the low one (2, 16, 128, 1024, 8192), and a slot the caller
        // already filled is kept.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(themeContext) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(placeholderSpec) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(shapes) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(typographyKeyTokens) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        // With every input unchanged the flags hold 2+16+128+1024+8192 = 9362, so (flags & 9363)
        // equals 9362 and the second argument to shouldExecute is false.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            ThresholdElementFactory create = ColorFactory.create(0.0f, 7, false);
            long j = themeContext.color;
            // The color pair is remembered and rebuilt only when themeContext.color changes or
            // nothing is stored yet; the second color is copy(0.4f, 14, j) of the theme color.
            boolean changed = composerImpl.changed(j);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == CompositionSentinel.EMPTY) {
                rememberedValue = new ColorHolder(j, ColorUtils.copy(0.4f, 14, j));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // All six values are provided together, and content runs inside them through a
            // remembered composable lambda that also receives the typography tokens.
            CoroutineLauncher.provide(new ProvidedValue[]{LocalThemeColors.INSTANCE.provides(themeContext), LocalPlaceholderSpec.provides(placeholderSpec), OptionalModifiers.defaultConfig.provides(create), LocalShapes.INSTANCE.provides(shapes), SharedClientHolder.sharedClient.provides((ColorHolder) rememberedValue), TypographyTokenMapper.TYPOGRAPHY_KEY.provides(typographyKeyTokens)}, ConversationUiUtils.rememberComposableLambda(-1750539308, new ComposeSlotLambda4(5, typographyKeyTokens, content), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeRestartBlock(themeContext, placeholderSpec, shapes, typographyKeyTokens, content, i, 9);
        }
    }

    public static final void ContentWithDefaults(ThemeContext themeContext, Shapes shapes, TypographyKeyTokens typographyKeyTokens, androidx.compose.runtime.internal.a content, ComposerImpl composerImpl, int i, int i2) {
        ThemeContext themeContext2;
        Shapes shapes2;
        TypographyKeyTokens typographyKeyTokens2;
        composerImpl.startRestartGroup(-449719819);
        // Bits 1, 2 and 4 of i2 mark theme, shapes and typography as defaulted; a defaulted
        // parameter is reported unchanged here (2, 16 or 128) and its value is taken from a
        // composition local below.
        int i4 = ((i2 & 1) == 0 && composerImpl.changed(themeContext) ? 4 : 2) | i | ((i2 & 2) == 0 && composerImpl.changed(shapes) ? 32 : 16) | ((i2 & 4) == 0 && composerImpl.changed(typographyKeyTokens) ? 256 : 128);
        if ((i & 3072) == 0) {
            i4 |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(i4 & 1, (i4 & 1171) != 1170)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i2 & 1) != 0) {
                    i4 &= -15;
                }
                if ((i2 & 2) != 0) {
                    i4 &= -113;
                }
                if ((i2 & 4) != 0) {
                    i4 &= -897;
                }
                themeContext2 = themeContext;
                shapes2 = shapes;
                typographyKeyTokens2 = typographyKeyTokens;
            } else {
                // Defaults come from LocalThemeColors, LocalShapes and TYPOGRAPHY_KEY; masking
                // with -15, -113 and -897 clears that parameter's slot (14, 112, 896) so Content
                // compares the resolved value itself.
                if ((i2 & 1) != 0) {
                    themeContext2 = (ThemeContext) composerImpl.consume(LocalThemeColors.INSTANCE);
                    i4 &= -15;
                } else {
                    themeContext2 = themeContext;
                }
                if ((i2 & 2) != 0) {
                    shapes2 = (Shapes) composerImpl.consume(LocalShapes.INSTANCE);
                    i4 &= -113;
                } else {
                    shapes2 = shapes;
                }
                if ((i2 & 4) != 0) {
                    typographyKeyTokens2 = (TypographyKeyTokens) composerImpl.consume(TypographyTokenMapper.TYPOGRAPHY_KEY);
                    i4 &= -897;
                } else {
                    typographyKeyTokens2 = typographyKeyTokens;
                }
            }
            composerImpl.endDefaults();
            PlaceholderSpec placeholderSpec = (PlaceholderSpec) composerImpl.consume(LocalPlaceholderSpec);
            // Shifting by 3 moves each slot to Content's layout: theme stays at 14, shapes 112 to
            // 896, typography 896 to 7168, content 7168 to 57344; Content's placeholder slot 112
            // stays zero, so Content checks that value itself.
            int i3 = i4 << 3;
            Content(themeContext2, placeholderSpec, shapes2, typographyKeyTokens2, content, composerImpl, (i3 & 57344) | ((i4 & 14) | (i3 & 896) | (i3 & 7168)));
        } else {
            composerImpl.skipToGroupEnd();
            themeContext2 = themeContext;
            shapes2 = shapes;
            typographyKeyTokens2 = typographyKeyTokens;
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentWithDefaultsScope(i, i2, 4, themeContext2, shapes2, typographyKeyTokens2, content);
        }
    }
}
