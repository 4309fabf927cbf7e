/*
 * Renders one of two parts of the edit-company screen, picked by which constructor built the
 * object. Mode 0 lays out a padded node with a title, a node of height 24, a text field bound to
 * uiState.company and, when uiState.suggestions is non-empty, spacing of 8 and a clickable
 * suggestion list. Mode 1 shows a save button enabled by uiState.isSaveButtonEnabled. Each
 * callback wraps onAction and is remembered in the composer, rebuilt only when onAction changes or
 * nothing is stored yet.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContactEditCompanyLambda implements Function3 {
    /**
     * 0 when built by the (State2, Function1) constructor, 1 when built by the (Function1, State2)
     * one; the two constructors differ only in parameter order.
     */
    public final int mode;
    public final Function1 onAction;
    public final State2 uiState;

    public ContactEditCompanyLambda(State2 uiState, Function1 onAction) {
        mode = 0;
        this.uiState = uiState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        int mode = this.mode;
        EmptyMarker empty = ComposerEmpty.EMPTY;
        boolean fallback = false;
        State2 uiState = this.uiState;
        Function1 onAction = this.onAction;
        switch (mode) {
            case 0: {
                ColorScheme colorScheme = (ColorScheme) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                colorScheme.getClass();
                // When the scope's change bits (mask 6) are unset, the composer decides: 4 is
                // added if colorScheme changed, 2 if not. Example: flags 16 with an unchanged
                // scheme becomes 18, and 18 & 0x13 is 18, so the second shouldExecute argument is
                // false; flags 0 becomes 2 and gives true.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(colorScheme) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    ComposeModifier composeModifier = ComposeHelpers.withPaddingHorizontalVerticalDefaults(
                            ComposeHelpers.withInsets(SizeModifier.BASE_MODIFIER, colorScheme), 20.0F, 0.0F, 2);
                    MeasurePolicy measurePolicy = ThemeStyles2.rememberStyle(AlignmentAndArrangement.ALIGN_CENTER,
                            Alignments.TOP, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.compositeKey);
                    CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
                    ComposeModifier materializedModifier = androidx.compose.ui.b.c(composer, composeModifier);
                    ComposeNodeDefaults.defaultNodeFactory.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.d.b;
                    // startNode opens the node; the factory is handed to createNode only while the
                    // composer is inserting, otherwise useNode is called.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are pushed onto the node after
                    // it is created or reused and before its children are emitted.
                    UiHelpers7.updateState(composer, measurePolicy, androidx.compose.ui.node.d.f);
                    UiHelpers7.updateState(composer, compositionLocalMap, androidx.compose.ui.node.d.e);
                    UiHelpers7.updateState(composer, compositeKeyHash, androidx.compose.ui.node.d.g);
                    UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
                    UiHelpers7.updateState(composer, materializedModifier, androidx.compose.ui.node.d.d);
                    String string = UiHelpers6.getStringResource(
                            com.telmelia.R.string.contact_details_edit_company_screen_title, composer);
                    TextStyle textStyle = ((TextStyles) composer.consume(JsonConfigHolder.config)).title1;
                    TextComposable.Text(string, null, ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).textPrimary,
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                    BaseModifier baseModifier = BaseModifier.INSTANCE;
                    ModelUtils.setupLayoutNode(composer, SizeModifier.height(baseModifier, 24.0F));
                    String company = uiState.company;
                    List suggestions = uiState.suggestions;
                    // Caching the FunctionAdapter keeps the same callback instance across runs
                    // while onAction is unchanged, so the text field receives a stable argument.
                    boolean onActionChanged = composer.changed(onAction);
                    Object onCompanyChange = composer.rememberedValue();
                    if (onActionChanged || onCompanyChange == empty) {
                        onCompanyChange = new FunctionAdapter(4, onAction);
                        composer.updateRememberedValue(onCompanyChange);
                    }
                    ComposeUiUtils2.StyledTextField(company, (Function1) onCompanyChange,
                            UiHelpers6.getStringResource(com.telmelia.R.string.contact_details_edit_company_placeholder,
                                    composer),
                            null, null, false, true, false, null, composer, 1572864, 440);
                    // Both branches end a group with endGroup(false); the empty branch first
                    // starts its own replace group with a distinct key, so either branch leaves a
                    // group behind.
                    if (!((Collection) suggestions).isEmpty()) {
                        StringBuilders2.applyStyledSpacing(composer, 359471464, baseModifier, 8.0F, composer);
                        boolean onActionChangedForList = composer.changed(onAction);
                        Object onSuggestionClick = composer.rememberedValue();
                        if (onActionChangedForList || onSuggestionClick == empty) {
                            onSuggestionClick = new FunctionAdapter(5, onAction);
                            composer.updateRememberedValue(onSuggestionClick);
                        }
                        ComposableWidgets.ClickableTextList(suggestions, (Function1) onSuggestionClick, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(359728051);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    // When the composer decides not to run, the previous output for this group is
                    // kept as it was.
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                ModifierFactory modifierFactory = (ModifierFactory) scope;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                modifierFactory.getClass();
                // This mode never asks the composer about its scope and only tests (flags & 0x11)
                // != 16; flags 16 gives false, flags 17 gives true.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                    PolymorphicAdapter polymorphicAdapter = PolymorphicAdapter.typeAdapterTwentySix;
                    boolean onActionChanged = composer.changed(onAction);
                    Object onSave = composer.rememberedValue();
                    // The save callback is a StateDispatchAction over onAction, cached the same
                    // way as the text-field callbacks.
                    if (onActionChanged || onSave == empty) {
                        onSave = new StateDispatchAction(22, onAction);
                        composer.updateRememberedValue(onSave);
                    }
                    // isSaveButtonEnabled is read from uiState each time this branch runs.
                    polymorphicAdapter.SaveButton((Function0) onSave, null, uiState.isSaveButtonEnabled, composer, 3072, 2);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ContactEditCompanyLambda(Function1 onAction, State2 uiState) {
        mode = 1;
        this.onAction = onAction;
        this.uiState = uiState;
    }
}
