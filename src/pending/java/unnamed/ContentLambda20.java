/*
 * One composable content lambda shared by many screens. It captures a string and a switchId, and
 * invoke(composer, changed) renders that string in the way the id selects. Ids 0, 3, 7, 9, 10 and
 * 11 pass the text straight to a composable along with a fixed mask. Every other id first checks
 * the changed bits and skips the group when nothing needs recomposing. Each branch returns Unit.
 */
package unnamed;

import com.telmelia.R;
import com.telmelia.designsystem.components.search.SearchKt;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactTagsFieldUiKt;
import com.telmelia.featurev2.taskdetail.TaskDetailUiKt;
import com.telmelia.featurev2.tasklist.filters.TaskFiltersUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda20 implements Function2 {
    /**
     * Fixed for each instance; it picks exactly one branch of invoke and never changes after
     * construction.
     */
    public final int switchId;
    public final String text;

    public ContentLambda20(String text, int switchId) {
        this.switchId = switchId;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // switchId selects which composable content this lambda renders for the given text
        switch (this.switchId) {
            case 0: {
                // This branch ignores o1 and passes a fixed mask built by mixBits(1), so any skip
                // decision is left to the callee.
                Composer composer = (Composer) o;
                ComposeComponents3.TranscriptSection(this.text, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                // The second argument is false only when the low two bits are exactly 2. For
                // example, changed = 6 gives 6 & 3 = 2, so false, while changed = 5 gives 1, so
                // true. Bit 0 is passed alongside.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Measure policy built from an arrangement with 10.0F spacing and
                    // CENTER_HORIZONTAL alignment, kept across recompositions by rememberValue.
                    RowMeasurePolicy measurePolicy = RememberedValues.rememberValue(
                            new ColumnArrangement(10.0F, true, new RippleConfig()), ValueAdapter.CENTER_HORIZONTAL,
                            composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier modifier = Modifier.INSTANCE;
                    ComposeModifier materialized = androidx.compose.ui.b.c(composer, modifier);
                    Function0 constructor = androidx.compose.ui.node.d.b;
                    // Opens the layout node. While inserting, which happens on first composition,
                    // the node is created from the constructor; otherwise the existing node is
                    // reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Pushes the measure policy, composition locals, key hash, a recorded function
                    // change and the materialized modifier onto the node. This block must be
                    // closed by composer.end(true) further down.
                    UiHelpers7.updateState(composer, measurePolicy, androidx.compose.ui.node.d.f);
                    UiHelpers7.updateState(composer, compositionLocalMap, androidx.compose.ui.node.d.e);
                    UiHelpers7.updateState(composer, keyHash, androidx.compose.ui.node.d.g);
                    UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
                    UiHelpers7.updateState(composer, materialized, androidx.compose.ui.node.d.d);
                    // Node contents: the text in bodySemibold16 and locked_white, then a 24-unit
                    // right-arrow icon tinted the same color, with a content description.
                    TextStyle2 textStyle = TypographyStyles.bodySemibold16;
                    long textColor = ComposeUiHelpersKt.getThemeColor(R.color.locked_white, composer);
                    TextLayoutLambda2 textAlign = new TextLayoutLambda2(3);
                    TextComposable.Text(this.text, null, textColor, 0L, null, null, 0L, null, textAlign, 0L, 0, false,
                            0, 0, null, textStyle, composer, 0, 0, 130042);
                    ComposeModifier iconModifier = SizeModifier.size(modifier, 24.0F);
                    androidx.compose.ui.graphics.painter.a painter = Units.loadVectorPainter(R.drawable.ic_arrow_right,
                            0, composer);
                    String contentDescription = UiHelpers6.getStringResource(
                            R.string.content_description_arrow_right, composer);
                    long tint = ComposeUiHelpersKt.getThemeColor(R.color.locked_white, composer);
                    Logger6.PainterImage(painter, contentDescription, iconModifier, null, null, 0.0F,
                            new BlendModeColorFilter2(tint, 5), composer, 392, 56);
                    composer.end(true);
                } else {
                    // Nothing relevant changed, so the previously emitted group is kept unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The same text drives both the painter lookup and its content description, so
                    // the icon and its label stay consistent.
                    IconComposables.Icon(UiHelpers6.mediaTypeIconPainter(this.text, composer),
                            UiHelpers6.mediaTypeContentDescription(this.text, composer), null,
                            ColorUtils.UNSPECIFIED, composer, 3080, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) o;
                // Like id 0, this is a text-only call with a fixed mask.
                UiHelpers5.bodyText(this.text, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Ids 4 and 12 make exactly the same Content call.
                    ActionButtonDefaults.DEFAULT.Content(384, 2, composer, null, this.text);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Builds a two-part annotated string. The first part is the contact list title
                    // in the default style; the second is two spaces plus the text, in the
                    // headline span style recolored to textSecondary.
                    SpannableTextBuilder builder = new SpannableTextBuilder();
                    builder.appendText(UiHelpers6.getStringResource(R.string.contact_list_title, composer));
                    SpanStyleData baseStyle = ((TextStyles) composer.consume(JsonConfigHolder.config))
                            .headlineRegular.spanStyle;
                    int styleIndex = builder.pushStyleIndex(SpanStyleData.copy(baseStyle,
                            ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).textSecondary, 65534));
                    // Calling popStylesTo in finally keeps the builder's style stack balanced even
                    // if appending throws, so the pushed style covers only the appended text.
                    try {
                        builder.appendText("  " + this.text);
                    } finally {
                        builder.popStylesTo(styleIndex);
                    }
                    // The whole string is drawn in textPrimary; the span pushed above overrides
                    // that color for the appended part.
                    TextComposable.AnnotatedText(builder.toAnnotatedString(), null,
                            ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).textPrimary, 0L, null, 0L,
                            new TextLayoutLambda2(5), 0L, 2, false, 1, 0, null, null, null, composer, 0, 24960,
                            502778);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposeUiUtils3.Label(0, 2, composer, null, this.text);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) o;
                EditContactTagsFieldUiKt.ColorSwatch(this.text, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Only the text is supplied; every other Text parameter is passed as zero,
                    // false or null.
                    TextComposable.Text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) o;
                SearchKt.SearchText(this.text, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) o;
                TaskDetailUiKt.AiLabeledText(this.text, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) o;
                TaskFiltersUiKt.SectionHeader(this.text, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionButtonDefaults.DEFAULT.Content(384, 2, composer, null, this.text);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any id outside 0 to 12, whether negative or 13 and up, lands here.
            default: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    UiHelpers6.StyledText(this.text, null, false, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The extra int is not stored; only text and switchId are kept.
     */
    public ContentLambda20(String text, int ignored, int switchId) {
        this.switchId = switchId;
        this.text = text;
    }
}
