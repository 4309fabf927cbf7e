/*
 * Composable pieces that show pending attachments in a message composer. Contact and file items
 * turn their data into a title, a subtitle and a leading lambda and pass them to attachmentRow,
 * which draws a clipped card holding that content and a text column. imageAttachmentItem draws an
 * 80-unit cropped image with an optional overlay, and both the card and the image place
 * clearAttachmentButton at their top end with the removal callback. attachmentIndicators hands a
 * list and a callback to a horizontal lazy row, and videoAttachmentBadge draws a gradient strip
 * with a video icon and optional text. Each function records per-parameter change flags, skips its
 * body when nothing changed, emits layout nodes and registers a restart block that re-invokes it
 * with the same arguments.
 */
package unnamed;

import com.telmelia.R;
import com.telmelia.designsystem.theme.Icon;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public abstract class AttachmentComposables {
    /**
     * Seven-unit rounding on every corner, shared by the row card, the image thumbnail and the
     * video badge strip so their clipping matches.
     */
    public static final CornerShape attachmentSpacing = CornerShapes.allCorners(7.0f);

    /**
     * Draws one attachment card: function0 is the removal callback, str and str2 the title and
     * subtitle, f the value repeated in the second and fourth padding positions, and the lambda
     * the leading content. An outer top-start box holds the row and then the clear button, so the
     * button is drawn over the row's top-end corner. i carries the caller's change bits, one
     * three-bit slot per parameter in declaration order.
     */
    public static final void attachmentRow(Function0 function0, String str, String str2, float f, androidx.compose.runtime.internal.a composableLambdaImpl, Composer composer, int i) {
        // Every path closes this group with endRestartGroup below, whether the body runs or is
        // skipped.
        composer.startRestartGroup(1965352939);
        int flags;
        // A zero slot means the caller gave no change information, so the composer is asked and
        // the slot set to 4 (changed) or 2 (unchanged); a non-zero slot is kept as passed. The
        // masks 6, 48, 384, 3072 and 24576 pick the slots of the five parameters in order.
        if ((i & 6) == 0) {
            flags = (composer.changedInstance(function0) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer.changed(str2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            flags |= composer.changedFloat(f) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            flags |= composer.changedInstance(composableLambdaImpl) ? 16384 : 8192;
        }
        // The sixth slot belongs to a modifier that is always EmptyModifier here; it is still
        // compared so the flag pattern checked below covers all six slots.
        int modifierFlags = 196608 & i;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        if (modifierFlags == 0) {
            flags |= composer.changed(emptyModifier) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the value with only each slot's unchanged
        // bit set; when the masked flags differ from it, because a slot reports a change or the
        // low bit is set, shouldExecute runs the body. Otherwise skipToGroupEnd keeps what was
        // emitted last time.
        if (composer.shouldExecute(flags & 1, (flags & 74899) != 74898)) {
            // Outer box: its measure policy aligns children to the top start.
            IntrinsicMeasurePolicy d = TextSelectionUtils.measurePolicy(ValueAdapter.topStart, false);
            // The key hash, current locals and the modifier materialized against this composer are
            // gathered before the node starts and pushed into it by the update calls that follow.
            int i2 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap l = composer.currentLocalMap();
            ComposeModifier c = androidx.compose.ui.b.c(composer, emptyModifier);
            ComposeNodeFactory.defaultNodeFactory.getClass();
            Function0 function02 = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            // When inserting at this position for the first time a new node is created from the
            // factory; on recomposition the existing node is reused. Each startReusableNode is
            // closed by a matching composer.end(true).
            if (composer.inserting) {
                composer.createNode(function02);
            } else {
                composer.useNode();
            }
            UiHelpers7.update(composer, d, androidx.compose.ui.node.d.f);
            UiHelpers7.update(composer, l, androidx.compose.ui.node.d.e);
            UiHelpers7.update(composer, Integer.valueOf(i2), androidx.compose.ui.node.d.g);
            UiHelpers7.runNodeUpdate(composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.update(composer, c, androidx.compose.ui.node.d.d);
            // The card is clipped to attachmentSpacing before its surfaceVariant background is
            // applied, so the background follows the rounded corners; padding then uses 12, f, 16,
            // f, where contact rows pass 11 and file rows 9 for f.
            ComposeModifier j = AppHelpers3.clip(emptyModifier, attachmentSpacing);
            LocalKey colorsKey = AppThemeLocals.colors;
            ComposeModifier padded = ComposeHelpers.padding(FocusFactory.background(j, ((AppColors) composer.consume(colorsKey)).surfaceVariant, ComposeComponents2.FOCUS_FACTORY), 12.0f, f, 16.0f, f);
            // Row children are spaced 10 apart and centered vertically: the leading content first,
            // then the text column.
            ColumnArrangement arrangement = new ColumnArrangement(10.0f, true, new RippleConfig());
            RowMeasurePolicy rowMeasurePolicy = RememberedValues.rowMeasurePolicy(arrangement, ValueAdapter.centerVertically, composer, 54);
            int i4 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap l2 = composer.currentLocalMap();
            ComposeModifier c4 = androidx.compose.ui.b.c(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function02);
            } else {
                composer.useNode();
            }
            UiHelpers7.update(composer, rowMeasurePolicy, androidx.compose.ui.node.d.f);
            UiHelpers7.update(composer, l2, androidx.compose.ui.node.d.e);
            CodeHelpers.updateKeyHash(i4, composer, androidx.compose.ui.node.d.g, composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.update(composer, c4, androidx.compose.ui.node.d.d);
            // The leading lambda's change bits sit in the fifth slot; shifting by 12 and masking
            // with 14 moves them into the first slot, where the lambda expects its own.
            composableLambdaImpl.invoke(composer, Integer.valueOf((flags >> 12) & 14));
            // The text column is limited to a width of at most 140, so long titles are held to
            // that width instead of pushing the row out.
            ComposeModifier s = SizeModifier.widthIn(emptyModifier, 0.0f, 140.0f, 1);
            RenderOptions3 c5 = ColumnPolicies.columnMeasurePolicy(LayoutDistributor.top, ValueAdapter.alignStart, composer, 0);
            int intValue = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap l3 = composer.currentLocalMap();
            ComposeModifier c6 = androidx.compose.ui.b.c(composer, s);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function02);
            } else {
                composer.useNode();
            }
            UiHelpers7.update(composer, c5, androidx.compose.ui.node.d.f);
            UiHelpers7.update(composer, l3, androidx.compose.ui.node.d.e);
            CodeHelpers.updateKeyHash(intValue, composer, androidx.compose.ui.node.d.g, composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.update(composer, c6, androidx.compose.ui.node.d.d);
            TextStyle2 textStyle2 = ((TextStyles) composer.consume(JsonConfigHolder.config)).footnoteMedium;
            // Title in footnoteMedium and textPrimary; (flags >> 3) & 14 hands it the second slot,
            // the title's change bits. The subtitle below does the same with the third slot
            // through a shift of 6.
            TextComposable.text(str, null, ((AppColors) composer.consume(colorsKey)).textPrimary, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, composer, (flags >> 3) & 14, 24960, 110586);
            TextStyle2 textStyle22 = ((TextStyles) composer.consume(JsonConfigHolder.config)).footnoteRegular;
            TextComposable.text(str2, null, ((AppColors) composer.consume(colorsKey)).textSecondary, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle22, composer, (flags >> 6) & 14, 24960, 110586);
            // These two ends close the text column and then the row; the outer box stays open so
            // the clear button is added as its last child.
            composer.end(true);
            composer.end(true);
            String B = UiHelpers6.stringResource(R.string.content_description_composer_remove_attachment, composer);
            BoxAlignment boxAlignment = ValueAdapter.topEnd;
            // flags & 14 is the callback's slot, which is also clearAttachmentButton's first slot,
            // so the bits pass through unshifted.
            clearAttachmentButton(flags & 14, composer, RowAlignment.INSTANCE.align(emptyModifier, boxAlignment), B, function0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this call cannot be restarted on its own; otherwise
        // the block stores a lambda holding every argument so the function can be re-run alone.
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            u.block = new AttachmentRowRestart(function0, str, str2, f, composableLambdaImpl, i);
        }
    }

    /**
     * Full-width lazy row spaced 6 apart, with content padding built from 4 and 7; the list and
     * function1 go into the row's content builder.
     */
    public static final void attachmentIndicators(List list, Function1 function1, ComposeModifier composeModifier, Composer composer, int i) {
        // getClass on function1 throws NullPointerException before any group is opened when the
        // callback is null.
        function1.getClass();
        composer.startRestartGroup(200155810);
        // 384 fills the modifier slot unconditionally, so the modifier is never compared; only the
        // list and the callback are checked against the composer.
        int flags = i | (composer.changedInstance(list) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16) | 384;
        ComposeModifier modifier;
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeModifier d = SizeModifier.fillMaxWidth(emptyModifier, 1.0f);
            ColumnArrangement arrangement = new ColumnArrangement(6.0f, true, new RippleConfig());
            ContentPadding o = ComposeHelpers.paddingValues(0.0f, 4.0f, 0.0f, 7.0f, 5);
            // The list counts as changed when its slot reads exactly 4 or, failing that, when the
            // composer sees a new instance; the callback counts only when its slot reads exactly
            // 32.
            int changed = ((flags & 14) != 4 && !composer.changedInstance(list) ? 0 : 1) | ((flags & 112) != 32 ? 0 : 1);
            Object P = composer.rememberedValue();
            // The content object is built on first composition, when ComposerEmpty.EMPTY marks
            // nothing remembered yet, and rebuilt only when list or callback changed; reusing it
            // keeps the lazy row from getting a new content builder on every pass.
            if (changed != 0 || P == ComposerEmpty.EMPTY) {
                P = new LazyListContent(list, 0, function1);
                composer.updateRememberedValue(P);
            }
            UiHelpers7.lazyRow(d, null, o, arrangement, null, null, false, null, (Function1) P, composer, 24960, 490);
            modifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            modifier = composeModifier;
        }
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            u.block = new ListActionInvoker(list, function1, modifier, i, 2);
        }
    }

    /**
     * Round 22-unit button: the modifier is sized, clipped to CornerShapes.round and filled with
     * the theme scrim at 0.55 alpha, then passed with function0 to
     * androidx.compose.foundation.e.c; a centered 14-unit ClearInput icon in onScrim uses str as
     * its content description.
     */
    public static final void clearAttachmentButton(int i, Composer composer, ComposeModifier composeModifier, String str, Function0 function0) {
        // Both null checks run before the restart group opens, so a null callback or description
        // throws NullPointerException at once.
        function0.getClass();
        str.getClass();
        composer.startRestartGroup(-2062947697);
        int flags;
        if ((i & 6) == 0) {
            flags = (composer.changedInstance(function0) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer.changed(composeModifier) ? 256 : 128;
        }
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            ComposeModifier j = AppHelpers3.clip(SizeModifier.size(composeModifier, 22.0f), CornerShapes.round);
            LocalKey colorsKey = AppThemeLocals.colors;
            ComposeModifier c2 = androidx.compose.foundation.e.c(FocusFactory.background(j, ColorUtils.copyWithAlpha(0.55f, 14, ((AppColors) composer.consume(colorsKey)).scrim), ComposeComponents2.FOCUS_FACTORY), false, null, null, function0, 15);
            IntrinsicMeasurePolicy d = TextSelectionUtils.measurePolicy(ValueAdapter.center, false);
            int i2 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap l = composer.currentLocalMap();
            ComposeModifier c3 = androidx.compose.ui.b.c(composer, c2);
            ComposeNodeFactory.defaultNodeFactory.getClass();
            Function0 function02 = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function02);
            } else {
                composer.useNode();
            }
            UiHelpers7.update(composer, d, androidx.compose.ui.node.d.f);
            UiHelpers7.update(composer, l, androidx.compose.ui.node.d.e);
            UiHelpers7.update(composer, Integer.valueOf(i2), androidx.compose.ui.node.d.g);
            UiHelpers7.runNodeUpdate(composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.update(composer, c3, androidx.compose.ui.node.d.d);
            // flags & 112 forwards the description's slot, which is also the icon's second slot.
            IconButtons.icon(Icon.ClearInput.painter(composer), str, SizeModifier.size(EmptyModifier.INSTANCE, 14.0f), ((AppColors) composer.consume(colorsKey)).onScrim, composer, 392 | (flags & 112), 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            u.block = new ComposeWrapperLambda(function0, str, composeModifier, i, 8);
        }
    }

    /**
     * Contact card: the title is the display name, or the composer_attachment_contact string when
     * it is null; the subtitle is that string in every case; the padding value is 11 and the
     * leading lambda is built from the contact summary.
     */
    public static final void contactAttachmentItem(ContactSummary3 contactSummary3, Function0 function0, ComposeModifier composeModifier, Composer composer, int i) {
        composer.startRestartGroup(-233918730);
        int flags = (composer.changed(contactSummary3) ? 4 : 2) | i | (composer.changedInstance(function0) ? 32 : 16) | 384;
        ComposeModifier modifier;
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            String str = contactSummary3.displayName;
            // Both branches leave a group behind: the null branch reads the string under one key,
            // the other opens and closes an empty replace group under a different key, so the two
            // cases keep distinct group shapes across recompositions.
            if (str == null) {
                str = CodeHelpers.groupedStringResource(composer, -1457582006, R.string.composer_attachment_contact, composer, false);
            } else {
                composer.startReplaceGroup(-1457582719);
                composer.end(false);
            }
            // ((flags >> 3) & 14) moves the callback from this function's second slot into
            // attachmentRow's first; the constant supplies fixed bits for the remaining slots.
            attachmentRow(function0, str, UiHelpers6.stringResource(R.string.composer_attachment_contact, composer), 11.0f, ConversationUiUtils.rememberLambda(-728113607, new ComposableLambdaDispatcher(contactSummary3, 23), composer), composer, ((flags >> 3) & 14) | 224256);
            modifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            modifier = composeModifier;
        }
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            u.block = new ItemRestartLambda(contactSummary3, function0, modifier, i, 27);
        }
    }

    /**
     * File card: the name, or the composer_attachment_unnamed_file string, is the title; a
     * readable size, or a label from the type string when the size is null, is the subtitle; the
     * padding value is 9 and the leading lambda is built from the type string.
     */
    public static final void fileAttachmentItem(FileAttachmentData fileAttachmentData, Function0 function0, ComposeModifier composeModifier, Composer composer, int i) {
        composer.startRestartGroup(-2137530866);
        int flags = i | (composer.changedInstance(fileAttachmentData) ? 4 : 2) | (composer.changedInstance(function0) ? 32 : 16) | 384;
        ComposeModifier modifier;
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            // A null type becomes the empty string, so typeLabel and the leading lambda always get
            // a non-null value.
            String str = fileAttachmentData.type;
            if (str == null) {
                str = "";
            }
            String str2 = fileAttachmentData.name;
            if (str2 == null) {
                str2 = CodeHelpers.groupedStringResource(composer, -1172778425, R.string.composer_attachment_unnamed_file, composer, false);
            } else {
                composer.startReplaceGroup(-1172778828);
                composer.end(false);
            }
            Number size = fileAttachmentData.size;
            String humanFileSize;
            if (size != null) {
                long longValue = size.longValue();
                List units = FileSizeUnit.units;
                // Zero or negative sizes skip the loop and show the literal 0 KB.
                if (longValue <= 0L) {
                    humanFileSize = "0 KB";
                } else {
                    // The first division puts the value in units[0], so index k stands for 1024 to
                    // the power k+1 bytes; the loop keeps dividing while the value is at least
                    // 1024 and a larger unit exists, so the last unit absorbs anything bigger.
                    // Example: 5,347,737 bytes gives 5222.4, then 5.1 at index 1.
                    double value = longValue / 1024.0;
                    int unitIndex = 0;
                    // Divide down until the value fits the largest suitable unit
                    for (; value >= 1024.0 && unitIndex < CollectionsKt.getLastIndex(units); value /= 1024.0, unitIndex++) {}
                    String number;
                    // The smallest unit shows a whole number no lower than 1: 1,536 bytes gives
                    // 1.5, rounded to 2; 100 bytes gives about 0.1, rounded to 0 and raised to 1.
                    if (unitIndex == 0) {
                        number = String.valueOf(RangesKt.coerceAtLeast(MathKt.roundToInt(value), 1));
                    } else {
                        // Larger units keep one decimal: 5.1 gives 51 tenths, so whole 5 and
                        // fraction 1 yield 5.1; 2,097,152 bytes gives exactly 2.0, 20 tenths,
                        // fraction 0, so just 2.
                        int tenths = MathKt.roundToInt(value * 10.0);
                        int fraction = tenths % 10;
                        int whole = tenths / 10;
                        number = fraction == 0 ? String.valueOf(whole) : whole + "." + fraction;
                    }
                    humanFileSize = number + " " + units.get(unitIndex);
                }
            } else {
                humanFileSize = null;
            }
            // Only a null size falls back to the type label; each branch opens a replace group
            // with its own key, and the shared end below closes whichever was opened.
            if (humanFileSize == null) {
                composer.startReplaceGroup(-1172774963);
                humanFileSize = UiHelpers6.typeLabel(str, composer);
            } else {
                composer.startReplaceGroup(-1172775924);
            }
            composer.end(false);
            attachmentRow(function0, str2, humanFileSize, 9.0f, ConversationUiUtils.rememberLambda(1942417643, new ContentLambda20(str, 2), composer), composer, ((flags >> 3) & 14) | 224256);
            modifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            modifier = composeModifier;
        }
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            u.block = new ItemRestartLambda(fileAttachmentData, function0, modifier, i, 26);
        }
    }

    /**
     * 80-unit thumbnail box: the image is cropped and clipped to attachmentSpacing with str passed
     * alongside it, an optional overlay sits at the bottom start, and the clear button at the top
     * end calls function0. i2 is a default mask: bit 16 set means the overlay argument was left
     * out.
     */
    public static final void imageAttachmentItem(ImageAttachmentData imageAttachmentData, String str, Function0 function0, ComposeModifier composeModifier, Function2 function2, Composer composer, int i, int i2) {
        composer.startRestartGroup(1401381568);
        int baseFlags = (composer.changed(imageAttachmentData) ? 4 : 2) | i | (composer.changed(str) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128);
        // 3072 fills the modifier's fourth slot unconditionally, so the modifier is never
        // compared.
        int flags = baseFlags | 3072;
        int overlayDefault = i2 & 16;
        Function2 overlay;
        if (overlayDefault != 0) {
            // With the overlay left out, 24576 also fills its fifth slot, so it is not compared
            // either and is replaced by null inside the body.
            flags = baseFlags | 27648;
            overlay = function2;
        } else if ((i & 24576) == 0) {
            overlay = function2;
            flags |= composer.changedInstance(function2) ? 16384 : 8192;
        } else {
            overlay = function2;
        }
        ComposeModifier modifier;
        // 9362 is the value with only the five slots' unchanged bits set; any other masked value
        // runs the body.
        if (composer.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            if (overlayDefault != 0) {
                overlay = null;
            }
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeModifier m = SizeModifier.size(emptyModifier, 80.0f);
            BoxAlignment boxAlignment = ValueAdapter.topStart;
            IntrinsicMeasurePolicy d = TextSelectionUtils.measurePolicy(boxAlignment, false);
            int i4 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap l = composer.currentLocalMap();
            ComposeModifier c = androidx.compose.ui.b.c(composer, m);
            ComposeNodeFactory.defaultNodeFactory.getClass();
            Function0 function02 = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function02);
            } else {
                composer.useNode();
            }
            UiHelpers7.update(composer, d, androidx.compose.ui.node.d.f);
            UiHelpers7.update(composer, l, androidx.compose.ui.node.d.e);
            UiHelpers7.update(composer, Integer.valueOf(i4), androidx.compose.ui.node.d.g);
            UiHelpers7.runNodeUpdate(composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.update(composer, c, androidx.compose.ui.node.d.d);
            // flags & 14 and flags & 112 forward the image and description slots unchanged, since
            // those arguments sit in the same positions in the image call.
            VideoSpacer.image(imageAttachmentData, str, AppHelpers3.clip(SizeModifier.size(emptyModifier, 80.0f), attachmentSpacing), null, null, null, null, ContentScaleDefaults.crop, 0.0f, null, 0, false, composer, 12583304 | (flags & 14) | (flags & 112), 3960);
            RowAlignment rowAlignment = RowAlignment.INSTANCE;
            // A null overlay opens and closes an empty replace group; otherwise a bottom-start box
            // is emitted and the overlay invoked inside it, each case under its own group key.
            if (overlay == null) {
                composer.startReplaceGroup(35377164);
                composer.end(false);
                modifier = emptyModifier;
            } else {
                composer.startReplaceGroup(35377165);
                BoxAlignment boxAlignment2 = ValueAdapter.bottomStart;
                modifier = emptyModifier;
                ComposeModifier c2 = rowAlignment.align(modifier, boxAlignment2);
                IntrinsicMeasurePolicy d2 = TextSelectionUtils.measurePolicy(boxAlignment, false);
                int i5 = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap l2 = composer.currentLocalMap();
                ComposeModifier c3 = androidx.compose.ui.b.c(composer, c2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(function02);
                } else {
                    composer.useNode();
                }
                UiHelpers7.update(composer, d2, androidx.compose.ui.node.d.f);
                UiHelpers7.update(composer, l2, androidx.compose.ui.node.d.e);
                CodeHelpers.updateKeyHash(i5, composer, androidx.compose.ui.node.d.g, composer, androidx.compose.ui.node.d.h_2);
                UiHelpers7.update(composer, c3, androidx.compose.ui.node.d.d);
                TextHelpers.invokeContent(0, overlay, composer, true, false);
            }
            String B = UiHelpers6.stringResource(R.string.content_description_composer_remove_attachment, composer);
            BoxAlignment boxAlignment3 = ValueAdapter.topEnd;
            // (flags >> 6) & 14 moves the callback from the third slot into the button's first.
            clearAttachmentButton((flags >> 6) & 14, composer, rowAlignment.align(modifier, boxAlignment3), B, function0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            modifier = composeModifier;
        }
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            // The restart block receives i2, so an overlay that was left out stays left out when
            // the call is re-run.
            u.block = new ComposeInvokeAdapter(imageAttachmentData, str, function0, modifier, overlay, i, i2);
        }
    }

    /**
     * Full-width strip 32 high, clipped to attachmentSpacing and filled with a vertical gradient
     * from transparent to the scrim at 0.6 alpha; a bottom-aligned row with space between puts a
     * 14-unit video icon at one end and, when str is not null, str in caption style at the other,
     * both in onScrim.
     */
    public static final void videoAttachmentBadge(int i, Composer composer, ComposeModifier composeModifier, String str) {
        composer.startRestartGroup(-615355919);
        // 48 fills the modifier slot unconditionally, so only str is compared; 18 below is the
        // pattern with both slots reporting unchanged.
        int flags = i | (composer.changed(str) ? 4 : 2) | 48;
        ComposeModifier modifier;
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeModifier j = AppHelpers3.clip(SizeModifier.height(SizeModifier.fillMaxWidth(emptyModifier, 1.0f), 32.0f), attachmentSpacing);
            ColorUtils[] gradientColors = new ColorUtils[2];
            long transparent = ColorUtils.transparent;
            gradientColors[0] = new ColorUtils(transparent);
            LocalKey colorsKey = AppThemeLocals.colors;
            long scrim = ColorUtils.copyWithAlpha(0.6f, 14, ((AppColors) composer.consume(colorsKey)).scrim);
            gradientColors[1] = new ColorUtils(scrim);
            ComposeModifier S = ComposeHelpers.paddingWithDefaults(FocusFactory.backgroundBrush(j, MultiModeHandler.verticalGradient(CollectionsKt.listOf(gradientColors)), null, 6), 8.0f, 0.0f, 8.0f, 8.0f, 2);
            VerticalAlignment verticalAlignment = ValueAdapter.alignBottom;
            RowMeasurePolicy rowMeasurePolicy = RememberedValues.rowMeasurePolicy(LayoutDistributor.spaceBetween, verticalAlignment, composer, 54);
            int i4 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap l = composer.currentLocalMap();
            ComposeModifier c2 = androidx.compose.ui.b.c(composer, S);
            ComposeNodeFactory.defaultNodeFactory.getClass();
            Function0 function0 = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            UiHelpers7.update(composer, rowMeasurePolicy, androidx.compose.ui.node.d.f);
            UiHelpers7.update(composer, l, androidx.compose.ui.node.d.e);
            UiHelpers7.update(composer, Integer.valueOf(i4), androidx.compose.ui.node.d.g);
            UiHelpers7.runNodeUpdate(composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.update(composer, c2, androidx.compose.ui.node.d.d);
            IconButtons.icon(Icon.StandardVideo.painter(composer), null, SizeModifier.size(emptyModifier, 14.0f), ((AppColors) composer.consume(colorsKey)).onScrim, composer, 440, 0);
            // A null str still opens and closes a replace group, under a key different from the
            // text branch.
            if (str == null) {
                composer.startReplaceGroup(-208816827);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-208816826);
                TextStyle2 textStyle2 = ((TextStyles) composer.consume(JsonConfigHolder.config)).caption;
                TextComposable.text(str, null, ((AppColors) composer.consume(colorsKey)).onScrim, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 131066);
                composer.end(false);
            }
            composer.end(true);
            modifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            modifier = composeModifier;
        }
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            u.block = new DividerLine(str, modifier, i, 2);
        }
    }
}
