/*
 * A four-argument Kotlin function object whose constructor kind picks one of seven bodies: three
 * Compose content lambdas, two audio-progress callbacks that only cast or null-check their
 * arguments, and a factory that returns a text-selection object. Each composable body folds the
 * caller's changed bit mask into per-argument state and asks the Composer whether it must run; if
 * not, it calls skipToGroupEnd. Every replace group and layout node it opens is closed in reverse
 * order within the same branch, which keeps the slot table aligned between compositions whichever
 * branch runs.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.selection.SelectedTextType;

import com.google.android.material.slider.Slider;
import com.telmelia.common.android.media.AudioPlayer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class ComposableLambda7 implements Function4 {
    /**
     * Chosen once at construction and read on every invoke. Kind 0 is the route placeholder text,
     * 1 and 2 the empty state, 3 the scheduled message row, 4 and 5 the audio callbacks, and any
     * other value the selection factory.
     */
    public final int kind;

    public ComposableLambda7(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        int kind = this.kind;
        // "unchanged" bits for the first and second composable parameters
        int firstSame = 2;
        int secondSame = 16;
        switch (kind) {
            case 0:
                {
                    OutlineShape rectangle = CommonComposables.RECTANGLE_SHAPE;
                    ViewStateMarker screen = (ViewStateMarker) arg1;
                    ComposeModifier modifier = (ComposeModifier) arg2;
                    Composer composer = (Composer) arg3;
                    int changed = (Integer) arg4;
                    screen.getClass();
                    modifier.getClass();
                    int dirty;
                    // Bits 0b110 of changed describe screen. When the caller left them zero, the
                    // composer compares screen and records 4 if it changed or 2 if not; otherwise
                    // the caller's bits are kept.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(screen) ? 4 : firstSame) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Likewise bits 0x30 describe modifier, with 32 for changed and 16 for
                    // unchanged.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(modifier) ? 32 : secondSame;
                    }
                    // shouldExecute gets the force bit and a flag that is false only when dirty &
                    // 0x93 equals 146, meaning bit 128 from the caller plus 2 and 16, with the
                    // force bit clear. Example: changed = 128 with both arguments unchanged gives
                    // dirty = 146 and the flag false. If screen changed instead, dirty = 148, 148
                    // & 0x93 = 144, and the flag is true.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // The composition-local value read through
                        // androidx.compose.ui.platform.s.a picks the label. When true, it shows
                        // the screen class's simple name inside a fixed prefix, on the inspection
                        // colours. When false, it shows a route-not-available message with the
                        // screen's toString, on the error colours.
                        if ((Boolean) composer.consume(androidx.compose.ui.platform.s.a)) {
                            // Each branch opens its own replace group with a distinct key and
                            // closes it with end(false). A change of branch therefore replaces the
                            // earlier text instead of reusing its slots.
                            composer.startReplaceGroup(627432441);
                            PlainTexts.plainText(TextConcat.concat("\u26a1\ufe0fCircuitScreen(",
                                    Reflection.getOrCreateKotlinClass(screen.getClass()).getSimpleName(), ")"),
                                    BackgroundModifiers.background(modifier, ColorPalette.inspectionBackground, rectangle),
                                    new TextStyleSpec(ColorPalette.inspectionText, 0L, null, null, null, null, 0L, null, 0, 0L,
                                            16777214),
                                    null, 0, false, 0, 0, null, composer, 384, 1016);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(627683231);
                            PlainTexts.plainText("Route not available: " + screen,
                                    BackgroundModifiers.background(modifier, ColorPalette.errorBackground, rectangle),
                                    new TextStyleSpec(ColorPalette.errorText, 0L, null, null, null, null, 0L, null, 0, 0L,
                                            16777214),
                                    null, 0, false, 0, 0, null, composer, 384, 1016);
                            composer.end(false);
                        }
                    } else {
                        // When shouldExecute returns false, skipToGroupEnd leaves the content from
                        // the previous composition in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Transformer2 scope = (Transformer2) arg1;
                    FeatureSlot slot = (FeatureSlot) arg2;
                    Composer composer = (Composer) arg3;
                    int changed = (Integer) arg4;
                    scope.getClass();
                    slot.getClass();
                    // Only the force bit and bits 0x81 are tested, and the flag is false only when
                    // changed has bit 128 set and bit 0 clear. scope and slot are null-checked but
                    // do not shape the empty state.
                    if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
                        EmptyStateViews.emptyState(null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Transformer2 scope = (Transformer2) arg1;
                    LoadFailure failure = (LoadFailure) arg2;
                    Composer composer = (Composer) arg3;
                    int changed = (Integer) arg4;
                    scope.getClass();
                    failure.getClass();
                    // Same test and output as case 1. failure is only null-checked, so every load
                    // failure shows the same empty state.
                    if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
                        EmptyStateViews.emptyState(null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    TransitionSpecFactory scope = (TransitionSpecFactory) arg1;
                    ScheduledMessageItem item = (ScheduledMessageItem) arg2;
                    Composer composer = (Composer) arg3;
                    int changed = (Integer) arg4;
                    scope.getClass();
                    item.getClass();
                    // item's bits 0x30 are filled in only when the caller left them zero. Bit 0x40
                    // chooses changedInstance over changed as the comparison, and either way 32
                    // marks a change and 16 no change.
                    if ((changed & 0x30) == 0) {
                        changed |= ((changed & 0x40) == 0 ? composer.changed(item) : composer.changedInstance(item))
                                ? 32 : secondSame;
                    }
                    // Here the flag is false only when changed & 0x91 == 144: bit 128 set, item
                    // unchanged (16), force bit clear. With item changed, 128 | 32 = 160, which
                    // masks to 128, so the row is composed.
                    if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                        ModifierCompanion root = ModifierCompanion.INSTANCE;
                        ComposeModifier fullWidth = SizeModifiers.fillWidth(root, 1.0F);
                        // invalid is 1 when item's bits 0x70 equal 32, or when bit 0x40 is set and
                        // changedInstance reports a different instance. It decides whether the
                        // remembered click handler is rebuilt.
                        int invalid = (changed & 0x70) != 32 && ((changed & 0x40) == 0 || !composer.changedInstance(item))
                                ? 0 : 1;
                        Object onClick = composer.rememberedValue();
                        // The ItemClickLambda for this item is stored in the composer and reused
                        // across recompositions. It is rebuilt only when invalid or when nothing
                        // has been remembered yet, which is RememberSentinel.EMPTY on first
                        // composition.
                        if (invalid != 0 || onClick == RememberSentinel.EMPTY) {
                            onClick = new ItemClickLambda(item, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        // The row modifier is full width, passed through
                        // androidx.compose.foundation.e.c with onClick, then padded 20, 10, 20,
                        // 10.
                        ComposeModifier rowModifier = PaddingModifiers.padding(
                                androidx.compose.foundation.e.c(fullWidth, false, null, null, (Function0) onClick, 15),
                                20.0F, 10.0F, 20.0F, 10.0F);
                        RowLayoutPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, Alignments.TOP,
                                composer, 0);
                        // The compound key hash, composition-local map and materialized modifier
                        // are read before the node starts, since they are written into that node
                        // below.
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues rowLocals = composer.currentCompositionLocalMap();
                        ComposeModifier rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier);
                        UiNodeFactory.COMPANION.getClass();
                        Function0 constructNode = androidx.compose.ui.node.d.b;
                        // startReusableNode is paired with a later end(true). createNode builds
                        // the node on first insertion, while useNode reuses the existing one
                        // during recomposition.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructNode);
                        } else {
                            composer.useNode();
                        }
                        // The updater lambdas write measure policy, locals, key hash and modifier
                        // into the current node. The same lambdas are passed again for the column
                        // and the attachment list.
                        Function2 setPolicy = androidx.compose.ui.node.d.f;
                        NodeUpdater.set(composer, rowPolicy, setPolicy);
                        Function2 setLocals = androidx.compose.ui.node.d.e;
                        NodeUpdater.set(composer, rowLocals, setLocals);
                        Integer rowKeyHashBoxed = rowKeyHash;
                        Function2 setKeyHash = androidx.compose.ui.node.d.g;
                        NodeUpdater.set(composer, rowKeyHashBoxed, setKeyHash);
                        Function1 applyKeyHash = androidx.compose.ui.node.d.h_2;
                        NodeUpdater.run(composer, applyKeyHash);
                        Function2 setModifier = androidx.compose.ui.node.d.d;
                        NodeUpdater.set(composer, rowMaterialized, setModifier);
                        AvatarModel avatar = item.avatar;
                        AttachmentList attachments = item.attachments;
                        CommonComposables.avatar(avatar, null, null, null, null, composer, 0, 30);
                        // The text column follows the avatar inside the row, with 12 as its first
                        // padding value and its children aligned to the start.
                        ComposeModifier columnModifier = PaddingModifiers.paddingWithDefaults(root, 12.0F, 0.0F, 0.0F,
                                0.0F, 14);
                        HorizontalAlignment start = Alignments.START;
                        ColumnLayoutPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, start,
                                composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues columnLocals = composer.currentCompositionLocalMap();
                        ComposeModifier columnMaterialized = androidx.compose.ui.b.c(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructNode);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, columnPolicy, setPolicy);
                        NodeUpdater.set(composer, columnLocals, setLocals);
                        NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(composer, columnMaterialized, setModifier);
                        String title = item.title;
                        TextStyleSpec titleStyle = AppTypography.titleStyle;
                        TextViews.text(title, null, ComposeResources.colorResource(com.telmelia.R.color.gray_1, composer),
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                                131066);
                        String body = item.body;
                        // A null or blank body becomes null, so a whitespace-only body renders
                        // nothing, the same as a missing one.
                        if ((body != null && !StringsKt.isBlank(body) ? 0 : 1) != 0) {
                            body = null;
                        }
                        // Both outcomes open a replace group, with keys one apart, so the body
                        // text can appear or disappear without shifting the groups that follow.
                        if (body == null) {
                            composer.startReplaceGroup(-504603059);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-504603058);
                            TextStyleSpec bodyStyle = AppTypography.bodyStyle;
                            TextViews.text(body, null,
                                    ComposeResources.colorResource(com.telmelia.R.color.gray_1, composer), 0L, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                            Unit unit = Unit.INSTANCE;
                            composer.end(false);
                        }
                        // Only a non-empty attachment list is laid out, and an empty one takes the
                        // empty replace group.
                        if ((!attachments.isEmpty() ? attachments : null) == null) {
                            composer.startReplaceGroup(-504150211);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-504150210);
                            ComposeModifier listModifier = PaddingModifiers.paddingWithDefaults(root, 0.0F, 6.0F, 0.0F,
                                    0.0F, 13);
                            // The attachment column spaces its children 10 apart, aligns them to
                            // the start, and uses 6 as its second padding value.
                            ColumnLayoutPolicy listPolicy = ColumnLayouts.columnMeasurePolicy(
                                    new SpacedArrangement(10.0F, true, new SpacingAlignment()), start, composer, 6);
                            int listKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValues listLocals = composer.currentCompositionLocalMap();
                            ComposeModifier listMaterialized = androidx.compose.ui.b.c(composer, listModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructNode);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, listPolicy, setPolicy);
                            NodeUpdater.set(composer, listLocals, setLocals);
                            NodeHelpers.setKeyHash(listKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            NodeUpdater.set(composer, listMaterialized, setModifier);
                            composer.startReplaceGroup(1024887333);
                            ArrayList list = new ArrayList<>(CollectionsKt.j(attachments));
                            // Each attachment opens a group keyed by its runtime type: image with
                            // its description, audio at full width, file, or video. A null element
                            // or any other type opens and closes an empty group with one shared
                            // key, so every element still leaves one group.
                            for (MessageAttachment attachment : (Iterable<MessageAttachment>) attachments) {
                                if (attachment != null) {
                                    if (attachment instanceof ImageAttachment) {
                                        composer.startReplaceGroup(-411384067);
                                        ImageAttachment image = (ImageAttachment) attachment;
                                        ImageAttachmentViews.imageAttachment(image.image, null, 0.0F, 0.0F, 0.0F,
                                                image.description, composer, 0);
                                        composer.end(false);
                                        Unit unit = Unit.INSTANCE;
                                    } else if (attachment instanceof AudioAttachment) {
                                        composer.startReplaceGroup(132275216);
                                        ComposeModifier audioModifier = SizeModifiers.fillWidth(root, 1.0F);
                                        AudioAttachmentViews.audioAttachment((AudioAttachment) attachment, audioModifier,
                                                0L, 0L, 0L, composer, 48, 28);
                                        composer.end(false);
                                        Unit unit = Unit.INSTANCE;
                                    } else if (attachment instanceof FileAttachment) {
                                        composer.startReplaceGroup(-411364502);
                                        ComposeResources.fileAttachment((FileAttachment) attachment, null, 0L, 0L, 0L, null,
                                                composer, 0, 62);
                                        composer.end(false);
                                        Unit unit = Unit.INSTANCE;
                                    } else if (attachment instanceof VideoAttachment) {
                                        composer.startReplaceGroup(-411358100);
                                        VideoAttachmentViews.videoAttachment((VideoAttachment) attachment, null, 0L, 0L,
                                                0L, composer, 0, 30);
                                        composer.end(false);
                                        Unit unit = Unit.INSTANCE;
                                    } else {
                                        composer.startReplaceGroup(132963540);
                                        composer.end(false);
                                        Unit unit = Unit.INSTANCE;
                                    }
                                } else {
                                    composer.startReplaceGroup(132963540);
                                    composer.end(false);
                                    Unit unit = Unit.INSTANCE;
                                }
                                list.add(Unit.INSTANCE);
                            }
                            // Closes in order the loop's replace group, the attachment column node
                            // (end(true)) and the attachments replace group, reversing how they
                            // were opened.
                            composer.end(false);
                            composer.end(true);
                            Unit unit = Unit.INSTANCE;
                            composer.end(false);
                        }
                        // A spacer 6 high separates the text content from the badge or footer
                        // line.
                        Spacers.spacer(composer, SizeModifiers.height(root, 6.0F));
                        // A non-null badge is shown in secondary_orange_strong on a rounded
                        // secondary_orange_subtle background with 6 and 2 padding. Otherwise the
                        // footer is shown in gray_3, so exactly one caption line is composed.
                        if (item.badge != null) {
                            composer.startReplaceGroup(-502445148);
                            ComposeModifier badgeModifier = PaddingModifiers.padding(BackgroundModifiers.background(root,
                                    ComposeResources.colorResource(com.telmelia.R.color.secondary_orange_subtle, composer),
                                    RoundedShapes.rounded(5.0F)), 6.0F, 2.0F, 6.0F, 2.0F);
                            String badge = item.badge;
                            TextStyleSpec captionStyle = AppTypography.captionStyle;
                            TextViews.text(badge, badgeModifier,
                                    ComposeResources.colorResource(com.telmelia.R.color.secondary_orange_strong, composer),
                                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0,
                                    131064);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-501476801);
                            String footer = item.footer;
                            TextStyleSpec captionStyle = AppTypography.captionStyle;
                            TextViews.text(footer, null,
                                    ComposeResources.colorResource(com.telmelia.R.color.gray_3, composer), 0L, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        }
                        // Closes the column node, then the row node, matching the two outer
                        // startReusableNode calls in reverse.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ((Boolean) arg1).booleanValue();
                    // Case 4 only casts its arguments and returns Unit. A wrong type throws
                    // ClassCastException, and a null first argument throws NullPointerException
                    // when unboxed.
                    String text = (String) arg2;
                    Slider slider = (Slider) arg3;
                    AudioPlayer.AudioStatus status = (AudioPlayer.AudioStatus) arg4;
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ((Boolean) arg1).booleanValue();
                    String text = (String) arg2;
                    Slider slider = (Slider) arg3;
                    AudioPlayer.AudioStatus status = (AudioPlayer.AudioStatus) arg4;
                    // Unlike case 4, text and slider must be non-null here, while status is cast
                    // but may be null.
                    text.getClass();
                    slider.getClass();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every other kind builds androidx.compose.foundation.text.selection.a from
                    // the coroutine context, Android context, selected text type and menu state,
                    // and returns it in place of Unit.
                    CoroutineContext coroutineContext = (CoroutineContext) arg1;
                    Context context = (Context) arg2;
                    SelectedTextType type = (SelectedTextType) arg3;
                    SelectionMenuState menuState = (SelectionMenuState) arg4;
                    return new androidx.compose.foundation.text.selection.a(coroutineContext, context, type, menuState);
                }
        }
    }
}
