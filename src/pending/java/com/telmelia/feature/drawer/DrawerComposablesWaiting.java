/*
 * Draws one clickable card for a toggle entry in Compose. Colours come from the theme by the
 * toggle's selected flag, opacity from its dimmed flag, and elevation and shadow from isActive.
 * The click lambda is remembered and rebuilt only when the action changes. A restart block built
 * from the call's arguments is attached at the end.
 */
package com.telmelia.feature.drawer;

/*
 * DrawerComposables lines that wait: DrawerToggleItem, the card of one do-not-disturb toggle entry,
 * which no file calls. Its card content DndNotificationContent waits in src/pending (see
 * build/unnamed-pending.txt), and ClickLambda kind 12, DrawerToggleState and DrawerToggleBlock are
 * declared in no file.
 */

    public static final void DrawerToggleItem(DrawerToggleState toggle, boolean isActive, Function0 action,
            ComposeModifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(950047705);
        // Each parameter has a three-bit slot that is 4, 32 or 256 when the value changed and 2,
        // 16 or 128 when not; 0xc00 fills the fourth slot, the modifier's, without comparing it.
        int changed = $changed | (composer.changed(toggle) ? 4 : 2) | (composer.changed(isActive) ? 32 : 16)
                | (composer.changedInstance(action) ? 256 : 128) | 0xc00;
        ComposeModifier modifier2;
        // With nothing changed the masked bits are 2|16|128|1024 = 1170, so the body may be
        // skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            boolean selected = toggle.isSelected;
            long containerColor;
            if (selected) {
                composer.startReplaceGroup(-963089470);
                // A selected entry gets the accent colour at 0.1 alpha behind it, and an
                // unselected one stays transparent.
                containerColor = ColorUtils.copyWithAlpha(0.1F, 14,
                        ((ThemeColors) composer.consume(ThemeLocals.colors)).accent);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-963014264);
                composer.end(false);
                containerColor = ColorUtils.transparent;
            }
            long surfaceColor;
            // Each branch opens a replace group with its own key and the shared end closes it, so
            // the group structure matches whichever branch runs.
            if (selected) {
                composer.startReplaceGroup(-1832176534);
                surfaceColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).background;
            } else {
                composer.startReplaceGroup(-1832175103);
                surfaceColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).backgroundAlt;
            }
            composer.end(false);
            long primaryTextColor;
            if (selected) {
                composer.startReplaceGroup(-1832172506);
                primaryTextColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).onAccent;
            } else {
                composer.startReplaceGroup(-1832171200);
                primaryTextColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).textPrimary;
            }
            composer.end(false);
            long secondaryTextColor;
            if (selected) {
                composer.startReplaceGroup(-1832168570);
                secondaryTextColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).onAccent;
            } else {
                composer.startReplaceGroup(-1832167264);
                secondaryTextColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).textSecondary;
            }
            composer.end(false);
            // A dimmed toggle draws its content at half opacity.
            float alpha = toggle.isDimmed ? 0.5F : 1.0F;
            ButtonColors2 cardColors = ComposeComponents3.cardColors(ColorUtils.transparent, composer, 24582);
            // The card is raised to elevation 4 only while isActive; otherwise it stays flat.
            FloatQuintuple cardElevation = ComposeComponents3.cardElevation(isActive ? 4.0F : 0.0F, 62);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            ComposeModifier fullWidth = SizeModifier.fillMaxWidth(empty, 1.0F);
            float shadowElevation = 8.0F;
            ComposeModifier paddings = ComposeHelpers.padding(fullWidth, 8.0F, 4.0F);
            // The value is 1 only when the action's slot reads 256, meaning the caller passed a
            // different instance.
            int actionChanged = (changed & 0x380) == 256 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            // The click lambda is built on first composition or when the action changes, so
            // recompositions reuse the same lambda.
            if (actionChanged != 0 || clickValue == ComposerEmpty.EMPTY) {
                clickValue = new ClickLambda(12, action);
                composer.updateRememberedValue(clickValue);
            }
            // Like the elevation, the 8.0 shadow applies only while isActive.
            MaterialComposables.card(
                    AppUiUtils.shadow(e.c(paddings, false, null, null, (Function0) clickValue, 15),
                            !isActive ? 0.0F : shadowElevation, null, 30),
                    null, cardColors, cardElevation, null,
                    ComposeFactories.composableLambda(1866152871, new DndNotificationContent(containerColor,
                            surfaceColor, toggle, alpha, secondaryTextColor, primaryTextColor), composer),
                    composer, 196608, 18);
            modifier2 = empty;
        } else {
            // The skipped path hands the caller's modifier on to the restart block unchanged.
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DrawerToggleBlock(toggle, isActive, action, modifier2, $changed, 9);
        }
    }

