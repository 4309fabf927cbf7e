/*
 * Holds static helpers for several jobs: mapping points and rectangles to offsets and ranges in
 * laid-out text, Compose screens and widgets, character tests, text-range adjustment after a
 * deletion, bounds checks, error mapping, and a keyed holder cache. The text helpers build on one
 * another. getSelectionRange and getTextRangeBounds read the layout through SelectionTextState,
 * and getOffsetForPosition uses findLineForPoint. Points are packed longs with x in the high 32
 * float bits and y in the low 32, the layout toPackedOffset produces. Every composable opens a
 * restart group, builds a dirty mask with three bits per parameter (4 changed, 2 unchanged), runs
 * or skips its body, then stores a restart block built from its arguments. SearchScreen draws its
 * list through FilterResultsContent, and TextContextMenuProvider gets its provider from
 * rememberTextContextMenuState.
 */
package unnamed;

import android.graphics.PointF;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.apollographql.apollo.exception.ApolloNetworkException;
import com.telmelia.R;
import com.telmelia.common.ActivityStatus;
import com.telmelia.common.ActivityType;
import com.telmelia.common.emoji.Emoji;
import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;
import com.telmelia.designsystem.components.search.SearchKt;
import com.telmelia.feature.contact.single.property.edit.composables.PropertyItems;
import com.telmelia.featurev2.taskdetail.data.IoError;
import com.telmelia.featurev2.taskdetail.data.TaskOperationError;
import com.telmelia.featurev2.taskdetail.data.UnexpectedError;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import kotlinx.serialization.json.JsonObject;

/**
 * Carries shared constants, stateless static helpers and two instance methods that both return
 * null at this level.
 */
public abstract class ArrayChecks {
    public static final int zeroCount = 0;
    public static final int zeroOffset = 0;
    public static final int zeroIndex = 0;
    /**
     * Unlike the three constants above it, this zero is assigned in the static block, so it is not
     * a compile-time constant.
     */
    public static final int zeroValue;
    public static final DefaultTextStyle defaultTextStyle;
    public static final ThemeColorHolder backgroundColor;
    public static final androidx.compose.runtime.internal.a lambdaPreviewHeader;
    public static final androidx.compose.runtime.internal.a lambdaBody;
    public static final androidx.compose.runtime.internal.a lambdaContent;
    public static final androidx.compose.runtime.internal.a lambdaContentAlt;
    public static final androidx.compose.runtime.internal.a lambdaItem;
    public static final NavBarButton defaultNavBarButton;
    public static final ServiceFactory2 defaultShape;
    /**
     * Lowercase hex digits indexed by nibble value 0 to 15, so index 10 yields 'a' and index 15
     * yields 'f'.
     */
    public static final char[] HEX_DIGITS;

    static {
        zeroValue = 0;
        defaultTextStyle = new DefaultTextStyle(2);
        backgroundColor = new ThemeColorHolder(R.color.background_default);
        HeaderLambda headerBlock = new HeaderLambda(18);
        // Each composable-lambda field below pairs one lambda object with its own fixed integer
        // key and false as the third argument. The keys are only identifiers and carry no meaning
        // here.
        lambdaPreviewHeader = new androidx.compose.runtime.internal.a(-865711928, headerBlock, false);
        ComposableBodyLambda bodyBlock = new ComposableBodyLambda(17);
        lambdaBody = new androidx.compose.runtime.internal.a(1604567870, bodyBlock, false);
        ComposableContentLambda contentBlock = new ComposableContentLambda(18);
        lambdaContent = new androidx.compose.runtime.internal.a(-1783921895, contentBlock, false);
        ComposableContentLambda contentAltBlock = new ComposableContentLambda(19);
        lambdaContentAlt = new androidx.compose.runtime.internal.a(-881001317, contentAltBlock, false);
        ComposableItemLambda itemBlock = new ComposableItemLambda(15);
        lambdaItem = new androidx.compose.runtime.internal.a(-115821737, itemBlock, false);
        defaultNavBarButton = new NavBarButton(null, 28);
        defaultShape = new ServiceFactory2(7);
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    }

    /**
     * Builds one selection range that spans from the text under startRect to the text under
     * endRect, measured at the given granularity. Either rectangle covering no text makes the
     * whole result TextRanges.ZERO.
     */
    public static final long getSelectionRange(SelectionTextState state, BoundsRect startRect, BoundsRect endRect, int granularity) {
        long textRangeBounds = ArrayChecks.getTextRangeBounds(state, startRect, granularity);
        // A collapsed first range returns early, so the end rectangle is never measured in that
        // case.
        if (TextRanges.isCollapsed(textRangeBounds)) {
            return TextRanges.ZERO;
        }
        // Worked example: a first range of (3,7) and a second of (10,15) give min(3,10)=3 and
        // max(7,15)=15, so the result is (3,15). Handles given in reverse order still yield a
        // forward range.
        long textRangeBounds2 = ArrayChecks.getTextRangeBounds(state, endRect, granularity);
        // Packed ranges hold the start in the high 32 bits and the end in the low 32. The result
        // runs from the smaller start to the larger end of the two ranges.
        return TextRanges.isCollapsed(textRangeBounds2) ? TextRanges.ZERO : AppUiUtils.packRange(Math.min((int) (textRangeBounds >> 32), (int) (textRangeBounds2 >> 32)), Math.max((int) (textRangeBounds & 4294967295L), (int) (textRangeBounds2 & 4294967295L)));
    }

    /**
     * Maps a packed screen position to a character offset, or returns -1 when there is no layout,
     * no active handle, or the point lies outside every line.
     */
    public static final int getOffsetForPosition(SelectionTextState state, long position, ElementMetrics metrics) {
        LayoutResultHolder layoutHolder = state.getLayoutCoordinates();
        if (layoutHolder != null) {
            TextLayoutSnapshot layout = layoutHolder.layout;
            if (layout != null) {
                ParagraphLayout paragraphs = layout.paragraphs;
                CoordinateSpace coordinates = state.getActiveHandle();
                if (coordinates != null) {
                    // The position is converted into the handle's local space before any line
                    // lookup, because the paragraph metrics are in that space.
                    long localPosition = coordinates.toLocal(position);
                    int line = findLineForPoint(paragraphs, localPosition, metrics);
                    if (line != -1) {
                        float lineTop = paragraphs.getLineTop(line);
                        // The offset is queried at the vertical middle of the chosen line, which
                        // avoids edge effects at line boundaries. For example, a line with top 40
                        // and bottom 60 is queried at y = (60 + 40) / 2 = 50.
                        return paragraphs.getOffsetForPosition(OffsetMath.copyOffset(localPosition, 0.0F, (paragraphs.getLineBottom(line) + lineTop) / 2.0F, 1));
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Despite its name, this tests for a bidi direction change at the offset. At a line's start or
     * end, it compares the paragraph direction with the run direction at the offset. Inside a
     * line, it compares the run direction at the offset with the run direction one character
     * earlier.
     */
    public static final boolean isWordBoundary(TextLayoutSnapshot layout, int offset) {
        int line = layout.paragraphs.getLineForOffset(offset);
        // offset - 1 is read only when offset is not the line start, so the preceding character
        // lies on the same line.
        return offset == layout.getLineStart(line) || offset == layout.paragraphs.getLineEnd(line, false) ? layout.getParagraphDirection(offset) != layout.getBidiRunDirection(offset) : layout.getBidiRunDirection(offset) != layout.getBidiRunDirection(offset + (-1));
    }

    /**
     * Returns the index of the line under a packed point, or -1 when the point falls outside that
     * line's box enlarged on every side by a tolerance.
     */
    public static final int findLineForPoint(ParagraphLayout paragraphs, long position, ElementMetrics metrics) {
        // The tolerance is the corner radius from metrics, or 0 when metrics is null, in which
        // case the point must lie strictly within the line box and the paragraph width.
        float cornerRadius = metrics != null ? metrics.getCornerRadius() : 0.0f;
        // The low 32 bits hold the y coordinate as raw float bits. y alone picks the candidate
        // line, and the bounds test below then confirms it.
        int line = paragraphs.getLineForVerticalPosition(Float.intBitsToFloat((int) (4294967295L & position)));
        // Example: a line spanning y 20 to 40 with tolerance 4 accepts y = 17 (not below 16) but
        // rejects y = 15. x must lie in [-4, width + 4], so x = -5 also yields -1.
        return ((Float.intBitsToFloat((int) (position & 4294967295L)) < paragraphs.getLineTop(line) - cornerRadius) || (Float.intBitsToFloat((int) (position & 4294967295L)) > paragraphs.getLineBottom(line) + cornerRadius) || (Float.intBitsToFloat((int) (position >> 32)) < (-cornerRadius)) || (Float.intBitsToFloat((int) (position >> 32)) > paragraphs.width + cornerRadius)) ? -1 : line;
    }

    /**
     * Asks the paragraph layout for the text range covered by rect at the given granularity, using
     * the DEFAULT inclusion rule. It returns TextRanges.ZERO when either the layout or the active
     * handle is missing.
     */
    public static final long getTextRangeBounds(SelectionTextState state, BoundsRect rect, int granularity) {
        RangeInclusionRule inclusionRule = InclusionRules.DEFAULT;
        LayoutResultHolder layoutHolder = state.getLayoutCoordinates();
        TextLayoutSnapshot layout;
        ParagraphLayout paragraphs;
        if (layoutHolder != null && (layout = layoutHolder.layout) != null) {
            paragraphs = layout.paragraphs;
        } else {
            paragraphs = null;
        }
        CoordinateSpace coordinates = state.getActiveHandle();
        if (paragraphs != null && coordinates != null) {
            // 0L is the packed point (0,0), so the rectangle is shifted by the local position of
            // the origin before being measured against the paragraphs.
            return paragraphs.getRangeForRect(rect.translate(coordinates.toLocal(0L)), granularity, inclusionRule);
        }
        return TextRanges.ZERO;
    }

    /**
     * Reads the "isAutoResponse" string from the activity's JSON metadata. Missing metadata or a
     * missing key gives false.
     */
    public static final boolean isAutoResponse(ActivityItem activity) {
        String value;
        JsonObject metadata = JsonHelpers.parseObject(activity.metadata);
        if (metadata == null || (value = JsonHelpers.getString(metadata, "isAutoResponse")) == null) {
            return false;
        }
        // Boolean.parseBoolean yields true only for "true", ignoring case, so values such as "yes"
        // or "1" count as false.
        return Boolean.parseBoolean(value);
    }

    /**
     * Returns the "resolvedAt" string from the activity's JSON metadata, or null when the metadata
     * does not parse to an object or the key is absent.
     */
    public static final String getResolvedAt(ActivityItem activity) {
        JsonObject metadata = JsonHelpers.parseObject(activity.metadata);
        if (metadata != null) {
            return JsonHelpers.getString(metadata, "resolvedAt");
        }
        return null;
    }

    /**
     * Draws the creator filter screen: a centered navigation bar, a search field, and the results
     * list. One remembered state object backs the back handler, the bar's leading and trailing
     * actions, the query handler and the item toggle callback.
     */
    public static final void SearchScreen(CreatorFilterState state, UiModifier modifier, AppComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1233941854);
        int dirty;
        // The state slot occupies bits 1 to 3. It is compared only when the caller left those bits
        // at 0, and the comparison then sets 4 if the state changed or 2 if it did not.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedObject(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means no modifier was supplied. The modifier slot is then marked with
        // 0x30 and is not compared, and the body swaps in EmptyModifier.
        int modifierDefault = defaults & 2;
        UiModifier resultModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resultModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resultModifier = modifier;
            dirty |= composer.changedObject(modifier) ? 32 : 16;
        } else {
            resultModifier = modifier;
        }
        // 0x13 selects bit 0 and the unchanged markers of both slots (bits 1 and 4). The second
        // argument is false only when the result is 18, that is, when both slots report unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                resultModifier = base;
            }
            // The toggle state is created only on the first composition, when the slot still holds
            // EMPTY. Later passes reuse it, so its captured state is the one from the first
            // composition.
            Object toggleValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (toggleValue == empty) {
                toggleValue = androidx.compose.runtime.f.e(new FilterToggleFactory(state, 20));
                composer.updateRememberedValue(toggleValue);
            }
            StateValue toggleState = (StateValue) toggleValue;
            Object backValue = composer.rememberedValue();
            if (backValue == empty) {
                backValue = new BackHandlerCallback(toggleState, 11);
                composer.updateRememberedValue(backValue);
            }
            // The back handler is always enabled, and its callback is the remembered
            // BackHandlerCallback built from the same toggle state.
            BackHandlers.backHandler(true, (Function0) backValue, composer, 54, 0);
            UiModifier backgroundModifier = BackgroundModifiers.background(resultModifier, ((ThemeColors) composer.consume(ThemeLocals.colors)).background, UiDefaults.rectangleShape);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            // The key hash, the local map, the materialized modifier and the column policy are
            // each passed to LayoutNodes.set, after the node is created on insert or reused
            // otherwise.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = androidx.compose.ui.b.c(composer, backgroundModifier);
            UiNodeDefaults.companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LayoutNodes.set(composer, columnPolicy, androidx.compose.ui.node.d.f);
            LayoutNodes.set(composer, localMap, androidx.compose.ui.node.d.e);
            LayoutNodes.set(composer, keyHash, androidx.compose.ui.node.d.g);
            LayoutNodes.applyNodeCheck(composer, androidx.compose.ui.node.d.h_2);
            LayoutNodes.set(composer, materialized, androidx.compose.ui.node.d.d);
            NavigationBarAlignment alignment = NavigationBarAlignment.Center;
            NavigationBars.centeredNavigationBar(NavigationTitles.filterTitle, null, alignment, ComposableLambdas.remember(-1828867593, new NavigationLeadingLambda(toggleState, 10), composer),
                    ComposableLambdas.remember(-986932960, new NavigationTrailingLambda(toggleState, 4), composer), null, 0.0F, null, composer, 28038, 226);
            // The search field fills the width with 20 of symmetric padding and an extra 8 of edge
            // padding.
            UiModifier searchModifier = PaddingModifiers.paddingEdges(PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8.0F, 7);
            String hint = StringResources.stringResource(R.string.search_hint, composer);
            String query = state.query;
            Object queryValue = composer.rememberedValue();
            if (queryValue == empty) {
                // The query handler is remembered once, like the other handlers, so it keeps the
                // toggle state from the first composition.
                queryValue = new QueryChangeHandler(toggleState, 8);
                composer.updateRememberedValue(queryValue);
            }
            SearchKt.searchField(query, (Function1) queryValue, searchModifier, hint, false, false, false, null,
                    null, composer, 432, 496);
            // The current value of the toggle state is read on every pass and handed to the list
            // as its item toggle callback.
            FilterResultsContent(state.isLoading, state.loadFailed, state.creators, state.selectedIds, (Function1) toggleState.getValue(), null, composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope is null when nothing can trigger a restart. Otherwise it receives a
        // block holding the same arguments, so this function can be rerun with them.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SearchScreenRecompose(state, resultModifier, changed, defaults, 11);
        }
    }

    /**
     * Shows a centered confirmation column: title, description, a red confirm button that runs
     * onConfirm, and a text button that runs onDismiss.
     */
    public static final void DeleteContactDialog(Function0 onConfirm, Function0 onDismiss, UiModifier modifier, AppComposer composer, int changed) {
        composer.startRestartGroup(-1204412834);
        // onConfirm uses bits 1 to 3 and onDismiss bits 4 to 6. 0x180 pre-marks the modifier slot,
        // so the modifier is never compared.
        int dirty = changed | (composer.changedInstance(onConfirm) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16) | 0x180;
        UiModifier resultModifier;
        // 0x93 covers bit 0 and the unchanged markers of the three slots. Because 0x180 already
        // sets bit 7, skipping depends only on both callbacks being unchanged and bit 0 being
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier paddedModifier = PaddingModifiers.paddingAll(base, 24.0F);
            HorizontalAlign centerAlign = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.center, centerAlign, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = androidx.compose.ui.b.c(composer, paddedModifier);
            UiNodeDefaults.companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            LayoutNodes.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.d.e;
            LayoutNodes.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = androidx.compose.ui.node.d.g;
            LayoutNodes.set(composer, keyHashValue, setKeyHash);
            Function1 nodeCheck = androidx.compose.ui.node.d.h_2;
            LayoutNodes.applyNodeCheck(composer, nodeCheck);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            LayoutNodes.set(composer, materialized, setModifier);
            // A second, top-arranged column nested inside the centered outer column holds the
            // texts and buttons. Its node setup repeats the outer one with a fresh key hash and
            // local map.
            ColumnPolicy textPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerAlign, composer, 48);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap textLocalMap = composer.currentCompositionLocalMap();
            UiModifier textMaterialized = androidx.compose.ui.b.c(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LayoutNodes.set(composer, textPolicy, setMeasurePolicy);
            LayoutNodes.set(composer, textLocalMap, setLocalMap);
            ComposeHelpers.setCompositeKeyHash(textKeyHash, composer, setKeyHash, composer, nodeCheck);
            LayoutNodes.set(composer, textMaterialized, setModifier);
            String title = StringResources.stringResource(R.string.delete_contact, composer);
            // The title uses 25 sp text on a 28 sp line height, and the description further down
            // uses 17 sp on 24 sp, both in the same text alignment.
            long titleSize = UiHelpers.sp(25);
            FontFamilySpec titleFont = AppTypography.defaultFontFamily;
            long titleLineHeight = UiHelpers.sp(28);
            TextComposables.text(title, null, ColorResources.colorResource(R.color.gray_1, composer), titleSize, null, titleFont, 0L, null, new TextAlignment(3), titleLineHeight, 0, false, 0, 0, null, null,
                    composer, 24576, 48, 258922);
            Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
            String description = StringResources.stringResource(R.string.delete_contact_dialog_description, composer);
            long descriptionSize = UiHelpers.sp(17);
            FontFamilySpec descriptionFont = ComposeFactories.fontFamily(Fonts.font(R.font.inter_regular, FontWeightSpec.regular, 0, 12));
            long descriptionLineHeight = UiHelpers.sp(24);
            TextComposables.text(description, null, ColorResources.colorResource(R.color.gray_2, composer), descriptionSize, null, descriptionFont, 0L, null, new TextAlignment(3), descriptionLineHeight, 0, false, 0, 0, null,
                    null, composer, 24576, 48, 258922);
            UiModifier buttonModifier = SharedHelpers.spacedFullWidth(base, 24.0F, composer, base, 1.0F);
            PaddingSpec defaultPadding = ButtonDefaultsHolder.contentPadding;
            // dirty & 0xe forwards onConfirm's change bits unchanged as the button's first-slot
            // flags, so the button can skip when onConfirm did not change.
            UiHelpers.button(onConfirm, buttonModifier, null,
                    ButtonDefaultsHolder.colors(ColorResources.colorResource(R.color.secondary_red_default, composer), ColorResources.colorResource(R.color.locked_white, composer), 0L, composer, 12),
                    new PaddingSpec(14.0F, 14.0F, 14.0F, 14.0F), false, null, UiDefaults.deleteButtonContent, composer, dirty & 0xe | 0x6006030, 228);
            // dirty >> 3 & 0xe moves onDismiss's bits 4 to 6 down into bits 1 to 3, the dismiss
            // button's first slot.
            androidx.compose.material3.c.e(onDismiss, PaddingModifiers.paddingHorizontalVertical(base, 12.0F, 10.0F), false, null, null, null, UiDefaults.cancelButtonContent, composer,
                    dirty >> 3 & 0xe | 0x30000000, 508);
            // The two end calls close the inner column and then the outer column, in the reverse
            // of the order they were opened.
            composer.end(true);
            composer.end(true);
            resultModifier = base;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DeleteContactDialogRecompose(onConfirm, onDismiss, resultModifier, changed, 1);
        }
    }

    /**
     * Chooses among an error view with a retry action, a loading indicator, and a lazy list of
     * creators. The remembered handlers are rebuilt whenever their inputs' change bits show a
     * change.
     */
    public static final void FilterResultsContent(boolean isLoading, boolean loadFailed, List creators, Set selectedIds, Function1 onCreatorToggled, UiModifier modifier, AppComposer composer, int changed) {
        composer.startRestartGroup(950155697);
        // Slots in order: isLoading bits 1 to 3, loadFailed 4 to 6, creators 7 to 9, selectedIds
        // 10 to 12, onCreatorToggled 13 to 15. 0x30000 pre-marks the modifier slot.
        int dirty = changed | (composer.changedBoolean(isLoading) ? 4 : 2) | (composer.changedBoolean(loadFailed) ? 32 : 16) | (composer.changedObject(creators) ? 256 : 128) | (composer.changedObject(selectedIds) ? 2048 : 1024)
                | (composer.changedInstance(onCreatorToggled) ? 16384 : 8192) | 0x30000;
        UiModifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            EmptyMarker empty = ComposerConstants.EMPTY;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // loadFailed is tested first, so a failed load shows the error view even when
            // isLoading is also true.
            if (loadFailed) {
                composer.startReplaceGroup(-2040808814);
                String title = StringResources.stringResource(R.string.filter_creator_failed_to_load_title, composer);
                String subtitle = StringResources.stringResource(R.string.filter_creator_failed_to_load_subtitle, composer);
                // 0xe000 isolates the callback's slot. Exactly 16384 (4 shifted into that slot)
                // means the callback changed, which forces a new retry handler.
                int toggleChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object retryValue = composer.rememberedValue();
                if (toggleChanged != 0 || retryValue == empty) {
                    // RetryHandler is built from onCreatorToggled, so the retry action goes
                    // through the same callback the list items use.
                    retryValue = new RetryHandler(12, onCreatorToggled);
                    composer.updateRememberedValue(retryValue);
                }
                ErrorStates.errorContent(base, title, subtitle, null, (Function0) retryValue, composer, 6, 8);
                composer.end(false);
            } else if (isLoading) {
                composer.startReplaceGroup(-2040467876);
                LoadingIndicators.loadingIndicator(15, 54, composer, base);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2040351905);
                UiModifier listModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                // The list content is rebuilt if any of creators (256 in mask 0x380), selectedIds
                // (2048 in 0x1c00) or the callback (16384 in 0xe000) reports a change.
                int inputsChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                        | ((dirty & 0xe000) == 16384 ? 1 : 0);
                Object contentValue = composer.rememberedValue();
                if (inputsChanged != 0 || contentValue == empty) {
                    contentValue = new CreatorListContent(creators, selectedIds, onCreatorToggled, 2);
                    composer.updateRememberedValue(contentValue);
                }
                LayoutNodes.lazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) contentValue, composer, 0, 510);
                composer.end(false);
            }
            resultModifier = base;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FilterResultsRecompose(isLoading, loadFailed, creators, selectedIds, onCreatorToggled, resultModifier, changed, 1);
        }
    }

    /**
     * Returns null at this level, so callers must handle a missing placeholder.
     */
    public String getPlaceholderText() {
        return null;
    }

    /**
     * Returns null at this level, so callers must handle a missing fallback label.
     */
    public String toFallbackLabel() {
        return null;
    }

    /**
     * Draws a 34 by 34 circle filled with the theme's skeleton color.
     */
    public static final void LoadingIndicator(UiModifier modifier, AppComposer composer, int changed) {
        composer.startRestartGroup(2033285847);
        // Or-ing 6 pre-marks the modifier slot. dirty & 3 therefore equals 2 unless bit 0 of
        // changed is set, and the second argument below is true only in that case.
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            BoxComposables.box(BackgroundModifiers.background(SizeModifiers.size(base, 34.0F), ((ThemeColors) composer.consume(ThemeLocals.colors)).skeleton, CornerShapes.circle), composer, 0);
            modifier = base;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LoadingIndicatorRecompose(modifier, changed, 7);
        }
    }

    /**
     * True for the Unicode punctuation categories as Character.getType reports them: dash (20),
     * start (21), end (22), connector (23), other (24), initial quote (29) and final quote (30).
     */
    public static final boolean isPunctuationCodePoint(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Character.isWhitespace excludes the no-break space U+00A0 (160), so that character is added
     * explicitly.
     */
    public static final boolean isWhitespaceLike(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    /**
     * True for whitespace-like code points except line feed and the line and paragraph separator
     * categories. A tab or code point 160 gives true; '\n' and U+2028 give false.
     */
    public static final boolean isVisibleWhitespace(int codePoint) {
        if (!ArrayChecks.isWhitespaceLike(codePoint)) {
            return false;
        }
        int type = Character.getType(codePoint);
        // Types 13 and 14 are Character.LINE_SEPARATOR and Character.PARAGRAPH_SEPARATOR. Carriage
        // return has type CONTROL, so it still counts as visible here.
        return (type == 14 || type == 13 || codePoint == 10) ? false : true;
    }

    /**
     * Sends a visibility event and returns that send's result. For visible = true, a
     * ResetVisibilityEvent(false) is sent first, so the sink receives two events in that order.
     * For false it receives one.
     */
    public static final Object applyCursorVisibility(EventSink sink, boolean visible) {
        if (visible) {
            sink.send(new ResetVisibilityEvent(false));
        }
        return sink.send(new VisibilityEvent(visible));
    }

    /**
     * Appends a clip along the scroll axis and then a ScrollableElement to the incoming modifier.
     * The clip comes first in the chain, so it precedes the scrollable element.
     */
    public static final UiModifier scrollableModifier(UiModifier modifier, ScrollableController scrollableController, Orientation orientation, GridSnapping gridSnapping, boolean enabled, boolean reverseDirection,
            FlingListener flingListener, SharedEventFlow sharedEventFlow, ScrollSpec scrollSpec) {
        Orientation vertical = Orientation.Vertical;
        EmptyModifier base = EmptyModifier.INSTANCE;
        // Any orientation other than Vertical uses the horizontal clip. The final false passed to
        // ScrollableElement is fixed and is not exposed as a parameter.
        return modifier.then(orientation == vertical ? ClipModifiers.clip(base, ClipShape.verticalClip) : ClipModifiers.clip(base, ClipShape.horizontalClip))
                .then(new ScrollableElement(scrollSpec, flingListener, sharedEventFlow, gridSnapping, scrollableController, orientation, enabled, reverseDirection, false));
    }

    // Moves or shrinks a text range so that it stays valid after the deleted range is removed.
    public static final long adjustRangeForDeletion(long range, long deleted) {
        // Ranges are half-open [start, end) offsets. The branches below cover, in order: deleted
        // text overlapping the range, and deleted text lying wholly before it. Deleted text wholly
        // after the range leaves it untouched.
        int start = TextRanges.getStart(range);
        int end = TextRanges.getEnd(range);
        int deletedStart = TextRanges.getStart(deleted);
        int rangeEnd = TextRanges.getEnd(range);
        int zero = 0;
        int deletedLength;
        // Two ranges overlap when each starts before the other ends. A collapsed range sitting
        // exactly at the deletion's start does not count as overlapping.
        if (((deletedStart < rangeEnd ? 1 : 0) & (TextRanges.getStart(range) < TextRanges.getEnd(deleted) ? 1 : 0)) != 0) {
            // Deletion covers the whole range: the range collapses to the deletion start. Example:
            // range (10,20) with deleted (5,25) gives (5,5).
            if (((TextRanges.getStart(deleted) <= TextRanges.getStart(range) ? 1 : 0) & (TextRanges.getEnd(range) <= TextRanges.getEnd(deleted) ? 1 : 0)) != 0) {
                start = TextRanges.getStart(deleted);
                end = start;
            } else if (((TextRanges.getStart(range) <= TextRanges.getStart(deleted) ? 1 : 0) & (TextRanges.getEnd(deleted) <= TextRanges.getEnd(range) ? 1 : zero)) != 0) {
                deletedLength = TextRanges.getLength(deleted);
                end -= deletedLength;
            } else {
                int otherStart = TextRanges.getStart(deleted);
                // Partial overlap. When the deletion starts inside the range, the end is cut to
                // the deletion start: (10,20) with (15,25) gives (10,15). When it starts before
                // the range, start moves to the deletion start and end shrinks by the length:
                // (10,20) with (5,12) gives (5,13).
                if (start >= TextRanges.getEnd(deleted) || otherStart > start) {
                    end = TextRanges.getStart(deleted);
                } else {
                    start = TextRanges.getStart(deleted);
                    deletedLength = TextRanges.getLength(deleted);
                    end -= deletedLength;
                }
            }
        } else if (end > TextRanges.getStart(deleted)) {
            // Deletion wholly before the range shifts both ends back by its length. Example: range
            // (10,20) with deleted (2,5) gives (7,17).
            start -= TextRanges.getLength(deleted);
            deletedLength = TextRanges.getLength(deleted);
            end -= deletedLength;
        }
        // A range ending at or before the deletion start reaches here unchanged.
        return AppUiUtils.packRange(start, end);
    }

    /**
     * Lays out a row with a small colored dot, a 10-wide spacer, then the caller's content.
     */
    public static final void TitledSection(int changed, long accentColor, AppComposer composer, UiModifier modifier, androidx.compose.runtime.internal.a content) {
        composer.startRestartGroup(1266374624);
        // 0x80 pre-marks the third slot as unchanged. Bits 1 to 3 come only from changed, so no
        // comparison is made for that slot here.
        int dirty = (composer.changedObject(modifier) ? 32 : 16) | changed | 0x80;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            // The supplied accentColor is kept only when bit 0 of changed is set and the defaults
            // are still valid. In every other case it is replaced by the secondary purple color,
            // which is also what the restart block records.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                accentColor = ColorResources.colorResource(R.color.secondary_purple_default, composer);
            }
            composer.endDefaults();
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.top, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = androidx.compose.ui.b.c(composer, modifier);
            UiNodeDefaults.companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LayoutNodes.set(composer, rowPolicy, androidx.compose.ui.node.d.f);
            LayoutNodes.set(composer, localMap, androidx.compose.ui.node.d.e);
            LayoutNodes.set(composer, keyHash, androidx.compose.ui.node.d.g);
            LayoutNodes.applyNodeCheck(composer, androidx.compose.ui.node.d.h_2);
            LayoutNodes.set(composer, materialized, androidx.compose.ui.node.d.d);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The dot is 4 by 4 and circular, padded by 1 and 6 on two of its edges so it sits
            // lower in the row.
            BoxComposables.box(BackgroundModifiers.background(SizeModifiers.size(PaddingModifiers.paddingEdges(base, 1.0F, 6.0F, 0.0F, 0.0F, 12), 4.0F), accentColor, CornerShapes.circle), composer, 0);
            Spacers.spacer(composer, SizeModifiers.width(base, 10.0F));
            content.invoke(composer, Integer.valueOf(6));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TitledSectionRecompose(content, modifier, accentColor, changed);
        }
    }

    /**
     * Draws a 34-sized icon button using the theme's button colors, and passes onClick and the
     * enabled flag through to it.
     */
    public static final void ActionIconButton(Function0 onClick, UiModifier modifier, boolean enabled, AppComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1918659878);
        int withClick = changed | (composer.changedInstance(onClick) ? 4 : 2);
        int withModifier = withClick | 0x30;
        // Bit 2 of defaults means enabled was not supplied. 0x1b0 then pre-marks both the modifier
        // and the enabled slots, and the body forces enabled to true.
        int enabledDefault = defaults & 4;
        int dirty;
        if (enabledDefault != 0) {
            dirty = withClick | 0x1b0;
        } else {
            dirty = withModifier | (composer.changedBoolean(enabled) ? 256 : 128);
        }
        UiModifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            enabled = enabledDefault != 0 ? true : enabled;
            EmptyModifier base = EmptyModifier.INSTANCE;
            LocalKey colorsKey;
            // The same background and foreground pair is given in both positions of the color set.
            // dirty & 0xe and dirty & 0x380 forward the onClick and enabled bits to the same slots
            // of iconButton.
            ComposeFactories.iconButton(onClick, SizeModifiers.size(base, 34.0F), enabled,
                    new IconButtonColorSet(((ThemeColors) composer.consume(colorsKey = ThemeLocals.colors)).buttonBackground, ((ThemeColors) composer.consume(colorsKey)).buttonForeground, ((ThemeColors) composer.consume(colorsKey)).buttonBackground, ((ThemeColors) composer.consume(colorsKey)).buttonForeground),
                    null, ButtonContents.iconButtonContent, composer, dirty & 0xe | 0x180000 | dirty & 0x380, 48);
            resultModifier = base;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionIconButtonRecompose(onClick, resultModifier, enabled, changed, defaults);
        }
    }

    /**
     * Wraps a basic text field whose pointer input reports taps through onTap. Tap and edit
     * handlers share one remembered mutable value.
     */
    public static final void ClickableTextField(EditableText value, UiModifier modifier, TextStyleSpec textStyle, boolean enabled, int minLines, int maxLines, Function1 onValueChange,
            Function1 onTap, AppComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-246609449);
        int withValue = changed | (composer.changedObject(value) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int withModifier;
        UiModifier resultModifier;
        if (modifierDefault != 0) {
            withModifier = withValue | 0x30;
            resultModifier = modifier;
        } else {
            resultModifier = modifier;
            withModifier = withValue | (composer.changedObject(modifier) ? 32 : 16);
        }
        // 0x1b6c00 pre-marks the enabled, minLines, maxLines and onValueChange slots, so only
        // value, modifier, textStyle and onTap are compared. onTap sits in bits 22 to 24.
        int dirty = withModifier | (composer.changedObject(textStyle) ? 256 : 128) | 0x1b6c00 | (composer.changedInstance(onTap) ? 8388608 : 4194304);
        int one = 1;
        Function1 resultValueChange;
        // 0x492493 picks bit 0 plus the unchanged marker of all eight slots. 4793490 is the value
        // when every slot is unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            UiModifier base = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                resultModifier = base;
            }
            // The edit callback given to the field comes from a DefaultValueChange remembered on
            // first composition; the onValueChange argument is not read in this branch.
            Object valueChangeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (valueChangeValue == empty) {
                valueChangeValue = new DefaultValueChange(13);
                composer.updateRememberedValue(valueChangeValue);
            }
            resultValueChange = (Function1) valueChangeValue;
            Object stateValue = composer.rememberedValue();
            if (stateValue == empty) {
                stateValue = androidx.compose.runtime.f.j(null);
                composer.updateRememberedValue(stateValue);
            }
            MutableValue pendingState = (MutableValue) stateValue;
            // 0x1c00000 isolates onTap's slot. Exactly 8388608 means onTap changed, so the tap
            // handler is rebuilt around the new callback.
            int tapChanged = (0x1c00000 & dirty) != 8388608 ? 0 : one;
            Object tapValue = composer.rememberedValue();
            if (tapChanged != 0 || tapValue == empty) {
                tapValue = new TapGestureHandler(0, pendingState, onTap);
                composer.updateRememberedValue(tapValue);
            }
            // The pointerInput is keyed on onTap, and the caller's modifier comes first so its own
            // behavior precedes the tap detection.
            UiModifier fieldModifier = resultModifier.then(PointerInputModifiers.pointerInput(base, onTap, (PointerInputEventHandler) tapValue));
            Object changeValue = composer.rememberedValue();
            if (changeValue == empty) {
                // The change handler is created once and shares pendingState with the tap handler,
                // so both see the same remembered value.
                changeValue = new ValueChangeHandler(0, pendingState, resultValueChange);
                composer.updateRememberedValue(changeValue);
            }
            // The field always gets 1, true and Integer.MAX_VALUE in these positions, whatever
            // minLines, enabled and maxLines were passed.
            TextFields.basicTextField(value, fieldModifier, textStyle, (Function1) changeValue, 1, true, Integer.MAX_VALUE, 0, null, composer, dirty & 0xe38e | 0x1b0000, 0,
                    1920);
            // These locals are set to the values the field was given, so the restart block records
            // them.
            minLines = 1;
            enabled = true;
            maxLines = Integer.MAX_VALUE;
        } else {
            composer.skipToGroupEnd();
            resultValueChange = onValueChange;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ClickableTextFieldRecompose(value, resultModifier, textStyle, enabled, minLines, maxLines, resultValueChange, onTap, changed, defaults);
        }
    }

    /**
     * Throws IllegalArgumentException unless offset lies in [0, size] and byteCount fits in what
     * remains. Testing size - offset < byteCount avoids overflowing offset + byteCount.
     */
    public static final void checkOffsetBounds(long size, long offset, long byteCount) {
        // Example: size 10, offset 8, byteCount 3 fails because 10 - 8 = 2 < 3. Offset 10 with
        // byteCount 0 passes.
        if (offset < 0L || offset > size || size - offset < byteCount || byteCount < 0L) {
            throw new IllegalArgumentException(SharedHelpers.buildMessage(offset, "offset (", ") and byteCount (").append(byteCount)
                    .append(") are not within the range [0..size(").append(size).append("))").toString());
        }
    }

    /**
     * Validates a range in two steps: bounds first, which throws IndexOutOfBoundsException, then
     * order.
     */
    public static final void checkRangeBounds(long size, long startIndex, long endIndex) {
        if (startIndex < 0L || endIndex > size) {
            throw new IndexOutOfBoundsException(SharedHelpers.buildMessage(startIndex, "startIndex (", ") and endIndex (").append(endIndex)
                    .append(") are not within the range [0..size(").append(size).append("))").toString());
        }
        // An empty range with startIndex equal to endIndex passes. Example: size 10, start 4, end
        // 2 passes the bounds test but fails here.
        if (startIndex <= endIndex) {
            return;
        }
        Exceptions.throwIndexOutOfBounds(MessageBuilders.appendFinish(SharedHelpers.buildMessage(startIndex, "startIndex (", ") > endIndex ("), endIndex, ')'));
    }

    /**
     * Shows a property's title, then an editor chosen by the property's kind, inside a padded
     * full-width column nested in an outer full-width column.
     */
    public static final void ContactPropertyEditor(ContactPropertyState property, Function1 onValueChange, Function1 onActionClick, UiModifier modifier, AppComposer composer, int changed) {
        composer.startRestartGroup(1477294600);
        // Slots: property bits 1 to 3, onValueChange 4 to 6, onActionClick 7 to 9, modifier 10 to
        // 12. Each is always compared because no bits are pre-marked.
        int dirty = changed | (composer.changedInstance(property) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16) | (composer.changedInstance(onActionClick) ? 256 : 128)
                | (composer.changedObject(modifier) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            HorizontalAlign startAlign = Alignments.start;
            VerticalSpacing topArrangement = Arrangements.top;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, startAlign, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = androidx.compose.ui.b.c(composer, fullWidth);
            UiNodeDefaults.companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            LayoutNodes.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.d.e;
            LayoutNodes.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = androidx.compose.ui.node.d.g;
            LayoutNodes.set(composer, keyHashValue, setKeyHash);
            Function1 nodeCheck = androidx.compose.ui.node.d.h_2;
            LayoutNodes.applyNodeCheck(composer, nodeCheck);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            LayoutNodes.set(composer, materialized, setModifier);
            String title = property.title;
            PropertyValue kind = property.kind;
            SheetHeaders.sheetTitle(0, 6, composer, null, title, null);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier innerModifier = PaddingModifiers.paddingSymmetric(SharedHelpers.spacedFullWidth(base, 24.0F, composer, base, 1.0F), 20.0F, 0.0F, 2);
            ColumnPolicy innerPolicy = ColumnLayout.measurePolicy(topArrangement, startAlign, composer, 0);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap innerLocalMap = composer.currentCompositionLocalMap();
            UiModifier innerMaterialized = androidx.compose.ui.b.c(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LayoutNodes.set(composer, innerPolicy, setMeasurePolicy);
            LayoutNodes.set(composer, innerLocalMap, setLocalMap);
            ComposeHelpers.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, nodeCheck);
            LayoutNodes.set(composer, innerMaterialized, setModifier);
            // Single-text kinds get only onValueChange, forwarded with dirty & 0x70 (its slot).
            // Double-text kinds also get onActionClick, forwarded with dirty & 0x3f0 (both slots).
            if (kind instanceof SingleTextProperty) {
                composer.startReplaceGroup(-1692140058);
                PropertyItems.PropertySingleTextItem((SingleTextProperty) kind, onValueChange, null, composer,
                        dirty & 0x70);
                composer.end(false);
            } else if (kind instanceof DoubleTextProperty) {
                composer.startReplaceGroup(-1691899157);
                PropertyItems.PropertyDoubleTextItem((DoubleTextProperty) kind, onValueChange, onActionClick, null,
                        composer, dirty & 0x3f0);
                composer.end(false);
            } else {
                // Any other kind still opens and closes an empty group of its own key, so nothing
                // is drawn for it.
                composer.startReplaceGroup(-1691630666);
                composer.end(false);
            }
            // Closes the inner column and then the outer one.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContactPropertyEditorRecompose(changed, 7, property, onValueChange, onActionClick, modifier);
        }
    }

    /**
     * Builds a full-size scaffold. The top bar lambda captures onCallClick, onTextClick and the
     * property; the body lambda captures the property, onEmailClick and onMoreClick.
     */
    public static final void ContactActionsSheet(ContactPropertyState property, Function0 onCallClick, Function0 onTextClick, Function1 onEmailClick,
            Function1 onMoreClick, UiModifier modifier, AppComposer composer, int changed) {
        composer.startRestartGroup(-1656806082);
        // 0x30000 pre-marks the modifier slot. The scaffold uses its own full-size modifier rather
        // than the argument.
        int dirty = changed | (composer.changedInstance(property) ? 4 : 2) | (composer.changedInstance(onCallClick) ? 32 : 16) | (composer.changedInstance(onTextClick) ? 256 : 128)
                | (composer.changedInstance(onEmailClick) ? 2048 : 1024) | (composer.changedInstance(onMoreClick) ? 16384 : 8192) | 0x30000;
        UiModifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Scaffolds.scaffold(SizeModifiers.fillMaxSizeModifier, ComposableLambdas.remember(-826089616, new ContactActionsTopBar(onCallClick, onTextClick, property, 23), composer), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(310474235, new ContactActionsBody(property, onEmailClick, onMoreClick, 5), composer), composer, 805306416, 508);
            resultModifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContactActionsRecompose(property, onCallClick, onTextClick, onEmailClick, onMoreClick, resultModifier, changed, 8);
        }
    }

    /**
     * Shows the review prompt: header image, title, a row of two weighted emoji buttons, and a
     * dismiss button.
     */
    public static final void AppReviewContent(AppReviewState state, Function0 onRightOptionClick, Function0 onLeftOptionClick, Function0 onDismissClick, UiModifier modifier, AppComposer composer,
            int changed) {
        composer.startRestartGroup(1386016524);
        // Slots in order: state, onRightOptionClick, onLeftOptionClick, onDismissClick. 0x6000
        // pre-marks the modifier slot.
        int dirty = changed | (composer.changedObject(state) ? 4 : 2) | (composer.changedInstance(onRightOptionClick) ? 32 : 16) | (composer.changedInstance(onLeftOptionClick) ? 256 : 128)
                | (composer.changedInstance(onDismissClick) ? 2048 : 1024) | 0x6000;
        UiModifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            long background = ColorResources.colorResource(R.color.background_default, composer);
            ClipShape shape = UiDefaults.rectangleShape;
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier backgroundModifier = BackgroundModifiers.background(base, background, shape);
            HorizontalAlign centerAlign = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.center, centerAlign, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = androidx.compose.ui.b.c(composer, backgroundModifier);
            UiNodeDefaults.companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            LayoutNodes.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.d.e;
            LayoutNodes.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = androidx.compose.ui.node.d.g;
            LayoutNodes.set(composer, keyHashValue, setKeyHash);
            Function1 nodeCheck = androidx.compose.ui.node.d.h_2;
            LayoutNodes.applyNodeCheck(composer, nodeCheck);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            LayoutNodes.set(composer, materialized, setModifier);
            UiModifier imageModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            ImageComposables.image(UiHelpers.painterResource(R.drawable.bg_app_review_header, 0, composer), "App Review Header", imageModifier, null, null, 0.0F, null, composer,
                    440, 120);
            UiModifier titleModifier = SharedHelpers.spacedFullWidth(base, 20.0F, composer, base, 1.0F);
            String title = state.title;
            TextStyleSpec titleStyle = AppTypography.titleStyle;
            TextComposables.text(title, titleModifier, ColorResources.colorResource(R.color.gray_1, composer), 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 48, 0, 130040);
            Spacers.spacer(composer, SizeModifiers.height(base, 20.0F));
            UiModifier rowModifier = PaddingModifiers.paddingSymmetric(base, 20.0F, 0.0F, 2);
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, false, null), Alignments.top, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocalMap = composer.currentCompositionLocalMap();
            UiModifier rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LayoutNodes.set(composer, rowPolicy, setMeasurePolicy);
            LayoutNodes.set(composer, rowLocalMap, setLocalMap);
            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, nodeCheck);
            LayoutNodes.set(composer, rowMaterialized, setModifier);
            // The left option is drawn first, so it sits at the start of the row. It is bound to
            // onLeftOptionClick even though that is the third parameter.
            ReviewOption leftOption = state.leftOption;
            Emoji leftEmoji = leftOption.emoji;
            String leftLabel = leftOption.label;
            // The weight is the constant 1, so this check never throws, and coerceAtMost leaves it
            // at 1. Both buttons therefore share the row width equally.
            if (!(1.0F > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier leftWeight = new WeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            // onLeftOptionClick is the third slot (mask 0x380, changed value 256). Its handler is
            // rebuilt only when that slot reports a change.
            int leftChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object leftHandler = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (leftChanged != 0 || leftHandler == empty) {
                leftHandler = new EmojiClickHandler(1, onLeftOptionClick);
                composer.updateRememberedValue(leftHandler);
            }
            EmojiButtons.emojiButton(1, leftEmoji, (Function1) leftHandler, leftWeight, false, leftLabel, null, null, composer, 6, 208);
            ReviewOption rightOption = state.rightOption;
            Emoji rightEmoji = rightOption.emoji;
            String rightLabel = rightOption.label;
            if (!(1.0F > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier rightWeight = new WeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            // onRightOptionClick is the second slot (mask 0x70, changed value 32).
            int rightChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rightHandler = composer.rememberedValue();
            if (rightChanged != 0 || rightHandler == empty) {
                rightHandler = new EmojiClickHandler(2, onRightOptionClick);
                composer.updateRememberedValue(rightHandler);
            }
            EmojiButtons.emojiButton(1, rightEmoji, (Function1) rightHandler, rightWeight, false, rightLabel, null, null, composer, 6, 208);
            // Closes the button row before the spacer and dismiss button are added to the outer
            // column.
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.height(base, 10.0F));
            UiModifier buttonModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            PaddingSpec defaultPadding = ButtonDefaultsHolder.contentPadding;
            // dirty >> 9 & 0xe moves onDismissClick's bits 10 to 12 into bits 1 to 3, the button's
            // first slot.
            UiHelpers.button(onDismissClick, buttonModifier, null,
                    ButtonDefaultsHolder.colors(ColorResources.colorResource(R.color.locked_transparent, composer), ColorResources.colorResource(R.color.gray_2, composer), 0L, composer, 12),
                    new PaddingSpec(12.0F, 10.0F, 12.0F, 10.0F), false, null, ButtonContents.reviewButtonContent, composer, dirty >> 9 & 0xe | 0x6006030, 228);
            Spacers.spacer(composer, SizeModifiers.height(base, 10.0F));
            // Closes the outer centered column.
            composer.end(true);
            resultModifier = base;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AppReviewRecompose(state, onRightOptionClick, onLeftOptionClick, onDismissClick, resultModifier, changed, 1);
        }
    }

    /**
     * Draws a left-aligned navigation bar with three remembered lambdas: title and actions from
     * the state, and a back action that runs onBackClick.
     */
    public static final void TopNavigationBar(NavigationTitleState state, Function0 onBackClick, UiModifier modifier, NavigationBarStyle style, AppComposer composer, int changed) {
        composer.startRestartGroup(-386939282);
        // 0x180 pre-marks the modifier slot; style occupies bits 10 to 12.
        int dirty = changed | (composer.changedObject(state) ? 4 : 2) | (composer.changedInstance(onBackClick) ? 32 : 16) | 0x180 | (composer.changedObject(style) ? 2048 : 1024);
        UiModifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            NavigationBarAlignment alignment = NavigationBarAlignment.Left;
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier barModifier = PaddingModifiers.paddingEdges(base, 0.0F, 0.0F, 20.0F, 0.0F, 11);
            // dirty >> 6 & 0x70 moves style's bits 10 to 12 down to bits 4 to 6, the slot style
            // fills in navigationBar's second position.
            NavigationBars.navigationBar(ComposableLambdas.remember(1585702074, new NavigationTitleLambda(state, 29), composer), style, barModifier, alignment, ComposableLambdas.remember(997753790, new NavigationBackLambda(10, onBackClick), composer),
                    ComposableLambdas.remember(1327578407, new NavigationActionsLambda(state, 7), composer), null, null, 0.0F, composer, dirty >> 6 & 0x70 | 0x36c06, 448);
            resultModifier = base;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchingComposeLambda(state, onBackClick, resultModifier, style, changed);
        }
    }

    /**
     * Provides a text context menu provider, built from a fixed default menu item, around content
     * that is wrapped with the modifier and a remembered mutable value.
     */
    public static final void TextContextMenuProvider(UiModifier modifier, androidx.compose.runtime.g componentHolder, androidx.compose.runtime.internal.a content, AppComposer composer,
            int changed) {
        // The menu item is not a parameter, yet it is tracked in the third slot like one.
        androidx.compose.runtime.internal.a menuItem = ComposableLambdas.defaultContextMenuItem;
        composer.startRestartGroup(-714464401);
        int dirty;
        // Each slot is compared only when the caller left its bits at 0. Otherwise the caller's
        // bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedObject(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedObject(componentHolder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(menuItem) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object stateValue = composer.rememberedValue();
            if (stateValue == ComposerConstants.EMPTY) {
                stateValue = androidx.compose.runtime.f.i(null, SnapshotPolicies.defaultPolicy);
                composer.updateRememberedValue(stateValue);
            }
            MutableValue menuState = (MutableValue) stateValue;
            // dirty >> 6 & 0xe passes the menu item's bits 7 to 9 to the helper as its first slot.
            androidx.compose.foundation.text.contextmenu.provider.a menuProvider = rememberTextContextMenuState(menuItem, composer, dirty >> 6 & 0xe);
            LocalProviders.provide(componentHolder.a(menuProvider), ComposableLambdas.remember(274270255, new SwitchingComposeLambda(5, modifier, menuState, content, menuProvider), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextContextMenuRecompose(modifier, componentHolder, content, changed, 4);
        }
    }

    /**
     * Returns a provider remembered for menuItem and registers a disposable effect keyed on that
     * provider.
     */
    public static final androidx.compose.foundation.text.contextmenu.provider.a rememberTextContextMenuState(androidx.compose.runtime.internal.a menuItem,
            AppComposer composer, int changed) {
        // The xor with 6 tests the slot bits. Slot 0 gives 6 > 4, so the composer compares the
        // item; slot 2 gives 4, which counts as unchanged; slot 4 fails the xor test, but the
        // second test (changed & 6) == 4 marks it changed.
        int itemChanged = (changed & 0xe ^ 6) > 4 && composer.changedObject(menuItem) || (changed & 6) == 4 ? 1 : 0;
        Object providerValue = composer.rememberedValue();
        EmptyMarker empty = ComposerConstants.EMPTY;
        if (itemChanged != 0 || providerValue == empty) {
            providerValue = new androidx.compose.foundation.text.contextmenu.provider.a(menuItem);
            composer.updateRememberedValue(providerValue);
        }
        androidx.compose.foundation.text.contextmenu.provider.a provider = (androidx.compose.foundation.text.contextmenu.provider.a) providerValue;
        // The effect is rebuilt only when the provider object itself differs from the one last
        // seen, which happens after the provider is recreated above.
        boolean providerChanged = composer.changedObject(provider);
        Object effectValue = composer.rememberedValue();
        if (providerChanged || effectValue == empty) {
            effectValue = new DisposeMenuEffect(provider, 15);
            composer.updateRememberedValue(effectValue);
        }
        Effects.disposableEffect(provider, (Function1) effectValue, composer);
        return provider;
    }

    /**
     * Packs a point with x in the high 32 bits and y in the low 32, both as raw float bits;
     * findLineForPoint reads the same layout. For example, (1.0, 2.0) packs to 0x3F80000040000000.
     */
    public static final long toPackedOffset(PointF point) {
        float x = point.x;
        float y = point.y;
        // Masking y with 0xffffffffL keeps a negative y's sign bits from spreading into the x
        // half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * True only for activities with FAILED status whose type is not CALL.
     */
    public static final boolean isFailedNonCallActivity(ActivityItem activity) {
        return activity.status == ActivityStatus.FAILED && activity.type != ActivityType.CALL;
    }

    /**
     * Maps any throwable to a TaskOperationError. The error is returned as is when it already is
     * one; an ApolloNetworkException anywhere in its cause chain becomes IoError; anything else
     * becomes UnexpectedError.
     */
    public static final TaskOperationError toTaskOperationError(TaskErrorFactory factory, Throwable error) {
        TaskOperationError taskOperationError = error instanceof TaskOperationError ? (TaskOperationError) error : null;
        if (taskOperationError != null) {
            return taskOperationError;
        }
        Throwable th = error;
        // The first ApolloNetworkException found in the chain is wrapped, not the outer error.
        // Example: a wrapper caused by a network exception yields IoError(networkException).
        while (th != null) {
            if (th instanceof ApolloNetworkException) {
                return new IoError(th);
            }
            th = th.getCause();
        }
        return new UnexpectedError(null, error, 1);
    }

    /**
     * Returns null for a null or empty list. Otherwise it builds an UnexpectedError from a text
     * made of the items, passing "\n" and an ErrorMessageMapper.
     */
    public static final UnexpectedError fromErrors(List list) {
        TaskErrorFactory factory = TaskOperationError.Companion;
        if (list != null && !list.isEmpty()) {
            return new UnexpectedError(CollectionsKt.o((Iterable) list, "\n", null, null, new ErrorMessageMapper(8), 30), null, 2);
        }
        return null;
    }

    /**
     * Creates a completer and a CompleterFuture that reference each other, records the surface's
     * class in the completer, then passes the completer to await. The future is returned on every
     * path.
     */
    public static CompleterFuture resolveAsFuture(AwaitableSurface awaitableSurface) {
        androidx.concurrent.futures.b completer = new androidx.concurrent.futures.b();
        completer.c = new PendingFuture();
        CompleterFuture completerFuture = new CompleterFuture(completer);
        completer.b = completerFuture;
        completer.a = awaitableSurface.getClass();
        try {
            Object tag = awaitableSurface.await(completer);
            // A non-null result from await replaces the class stored in the completer's field.
            if (tag != null) {
                completer.a = tag;
                return completerFuture;
            }
            return completerFuture;
        } catch (Exception e) {
            // An exception thrown by await is set on the future instead of propagating, so callers
            // see the failure only through the future.
            completerFuture.setException(e);
            return completerFuture;
        }
    }

    /**
     * Returns one holder per key, creating and storing it on first request. The lock makes
     * concurrent callers with the same key receive the same instance. A null key is stored like
     * any other, since LinkedHashMap accepts one.
     */
    public static SharedCacheHolder getOrCreateByKey(String key) {
        SharedCacheHolder sharedCacheHolder;
        synchronized (SharedCacheHolder.lock) {
            LinkedHashMap holders = SharedCacheHolder.instances;
            Object holder = holders.get(key);
            if (holder == null) {
                holder = new SharedCacheHolder();
                holders.put(key, holder);
            }
            sharedCacheHolder = (SharedCacheHolder) holder;
        }
        return sharedCacheHolder;
    }
}
