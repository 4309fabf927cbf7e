/*
 * Jetpack Compose UI for a link preview card with a remove button. The function emits an outer box
 * node, and inside it a row node with a background. The row shows an optional loading indicator,
 * an optional thumbnail and a weighted column of text lines. The remove button is aligned top-end
 * in the box. Each node follows the same emission order: start a reusable node, then create or
 * reuse it, then update the measure policy, locals, key hash and modifier. The end(true) calls
 * close those nodes in reverse order.
 */
package unnamed;

import com.telmelia.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public abstract class LinkPreviewComposables {
    /**
     * PREVIEW_SHAPE rounds all four corners by 7 and clips the row. PREVIEW_HEIGHT sizes the
     * thumbnail and sets the row's height floor.
     */
    public static final Shape PREVIEW_SHAPE = CornerShapes.allCorners(7.0F);
    public static final float PREVIEW_HEIGHT = 56.0F;

    public static final void LinkPreview(LinkPreview linkPreview, Function0 onRemove, ComposeModifier modifier,
                                   Composer composer, int i) {
        boolean isLoading = linkPreview.isLoading;
        composer.startRestartGroup(21638219);
        // linkPreview contributes 4 when it changed and 2 when it did not, onRemove contributes 32
        // or 16, and 0x180 is always set for the modifier slot.
        int changedFlags = i | (composer.changed(linkPreview) ? 4 : 2) | (composer.changedInstance(onRemove) ? 32 : 16) | 0x180;
        ComposeModifier resultModifier;
        // When neither argument changed and i adds no bits, the flags are 2|16|0x180 = 0x192, and
        // 0x192 & 0x93 is 146. The second argument is then false, and the body may be skipped.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x93) != 146)) {
            String title = linkPreview.title;
            String formattedStringResource;
            // The loading description names only the domain. The loaded description names the
            // title and the domain, and uses the domain twice when there is no title.
            if (isLoading) {
                composer.startReplaceGroup(379270607);
                formattedStringResource = UiHelpers6.getFormattedStringResource(R.string.content_description_composer_link_preview_loading,
                                                                          new Object[]{linkPreview.getDomain()}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(379381897);
                formattedStringResource = UiHelpers6.getFormattedStringResource(R.string.content_description_composer_link_preview,
                                                                          new Object[]{title == null ? linkPreview.getDomain() : title, linkPreview.getDomain()},
                                                                          composer);
                composer.end(false);
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ComposeModifier boxModifier =
                ComposeHelpers.withPaddingEdgesDefaults(SizeModifier.fillMaxWidth(companion, 1.0F), 0.0F, 8.0F, 0.0F, 4.0F, 5);
            BoxMeasurePolicy boxPolicy = IntrinsicMeasurePolicy2.resolveHandleStyle(ValueAdapter.TOP_LEFT, false);
            // The key hash, the current locals and the modifier materialized through the composer
            // are captured before the node starts, then applied to it below.
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeModifier materializedBox = androidx.compose.ui.b.c(composer, boxModifier);
            Function0 factory = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            UiHelpers7.updateState(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.d.e;
            UiHelpers7.updateState(composer, boxLocalMap, setLocalMap);
            Integer boxHashValue = boxHash;
            Function2 setKeyHash = androidx.compose.ui.node.d.g;
            UiHelpers7.updateState(composer, boxHashValue, setKeyHash);
            Function1 applyDeferred = androidx.compose.ui.node.d.h_2;
            UiHelpers7.reconcile(composer, applyDeferred);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            UiHelpers7.updateState(composer, materializedBox, setModifier);
            ComposeModifier border = SizeModifier.fillMaxWidth(companion, 1.0F);
            float previewHeight = LinkPreviewComposables.PREVIEW_HEIGHT;
            // The row gets a height floor of 56 + 20 = 76, is clipped to PREVIEW_SHAPE, and is
            // filled with the theme's preview background before padding is applied.
            ComposeModifier rowModifier = ComposeHelpers.withPaddingEdges(
                BackgroundModifiers.background(
                    AppHelpers3.withGraphicsLayer(SizeModifier.heightInDefault(border, previewHeight + 20.0F, 0.0F, 2), PREVIEW_SHAPE),
                    UiHelpers6.getRequiredLocal(composer).previewBackground, ShapeDefaults.RECTANGLE),
                10.0F, 10.0F, 26.0F, 10.0F);
            boolean changedName = composer.changed(formattedStringResource);
            // The semantics lambda is rebuilt only when the description text changes or nothing is
            // remembered yet. Otherwise the same instance is reused across recompositions.
            Object rememberedValue = composer.rememberedValue();
            if (changedName || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new RoomStatementAction(formattedStringResource, 22);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeModifier bodyModifier = SemanticsUtils2.observeWith(rowModifier, (Function1) rememberedValue);
            RowMeasurePolicy rowPolicy = RememberedValues.rememberValue(
                new SpacedArrangement(10.0F, true, new DefaultSpacingAlignment()), ValueAdapter.CENTER_HORIZONTAL, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeModifier materializedRow = androidx.compose.ui.b.c(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateState(composer, rowPolicy, setMeasurePolicy);
            UiHelpers7.updateState(composer, rowLocalMap, setLocalMap);
            CodeHelpers.renderWithComposers(rowHash, composer, setKeyHash, composer, applyDeferred);
            UiHelpers7.updateState(composer, materializedRow, setModifier);
            // Each branch opens its own replace group, even when it emits nothing, so that the
            // loading and loaded states keep separate slots. Every start must be matched by
            // end(false).
            if (isLoading) {
                composer.startReplaceGroup(1272436112);
                ArcRenderer.render(SizeModifier.size(companion, 20.0F),
                                UiHelpers6.getRequiredLocal(composer).loadingIndicator, 2.0F, 0L,
                                0, 0.0F, composer, 390, 56);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1272709997);
                composer.end(false);
            }
            String imageUrl = linkPreview.imageUrl;
            // The 56 by 56 thumbnail is drawn only when an image URL exists. It uses crop scaling,
            // 5-unit rounded corners and a theme-colored placeholder while loading.
            if (imageUrl == null) {
                composer.startReplaceGroup(1272756155);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1272756156);
                ComposeHelpers5.CoilAsyncImage(new ImageAttachmentData(imageUrl),
                                null,
                                AppHelpers3.withGraphicsLayer(SizeModifier.size(companion, previewHeight),
                                                         CornerShapes.allCorners(5.0F)),
                                new ColorPainter(
                                    UiHelpers6.getRequiredLocal(composer).imagePlaceholder),
                                null,
                                null,
                                null, ContentScales.CROP, 0.0F,
                                null, 0, false, composer, 12587056, 3952);
                composer.end(false);
            }
            // coerceAtMost(1, Float.MAX_VALUE) yields a weight of 1 with fill enabled, so the
            // column takes the row's remaining width after the indicator and image.
            LayoutWeightModifier weightModifier = new LayoutWeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            ColumnMeasurePolicy measurePolicy = ThemeStyles2.rememberStyle(
                new SpacedArrangement(2.0F, true, new DefaultSpacingAlignment()), ValueAdapter.TOP, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeModifier materializedColumn = androidx.compose.ui.b.c(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateState(composer, measurePolicy, setMeasurePolicy);
            UiHelpers7.updateState(composer, columnLocalMap, setLocalMap);
            CodeHelpers.renderWithComposers(columnHash, composer, setKeyHash, composer, applyDeferred);
            UiHelpers7.updateState(composer, materializedColumn, setModifier);
            // With no title, the domain is shown as the first line.
            String displayTitle = title == null ? linkPreview.getDomain() : title;
            TextStyle2 titleStyle = UiHelpers6.getCurrentLocal(composer).titleStyle;
            TextComposable.Text(displayTitle, null, UiHelpers6.getRequiredLocal(composer).primaryText,
                                    0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                    titleStyle, composer, 0, 24960, 110586);
            String description = linkPreview.description;
            if (description == null) {
                composer.startReplaceGroup(1358027234);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1358027235);
                TextStyle2 descriptionStyle = UiHelpers6.getCurrentLocal(composer).captionStyle;
                TextComposable.Text(description,
                                        null,
                                        UiHelpers6.getRequiredLocal(composer).secondaryText,
                                        0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                                        descriptionStyle,
                                        composer, 0, 24960, 110586);
                composer.end(false);
            }
            // The domain line appears only under a real title. For example, a preview with a null
            // title shows the domain once, on the first line, and skips this line.
            if (title != null) {
                composer.startReplaceGroup(1358496389);
                String domain = linkPreview.getDomain();
                TextStyle2 domainStyle = UiHelpers6.getCurrentLocal(composer).captionStyle;
                TextComposable.Text(domain,
                                        null,
                                        UiHelpers6.getRequiredLocal(composer).secondaryText,
                                        0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                        domainStyle,
                                        composer, 0, 24960, 110586);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1358808311);
                composer.end(false);
            }
            // The first end(true) closes the column node and the second closes the row, so the
            // remove button below is placed in the outer box.
            composer.end(true);
            composer.end(true);
            String removeDescription = UiHelpers6.getStringResource(
                                    R.string.content_description_composer_remove_link_preview, composer);
            BiasAlignment topEnd = ValueAdapter.TOP_END;
            // Shifting right by 3 and masking with 0xe moves onRemove's change bits into the
            // button's first parameter slot. For example, 32 >> 3 is 4, and 4 & 0xe is 4.
            AttachmentComposables.clearAttachmentButton(changedFlags >> 3 & 0xe, composer,
                                                         RowAlignment.INSTANCE.align(companion, topEnd), removeDescription, onRemove);
            composer.end(true);
            // In the executed path the function reports the bare Modifier companion to the restart
            // lambda, not the modifier it was given.
            resultModifier = companion;
        } else {
            // When skipped, the previous output is reused and the incoming modifier is handed on
            // unchanged.
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        Updater recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // A non-null scope receives a lambda that captures the same arguments, so this
            // composable can be re-invoked on recomposition.
            recomposeScope.block = new ContentLambda12(linkPreview, onRemove, resultModifier, i, 25);
        }
    }
}
