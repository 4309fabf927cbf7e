package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The order of the constructor arguments selects the variant: (state, callback) gives 0 and
 * (callback, state) gives 1.
 */
public final class ContactDetailsFieldContent implements Function3 {
    public final int variant;
    public final FormFieldState fieldState;
    public final Function1 onChange;

    public ContactDetailsFieldContent(FormFieldState formFieldState, Function1 function1) {
        this.variant = 0;
        this.fieldState = formFieldState;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object modifier, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Object empty = Composer.Companion.getEmpty();
        FormFieldState fieldState = this.fieldState;
        Function1 onChange = this.onChange;
        switch (variant) {
            case 0: {
                ColorSpec scope = (ColorSpec) modifier;
                Composer composer = (Composer) composerArg;
                int dirty = (Integer) changedArg;
                // When the low bits give no change information for the scope, they are filled from
                // composer.changed: 4 if it changed, 2 if it did not.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                // Under mask 0x13, the value 18 means the scope is known to be unchanged with no
                // forcing bit set. In that case the content may be skipped.
                if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    Modifier paddedModifier = PaddingModifiers.padding(PaddingModifiers.padding(ModifierFactory.FILL_WIDTH, scope), 20.0F, 0.0F, 2);
                    MeasurePolicyResult columnPolicy = ColumnPolicy.rememberStyle(Arrangements.top, Alignments.top, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    LocalValues localValues = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startDefaults();
                    // A new layout node is created only while inserting. On recomposition the
                    // existing node is kept and its properties are updated below.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                    Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer, localValues, setCompositionLocals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer, keyHashValue, setKeyHash);
                    Function1 setCompositeKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, setCompositeKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer, columnModifier, setModifier);
                    // Remembered values are read back in call order, so every remember below must
                    // run in the same sequence on each composition.
                    String title = StringResources.stringResource(com.telmelia.R.string.contact_details_edit_field_title_date, composer);
                    CompositionLocal textStylesKey = JsonConfigHolder.config;
                    TextStyle titleStyle = ((TextStyles) composer.consume(textStylesKey)).bodyStyle;
                    CompositionLocal colorsKey = CharacterSets.CHARACTER_MAP;
                    TextComposable.text(title, null, ((ThemeColors) composer.consume(colorsKey)).titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 24.0F));
                    String labelText = fieldState.label;
                    boolean labelChanged = composer.changed(onChange);
                    Object onLabelChange = composer.rememberedValue();
                    // The label callback is rebuilt only when onChange changes. Otherwise the same
                    // instance is reused, so the text field sees a stable lambda.
                    if (labelChanged || onLabelChange == empty) {
                        onLabelChange = new DispatchingFunction(7, onChange);
                        composer.updateRememberedValue(onLabelChange);
                    }
                    ComposeUiUtils2.StyledTextField(labelText, (Function1) onLabelChange,
                            StringResources.stringResource(com.telmelia.R.string.contact_details_edit_field_label_placeholder, composer),
                            null, null, false, false, false, null, composer, 0, 504);
                    Modifier fillWidthModifier = ModifierFactory.fillWidth(modifierCompanion, 1.0F);
                    boolean clickChanged = composer.changed(onChange);
                    Object onValueClick = composer.rememberedValue();
                    if (clickChanged || onValueClick == empty) {
                        // Tapping anywhere in the box dispatches through onChange.
                        onValueClick = new StateDispatchAction(24, onChange);
                        composer.updateRememberedValue(onValueClick);
                    }
                    Modifier clickableModifier = androidx.compose.foundation.e.c(fillWidthModifier, false, null, null, (Function0) onValueClick, 15);
                    BoxMeasurePolicy boxPolicy = CompositionLocals.resolveHandleStyle(Alignments.topStart, false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    LocalValues boxLocalValues = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                    composer.startDefaults();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, boxLocalValues, setCompositionLocals);
                    NodeUpdater.set(composer, boxKeyHash, setKeyHash);
                    NodeUpdater.reconcile(composer, setCompositeKeyHash);
                    NodeUpdater.set(composer, boxModifier, setModifier);
                    String formattedValue = fieldState.formattedValue;
                    Object onValueChange = composer.rememberedValue();
                    // This callback captures nothing, so it is remembered once with no key.
                    if (onValueChange == empty) {
                        onValueChange = new DispatchFunction1(0);
                        composer.updateRememberedValue(onValueChange);
                    }
                    ComposeUiUtils2.StyledTextField(formattedValue, (Function1) onValueChange,
                            StringResources.stringResource(com.telmelia.R.string.contact_details_edit_field_value_placeholder, composer),
                            null, null, false, false, false, null, composer, 196656, 472);
                    // Closes the box node opened above. The column node is closed at the end, so
                    // opens and closes stay nested.
                    composer.endNode();
                    // Each branch opens and closes its own keyed group, so toggling the delete
                    // button does not shift the slots of the content around it.
                    if (fieldState.isDeleteButtonVisible) {
                        ConcatFormatter.applyStyledSpacing(composer, 1157745411, modifierCompanion, 20.0F, composer);
                        String deleteText = StringResources.stringResource(com.telmelia.R.string.contact_details_edit_field_delete, composer);
                        TextStyle deleteStyle = ((TextStyles) composer.consume(textStylesKey)).labelStyle;
                        long deleteColor = ((ThemeColors) composer.consume(colorsKey)).destructiveColor;
                        boolean deleteChanged = composer.changed(onChange);
                        Object onDelete = composer.rememberedValue();
                        if (deleteChanged || onDelete == empty) {
                            onDelete = new StateDispatchAction(25, onChange);
                            composer.updateRememberedValue(onDelete);
                        }
                        TextComposable.text(deleteText,
                                PaddingModifiers.padding(androidx.compose.foundation.e.c(modifierCompanion, false, null, null, (Function0) onDelete, 15), 0.0F, 10.0F, 1),
                                deleteColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, deleteStyle,
                                composer, 0, 0, 131064);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1158220145);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                ModifierBuilder scope = (ModifierBuilder) modifier;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Variant 1 uses mask 0x11 and may skip when the flags equal 16.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    PolymorphicAdapter adapter = PolymorphicAdapter.typeAdapterTwentySix;
                    boolean clickChanged = composer.changed(onChange);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == empty) {
                        onClick = new StateDispatchAction(26, onChange);
                        composer.updateRememberedValue(onClick);
                    }
                    // The click callback is keyed on onChange in the same way as in variant 0.
                    adapter.render((Function0) onClick, null, fieldState.options, composer, 3072, 2);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ContactDetailsFieldContent(Function1 function1, FormFieldState formFieldState) {
        this.variant = 1;
        this.onChange = function1;
        this.fieldState = formFieldState;
    }
}
