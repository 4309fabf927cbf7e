package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import com.telmelia.R;
import com.telmelia.designsystem.components.search.SearchKt;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactTagsFieldUiKt;
import com.telmelia.featurev2.taskdetail.TaskDetailUiKt;
import com.telmelia.featurev2.tasklist.filters.TaskFiltersUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 class serves many call sites. The switchId set at construction picks which
 * composable to emit, and text is the only captured data. Each instance always renders the same
 * branch.
 */
public final class ContentLambda20 implements Function2 {
    public final int switchId;
    public final String text;

    /**
     * Stores the branch selector and the string every branch renders.
     */
    public ContentLambda20(String text, int switchId) {
        this.switchId = switchId;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // switchId selects which composable content this lambda renders for the given text
        switch (this.switchId) {
            case 0: {
                Composer composer = (Composer) o;
                // Branches like this one ignore the second argument and forward a fixed flag to
                // the callee.
                ComposeComponents3.TranscriptSection(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                // The low two bits of changed decide whether the body runs. When it does not,
                // skipToGroupEnd keeps the composer positioned past this group.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    RowMeasurePolicy measurePolicy = RememberedValues.rememberValue(
                            new ColumnArrangement(10.0F, true, new RippleConfig()), Alignments.centerHorizontally,
                            composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = Modifier.INSTANCE;
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The node steps must stay in this order: start the node, create it only while
                    // inserting, otherwise reuse the existing one, then apply the policy, locals,
                    // key hash and modifier updates.
                    composer.startReusableNode();
                    // createNode runs only on first insertion. On recomposition, useNode keeps the
                    // node already in the tree.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    TextStyle textStyle = TypographyStyles.bodySemibold16;
                    long textColor = ColorResources.colorResource(R.color.locked_white, composer);
                    TextLayoutLambda2 textAlign = new TextLayoutLambda2(3);
                    TextComposable.text(this.text, null, textColor, 0L, null, null, 0L, null, textAlign, 0L, 0, false,
                            0, 0, null, textStyle, composer, 0, 0, 130042);
                    Modifier iconModifier = SizeModifiers.size(modifier, 24.0F);
                    androidx.compose.ui.graphics.painter.a painter = PainterResources_androidKt.painterResource(R.drawable.ic_arrow_right, composer, 0);
                    String contentDescription = StringResources.stringResource(
                            R.string.content_description_arrow_right, composer);
                    long tint = ColorResources.colorResource(R.color.locked_white, composer);
                    Logger6.PainterImage(painter, contentDescription, iconModifier, null, null, 0.0F,
                            new BlendModeColorFilter2(tint, 5), composer, 392, 56);
                    // Closes the node opened by startReusableNode; every path through this branch
                    // must reach it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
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
                UiHelpers5.bodyText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ActionButtonDefaults.DEFAULT.Content(384, 2, composer, null, this.text);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SpannableTextBuilder builder = new SpannableTextBuilder();
                    builder.appendText(StringResources.stringResource(R.string.contact_list_title, composer));
                    SpanStyleData baseStyle = ((TextStyles) composer.consume(JsonConfigHolder.config))
                            .headlineRegular.spanStyle;
                    // The secondary-colour style covers only the appended text, not the title
                    // before it.
                    int styleIndex = builder.pushStyleIndex(SpanStyleData.copy(baseStyle,
                            ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).textSecondary, 65534));
                    // The finally pops back to styleIndex even if appending throws, so the
                    // builder's style stack stays balanced.
                    try {
                        // Two spaces separate the title from the text. A null text is appended as
                        // the literal "null".
                        builder.appendText("  " + this.text);
                    } finally {
                        builder.popStylesTo(styleIndex);
                    }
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
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeUiUtils3.Label(0, 2, composer, null, this.text);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) o;
                EditContactTagsFieldUiKt.ColorSwatch(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposable.text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) o;
                SearchKt.SearchText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) o;
                TaskDetailUiKt.AiLabeledText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) o;
                TaskFiltersUiKt.SectionHeader(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same call as case 4, so the two selectors render identically.
                    ActionButtonDefaults.DEFAULT.Content(384, 2, composer, null, this.text);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Catches every switchId not listed above, including negative values.
            default: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    UiHelpers6.StyledText(this.text, null, false, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Only text and switchId are stored; the middle argument has no effect on rendering.
     */
    public ContentLambda20(String text, int ignored, int switchId) {
        this.switchId = switchId;
        this.text = text;
    }
}
