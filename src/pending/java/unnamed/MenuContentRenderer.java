/*
 * Draws one of many small composable bodies, chosen by the kind fixed at construction, as a
 * two-argument lambda taking a Composer and an int change mask. Each branch first asks the
 * composer whether to execute; if not, it calls skipToGroupEnd. Kinds 0, 5, 7 and 27 draw a
 * top-bar title, and kinds 1–3 build a padded row of label, spacer and icon as a layout node.
 * Kinds 6, 8, 9, 10 and 18 draw a single text, and all other kinds draw nothing. Every path
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class MenuContentRenderer implements Function2 {
    /**
     * This is the only state, so the output depends only on kind, the two arguments and the values
     * the composer supplies.
     */
    public final int kind;

    /**
     * Kinds 0 to 28 each have a case. Any other value, negatives included, falls to default and
     * draws nothing.
     */
    public MenuContentRenderer(int i) {
        this.kind = i;
    }

    /**
     * The first argument must be a Composer and the second a boxed Integer. Other types fail the
     * casts, and a null second argument fails on unboxing.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        final Composer composer = (Composer) composerObject;
        final int changed = ((Integer) changedObject).intValue();
        // Each modifier chain below starts from this companion instance.
        final ModifierCompanion Modifier = ModifierCompanion.INSTANCE;
        // In every case, (changed & 3) != 2 is false only when the low two bits are exactly 1 then
        // 0. For example, changed 2 or 6 gives false, while 0, 1, 3 or 7 give true. That flag and
        // bit 0 go to shouldExecute.
        switch (this.kind) {
            case 0:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kinds 0, 5, 7 and 27 differ only in the title string resource. The other
                    // render arguments (384, 2 and null) are the same in all four.
                    ScreenTitles.TOP_BAR.render(384, 2, composer, null, StringResources.getStringResource(com.telmelia.R.string.tasks_list_title, composer));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 1, 2 and 3 build the same row and differ only in label string and icon. A
            // change to the row layout has to be repeated in all three.
            case 1: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The padding modifier, with 20 and 10, is the base that is turned into the
                    // node's modifier at 278.
                    ComposeModifier rowModifier = ComposeHelpers.withPaddingHorizontalVertical(Modifier, 20.0f, 10.0f);
                    final RowMeasurePolicy measurePolicy = RememberedValues.rememberValue(Arrangement.START, ValueAdapter.LEFT, composer, 0);
                    // Long.hashCode folds the 64-bit key into an int as the high half XOR the low
                    // half. For example, 0x100000002 gives 1 ^ 2 = 3.
                    final int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    final ComposeModifier materializedModifier = androidx.compose.ui.b.c(composer, rowModifier);
                    ComposeNodeDefaults.defaultNodeFactory.getClass();
                    final Function0 factory = androidx.compose.ui.node.d.b;
                    // The node group opens here. When the composer is inserting, a node is created
                    // from factory; otherwise useNode reuses the existing one. This has to come
                    // before the updateState calls for the node, and it is closed by end(true) at
                    // 299.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The node receives four values through updateState, each paired with its
                    // setter: measure policy, composition locals, key hash and modifier. A
                    // function change is recorded between the last two.
                    NodeUpdaters.updateState(composer, measurePolicy, androidx.compose.ui.node.d.f);
                    NodeUpdaters.updateState(composer, localMap, androidx.compose.ui.node.d.e);
                    NodeUpdaters.updateState(composer, compositeKeyHash, androidx.compose.ui.node.d.g);
                    NodeUpdaters.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
                    NodeUpdaters.updateState(composer, materializedModifier, androidx.compose.ui.node.d.d);
                    // coerceAtMost(1.0f, Float.MAX_VALUE) gives 1.0f because 1 is already below
                    // the bound. The label therefore gets a weight of 1 with the true flag, and a
                    // fill fraction of 1.0f.
                    ComposeModifier weightModifier = SizeModifier.fillFraction(new LayoutWeightModifier(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 1.0f);
                    String label = StringResources.getStringResource(com.telmelia.R.string.view_tasks, composer);
                    // Text style and color are read from composition locals on each run, so they
                    // follow the values provided above this call.
                    TextStyle textStyle = ((TextStyles) composer.consume(JsonConfigHolder.config)).subheadlineRegular;
                    TextComposable.text(label, weightModifier, ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
                    // A 14-wide spacer node sits between the label and the 24-size icon.
                    ModelUtils.setupLayoutNode(composer, SizeModifier.width(Modifier, 14.0f));
                    ComposeModifier iconModifier = SizeModifier.size(Modifier, 24.0f);
                    // The same view_tasks string is fetched a second time and passed as the
                    // image's description.
                    ImageComposables.PainterImage(Units.loadVectorPainter(com.telmelia.R.drawable.std_inbox_done, 0, composer), StringResources.getStringResource(com.telmelia.R.string.view_tasks, composer), iconModifier, null, null, 0.0f, null, composer, 392, 120);
                    // This closes the node opened at 281. Dropping it would leave the composer's
                    // groups unbalanced.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This is the same row as kind 1, with the rename_conversation_menu_item label and the
            // edit icon.
            case 2: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposeModifier rowModifier = ComposeHelpers.withPaddingHorizontalVertical(Modifier, 20.0f, 10.0f);
                    final RowMeasurePolicy measurePolicy = RememberedValues.rememberValue(Arrangement.START, ValueAdapter.LEFT, composer, 0);
                    final int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    final ComposeModifier materializedModifier = androidx.compose.ui.b.c(composer, rowModifier);
                    ComposeNodeDefaults.defaultNodeFactory.getClass();
                    final Function0 factory = androidx.compose.ui.node.d.b;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaters.updateState(composer, measurePolicy, androidx.compose.ui.node.d.f);
                    NodeUpdaters.updateState(composer, localMap, androidx.compose.ui.node.d.e);
                    NodeUpdaters.updateState(composer, compositeKeyHash, androidx.compose.ui.node.d.g);
                    NodeUpdaters.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
                    NodeUpdaters.updateState(composer, materializedModifier, androidx.compose.ui.node.d.d);
                    ComposeModifier weightModifier = SizeModifier.fillFraction(new LayoutWeightModifier(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 1.0f);
                    String label = StringResources.getStringResource(com.telmelia.R.string.rename_conversation_menu_item, composer);
                    TextStyle textStyle = ((TextStyles) composer.consume(JsonConfigHolder.config)).subheadlineRegular;
                    TextComposable.text(label, weightModifier, ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
                    ModelUtils.setupLayoutNode(composer, SizeModifier.width(Modifier, 14.0f));
                    ComposeModifier iconModifier = SizeModifier.size(Modifier, 24.0f);
                    ImageComposables.PainterImage(Units.loadVectorPainter(com.telmelia.R.drawable.ic_menu_action_edit, 0, composer), StringResources.getStringResource(com.telmelia.R.string.rename_conversation_menu_item, composer), iconModifier, null, null, 0.0f, null, composer, 392, 120);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This is the same row as kind 1, with the copy_phone_number label.
            case 3: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposeModifier rowModifier = ComposeHelpers.withPaddingHorizontalVertical(Modifier, 20.0f, 10.0f);
                    final RowMeasurePolicy measurePolicy = RememberedValues.rememberValue(Arrangement.START, ValueAdapter.LEFT, composer, 0);
                    final int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    final ComposeModifier materializedModifier = androidx.compose.ui.b.c(composer, rowModifier);
                    ComposeNodeDefaults.defaultNodeFactory.getClass();
                    final Function0 factory = androidx.compose.ui.node.d.b;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaters.updateState(composer, measurePolicy, androidx.compose.ui.node.d.f);
                    NodeUpdaters.updateState(composer, localMap, androidx.compose.ui.node.d.e);
                    NodeUpdaters.updateState(composer, compositeKeyHash, androidx.compose.ui.node.d.g);
                    NodeUpdaters.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
                    NodeUpdaters.updateState(composer, materializedModifier, androidx.compose.ui.node.d.d);
                    ComposeModifier weightModifier = SizeModifier.fillFraction(new LayoutWeightModifier(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 1.0f);
                    String stringResource = StringResources.getStringResource(com.telmelia.R.string.copy_phone_number, composer);
                    TextStyle textStyleSubheadlineRegular = ((TextStyles) composer.consume(JsonConfigHolder.config)).subheadlineRegular;
                    TextComposable.text(stringResource, weightModifier, ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSubheadlineRegular, composer, 0, 0, 131064);
                    ModelUtils.setupLayoutNode(composer, SizeModifier.width(Modifier, 14.0f));
                    ComposeModifier iconModifier = SizeModifier.size(Modifier, 24.0f);
                    // Unlike kinds 1 and 2, the icon is drawn by IconComposables.icon with a null
                    // description and the theme iconColor as its color.
                    IconComposables.icon(Units.loadVectorPainter(com.telmelia.R.drawable.ic_menu_action_copy, 0, composer), null, iconModifier, ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).iconColor, composer, 440, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // When executing, kind 4 draws nothing; it only handles the skip case.
            case 4:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ScreenTitles.TOP_BAR.render(384, 2, composer, null, StringResources.getStringResource(com.telmelia.R.string.filter_creator, composer));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // A delete_contact label in the fixed bodySemibold16 style, with every other
                    // option left at its default.
                    TextComposable.text(StringResources.getStringResource(com.telmelia.R.string.delete_contact, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.bodySemibold16, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                    // break leaves the switch and reaches the return at 520, so the result is
                    // still Unit.INSTANCE.
                    break;
                }
                return Unit.INSTANCE;
            case 7:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ScreenTitles.TOP_BAR.render(384, 2, composer, null, StringResources.getStringResource(com.telmelia.R.string.device_settings_title, composer));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The literal "Message" is drawn with no style argument, using a different
                    // last mask from kind 6.
                    TextComposable.text("Message", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                // This break always reaches the shared return at 520.
                break;
            case 9:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kinds 9 and 10 use ThemeWrapper.text instead of TextComposable.text, with
                    // the stripe_live and stripe_manual strings respectively.
                    ThemeWrapper.text(StringResources.getStringResource(com.telmelia.R.string.stripe_live, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 10:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ThemeWrapper.text(StringResources.getStringResource(com.telmelia.R.string.stripe_manual, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            // Kinds 11 to 17, 19 to 26, 28 and default share this empty body. They draw nothing
            // and only skip when told not to execute.
            case 11:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The contact_note_edit_title string is drawn as plain text with no style
                    // argument; the skip branch breaks to the shared return.
                    TextComposable.text(StringResources.getStringResource(com.telmelia.R.string.contact_note_edit_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                return Unit.INSTANCE;
            case 19:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The scheduled_message_edit_title string is shown as a top-bar title, the
                    // same call as kinds 0, 5 and 7.
                    ScreenTitles.TOP_BAR.render(384, 2, composer, null, StringResources.getStringResource(com.telmelia.R.string.scheduled_message_edit_title, composer));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind outside 0 to 28 lands here and produces no content.
            default:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        // This return is reached only by the break statements in kinds 6, 8, 9, 10 and 18.
        return Unit.INSTANCE;
    }
}
