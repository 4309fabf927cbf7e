/*
 * Compose content lambda that takes a scope, a composer and change flags, with two layouts chosen
 * by the constructor that built it. The first lays out a padded column for editing one
 * contact-details field: a title, a label text field, a clickable value text field and, when
 * allowed, a tappable delete text. The second passes the field's options and a click action to a
 * shared adapter. Both wrap the caller's onChange in action objects kept in the composer's
 * remembered slots and rebuilt only when onChange changes, so recompositions reuse one instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContactDetailsFieldContent implements Function3 {
    /**
     * 0 when built from (state, callback) and 1 when built from (callback, state). The argument
     * order alone picks the switch branch in invoke.
     */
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
        // Sentinel that rememberedValue returns when nothing is stored yet. Each remember block
        // below compares against it.
        EmptyMarker empty = ComposerEmpty.EMPTY;
        FormFieldState fieldState = this.fieldState;
        Function1 onChange = this.onChange;
        switch (variant) {
            case 0: {
                ColorSpec scope = (ColorSpec) modifier;
                Composer2 composer = (Composer2) composerArg;
                // Bits 1 and 2 tell whether the scope changed. When the caller left both clear,
                // the composer is asked, and 4 (changed) or 2 (same) is set.
                int dirty = (Integer) changedArg;
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                // Worked case: scope same (2) plus bit 16 gives 18, so (18 & 0x13) == 18 and false
                // is passed, with bit 0 as the first argument. When shouldExecute returns false,
                // the group is skipped instead of laid out.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                    // Full width, shrunk by the scope's insets, then padded with 20 as the first
                    // padding value.
                    Modifier2 paddedModifier = ComposeHelpers.paddingWithDefaults(ComposeHelpers.withInsets(ModifierFactory.FILL_WIDTH, scope), 20.0F, 0.0F, 2);
                    MeasurePolicyResult columnPolicy = ColumnPolicy.rememberStyle(Arrangements.TOP, ValueAdapter.TOP, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues localValues = composer.currentCompositionLocalMap();
                    Modifier2 columnModifier = androidx.compose.ui.b.c(composer, paddedModifier);
                    Function0 constructor = androidx.compose.ui.node.d.b;
                    composer.startDefaults();
                    // A layout node is created from the shared constructor only while the composer
                    // is inserting. Otherwise skipToGroupEnd is called instead.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // The measure policy, composition locals, key hash and modifier are pushed
                    // into the node through these setter functions, which the inner box reuses
                    // below.
                    Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
                    ComposerUpdater.updateState(composer, columnPolicy, setMeasurePolicy);
                    Function2 setCompositionLocals = androidx.compose.ui.node.d.e;
                    ComposerUpdater.updateState(composer, localValues, setCompositionLocals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = androidx.compose.ui.node.d.g;
                    ComposerUpdater.updateState(composer, keyHashValue, setKeyHash);
                    Function1 setCompositeKeyHash = androidx.compose.ui.node.d.h_2;
                    ComposerUpdater.recordFunctionChange(composer, setCompositeKeyHash);
                    Function2 setModifier = androidx.compose.ui.node.d.d;
                    ComposerUpdater.updateState(composer, columnModifier, setModifier);
                    // The title uses the body style and title color read from composition locals.
                    String title = UiHelpers6.getStringResource(com.telmelia.R.string.contact_details_edit_field_title_date, composer);
                    CompositionKey textStylesKey = JsonConfigHolder.config;
                    TextStyle2 titleStyle = ((TextStyles) composer.consume(textStylesKey)).bodyStyle;
                    CompositionKey colorsKey = CharacterSets.local;
                    TextComposable.Text(title, null, ((ThemeColors) composer.consume(colorsKey)).titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // 24-unit gap between the title and the label field.
                    SpacerComposable.setupLayoutNode(composer, ModifierFactory.height(modifierCompanion, 24.0F));
                    String labelText = fieldState.label;
                    // Label edits go through onChange wrapped with tag 7. The wrapper is rebuilt
                    // when onChange differs or on first composition; otherwise the remembered one
                    // is reused.
                    boolean labelChanged = composer.changed(onChange);
                    Object onLabelChange = composer.rememberedValue();
                    if (labelChanged || onLabelChange == empty) {
                        onLabelChange = new DispatchingFunction(7, onChange);
                        composer.updateRememberedValue(onLabelChange);
                    }
                    ComposeUiUtils2.StyledTextField(labelText, (Function1) onLabelChange,
                            UiHelpers6.getStringResource(com.telmelia.R.string.contact_details_edit_field_label_placeholder, composer),
                            null, null, false, false, false, null, composer, 0, 504);
                    // The value field sits in a full-width clickable box. Tapping it runs onChange
                    // wrapped with tag 24.
                    Modifier2 fillWidthModifier = ModifierFactory.fillWidth(modifierCompanion, 1.0F);
                    boolean clickChanged = composer.changed(onChange);
                    Object onValueClick = composer.rememberedValue();
                    if (clickChanged || onValueClick == empty) {
                        onValueClick = new StateDispatchAction(24, onChange);
                        composer.updateRememberedValue(onValueClick);
                    }
                    Modifier2 clickableModifier = androidx.compose.foundation.e.c(fillWidthModifier, false, null, null, (Function0) onValueClick, 15);
                    BoxMeasurePolicy boxPolicy = CompositionLocals.resolveHandleStyle(ValueAdapter.TOP_LEFT, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues boxLocalValues = composer.currentCompositionLocalMap();
                    Modifier2 boxModifier = androidx.compose.ui.b.c(composer, clickableModifier);
                    composer.startDefaults();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    ComposerUpdater.updateState(composer, boxPolicy, setMeasurePolicy);
                    ComposerUpdater.updateState(composer, boxLocalValues, setCompositionLocals);
                    // The key hash and composite key hash setters are applied in one call here,
                    // rather than the two separate steps used for the column.
                    StringUtils.renderWithComposers(boxKeyHash, composer, setKeyHash, composer, setCompositeKeyHash);
                    ComposerUpdater.updateState(composer, boxModifier, setModifier);
                    String formattedValue = fieldState.formattedValue;
                    // Built without onChange, so it is created once on first composition and never
                    // replaced afterwards.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == empty) {
                        onValueChange = new DispatchFunction1(0);
                        composer.updateRememberedValue(onValueChange);
                    }
                    ComposeUiUtils2.StyledTextField(formattedValue, (Function1) onValueChange,
                            UiHelpers6.getStringResource(com.telmelia.R.string.contact_details_edit_field_value_placeholder, composer),
                            null, null, false, false, false, null, composer, 196656, 472);
                    // Closes the value box; the column stays open until the final endGroup.
                    composer.endGroup(true);
                    // Each branch ends with endGroup(false). The hidden branch opens and at once
                    // closes an empty replace group, so both paths leave matching group structure.
                    if (fieldState.isDeleteButtonVisible) {
                        ConcatFormatter.applyStyledSpacing(composer, 1157745411, modifierCompanion, 20.0F, composer);
                        String deleteText = UiHelpers6.getStringResource(com.telmelia.R.string.contact_details_edit_field_delete, composer);
                        TextStyle2 deleteStyle = ((TextStyles) composer.consume(textStylesKey)).labelStyle;
                        // The delete text uses the label style and the destructive color from the
                        // theme colors.
                        long deleteColor = ((ThemeColors) composer.consume(colorsKey)).destructiveColor;
                        boolean deleteChanged = composer.changed(onChange);
                        Object onDelete = composer.rememberedValue();
                        if (deleteChanged || onDelete == empty) {
                            // Delete taps run onChange wrapped with tag 25, remembered under the
                            // same rule as the other actions.
                            onDelete = new StateDispatchAction(25, onChange);
                            composer.updateRememberedValue(onDelete);
                        }
                        TextComposable.Text(deleteText,
                                ComposeHelpers.paddingWithDefaults(androidx.compose.foundation.e.c(modifierCompanion, false, null, null, (Function0) onDelete, 15),
                                        0.0F, 10.0F, 1),
                                deleteColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, deleteStyle,
                                composer, 0, 0, 131064);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1158220145);
                        composer.endGroup(false);
                    }
                    // Closes the column opened near the top of this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                ModifierBuilder scope = (ModifierBuilder) modifier;
                Composer2 composer = (Composer2) composerArg;
                int changed = (Integer) changedArg;
                // Only bits 1 and 16 are masked here, and the scope's change state is never
                // queried. Worked case: changed 16 masks to 16, giving false, while 17 masks to
                // 17, giving true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    PolymorphicAdapter adapter = PolymorphicAdapter.typeAdapterTwentySix;
                    boolean clickChanged = composer.changed(onChange);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == empty) {
                        // Option clicks run onChange wrapped with tag 26, remembered like the
                        // first branch's actions.
                        onClick = new StateDispatchAction(26, onChange);
                        composer.updateRememberedValue(onClick);
                    }
                    adapter.render((Function0) onClick, null, fieldState.options, composer, 3072, 2);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 1, the options layout. The swapped parameter order is what tells it apart
     * from the first constructor.
     */
    public ContactDetailsFieldContent(Function1 function1, FormFieldState formFieldState) {
        this.variant = 1;
        this.onChange = function1;
        this.fieldState = formFieldState;
    }
}
