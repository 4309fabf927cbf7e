/*
 * Renders conversation list rows with swipe actions, contact settings lists and sections, a
 * progress button, a labelled row, a text field, a time picker, a bottom sheet and a toggle row,
 * and it also writes cached response headers to a line-based stream and reads them back. Every
 * composable here runs the same cycle: it builds a dirty bitmask from the arguments that changed
 * and skips to the group end when none did. Otherwise it remembers click lambdas keyed on those
 * bits and emits layout nodes. Last, it registers a restart lambda that calls it again with the
 * same arguments. showContactSettingsList calls showSettingsSection once for each item.
 * writeResponseHeaders and readResponseHeaders must keep the same field order.
 */
package unnamed;

/*
 * ComposeUiHelpersKt members that wait on names not in the build yet (the compiled composables'
 * Composer/Modifier spellings UiComposer, ComposerHost, ComposeModifier and the short names g/d/b of
 * androidx.compose.ui, their section/row/icon lambda classes, the swipe and keyboard helpers of
 * com.telmelia.common.android, ContactsSettingsState, BlockedNumberEntity's accessors, Okio's
 * RealBufferedSource/Sink for the cached response headers); they belong in the class and go back
 * into it once these compile.
 */

import com.telmelia.common.android.compose.swipe.SwipeActionBoxKt;
import com.telmelia.common.android.sharedui.composables.InputFieldsKt;
import com.telmelia.common.android.sharedui.keyboard.KeyboardCapitalization;
import com.telmelia.common.android.sharedui.keyboard.KeyboardType;

    /**
     * Variant 11 of ProviderFactory8, created once in the static block and shared by every user.
     */
    public static final ProviderFactory8 EmptyContentLambda;

    static {
        // Every field assigned here is final and set exactly once at class load; each composable
        // lambda is created with tracking off, so it acts as a class-wide singleton rather than a
        // per-call instance.
        DefaultFlagA = 0;
        EmptyContentLambda = new ProviderFactory8(11);
        SectionLambdas sectionBody = new SectionLambdas(19);
        ComposableSectionLambda = ComposableLambdaKt.composableLambdaInstance(-1879037244, false, sectionBody);
        HeaderLambda headerBody = new HeaderLambda();
        ComposableHeaderLambda = ComposableLambdaKt.composableLambdaInstance(-1571120048, false, headerBody);
        RowLambdas rowBody = new RowLambdas(27);
        ComposableRowLambda = ComposableLambdaKt.composableLambdaInstance(-1455401925, false, rowBody);
        IconLambdas iconBody = new IconLambdas(29);
        ComposableIconLambda = ComposableLambdaKt.composableLambdaInstance(-408934445, false, iconBody);
        // The banner and footer bodies use the same ScreenLambdas class and differ only in the
        // integer passed, 13 or 14.
        ScreenLambdas bannerBody = new ScreenLambdas(13);
        ComposableBannerLambda = ComposableLambdaKt.composableLambdaInstance(1708964729, false, bannerBody);
        ScreenLambdas footerBody = new ScreenLambdas(14);
        ComposableFooterLambda = ComposableLambdaKt.composableLambdaInstance(1599036144, false, footerBody);
        // One zero-length array is shared, so callers need not allocate an empty stack trace.
        EmptyStackTrace = new StackTraceElement[0];
    }

    /**
     * Shows items in a box whose content is a remembered lambda over items and onToggle; onToggle
     * receives no other wiring here.
     */
    public static final void showToggleRow(ReadOnlyList items, Function1 onToggle, Modifier modifier,
            ComposerJvm composer, int changed) {
        items.getClass();
        onToggle.getClass();
        composer.startRestartGroup(32330320);
        // Each argument owns a 3-bit slot above bit 0: items in bits 1 to 3 (4 changed, 2 same),
        // onToggle in bits 4 to 6 (32 or 16), and 0x180 marks the modifier slot as static. With
        // both arguments unchanged, dirty & 0x93 is 2 | 16 | 128 = 146, so the body is skipped
        // unless bit 1 forces a run.
        int dirty = (composer.changed(items) ? 4 : 2) | changed | (composer.changedInstance(onToggle) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // rememberComposableLambda keeps one lambda object across recompositions and swaps in
            // the new ToggleRowContent, so the box sees a stable reference even when items
            // changes.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1274515560, true, new ToggleRowContent(items, onToggle), composer, 0);
            Modifier emptyModifier = Modifier.Companion;
            ModifierChain.box(emptyModifier, content, composer, 54, 0);
            resultModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A scope is returned only when the body read something that can invalidate it; the stored
        // lambda reruns this function with the same items, onToggle and modifier, so recomposition
        // can restart here without rerunning the caller.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchedFunction2(items, onToggle, resultModifier, changed, 0));
        }
    }

    /**
     * Draws one full-width clickable row for item, padded by 20 and 16: its icon tinted with the
     * theme's textPrimary, then its label text in the typography's label style, placed 14 units
     * after the icon.
     */
    public static final void showNumberLabel(AttachmentOptionItem item, Function1 onClick, Modifier modifier,
            ComposerJvm composer, int changed) {
        item.getClass();
        onClick.getClass();
        composer.startRestartGroup(1920007594);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ThemeColors colors = (ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP);
            ThemeTypography styles = (ThemeTypography) composer.consume(TypographyLocals.styles);
            Modifier emptyModifier = Modifier.Companion;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            // keyChanged is 1 when item's slot reads 4 or onClick's slot reads 32, meaning either
            // argument changed in this composition. In that case, or on first composition when the
            // slot still holds the empty marker, a new OptionClickAction is built and stored.
            // Otherwise the remembered one is reused, so the click handler object stays the same
            // between frames.
            int keyChanged = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object rememberedClick = composer.rememberedValue();
            if (keyChanged != 0 || rememberedClick == ComposerCompanion.empty) {
                rememberedClick = new OptionClickAction(5, onClick, item);
                composer.updateRememberedValue(rememberedClick);
            }
            Modifier padded = PaddingModifiers.padding(androidx.compose.foundation.e.c(fillWidth, false, null, null, (Function0) rememberedClick, 15), 20.0F, 16.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int compositeHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node emission follows a fixed order: startNode, then createNode when inserting for
            // the first time or useNode to reuse the existing node, then the measure policy,
            // locals, key hash and modifier are written through NodeUpdater. The later
            // endReplaceGroup(true) closes this node.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compositeHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            int iconRes = item.iconResId;
            int labelRes = item.labelResId;
            // The label resource is resolved twice: once as the icon's content description and
            // once for the visible text.
            IconComposables.drawIcon(PainterResources_androidKt.painterResource(iconRes, composer, 0),
                    StringResources.stringResource(labelRes, composer), null, colors.textPrimary, composer, 8, 4);
            String label = StringResources.stringResource(labelRes, composer);
            TextStyle style = styles.label;
            long textColor = colors.textPrimary;
            TextComposable.text(label, PaddingModifiers.padding(emptyModifier, 14.0F, 0.0F, 0.0F, 0.0F, 14),
                    textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0,
                    131064);
            composer.endReplaceGroup(true);
            resultModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda12(item, onClick, resultModifier, changed, 4));
        }
    }

    /**
     * Draws item as a full-width box that is clipped to item.shape and filled with
     * backgroundColor, containing a column with the title and the subtitle chips. When
     * item.progress is non-null, it also draws a linear progress bar aligned to the bottom center.
     */
    public static final void showProgressButton(CallId item, Modifier modifier, long backgroundColor,
            long titleColor, long subtitleColor, ProgressButtonColors colors, ComposerJvm composer, int changed,
            int changed2) {
        item.getClass();
        Number progress = item.progress;
        composer.startRestartGroup(-780026243);
        // Bits 0x4, 0x8, 0x10 and 0x20 of changed2 mark backgroundColor, titleColor, subtitleColor
        // and colors as omitted; an omitted argument gets its 'same' bit so that the placeholder
        // value is never compared.
        int dirty = changed | (composer.changed(item) ? 4 : 2) | 0x30;

        if ((changed2 & 0x4) == 0 && composer.changed(backgroundColor)) dirty |= 0x100;
        else dirty |= 0x80;

        if ((changed2 & 0x8) == 0 && composer.changed(titleColor)) dirty |= 0x800;
        else dirty |= 0x400;

        if ((changed2 & 0x10) == 0 && composer.changed(subtitleColor)) dirty |= 0x4000;
        else dirty |= 0x2000;

        if ((changed2 & 0x20) == 0 && composer.changed(colors)) dirty |= 0x20000;
        else dirty |= 0x10000;

        Modifier resultModifier;
        // 74898 is 0x12492, the value when every masked slot reads 'same'; a change to item or to
        // any supplied color breaks the equality and the body runs.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            Modifier emptyModifier = Modifier.Companion;

            // When bit 1 of changed says the defaults were computed before and they are still
            // valid, the passed values are kept and only the dirty slots of defaulted arguments
            // are cleared. Otherwise each omitted color is resolved from the theme: background
            // from gray_5, title from gray_1 and subtitle from gray_2.
            if ((changed & 0x1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((changed2 & 0x4) != 0) dirty &= ~0x380;
                if ((changed2 & 0x8) != 0) dirty &= ~0x1C00;
                if ((changed2 & 0x10) != 0) dirty &= ~0xE000;
                resultModifier = modifier;
                if ((changed2 & 0x20) != 0) dirty &= ~0x70000;
            } else {
                if ((changed2 & 0x4) != 0) {
                    backgroundColor = getThemeColor(R.color.gray_5, composer);
                    dirty &= ~0x380;
                }
                if ((changed2 & 0x8) != 0) {
                    titleColor = getThemeColor(R.color.gray_1, composer);
                    dirty &= ~0x1C00;
                }
                if ((changed2 & 0x10) != 0) {
                    subtitleColor = getThemeColor(R.color.gray_2, composer);
                    dirty &= ~0xE000;
                }
                if ((changed2 & 0x20) != 0) {
                    // The default colors are, in constructor order, overlay_default, gray_1 at
                    // 0.18 alpha, primary_strong, primary_default and gray_2.
                    colors = new ProgressButtonColors(
                            getThemeColor(R.color.overlay_default, composer),
                            ColorUtils.copy(0.18F, 14, getThemeColor(R.color.gray_1, composer)),
                            getThemeColor(R.color.primary_strong, composer),
                            getThemeColor(R.color.primary_default, composer),
                            getThemeColor(R.color.gray_2, composer));
                    dirty &= ~0x70000;
                }
                resultModifier = emptyModifier;
            }
            composer.endDefaults();

            composer.startReplaceGroup(2014074670);
            Modifier withBackground = BackgroundModifiers.background(
                    ClipModifiers.clip(SizeModifiers.fillMaxWidth(resultModifier, 1.0F), item.shape),
                    backgroundColor, OutlineFactory.FOCUS_FACTORY_PLACEHOLDER);

            // With no onClick, the box gets no click handling and item.onLongClick is ignored.
            // With an onClick, the long-press lambda is remembered in its own group and stays null
            // when item.onLongClick is null.
            Function1 onItemClick = item.onClick;
            EmptyMarker empty = ComposerCompanion.empty;
            Modifier clickableModifier;
            if (onItemClick == null) {
                composer.startReplaceGroup(1458805581);
                composer.endReplaceGroup(false);
                clickableModifier = null;
            } else {
                composer.startReplaceGroup(1458805582);
                Function1 onItemLongClick = item.onLongClick;
                Function0 onLongPressLambda;
                if (onItemLongClick == null) {
                    composer.startReplaceGroup(-1890475745);
                    composer.endReplaceGroup(false);
                    onLongPressLambda = null;
                } else {
                    composer.startReplaceGroup(-1890475744);
                    // (dirty & 0xE) == 4 means item changed in this composition; it is combined
                    // with a changed check on the handler itself, because ForwardingAction2
                    // captures both of them.
                    boolean longClickChanged = (dirty & 0xE) == 4 | composer.changed(onItemLongClick);
                    Object rememberedLongClick = composer.rememberedValue();
                    if (longClickChanged || rememberedLongClick == empty) {
                        rememberedLongClick = new ForwardingAction2(onItemLongClick, item, 0);
                        composer.updateRememberedValue(rememberedLongClick);
                    }
                    onLongPressLambda = (Function0) rememberedLongClick;
                    composer.endReplaceGroup(false);
                }

                boolean clickChanged = composer.changed(onItemClick) | (dirty & 0xE) == 4;
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    // Variant 1 of ForwardingAction2 wraps the click and variant 0 the long click,
                    // each bound to item.
                    rememberedClick = new ForwardingAction2(onItemClick, item, 1);
                    composer.updateRememberedValue(rememberedClick);
                }

                clickableModifier = androidx.compose.foundation.e.e(withBackground, false, null, null,
                        onLongPressLambda, (Function0) rememberedClick, 239);
                composer.endReplaceGroup(false);
            }

            // The clickable modifier is built on top of withBackground, so either choice keeps the
            // full width, the clip and the background.
            Modifier boxModifier = clickableModifier != null ? clickableModifier : withBackground;
            composer.endReplaceGroup(false);

            LayoutMeasurePolicy boxPolicy = BoxMeasurePolicy.boxPolicy(Alignments.topStart, false);
            int compositeHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);

            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer boxedHash = compositeHash;
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, boxedHash, setCompositeHash);
            Function1 updateNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, updateNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, setModifier);

            // Dim the content while a progress value is shown.
            Modifier alphaModifier = AlphaModifier.alpha(emptyModifier, progress == null ? 1.0F : 0.4F);
            ColumnMeasurePolicy columnPolicy = ThemeStyles2.rememberStyle(Arrangements.top, Alignments.start,
                    composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, alphaModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocalMap);
            NodeUpdater.set(composer, columnHash, setCompositeHash);
            NodeUpdater.reconcile(composer, updateNode);
            NodeUpdater.set(composer, columnModifier, setModifier);

            // Masking with 0x1C00 and 0xE000 passes the dirty slots of titleColor and
            // subtitleColor through unchanged, because these colors sit at slots 3 and 4 in both
            // functions; 0x180 marks the constant color in slot 2 as static.
            PaintingHelpers.progress(item.title, null, ColorUtils.UNSPECIFIED, titleColor, subtitleColor, composer,
                    dirty & 0x1C00 | 0x180 | 0xE000 & dirty, 2);
            // dirty >> 6 & 0x1C00 moves the slot of colors (bits 16 to 18, 0x70000) down to slot
            // 3, which is where chipRow takes colors.
            ChipRowHelpers.chipRow(item.subtitle, null, null, colors, composer, dirty >> 6 & 0x1C00, 6);
            composer.endReplaceGroup(true);

            if (progress == null) {
                composer.startReplaceGroup(-1302191310);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1302191309);
                float progressValue = progress.floatValue();
                Modifier fillWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                BoxAlign bottomCenter = Alignments.bottomCenter;
                Modifier alignModifier = RowAlignment.INSTANCE.align(fillWidth, bottomCenter);
                long fillColor = getThemeColor(R.color.primary_strong, composer);
                // The track uses primary_strong at 0.4 alpha and the fill uses it at full
                // strength.
                long trackColor = ColorUtils.copy(0.4F, 14, getThemeColor(R.color.primary_strong, composer));
                // The progress lambda is keyed on the float value, so a new ProgressLambda is
                // remembered only when the value moves, for example from 0.25 to 0.5, and is
                // reused otherwise.
                boolean progressChanged = composer.changed(progressValue);
                Object rememberedProgress = composer.rememberedValue();
                if (progressChanged || rememberedProgress == empty) {
                    rememberedProgress = new ProgressLambda(progressValue, 0);
                    composer.updateRememberedValue(rememberedProgress);
                }
                ProgressIndicators.linearProgress((Function0) rememberedProgress, alignModifier, fillColor, trackColor,
                        0, 0.0F, null, composer, 0, 112);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup(false);
            }

            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }

        // The restart lambda receives the colors as resolved in this call, together with the
        // original changed and changed2 masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimelineStepInvoker(item, resultModifier, backgroundColor, titleColor, subtitleColor,
                    colors, changed, changed2));
        }
    }

    /**
     * Shows a full-width selectable row that reports long presses through onLongClick; its content
     * lambda is built from onClick, onLongClick and label.
     */
    public static final void showTextActionButton(String label, Function0 onClick, Function0 onLongClick,
            Modifier modifier, ComposerJvm composer, int changed) {
        label.getClass();
        onClick.getClass();
        onLongClick.getClass();
        composer.startRestartGroup(-1422430021);
        int dirty = (composer.changed(label) ? 4 : 2) | changed
                | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changedInstance(onLongClick) ? 256 : 128)
                | 0xC00;
        Modifier resultModifier;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            OutlineFactory.renderSelectableRow(onLongClick, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F),
                    ComposableLambdaKt.rememberComposableLambda(1048268573, true, new ContentLambda12(onClick, onLongClick, label), composer, 0),
                    composer, dirty >> 6 & 0xE | 0x1B0, 0);
            resultModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda15(label, onClick, onLongClick, resultModifier, changed, 11));
        }
    }

    /**
     * Returns a wrapper whose canvas is a new android.graphics.Canvas built on the bitmap that
     * BitmapConversions.toAndroidBitmap returns for bitmap.
     */
    public static final CanvasWrapper createCanvasWrapper(ImageBitmapWrapper bitmap) {
        Canvas sharedCanvas = CanvasUtils.sharedCanvas;
        CanvasWrapper wrapper = new CanvasWrapper();
        wrapper.canvas = new Canvas(BitmapConversions.toAndroidBitmap(bitmap));
        return wrapper;
    }

    /**
     * Lays out a full-size scaffold on background_default. Its top-bar lambda is built over onBack
     * and its body lambda over state and onAction.
     */
    public static final void showSettingsScaffold(ContactsSettingsState state, Function0 onBack, Function1 onAction,
            Modifier modifier, ComposerJvm composer, int changed) {
        state.getClass();
        onBack.getClass();
        onAction.getClass();
        composer.startRestartGroup(1026091854);
        int dirty = changed | (composer.changed(state) ? 4 : 2)
                | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 256 : 128)
                | 0xC00;
        Modifier resultModifier;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The two rememberComposableLambda calls keep their lambda objects stable across
            // recompositions while picking up the latest captured arguments.
            ScaffoldLayout.scaffold(SizeModifiers.FILL_MAX_SIZE,
                    ComposableLambdaKt.rememberComposableLambda(-1869638948, true, new ComposeFunctionLambda(8, onBack), composer, 0),
                    null, null, null, 0, getThemeColor(R.color.background_default, composer), 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(1251583729, true, new ComposeContentBlock(3, state, onAction), composer, 0),
                    composer, 805306416, 444);
            resultModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda15(state, onBack, onAction, resultModifier, changed));
        }
    }

    /**
     * Emits a column that uses the passed modifier and adds one settings section for each entry of
     * state.items. A SortOrderItem appears under the sort order title with the default style. A
     * SuggestionItem appears under the suggestions title in titleLarge, after a 48-unit spacer.
     */
    public static final void showContactSettingsList(ContactsSettingsState state, Function1 onChange,
            Modifier modifier, ComposerJvm composer, int changed) {
        composer.startRestartGroup(-58574913);
        int dirty = changed | (composer.changed(state) ? 4 : 2)
                | (composer.changedInstance(onChange) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ColumnMeasurePolicy columnPolicy = ThemeStyles2.rememberStyle(Arrangements.top, Alignments.start,
                    composer, 0);
            int compositeHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compositeHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());

            // Each branch opens its own replace group, so the composition stays aligned when an
            // entry changes type between passes.
            composer.startReplaceGroup(-219436443);
            Iterable items = state.items;
            ArrayList results = new ArrayList<>(CollectionsKt.j(items));
            for (SettingsItem item : (Iterable<SettingsItem>) items) {
                if (item != null) {
                    if (item instanceof SortOrderItem) {
                        composer.startReplaceGroup(-1812256125);
                        // dirty << 3 & 0x380 moves the slot of onChange (0x70) up to slot 2, its
                        // position in showSettingsSection, and drops the other slots, so title and
                        // item are compared inside. The trailing 8 sets bit 0x8 of changed2,
                        // leaving style to its default.
                        showSettingsSection(StringResources.stringResource(R.string.contacts_settings_sort_order, composer),
                                item, onChange, null, composer, dirty << 3 & 0x380, 8);
                        composer.endReplaceGroup(false);
                        results.add(Unit.INSTANCE);
                        continue;
                    }
                    if (item instanceof SuggestionItem) {
                        composer.startReplaceGroup(-344467420);
                        Spacers.spacer(composer, SizeModifiers.height(Modifier.Companion, 48.0F));
                        showSettingsSection(StringResources.stringResource(R.string.contacts_settings_suggestions, composer),
                                item, onChange, TextStyles.titleLarge, composer, dirty << 3 & 0x380, 0);
                        composer.endReplaceGroup(false);
                        results.add(Unit.INSTANCE);
                        continue;
                    }
                }
                // A null entry or any other SettingsItem subtype ends in
                // CodeHelpers.noWhenBranchMatched, so a new subtype needs its own branch above.
                throw CodeHelpers.noWhenBranchMatched(-1812256451, composer, false);
            }

            composer.endReplaceGroup(false);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchedComposeLambda(state, onChange, modifier, changed, 5));
        }
    }

    /**
     * Wraps the row content in a SwipeActionBox whose actions depend on row.isDraft: a draft has
     * no start action and a discard end action, while any other row gets row.startSwipeIcon at the
     * start and archive at the end. The start action takes isRtl and the end action its negation,
     * so the two flags swap on a right-to-left layout.
     */
    public static final void showSwipeableRow(ConversationRowState row, Function1 onClick, Function1 onLongClick,
            Function1 onStartSwipe, Function1 onEndSwipe, Modifier modifier, boolean enabled,
            ComposerJvm composer, int changed) {
        row.getClass();
        boolean isDraft = row.isDraft;
        onClick.getClass();
        onLongClick.getClass();
        onStartSwipe.getClass();
        onEndSwipe.getClass();
        composer.startRestartGroup(-850220422);
        // The seven arguments fill slots 0 to 6: modifier sits in bits 16 to 18 (131072 when
        // changed) and enabled in bits 19 to 21 (1048576 when changed). 599186 is 0x92492, the
        // value when all seven slots read 'same'.
        int dirty = changed
                | (composer.changed(row) ? 4 : 2)
                | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changedInstance(onLongClick) ? 256 : 128)
                | (composer.changedInstance(onStartSwipe) ? 2048 : 1024)
                | (composer.changedInstance(onEndSwipe) ? 16384 : 8192)
                | (composer.changed(modifier) ? 131072 : 65536)
                | (composer.changed(enabled) ? 1048576 : 524288);

        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            boolean isRtl;
            // isRtl is true only when the consumed value equals LayoutDirection.Rtl.
            if (composer.consume(androidx.compose.ui.platform.o.n) == LayoutDirection.Rtl) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            EmptyMarker empty = ComposerCompanion.empty;

            SwipeActionState startAction;
            if (isDraft) {
                composer.startReplaceGroup(-1493721268);
                composer.endReplaceGroup(false);
                startAction = null;
            } else {
                composer.startReplaceGroup(-1493651890);
                SwipeIcon startIcon = row.startSwipeIcon;
                // The start callback is rebuilt when the slot of onStartSwipe reads 2048 or that
                // of row reads 4. The trailing 0, 1 or 2 of ContentLambda16 tells apart the start,
                // discard and archive callbacks that share the class.
                int keyChanged = ((dirty & 0x1C00) == 2048 ? 1 : 0) | ((dirty & 0xE) != 4 ? 0 : 1);
                Object rememberedStart = composer.rememberedValue();
                if (keyChanged != 0 || rememberedStart == empty) {
                    rememberedStart = new ContentLambda16(onStartSwipe, row, 0);
                    composer.updateRememberedValue(rememberedStart);
                }
                Function0 onStart = (Function0) rememberedStart;
                // The start content is a remembered ContentLambda20 over row with variant 0; the
                // archive side uses variant 1.
                ComposableLambda startContent = ComposableLambdaKt.rememberComposableLambda(-1082526185, true, new ContentLambda20(row, 0), composer, 0);
                startAction = new SwipeActionState(startIcon, onStart, isRtl, startContent);
                composer.endReplaceGroup(false);
            }

            SwipeActionState endAction;
            if (isDraft) {
                composer.startReplaceGroup(-1492439821);
                SwipeIcon discardIcon = SwipeIcons.discard;
                int keyChanged = ((dirty & 0xE) != 4 ? 0 : 1) | ((dirty & 0xE000) == 16384 ? 1 : 0);
                Object rememberedDiscard = composer.rememberedValue();
                if (keyChanged != 0 || rememberedDiscard == empty) {
                    rememberedDiscard = new ContentLambda16(onEndSwipe, row, 1);
                    composer.updateRememberedValue(rememberedDiscard);
                }
                Function0 onDiscard = (Function0) rememberedDiscard;
                // The discard side reuses the shared SwipeIconContent.discardIcon lambda, which
                // takes no row, instead of building one for each row.
                ComposableLambda discardContent = SwipeIconContent.discardIcon;
                endAction = new SwipeActionState(discardIcon, onDiscard, !isRtl, discardContent);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1491239098);
                SwipeIcon archiveIcon = SwipeIcons.archive;
                int keyChanged = ((dirty & 0xE000) == 16384 ? 1 : 0) | ((dirty & 0xE) != 4 ? 0 : 1);
                Object rememberedEnd = composer.rememberedValue();
                if (keyChanged != 0 || rememberedEnd == empty) {
                    rememberedEnd = new ContentLambda16(onEndSwipe, row, 2);
                    composer.updateRememberedValue(rememberedEnd);
                }
                Function0 onEnd = (Function0) rememberedEnd;
                ComposableLambda endContent = ComposableLambdaKt.rememberComposableLambda(-884211317, true, new ContentLambda20(row, 1), composer, 0);
                endAction = new SwipeActionState(archiveIcon, onEnd, !isRtl, endContent);
                composer.endReplaceGroup(false);
            }

            // dirty >> 15 & 0xE moves the modifier slot (bits 16 to 18) to slot 0, and dirty >> 6
            // & 0xE000 moves the enabled slot (bits 19 to 21) to slot 4, matching their positions
            // in SwipeActionBox. 0x30000 marks the content lambda in slot 5 as static.
            SwipeActionBoxKt.SwipeActionBox(modifier, SwipeDefaults.style, startAction, endAction, enabled,
                    ComposableLambdaKt.rememberComposableLambda(1886814070, true, new ContentLambda5(row, onClick, onLongClick, 17), composer, 0),
                    composer, dirty >> 15 & 0xE | 0x30000 | dirty >> 6 & 0xE000, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda17(row, onClick, onLongClick, onStartSwipe, onEndSwipe, modifier, enabled,
                    changed));
        }
    }

    /**
     * Draws one conversation entry: a clickable padded row on background_default with an avatar
     * panel, then a column holding a title row and a status row. The title row has the spam, pin
     * and scheduled icons, the title view and the date. The status row has the status icon,
     * preview, answered note, label, call badge, presence and unread count. Each optional piece is
     * decided by a boolean on row and sits in its own replace group, so toggling one does not
     * shift the others.
     */
    public static final void showConversationItem(ConversationRowState row, Function1 onClick, Function1 onLongClick,
            Modifier modifier, ComposerJvm composer, int changed) {
        row.getClass();
        String previewText = row.previewText;
        boolean isSpam = row.isSpam;
        boolean hasScheduledMessage = row.hasScheduledMessage;
        boolean isPinned = row.isPinned;
        onClick.getClass();
        onLongClick.getClass();
        composer.startRestartGroup(1169287797);
        int dirty = changed
                | (composer.changed(row) ? 4 : 2)
                | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changedInstance(onLongClick) ? 256 : 128)
                | 0xC00;
        Modifier resultModifier;

        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            long backgroundColor = getThemeColor(R.color.background_default, composer);
            ShapeValue backgroundShape = OutlineFactory.FOCUS_FACTORY_PLACEHOLDER;
            Modifier emptyModifier = Modifier.Companion;
            Modifier backgroundModifier = BackgroundModifiers.background(emptyModifier, backgroundColor,
                    backgroundShape);

            int rowBits = dirty & 0xE;
            // Each remembered click handler is rebuilt only when its own callback slot or the row
            // slot changed; ContentLambda16 variant 3 wraps onLongClick and variant 4 wraps
            // onClick, both bound to row.
            int longClickKey = ((dirty & 0x380) == 256 ? 1 : 0) | (rowBits != 4 ? 0 : 1);
            Object rememberedLongClick = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (longClickKey != 0 || rememberedLongClick == empty) {
                rememberedLongClick = new ContentLambda16(onLongClick, row, 3);
                composer.updateRememberedValue(rememberedLongClick);
            }
            Function0 onRowLongClick = (Function0) rememberedLongClick;

            int clickKey = ((dirty & 0x70) == 32 ? 1 : 0) | (rowBits != 4 ? 0 : 1);
            Object rememberedClick = composer.rememberedValue();
            if (clickKey != 0 || rememberedClick == empty) {
                rememberedClick = new ContentLambda16(onClick, row, 4);
                composer.updateRememberedValue(rememberedClick);
            }

            Modifier padded = PaddingModifiers.padding(androidx.compose.foundation.e.e(backgroundModifier, false, null, null, onRowLongClick,
                            (Function0) rememberedClick, 239), 20.0F, 12.0F);

            // Outer row: avatar and content column
            VerticalAlign centerVertically = Alignments.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int compositeHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);

            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer boxedHash = compositeHash;
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, boxedHash, setCompositeHash);
            Function1 updateNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, updateNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, setModifier);

            Modifier avatarModifier = PaddingModifiers.padding(emptyModifier, 0.0F, 0.0F, 16.0F, 0.0F, 11);
            // The avatar panel receives row.isGroup and row.initials, with 16 units of padding on
            // one side.
            TextHelpers.SplitColorPanel(row.isGroup, row.initials, avatarModifier, composer, 384, 0);

            RowScopes rowScope = RowScopes.INSTANCE;
            Modifier columnAlign = rowScope.align(emptyModifier, centerVertically);
            ColumnMeasurePolicy columnPolicy = ThemeStyles2.rememberStyle(Arrangements.top, Alignments.start,
                    composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnAlign);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocalMap);
            NodeUpdater.set(composer, columnHash, setCompositeHash);
            NodeUpdater.reconcile(composer, updateNode);
            NodeUpdater.set(composer, columnModifier, setModifier);

            // Title row: indicator icons, title and date
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int titleRowHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleRowModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, titleRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, titleRowLocals, setLocalMap);
            NodeUpdater.set(composer, titleRowHash, setCompositeHash);
            NodeUpdater.reconcile(composer, updateNode);
            NodeUpdater.set(composer, titleRowModifier, setModifier);

            if (isSpam) {
                composer.startReplaceGroup(-1839543653);
                Modifier spamIconModifier = SizeModifiers.size(emptyModifier, 12.0F);
                androidx.compose.ui.graphics.painter.a spamPainter = Icon.Spam.painter(composer);
                int unspecifiedFlag = ColorUtils.UNSPECIFIED_FLAG;
                long spamTint = ColorUtils.UNSPECIFIED;
                IconComposables.drawIcon(spamPainter, StringResources.stringResource(R.string.potential_spam, composer),
                        spamIconModifier, spamTint, composer, 3464, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1839229809);
                composer.endReplaceGroup(false);
            }

            // Neighbouring icons are separated by 4 units and 6 units follow the last one. For
            // spam and scheduled without a pin, this spacer still applies because a scheduled icon
            // follows, which gives spam, 4, scheduled, 6.
            if (isSpam && (isPinned || hasScheduledMessage)) {
                composer.startReplaceGroup(-1839136127);
                Spacers.spacer(composer, SizeModifiers.size(emptyModifier, 4.0F));
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1839061169);
                composer.endReplaceGroup(false);
            }

            if (isPinned) {
                composer.startReplaceGroup(-1838993434);
                Modifier pinIconModifier = SizeModifiers.size(emptyModifier, 12.0F);
                androidx.compose.ui.graphics.painter.a pinPainter = Units.loadVectorPainter(R.drawable.ic_pin_filled, 0,
                        composer);
                long pinColor = getThemeColor(R.color.gray_2, composer);
                IconComposables.drawIcon(pinPainter, StringResources.stringResource(R.string.content_description_pin, composer),
                        pinIconModifier, pinColor, composer, 392, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1838659409);
                composer.endReplaceGroup(false);
            }

            // The gap after the pin appears only when a scheduled icon follows it.
            if (isPinned && hasScheduledMessage) {
                composer.startReplaceGroup(-1838588543);
                Spacers.spacer(composer, SizeModifiers.size(emptyModifier, 4.0F));
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1838513585);
                composer.endReplaceGroup(false);
            }

            if (hasScheduledMessage) {
                composer.startReplaceGroup(-1838428273);
                Modifier scheduledIconModifier = SizeModifiers.size(emptyModifier, 18.0F);
                androidx.compose.ui.graphics.painter.a scheduledPainter = PainterResources_androidKt.painterResource(R.drawable.ic_scheduled_message, composer, 0);
                long scheduledColor = getThemeColor(R.color.gray_3, composer);
                IconComposables.drawIcon(scheduledPainter,
                        StringResources.stringResource(R.string.content_description_scheduled_message, composer),
                        scheduledIconModifier, scheduledColor, composer, 392, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1838072145);
                composer.endReplaceGroup(false);
            }

            // With none of the three icons shown, no trailing spacer is added and the title starts
            // at the row's start.
            if (!isSpam && !isPinned && !hasScheduledMessage) {
                composer.startReplaceGroup(-1837905489);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1837980447);
                Spacers.spacer(composer, SizeModifiers.size(emptyModifier, 6.0F));
                composer.endReplaceGroup(false);
            }

            // Title rendered through an embedded Android view
            Modifier titleModifier = rowScope.weight(emptyModifier, 1.0F, true);
            // The view factory is remembered once with no key, so the same embedded view lives as
            // long as this slot does. The update lambda is rebuilt whenever the row instance
            // changes and carries the new row to that view.
            Object rememberedFactory = composer.rememberedValue();
            if (rememberedFactory == empty) {
                rememberedFactory = new ContentLambda10(4);
                composer.updateRememberedValue(rememberedFactory);
            }
            Function1 viewFactory = (Function1) rememberedFactory;
            boolean rowChanged = composer.changedInstance(row);
            Object rememberedUpdate = composer.rememberedValue();
            if (rowChanged || rememberedUpdate == empty) {
                rememberedUpdate = new ActionLambda2(row, 10);
                composer.updateRememberedValue(rememberedUpdate);
            }
            androidx.compose.ui.viewinterop.d.a(viewFactory, titleModifier, (Function1) rememberedUpdate, composer, 6, 0);

            Modifier dateModifier = PaddingModifiers.padding(emptyModifier, 10.0F, 0.0F, 0.0F, 0.0F, 14);
            // The date follows the weighted title with 10 units of start padding, in caption style
            // and gray_3.
            TextComposable.text(row.date, dateModifier, getThemeColor(R.color.gray_3, composer), 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.caption, composer, 48, 0, 131064);
            composer.endReplaceGroup(true);

            Spacers.spacer(composer, SizeModifiers.size(emptyModifier, 2.0F));

            // Status row: preview text and badges
            MeasurePolicy statusRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int statusRowHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap statusRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier statusRowModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, statusRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, statusRowLocals, setLocalMap);
            NodeUpdater.set(composer, statusRowHash, setCompositeHash);
            NodeUpdater.reconcile(composer, updateNode);
            NodeUpdater.set(composer, statusRowModifier, setModifier);

            // The status icon takes both its drawable and its tint resource from row, with an
            // empty content description.
            if (row.showStatusIcon) {
                composer.startReplaceGroup(534585034);
                IconComposables.drawIcon(PainterResources_androidKt.painterResource(row.statusIconRes, composer, 0), "", null,
                        getThemeColor(row.statusIconColor.colorRes, composer), composer, 56, 4);
                Spacers.spacer(composer, SizeModifiers.size(emptyModifier, 6.0F));
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(534888710);
                composer.endReplaceGroup(false);
            }

            if (row.showPreview) {
                composer.startReplaceGroup(534986298);
                composer.startReplaceGroup(1679829840);
                StringBuilder builder = new StringBuilder(16);
                new ArrayList<>();
                ArrayList ranges = new ArrayList<>();
                new ArrayList<>();
                // Highlight the first five characters when the preview carries a prefix.
                if (row.hasDraftPrefix && previewText.length() >= 5) {
                    composer.startReplaceGroup(-1657806555);
                    SpanStyleSpec prefixStyle = new SpanStyleSpec(getThemeColor(R.color.primary_strong, composer), 0L,
                            null, null, null, TextStyles.boldFamily, null, 0L, null, null, null, 0L, null, null, 65502);
                    ranges.add(new RangeBuilder(prefixStyle, 0, 5, null, 8));
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(-1657376027);
                    composer.endReplaceGroup(false);
                }
                // previewText is appended before the ranges are converted, so builder.length()
                // passed to toRange reflects the whole preview.
                builder.append(previewText);
                String text = builder.toString();
                ArrayList spans = new ArrayList<>(ranges.size());
                int size = ranges.size();
                for (int index = 0; index < size; index++) {
                    spans.add(((RangeBuilder) ranges.get(index)).toRange(builder.length()));
                }
                AnnotatedText annotatedText = new AnnotatedText(text, spans);
                composer.endReplaceGroup(false);
                // Unread rows use previewBold and the others use preview; the color comes from the
                // resource held by row.previewColor.
                TextComposable.renderAnnotatedText(annotatedText, rowScope.weight(emptyModifier, 1.0F, true),
                        getThemeColor(row.previewColor.colorRes, composer), 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        null, null, row.isUnread ? TextStyles.previewBold : TextStyles.preview, composer, 0, 24960,
                        241656);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(536092006);
                composer.endReplaceGroup(false);
            }

            // Adds a nested row with a 16-unit circular icon followed by the sona_answered string
            // formatted with row.sonaName; the nested node closes before the outer replace group
            // does.
            if (row.isSonaAnswered) {
                composer.startReplaceGroup(536165135);
                Spacers.spacer(composer, SizeModifiers.size(emptyModifier, 6.0F));
                MeasurePolicy sonaRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                int sonaHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap sonaLocals = composer.getCurrentCompositionLocalMap();
                Modifier sonaRowModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                Function0 sonaNodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(sonaNodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, sonaRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, sonaLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composer, sonaHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer, sonaRowModifier, ComposeUiNode.Companion.getSetModifier());
                Modifier sonaIconModifier = ClipModifiers.clip(SizeModifiers.size(emptyModifier, 16.0F),
                        WindowRectProvider.CIRCLE_SHAPE);
                PresenceBadge.image(PainterResources_androidKt.painterResource(R.drawable.ic_sona, composer, 0), null, sonaIconModifier,
                        null, ContentScaleDefaults.DEFAULT, 0.0F, null, composer, 24632, 104);
                Spacers.spacer(composer, SizeModifiers.size(emptyModifier, 4.0F));
                TextComposable.text(
                        StringResources.stringResource(R.string.sona_answered, new Object[]{row.sonaName}, composer),
                        null, getThemeColor(R.color.gray_3, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 1,
                        0, null, TextStyles.preview, composer, 0, 24576, 114682);
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(537140550);
                composer.endReplaceGroup(false);
            }

            if (row.showLabel) {
                composer.startReplaceGroup(537196319);
                Spacers.spacer(composer, SizeModifiers.size(emptyModifier, 6.0F));
                String labelText = row.labelText;
                // The label takes the remaining width through a weight of 1.
                CallCommands.labelIcon(0, composer, rowScope.weight(emptyModifier, 1.0F, true), labelText);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(537449062);
                composer.endReplaceGroup(false);
            }

            // An active call adds a small in-progress icon tinted locked_white, padded 4 and 2,
            // inside a box on secondary_purple_strong with a rounded shape.
            if (row.hasActiveCall) {
                composer.startReplaceGroup(537528484);
                Spacers.spacer(composer, SizeModifiers.size(emptyModifier, 6.0F));
                Modifier callBadgeModifier = BackgroundModifiers.background(emptyModifier,
                        getThemeColor(R.color.secondary_purple_strong, composer), WindowRectProvider.roundedShape(15.0F));
                LayoutMeasurePolicy callBoxPolicy = BoxMeasurePolicy.boxPolicy(Alignments.topStart, false);
                int callBoxHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap callBoxLocals = composer.getCurrentCompositionLocalMap();
                Modifier callBoxModifier = ComposedModifierKt.materializeModifier(composer, callBadgeModifier);
                Function0 callNodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(callNodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, callBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, callBoxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composer, callBoxHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer, callBoxModifier, ComposeUiNode.Companion.getSetModifier());
                Modifier callIconModifier = PaddingModifiers.padding(emptyModifier, 4.0F, 2.0F);
                IconComposables.drawIcon(PainterResources_androidKt.painterResource(R.drawable.ic_call_in_progress_small, composer, 0),
                        StringResources.stringResource(R.string.call_in_progress_title, composer), callIconModifier,
                        getThemeColor(R.color.locked_white, composer), composer, 392, 0);
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(538329958);
                composer.endReplaceGroup(false);
            }

            if (row.showPresence) {
                composer.startReplaceGroup(538395027);
                Modifier presenceModifier = PaddingModifiers.padding(emptyModifier, 0.0F, 0.0F, 4.0F, 0.0F, 11);
                BindingHelper.bindView(row.presence, presenceModifier, composer, 48, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(538554150);
                composer.endReplaceGroup(false);
            }

            if (row.showUnreadCount) {
                composer.startReplaceGroup(538623838);
                Spacers.spacer(composer, SizeModifiers.size(emptyModifier, 6.0F));
                long badgeColor = getThemeColor(R.color.secondary_blue_default, composer);
                // The badge is at least 18 units in one dimension; its background is drawn by a
                // remembered DateLambda keyed on badgeColor, so a change of theme color recreates
                // it.
                Modifier badgeSize = SizeModifiers.minSize(emptyModifier, 18.0F, 0.0F, 2);
                boolean badgeColorChanged = composer.changed(badgeColor);
                Object rememberedBadge = composer.rememberedValue();
                if (badgeColorChanged || rememberedBadge == empty) {
                    rememberedBadge = new DateLambda(badgeColor, 5);
                    composer.updateRememberedValue(rememberedBadge);
                }
                Modifier badgeModifier = ModifierChain.withOnDraw(badgeSize, (Function1) rememberedBadge);
                // The count is shown as its decimal string in locked_white with the badge style.
                String unreadCount = String.valueOf(row.unreadCount);
                long badgeTextColor = getThemeColor(R.color.locked_white, composer);
                TextStyle badgeStyle = TextStyles.badge;
                TextComposable.text(unreadCount, badgeModifier, badgeTextColor, 0L, null, null, 0L, null,
                        TextLayoutLambda2.cachedLambda(), 0L, 0, false, 0, 0, null, badgeStyle, composer, 0, 0, 130040);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(539431078);
                composer.endReplaceGroup(false);
            }

            // At this point the outer row, the content column and the status row are still open,
            // since the title row was closed earlier.
            NodeGroupHelpers.endNodes(composer, true, true, true);
            Unit unit = Unit.INSTANCE;
            resultModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda15(row, onClick, onLongClick, resultModifier, changed, 29));
        }
    }

    /**
     * Opens a ModalSheet preset to the hour and minute of javaLocalTime and titled with the time
     * picker string. The remembered ContentLambda6 passes onTimeChanged to the sheet as a
     * two-argument callback. It is rebuilt only when onTimeChanged is a different instance.
     */
    public static final void showTimePicker(LocalTime time, Function1 onTimeChanged, Function0 onDismiss,
            ComposerJvm composer, int changed) {
        time.getClass();
        java.time.LocalTime javaLocalTime = time.c;
        onTimeChanged.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(179032808);
        int dirty = (composer.changed(time) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean timeChangedChanged = composer.changedInstance(onTimeChanged);
            Object rememberedTimeChanged = composer.rememberedValue();
            if (timeChangedChanged || rememberedTimeChanged == ComposerCompanion.empty) {
                rememberedTimeChanged = new ContentLambda6(8, onTimeChanged);
                composer.updateRememberedValue(rememberedTimeChanged);
            }
            ModalSheetKt.ModalSheet(onDismiss, (Function2) rememberedTimeChanged, null, javaLocalTime.getHour(),
                    javaLocalTime.getMinute(),
                    StringResources.stringResource(R.string.date_picker_time_picker_title, composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchedComposeLambda((Object) time, (Object) onTimeChanged, (Object) onDismiss, changed,
                    15));
        }
    }

    /**
     * Draws a full-width input field with theme colors, titleLarge text in gray_1, content padding
     * of 20 and 10, and keyboard options derived from type and capitalization. A remembered focus
     * flag, which starts false, is updated through onFocusChanged and shared with the label
     * lambda.
     */
    public static final void showTextFieldWithKeyboard(String value, String label, Function1 onValueChange,
            KeyboardType type, KeyboardCapitalization capitalization, Modifier modifier, boolean enabled,
            boolean readOnly, ComposerJvm composer, int changed, int changed2) {
        value.getClass();
        label.getClass();
        onValueChange.getClass();
        type.getClass();
        capitalization.getClass();
        composer.startRestartGroup(514205702);

        int dirty;
        // A slot already set in changed means the caller knows that argument's state, so
        // composer.changed is consulted only for slots that are still unknown.
        if ((changed & 0x6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) dirty |= composer.changed(label) ? 32 : 16;
        if ((changed & 0x180) == 0) dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        // The enums are compared by ordinal, so only a switch to another constant counts as a
        // change.
        if ((changed & 0xC00) == 0) dirty |= composer.changed(type.ordinal()) ? 2048 : 1024;
        if ((changed & 0x6000) == 0) dirty |= composer.changed(capitalization.ordinal()) ? 16384 : 8192;

        // Bits 0x20, 0x40 and 0x80 of changed2 mark modifier, enabled and readOnly as omitted;
        // each omitted argument gets the static pattern 0x30000, 0x180000 or 0xC00000 in its slot.
        int modifierDefault = changed2 & 0x20;
        Modifier resultModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            resultModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            resultModifier = modifier;
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        } else {
            resultModifier = modifier;
        }
        int enabledDefault = changed2 & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 1048576 : 524288;
        }
        int readOnlyDefault = changed2 & 0x80;
        if (readOnlyDefault != 0) {
            dirty |= 0xC00000;
        } else if ((0xC00000 & changed) == 0) {
            dirty |= composer.changed(readOnly) ? 8388608 : 4194304;
        }

        // 4793490 is 0x492492, the value when all eight slots read 'same'.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            if (modifierDefault != 0) {
                resultModifier = Modifier.Companion;
            }
            // The defaults are Modifier, enabled true and readOnly false.
            enabled = enabledDefault != 0 ? true : enabled;
            readOnly = readOnlyDefault != 0 ? false : readOnly;

            Object rememberedFocus = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (rememberedFocus == empty) {
                // The flag is created once with structural equality, so writing the value it
                // already holds does not invalidate its readers.
                rememberedFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableValue focusState = (MutableValue) rememberedFocus;

            Modifier fillWidth = SizeModifiers.fillMaxWidth(resultModifier, 1.0F);
            Object rememberedFocusChange = composer.rememberedValue();
            if (rememberedFocusChange == empty) {
                rememberedFocusChange = new ContentLambda1(focusState, 17);
                composer.updateRememberedValue(rememberedFocusChange);
            }
            Modifier focusModifier = FocusModifiers.onFocusChanged(fillWidth, (Function1) rememberedFocusChange);

            // All four container colors are background_default. Text and labels use gray_5, with
            // disabled text at 0.38 alpha. The cursor and focused indicator use primary_default,
            // and the error cursor and indicator use secondary_red_default.
            long focusedContainer = getThemeColor(R.color.background_default, composer);
            long unfocusedContainer = getThemeColor(R.color.background_default, composer);
            long disabledContainer = getThemeColor(R.color.background_default, composer);
            long errorContainer = getThemeColor(R.color.background_default, composer);
            long focusedText = getThemeColor(R.color.gray_5, composer);
            long unfocusedText = getThemeColor(R.color.gray_5, composer);
            long disabledText = ColorUtils.copy(0.38F, 14, getThemeColor(R.color.gray_5, composer));
            long cursorColor = getThemeColor(R.color.primary_default, composer);
            long focusedLabel = getThemeColor(R.color.gray_5, composer);
            long unfocusedLabel = getThemeColor(R.color.gray_5, composer);
            long focusedIndicator = getThemeColor(R.color.primary_default, composer);
            long errorCursor = getThemeColor(R.color.secondary_red_default, composer);
            long errorIndicator = getThemeColor(R.color.secondary_red_default, composer);
            int capitalizationCode = 1;
            InputColors inputColors = androidx.compose.material3.b0.f(focusedContainer, unfocusedContainer,
                    disabledContainer, errorContainer, focusedIndicator, errorIndicator, cursorColor, focusedLabel,
                    unfocusedLabel, errorCursor, focusedText, unfocusedText, disabledText, composer, 2143781903);

            TextStyle textStyle = TextStyle2.merge(TextStyles.titleLarge, getThemeColor(R.color.gray_1, composer), 0L,
                    null, null, 0L, null, 0, 0L, null, null, 16777214);
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(0.0F, 20.0F, 0.0F, 10.0F);
            int keyboardTypeCode = CommonUtils.keyboardTypeCode(type);
            int ordinal = capitalization.ordinal();
            // The ordinals map one to one, 0 to 0 through 3 to 3; any further constant reaches
            // CompositeAdapter.throwNoWhenBranch.
            switch (ordinal) {
                case 0: capitalizationCode = 0; break;
                case 1: capitalizationCode = 1; break;
                case 2: capitalizationCode = 2; break;
                case 3: capitalizationCode = 3; break;
                default:
                    CompositeAdapter.throwNoWhenBranch();
                    return;
            }

            KeyboardOptions keyboardOptions = new KeyboardOptions(capitalizationCode, keyboardTypeCode, 0, 122);

            // dirty & 0xE keeps value in slot 0, dirty >> 3 & 0x70 moves onValueChange from slot 2
            // to slot 1, and dirty >> 9 & 0x1C00 moves enabled from bits 19 to 21 to slot 3. In
            // the second mask, dirty >> 21 & 0xE moves readOnly from bits 22 to 24 into that
            // mask's first slot.
            InputFieldsKt.inputField(value, onValueChange, focusModifier, enabled, textStyle,
                    ComposableLambdaKt.rememberComposableLambda(-1088448246, true, new ScreenContentLambda3(readOnly, label, focusState, 6), composer, 0),
                    ClipModifiers.defaultShape, readOnly, null, keyboardOptions, null, true, 0, 0, null, null,
                    inputColors, contentPadding, null, composer,
                    dirty & 0xE | 0xD80000 | dirty >> 3 & 0x70 | dirty >> 9 & 0x1C00,
                    dirty >> 21 & 0xE | 0x6000, 2599696);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives enabled and readOnly after their defaults were applied,
            // together with both original masks.
            scope.updateScope(new VerificationFieldLambda(value, label, onValueChange, type, capitalization,
                    resultModifier, enabled, readOnly, changed, changed2));
        }
    }

    /**
     * Fills the screen with a panel on background_default; the panel's remembered content lambda
     * captures onDismiss, state, onAction and content, and 0x6000 marks the modifier slot as
     * static.
     */
    public static final void showBottomSheet(BottomSheetState state, Function0 onDismiss, Function1 onAction,
            Function1 content, Modifier modifier, ComposerJvm composer, int changed) {
        state.getClass();
        onDismiss.getClass();
        onAction.getClass();
        content.getClass();
        composer.startRestartGroup(-2079329428);
        int dirty = changed | (composer.changed(state) ? 4 : 2)
                | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 256 : 128)
                | (composer.changedInstance(content) ? 2048 : 1024)
                | 0x6000;
        Modifier resultModifier;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            PanelKt.Panel(SizeModifiers.FILL_MAX_SIZE, null, getThemeColor(R.color.background_default, composer), 0L,
                    0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(-722785679, true, new ContentLambda15(onDismiss, state, onAction, content), composer, 0),
                    composer, 12582912, 122);
            resultModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TaskHistoryEmptyPrompt(state, onDismiss, onAction, content, resultModifier, changed, 14));
        }
    }

    /**
     * Draws a clickable list item for item under title, followed by a divider in overlay_default
     * that is inset 20 units. style is used unless bit 0x8 of changed2 marks it omitted, in which
     * case TextStyles.titleDefault applies.
     */
    public static final void showSettingsSection(String title, SettingsItem item, Function1 onChange,
            TextStyle style, ComposerJvm composer, int changed, int changed2) {
        composer.startRestartGroup(86521745);
        int dirty;
        if ((changed & 0x6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed switches the item comparison from equality to instance identity.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onChange) ? 256 : 128;
        }
        TextStyle localStyle;
        if ((changed & 0xC00) == 0) {
            int styleBits;
            if ((changed2 & 0x8) == 0) {
                localStyle = style;
                if (composer.changed(style)) {
                    styleBits = 2048;
                } else {
                    styleBits = 1024;
                }
            } else {
                localStyle = style;
                styleBits = 1024;
            }
            dirty |= styleBits;
        } else {
            localStyle = style;
        }

        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            // When valid defaults were already computed, the passed style is kept and only its
            // dirty slot is cleared if it was omitted.
            if ((changed & 0x1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((changed2 & 0x8) != 0) {
                    dirty &= ~0x1C00;
                }
            } else if ((changed2 & 0x8) != 0) {
                localStyle = TextStyles.titleDefault;
                dirty &= ~0x1C00;
            }
            composer.endDefaults();

            ColumnMeasurePolicy columnPolicy = ThemeStyles2.rememberStyle(Arrangements.top, Alignments.start,
                    composer, 0);
            int compositeHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier emptyModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);

            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compositeHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());

            // The click lambda is rebuilt when the slot of onChange reads 256, when the slot of
            // item reads 32, or when bit 0x40 is set and item is a different instance;
            // DispatchingLambda4 variant 23 binds onChange to item.
            int clickKey = ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(item)) ? 0 : 1);
            Object rememberedClick = composer.rememberedValue();
            if (clickKey != 0 || rememberedClick == ComposerCompanion.empty) {
                rememberedClick = new DispatchingLambda4(23, onChange, item);
                composer.updateRememberedValue(rememberedClick);
            }
            Modifier clickable = androidx.compose.foundation.e.c(emptyModifier, false, null, null,
                    (Function0) rememberedClick, 15);

            // Suggestion entries get 10 units of padding and all other entries get 16.
            float padding = item instanceof SuggestionItem ? 10.0F : 16.0F;
            ComponentBase.listItem(
                    ComposableLambdaKt.rememberComposableLambda(1210124744, true, new SwitchedComposeLambda(title, localStyle, item, 6), composer, 0),
                    clickable, null,
                    ComposableLambdaKt.rememberComposableLambda(-91766299, true, new ComposeOutlinedLambda(item, 26), composer, 0),
                    false, false, padding, composer, 3078, 52);

            Modifier dividerModifier = PaddingModifiers.padding(emptyModifier, 20.0F, 0.0F, 0.0F, 0.0F, 14);
            DividerModifiers.coloredDivider(1.0F, 54, 0, getThemeColor(R.color.overlay_default, composer), composer,
                    dividerModifier);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries localStyle, so a defaulted style is passed back in on the
            // next run.
            scope.updateScope(new SettingsRowLambda(changed, changed2, 2, title, item, onChange, localStyle));
        }
    }

    public static final PaintWrapper createAndroidPaint() {
        // The flag value 7 combines Paint.ANTI_ALIAS_FLAG (1), FILTER_BITMAP_FLAG (2) and
        // DITHER_FLAG (4).
        return new PaintWrapper(new Paint(7));
    }

    public static final LocationHolder requireNonNullComposition(LocationHolder composition) {
        if (composition == null) {
            composition = null;
        }

        // A non-null composition is returned unchanged; null is logged as "Inconsistent
        // composition" before ResponseHandler.throwKotlinNothing is called.
        if (composition != null) {
            return composition;
        }

        Logger2.log("Inconsistent composition");
        ResponseHandler.throwKotlinNothing();
        return null;
    }

    /**
     * Returns the android.graphics.Paint held by the wrapper; the error message names the
     * argument's Kotlin qualified class name.
     */
    public static final Paint unwrapPaint(PaintWrapper paint) {
        if (!(paint instanceof PaintWrapper)) {
            Checks.throwIllegalArgument(
                    "Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + Reflection.getOrCreateKotlinClass(paint.getClass()).getQualifiedName());
        }

        return paint.paint;
    }

    public static final Modifier applyDrawingModifier(Modifier modifier, Function3 drawBlock) {
        // then appends the new drawing node after the elements already in modifier, so the order
        // of the chain is preserved.
        return modifier.then(new DrawingModifierNode(drawBlock));
    }

    // Reads the status line values and the "name:value" header lines written by writeResponseHeaders.
    public static ApiResponse readResponseHeaders(RealBufferedSource source) {
        // The first four values must come in the order writeResponseHeaders uses: status code,
        // sent time, received time and header count. Integer.parseInt and Long.parseLong throw
        // NumberFormatException on malformed text.
        int statusCode = Integer.parseInt(source.J(Long.MAX_VALUE));
        long sentRequestAt = Long.parseLong(source.J(Long.MAX_VALUE));
        long receivedResponseAt = Long.parseLong(source.J(Long.MAX_VALUE));

        LinkedHashMap<String, List<String>> headersMap = new LinkedHashMap<>();
        int headerCount = Integer.parseInt(source.J(Long.MAX_VALUE));

        // headerCount counts value lines rather than distinct names, so a name that appears twice
        // is read twice.
        for (int i = 0; i < headerCount; i++) {
            String line = source.J(Long.MAX_VALUE);
            int colonIndex = StringsKt.E(line, ':', 0, 6);

            // A line without a colon stops the read through Preconditions6.throwIllegalArgument,
            // with the line in the message.
            if (colonIndex == -1) {
                Preconditions6.throwIllegalArgument("Unexpected header: ".concat(line));
                return null;
            }

            // The name is the text before colonIndex, trimmed and lowercased with Locale.ROOT,
            // while the value keeps its leading space; "Content-Type: text/plain" gives key
            // "content-type" and value " text/plain".
            String name = StringsKt.trim(line.substring(0, colonIndex)).toString();
            String value = line.substring(colonIndex + 1);
            String lowercaseName = name.toLowerCase(Locale.ROOT);
            lowercaseName.getClass();

            // Names that differ only in case merge into one list, and the LinkedHashMap keeps
            // names in first-seen order and values in read order.
            List<String> values = headersMap.get(lowercaseName);
            if (values == null) {
                values = new ArrayList<>();
                headersMap.put(lowercaseName, values);
            }

            values.add(value);
        }

        return new ApiResponse(statusCode, sentRequestAt, receivedResponseAt,
                new HeaderMap(MapsKt.toMap(headersMap)), null, null);
    }

    /**
     * Copies the blocked number's fields into the API entity, with userId moved to third place in
     * the constructor. The member is converted only when present, so a number without a member
     * gets a null blockedMember.
     */
    public static final BlockedNumberApiEntity mapToRecord(BlockedNumberWithMember blockedNumberWithMember) {
        blockedNumberWithMember.getClass();

        BlockedNumberEntity blockedNumber = blockedNumberWithMember.blockedNumber;
        String id = blockedNumber.id;
        String phoneNumber = blockedNumber.phoneNumber;
        String createdAt = blockedNumber.createdAt;
        String updatedAt = blockedNumber.updatedAt;
        String userId = blockedNumber.userId;

        MemberEntity member = blockedNumberWithMember.member;
        BlockedMember blockedMember = member != null ? PresenceBadgeHelpers.toBlockedMember(member) : null;

        return new BlockedNumberApiEntity(id, phoneNumber, userId, createdAt, updatedAt, blockedMember);
    }

    public static void writeResponseHeaders(ApiResponse response, RealBufferedSink sink) {
        // Status code, sent time and received time are each followed by byte 10, a newline, in the
        // order readResponseHeaders parses them.
        sink.j0(response.statusCode);
        sink.writeByte(10);
        sink.j0(response.sentRequestAt);
        sink.writeByte(10);
        sink.j0(response.receivedResponseAt);
        sink.writeByte(10);

        Map<String, List<String>> headers = response.headers.values;
        Set<Map.Entry<String, List<String>>> entries = headers.entrySet();
        int totalHeaders = 0;

        // The count is the total number of values, because each value becomes its own line; {"a":
        // [x, y], "b": [z]} gives 3 and the lines a:x, a:y and b:z.
        for (Map.Entry<String, List<String>> entry : entries) {
            totalHeaders += entry.getValue().size();
        }

        sink.j0(totalHeaders);
        sink.writeByte(10);

        for (Map.Entry<String, List<String>> entry : entries) {
            for (String value : entry.getValue()) {
                // Names are written as stored, and readResponseHeaders lowercases them when
                // reading back.
                sink.writeUtf8(entry.getKey());
                sink.writeUtf8(":");
                sink.writeUtf8(value);
                sink.writeByte(10);
            }
        }
    }

    /**
     * Set to 0 in the static block near the top of the class.
     */
    public static final int DefaultFlagA;

    /**
     * Each of these lambdas is assigned once in the static block and shared by every composition
     * that uses it.
     */
    public static final ComposableLambda ComposableSectionLambda;
    public static final ComposableLambda ComposableHeaderLambda;
    public static final ComposableLambda ComposableRowLambda;
    public static final ComposableLambda ComposableIconLambda;
    public static final ComposableLambda ComposableBannerLambda;
    public static final ComposableLambda ComposableFooterLambda;
    public static final StackTraceElement[] EmptyStackTrace;
