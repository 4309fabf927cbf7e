/*
 * Serves as many small Compose content lambdas in one class: the constructor's variant picks which
 * branch invoke runs. Each call receives the Composer and the changed-flags int. Every branch
 * calls composer.shouldExecute with bit 0 of changed and whether its low two bits differ from 2,
 * and calls skipToGroupEnd when that returns false. Variants 0 to 3, 8 to 10, 12, 13, 19 and 20
 * emit nothing even when executed. The rest emit headers, texts, an icon, a padded row of two
 * columns, or buttons and search fields whose callbacks are kept in the composer's remembered
 * slots.
 */
package unnamed;

import com.telmelia.common.emoji.Emoji;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentSwitch implements Function2 {
    /**
     * Fixed at construction and read on every invoke. Values 0 to 28 select their own branch, and
     * any other value, negative ones included, falls to the default branch, which shows an action
     * button with PreviewAction(8).
     */
    public final int variant;

    public ComposeContentSwitch(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Sentinel compared by identity with composer.rememberedValue() in branches 22, 24 to 28
        // and the default. It detects a slot where no callback has been stored yet.
        ComposerEmptyMarker empty = ComposerEmpty.EMPTY;
        switch (variant) {
            case 0:
                {
                    // The casts are checked only when they run: composerArg must be a Composer and
                    // changedArg an Integer. The Integer is unboxed, so a null changedArg throws a
                    // NullPointerException.
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Both arguments come from the changed flags: changed = 3 gives 1 and true,
                    // changed = 2 gives 0 and false, and changed = 0 gives 0 and true. This same
                    // test heads every branch.
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Empty branches like this one only perform the skip. When shouldExecute
                        // is true they return without emitting anything.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Header built from a string resource resolved through the composer.
                        // Branch 18 makes the same call with another resource, and branch 21
                        // passes the literal "Title" with 390 in place of 384.
                        TextComponents.INSTANCE.HeaderText(384, 2, composer, null,
                                StringResources.stringResource(com.telmelia.R.string.firebase_fcm_debugging, composer));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Uses the same string as branch 7 but a different text setup. This branch
                        // sets a 20 sp line height and leaves the color argument at 0L, while
                        // branch 7 passes a color and leaves the line height at 0L.
                        String text = StringResources.stringResource(com.telmelia.R.string.update, composer);
                        TextStyle style = TextStyleDefaults.bodySemibold16;
                        long lineHeight = ComposeResources.sp(20);
                        TextComposable.Text(text, null, 0L, 0L, null, null, 0L, null, new TextAlignment(3), lineHeight,
                                0, false, 0, 0, null, style, composer, 0, 48, 127998);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String text = StringResources.stringResource(com.telmelia.R.string.dismiss, composer);
                        TextStyle style = TextStyleDefaults.bodySemibold16;
                        // Differs from branch 7 only in the string resource and the gray_2 color.
                        // Both keep bodySemibold16 and the same TextAlignment argument.
                        TextComposable.Text(text, null, ColorResources.colorResource(com.telmelia.R.color.gray_2, composer),
                                0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer,
                                0, 0, 130042);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String text = StringResources.stringResource(com.telmelia.R.string.update, composer);
                        TextStyle style = TextStyleDefaults.bodySemibold16;
                        // Colored with primary_default and otherwise matching branch 6's call,
                        // including the trailing 0, 0 and 130042.
                        TextComposable.Text(text, null,
                                ColorResources.colorResource(com.telmelia.R.color.primary_default, composer), 0L, null,
                                null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                                130042);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Icon whose painter comes from a drawable resource and whose second
                        // argument is a content-description string resource. It is tinted with the
                        // locked_white color, and all three resources are resolved through the
                        // composer on each executed pass.
                        IconComposable.Icon(
                                ComposeResources.painterResource(com.telmelia.R.drawable.ic_new_conversation, 0, composer),
                                StringResources.stringResource(com.telmelia.R.string.content_description_new_message,
                                        composer),
                                null, ColorResources.colorResource(com.telmelia.R.color.locked_white, composer), composer,
                                8, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // All rendering is delegated to GovernmentIdVerificationText, with 0 as
                        // its first argument.
                        VerificationTexts.GovernmentIdVerificationText(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        // Padding of 14 and 10 is applied only to the outer row. Both columns
                        // later use the bare companion modifier.
                        Modifier paddedModifier = SizeModifiers.withPaddingHorizontalVertical(modifierCompanion, 14.0F, 10.0F);
                        // Outer row node
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0);
                        // Each node reads the compound key hash, the current composition locals
                        // and the materialized modifier before startReusableNode. It then writes
                        // them onto the node through the setters below.
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = androidx.compose.ui.b.c(composer, paddedModifier);
                        // One constructor and one set of setters serve all three nodes in this
                        // branch.
                        Function0 constructor = androidx.compose.ui.node.d.b;
                        // startReusableNode must come before createNode or useNode, and each node
                        // opened here is matched by an endNode further down.
                        composer.startReusableNode();
                        // While the composer is inserting, a fresh node is built from the
                        // constructor. Otherwise the node already at this position is reused and
                        // only updated.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
                        // Updater.set applies each value to the current node. The measure policy,
                        // locals, key hash and modifier are set in the same order for every node
                        // in this branch.
                        Updater.set(composer, rowPolicy, setMeasurePolicy);
                        Function2 setCompositionLocals = androidx.compose.ui.node.d.e;
                        Updater.set(composer, rowLocals, setCompositionLocals);
                        Integer rowKeyHashBoxed = rowKeyHash;
                        Function2 setKeyHash = androidx.compose.ui.node.d.g;
                        Updater.set(composer, rowKeyHashBoxed, setKeyHash);
                        Function1 nodeReuse = androidx.compose.ui.node.d.h_2;
                        Updater.init(composer, nodeReuse);
                        Function2 setModifier = androidx.compose.ui.node.d.d;
                        Updater.set(composer, rowModifier, setModifier);
                        // The columns stack their children top to bottom with start alignment,
                        // while the row above uses Start arrangement and Top alignment.
                        HorizontalAlignment start = Alignment.Start;
                        VerticalArrangement top = Arrangement.Top;
                        // Emoji column
                        ColumnMeasurePolicy emojiColumnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
                        int emojiColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap emojiColumnLocals = composer.currentCompositionLocalMap();
                        Modifier emojiColumnModifier = androidx.compose.ui.b.c(composer, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, emojiColumnPolicy, setMeasurePolicy);
                        Updater.set(composer, emojiColumnLocals, setCompositionLocals);
                        // The columns use this helper to set the key hash and pass nodeReuse,
                        // where the row made separate Updater.set and Updater.init calls.
                        ComposeNodeHelpers.setCompositeKeyHash(emojiColumnKeyHash, composer, setKeyHash, composer, nodeReuse);
                        Updater.set(composer, emojiColumnModifier, setModifier);
                        Emoji emoji = Emoji.BellWithCancellation;
                        // Text at 16 sp fills the emoji column. Its style argument is null, unlike
                        // the text in the column further down.
                        TextComposable.Text("\ud83d\udd12\ufe0f\ufe0f", null, 0L, ComposeResources.sp(16), null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
                        // Closes the emoji column before the spacer, so the spacer becomes the
                        // row's next child rather than a child of the column.
                        composer.endNode(true);
                        // Fixed horizontal gap of 10 between the two columns.
                        SpacerComposable.Spacer(composer, DimensionModifiers.width(modifierCompanion, 10.0F));
                        // Text column
                        ColumnMeasurePolicy textColumnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
                        int textColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap textColumnLocals = composer.currentCompositionLocalMap();
                        Modifier textColumnModifier = androidx.compose.ui.b.c(composer, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, textColumnPolicy, setMeasurePolicy);
                        Updater.set(composer, textColumnLocals, setCompositionLocals);
                        ComposeNodeHelpers.setCompositeKeyHash(textColumnKeyHash, composer, setKeyHash, composer, nodeReuse);
                        Updater.set(composer, textColumnModifier, setModifier);
                        // Body text: the information-security string at 13 sp with a 16 sp line
                        // height, the Inter Regular font and the gray_1 color.
                        String text = StringResources.stringResource(
                                com.telmelia.R.string.identity_verification_information_security, composer);
                        long fontSize = ComposeResources.sp(13);
                        FontFamily fontFamily = FontFamilies.fontFamily(
                                Fonts.font(com.telmelia.R.font.inter_regular, FontWeight.NORMAL, 0, 12));
                        long lineHeight = ComposeResources.sp(16);
                        TextComposable.Text(text, null, ColorResources.colorResource(com.telmelia.R.color.gray_1, composer),
                                fontSize, null, fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, null,
                                composer, 24576, 48, 259946);
                        // Closes the text column.
                        composer.endNode(true);
                        // Closes the outer row. Dropping or reordering these two endNode calls
                        // would leave the node structure unbalanced.
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Plain text with default styling. Branch 17 is the same call with a
                        // different string resource.
                        TextComposable.Text(StringResources.stringResource(com.telmelia.R.string.contact_support, composer),
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextComposable.Text(
                                StringResources.stringResource(com.telmelia.R.string.cancel_your_subscription, composer),
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Same header call as branch 4, with the inbox picker title.
                        TextComponents.INSTANCE.HeaderText(384, 2, composer, null,
                                StringResources.stringResource(com.telmelia.R.string.inbox_picker_title, composer));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Header with a fixed literal instead of a resource, and 390 where
                        // branches 4 and 18 pass 384.
                        TextComponents.INSTANCE.HeaderText(390, 2, composer, null, "Title");
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ActionComponents actionComponents = ActionComponents.INSTANCE;
                        // Reads the remembered slot. On the first composition here it holds the
                        // sentinel, so a PreviewAction(12) is created and stored, and later
                        // recompositions reuse that same instance as the click callback.
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new PreviewAction(12);
                            composer.updateRememberedValue(onClick);
                        }
                        // The remembered value is cast to Function0 here, so whatever this slot
                        // holds must be one.
                        actionComponents.ActionButton((Function0) onClick, null, null, 0L, composer, 24582, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Shows a literal title and subtitle pair and keeps no remembered state.
                        TextComponents.INSTANCE.TitleSubtitle("Title", "Subtitle", null, null, composer, 24630, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ActionComponents actionComponents = ActionComponents.INSTANCE;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            // Same remember pattern as branch 22, but with PreviewAction(7).
                            // Branch 27 uses 6 and the default branch uses 8.
                            onClick = new PreviewAction(7);
                            composer.updateRememberedValue(onClick);
                        }
                        actionComponents.ActionButton((Function0) onClick, null, null, 0L, composer, 24582, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextComponents textComponents = TextComponents.INSTANCE;
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == empty) {
                            // Creates a PreviewValueChange(13) once for this slot and reuses it as
                            // the SearchField's change callback. Branches 26 and 28 repeat this
                            // with 14 and 15.
                            onValueChange = new PreviewValueChange(13);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // Apart from the callback, every argument here, including "Search", is the
                        // same literal set used in branches 26 and 28.
                        textComponents.SearchField("", (Function1) onValueChange, null, "Search", false, false, false,
                                null, null, composer, 805309494, 500);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextComponents textComponents = TextComponents.INSTANCE;
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == empty) {
                            onValueChange = new PreviewValueChange(14);
                            composer.updateRememberedValue(onValueChange);
                        }
                        textComponents.SearchField("", (Function1) onValueChange, null, "Search", false, false, false,
                                null, null, composer, 805309494, 500);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ActionComponents actionComponents = ActionComponents.INSTANCE;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new PreviewAction(6);
                            composer.updateRememberedValue(onClick);
                        }
                        actionComponents.ActionButton((Function0) onClick, null, null, 0L, composer, 24582, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextComponents textComponents = TextComponents.INSTANCE;
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == empty) {
                            onValueChange = new PreviewValueChange(15);
                            composer.updateRememberedValue(onValueChange);
                        }
                        textComponents.SearchField("", (Function1) onValueChange, null, "Search", false, false, false,
                                null, null, composer, 805309494, 500);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Reached for every variant outside 0 to 28. It stores PreviewAction(8) in the
                    // remembered slot on the first composition and reuses it afterwards.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ActionComponents actionComponents = ActionComponents.INSTANCE;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new PreviewAction(8);
                            composer.updateRememberedValue(onClick);
                        }
                        actionComponents.ActionButton((Function0) onClick, null, null, 0L, composer, 24582, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
