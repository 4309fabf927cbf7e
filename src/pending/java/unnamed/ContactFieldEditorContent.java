/*
 * Renders a Compose lambda that takes a scope, a composer and change flags, drawing either the
 * body of a contact-field editor or its footer, chosen by the kind fixed at construction. Kind 0
 * lays out a column with a title picked from the field type, a label text field, a value text
 * field whose keyboard and error text depend on the field type, and an optional delete link. Any
 * other kind draws a save button whose enablement comes from the state. Both branches share one
 * state and one callback: every click or edit handler wraps that callback in a remembered object,
 * rebuilt only when the callback changes.
 */
package unnamed;

import com.telmelia.R;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactField$FieldType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContactFieldEditorContent implements Function3 {
    /**
     * Zero selects the editor body in invoke; every other value falls to the footer branch.
     */
    public final int kind;
    public final EditContactFieldState state;
    public final Function1 onValueChange;

    /**
     * Argument order alone selects the kind: passing the state first gives kind 0, the editor
     * body.
     */
    public ContactFieldEditorContent(EditContactFieldState state, Function1 onValueChange) {
        this.kind = 0;
        this.state = state;
        this.onValueChange = onValueChange;
    }

    /**
     * Passing the callback first gives kind 1, which invoke handles in its default (footer)
     * branch.
     */
    public ContactFieldEditorContent(Function1 onValueChange, EditContactFieldState state) {
        this.kind = 1;
        this.onValueChange = onValueChange;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object p1, Object p2, final Object p3) {
        // Despite its name, this local holds the kind, which picks the branch of the switch below.
        final int $changed = this.kind;
        final EditContactFieldState state = this.state;
        final Function1 onValueChange = this.onValueChange;
        // Marker returned by rememberedValue when nothing has been stored in that slot yet; it is
        // compared by identity in each remember block below.
        final ComposerMarker emptyMarker = ComposerEmpty.EMPTY;
        switch ($changed) {
            case 0: {
                final ColumnScope $this$ContactFieldContent = (ColumnScope) p1;
                final Composer $composer = (Composer) p2;
                final int $changed2 = (int) p3;
                $this$ContactFieldContent.getClass();

                int dirty;
                // When the caller leaves bits 1 and 2 (mask 6) unset, the composer is asked
                // whether the scope changed: 4 if it did, 2 if not, merged into the caller's bits.
                // For example, with incoming flags 0 and a changed scope, dirty becomes 4.
                if ((6 & $changed2) == 0) {
                    dirty = ($composer.changed($this$ContactFieldContent) ? 4 : 2) | $changed2;
                } else {
                    dirty = $changed2;
                }

                // The second argument is false only when dirty & 19 equals 18, meaning bits 16 and
                // 2 are set and bit 1 is clear. For example, dirty 18 gives false while dirty 20
                // gives true. When shouldExecute says no, the else branch skips to the group end.
                if ($composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
                    final EmptyModifier empty = EmptyModifier.INSTANCE;
                    // Column modifier: full width, then insets taken from the column scope, then
                    // padding with 20 and 0 passed to the helper.
                    final ComposeModifier padding = ModifierPadding.withPaddingHorizontalVertical(ModifierPadding.withInsets(SizeModifier.FILL_MAX_WIDTH, $this$ContactFieldContent), 20.0f, 0.0f, 2);
                    final ColumnMeasurePolicy measurePolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, ValueAdapter.TOP, $composer, 6);
                    final int hash = Long.hashCode($composer.compoundKeyHash);
                    final CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    final ComposeModifier noAction = androidx.compose.ui.b.c($composer, padding);
                    ComposeNodeDefaults.defaultNodeFactory.getClass();
                    final Function0 factory = androidx.compose.ui.node.d.b;
                    // Opens a reusable layout node. A fresh node is created from the factory only
                    // while the composer is inserting; otherwise the existing node is reused. The
                    // node stays open until the end(true) at the bottom of this branch.
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    }
                    else {
                        $composer.useNode();
                    }
                    // Feeds the measure policy, composition locals, compound key hash and column
                    // modifier into the current node, each paired with its own update target.
                    NodeUpdater.updateState($composer, measurePolicy, androidx.compose.ui.node.d.f);
                    NodeUpdater.updateState($composer, localMap, androidx.compose.ui.node.d.e);
                    NodeUpdater.updateState($composer, hash, androidx.compose.ui.node.d.g);
                    NodeUpdater.recordFunctionChange($composer, androidx.compose.ui.node.d.h_2);
                    NodeUpdater.updateState($composer, noAction, androidx.compose.ui.node.d.d);
                    final EditContactField$FieldType fieldType = state.fieldType;
                    int id;
                    // Maps field type ordinals 0 to 6 to a title string resource. Any other
                    // ordinal goes to throwNoWhenBranch and returns null.
                    switch (fieldType.ordinal()) {
                        case 0: {
                            id = R.string.contact_details_edit_field_title_text;
                            break;
                        }
                        case 1: {
                            id = R.string.contact_details_edit_field_title_phone;
                            break;
                        }
                        case 2: {
                            id = R.string.contact_details_edit_field_title_email;
                            break;
                        }
                        case 3: {
                            id = R.string.contact_details_edit_field_title_number;
                            break;
                        }
                        case 4: {
                            id = R.string.contact_details_edit_field_title_url;
                            break;
                        }
                        case 5: {
                            id = R.string.contact_details_edit_field_title_address;
                            break;
                        }
                        case 6: {
                            id = R.string.contact_details_edit_field_title_boolean;
                            break;
                        }
                        default: {
                            KotlinErrors.throwNoWhenBranch();
                            return null;
                        }
                    }
                    final String stringResource = ForeignKey2.getStringResource(id, $composer);
                    final ProvidableLocal textStylesLocal = JsonConfigHolder.config;
                    // The text style and colour come from two composition locals consumed here;
                    // the casts show that one provides TextStyles and the other ThemeColors.
                    final StylingFunction2 stylingFunction2 = ((TextStyles) $composer.consume(textStylesLocal)).title1;
                    final ProvidableLocal colorsLocal = CharacterSets.CHARACTER_MAP;
                    TextComposable8.Text(stringResource, null, ((ThemeColors) $composer.consume(colorsLocal)).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stylingFunction2, $composer, 0, 0, 131066);
                    // A 24-unit-high empty layout separates the title from the label field.
                    ModelUtils.setupLayoutNode($composer, SizeModifier.height(empty, 24.0f));
                    final String value = state.label;
                    // The label handler is a DispatchingFunction of kind 8 around the callback. It
                    // is rebuilt only if the callback changed or the slot is still empty, so
                    // recompositions keep the same handler instance.
                    boolean labelChanged = $composer.changed(onValueChange);
                    // rememberedValue reads slots in call order, so the sequence of remember
                    // blocks in this branch must stay the same on every composition.
                    Object onLabelChange = $composer.rememberedValue();
                    if (labelChanged || onLabelChange == emptyMarker) {
                        onLabelChange = new DispatchingFunction(8, onValueChange);
                        $composer.updateRememberedValue(onLabelChange);
                    }
                    ComposeUiUtils2.StyledTextField(value, (Function1) onLabelChange, ForeignKey2.getStringResource(R.string.contact_details_edit_field_label_placeholder, $composer), null, null, false, false, false, null, $composer, 0, 504);
                    // The mapping table turns the ordinal into a case number. Only case 1 shows no
                    // value field and just opens and closes an empty group; every other type draws
                    // the value field.
                    switch (EditFieldTypeMapping.$SwitchMap$com$openphone$featurev2$contactdetails$editproperty$EditContactField$FieldType[fieldType.ordinal()]) {
                        case 1: {
                            // Each branch opens a replace group with its own fixed key and closes
                            // it, so the composer keeps the two shapes apart across
                            // recompositions.
                            $composer.startReplaceGroup(1980202205);
                            $composer.end(false);
                            break;
                        }
                        default: {
                            $composer.startReplaceGroup(-1460140322);
                            final String value2 = state.value;
                            boolean valueChanged = $composer.changed(onValueChange);
                            Object onValueCallback = $composer.rememberedValue();
                            if (valueChanged || onValueCallback == emptyMarker) {
                                // The value handler is a separate remembered wrapper, a
                                // DispatchingFunction of kind 9, rebuilt under the same rule as
                                // the label handler.
                                onValueCallback = new DispatchingFunction(9, onValueChange);
                                $composer.updateRememberedValue(onValueCallback);
                            }
                            final Function1 onValueChange2 = (Function1) onValueCallback;
                            final String stringResource2 = ForeignKey2.getStringResource(R.string.contact_details_edit_field_value_placeholder, $composer);
                            KeyboardConfig keyboardType;
                            // Picks keyboard options per field type ordinal. Ordinal 6 uses the
                            // shared default; the others build a configuration from four numbers.
                            switch (fieldType.ordinal()) {
                                case 5: {
                                    keyboardType = new KeyboardConfig(2, 1, 0, 122);
                                    break;
                                }
                                case 1: {
                                    keyboardType = new KeyboardConfig(0, 4, 0, 123);
                                    break;
                                }
                                case 3: {
                                    keyboardType = new KeyboardConfig(0, 3, 0, 123);
                                    break;
                                }
                                case 0: {
                                    keyboardType = new KeyboardConfig(3, 1, 0, 122);
                                    break;
                                }
                                case 2: {
                                    keyboardType = new KeyboardConfig(0, 6, 0, 123);
                                    break;
                                }
                                case 4: {
                                    keyboardType = new KeyboardConfig(0, 5, 0, 123);
                                    break;
                                }
                                case 6: {
                                    keyboardType = KeyboardConfig.DEFAULT;
                                    break;
                                }
                                default: {
                                    KotlinErrors.throwNoWhenBranch();
                                    return null;
                                }
                            }
                            final boolean invalid = state.isValueInvalid;
                            int n = 0;
                            final int index = fieldType.ordinal();
                            // Chooses the error text resource: ordinal 1 gives the invalid-phone
                            // string, 2 the invalid-email string, 4 the invalid-URL string, and
                            // any other ordinal gives -1, meaning no message. The while loop runs
                            // at most once because every path breaks. For example, ordinal 4 fails
                            // the checks for 1 and 2 and lands on the URL message.
                            if (index != 1) {
                                while (true) {
                                    if (index != 2) {
                                        if (index != 4) {
                                            n = -1;
                                            break;
                                        }
                                        n = R.string.contact_details_edit_field_invalid_url;
                                        break;
                                    }
                                    else {
                                        n = R.string.contact_details_edit_field_invalid_email;
                                        break;
                                    }
                                }
                            }
                            else {
                                n = R.string.contact_details_edit_field_invalid_phone;
                            }
                            String stringResource6 = null;
                            // Each outcome opens its own keyed group, closed right after. When n
                            // is -1 no resource is read and the error text stays null.
                            if (n == -1) {
                                $composer.startReplaceGroup(1980747122);
                            }
                            else {
                                $composer.startReplaceGroup(1980747123);
                                stringResource6 = ForeignKey2.getStringResource(n, $composer);
                            }
                            $composer.end(false);
                            // The value field receives the remembered handler, the keyboard
                            // options, the invalid flag from the state and the optional error
                            // text.
                            ComposeUiUtils2.StyledTextField(value2, onValueChange2, stringResource2, null, keyboardType, false, true, invalid, stringResource6, $composer, 1572864, 40);
                            // Closes the replace group opened at the start of this default case.
                            $composer.end(false);
                            break;
                        }
                    }
                    // The delete link appears only when the state asks for it. The else branch
                    // opens an empty group under a different key so each shape keeps its own
                    // group.
                    if (state.isDeleteButtonVisible) {
                        final EmptyModifier empty2 = EmptyModifier.INSTANCE;
                        // Called with a group key and 20 units before the delete text; the
                        // end(false) after the text closes this visible branch.
                        StringBuilders2.applyStyledSpacing($composer, 1980866783, empty2, 20.0f, $composer);
                        final String stringResource3 = ForeignKey2.getStringResource(R.string.contact_details_edit_field_delete, $composer);
                        final StylingFunction2 stylingFunction3 = ((TextStyles) $composer.consume(textStylesLocal)).bodyRegular;
                        final long deleteColor = ((ThemeColors) $composer.consume(colorsLocal)).textDestructive;
                        final boolean changed = $composer.changed(onValueChange);
                        Object onDelete = $composer.rememberedValue();
                        if (changed || onDelete == emptyMarker) {
                            // The delete click handler is a ProtoFieldInfoAction of kind 0 around
                            // the same callback, remembered under the same rebuild rule.
                            onDelete = new ProtoFieldInfoAction(0, onValueChange);
                            $composer.updateRememberedValue(onDelete);
                        }
                        // The delete label is made clickable through the foundation helper with
                        // the remembered handler, padded with 0 and 10, and coloured with the
                        // theme's destructive text colour.
                        TextComposable8.Text(stringResource3, ModifierPadding.withPaddingHorizontalVertical(androidx.compose.foundation.e.c(empty2, false, null, null, (Function0) onDelete, 15), 0.0f, 10.0f, 1), deleteColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stylingFunction3, $composer, 0, 0, 131064);
                        $composer.end(false);
                    }
                    else {
                        $composer.startReplaceGroup(1981341517);
                        $composer.end(false);
                    }
                    // Closes the layout node started by startReusableNode, after all the column's
                    // children have been emitted.
                    $composer.end(true);
                }
                else {
                    // The else branch: when the body need not run, the composer jumps past this
                    // group and keeps its previous output.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Footer branch: it makes no stability check on the scope, so the incoming flags
                // are used directly with mask 0x11. For example, flags 0x10 skip and flags 0x11
                // run.
                final ModifierFactory $this$EditContactFieldFooter = (ModifierFactory) p1;
                final Composer $composer2 = (Composer) p2;
                final int $changed3 = (int) p3;
                $this$EditContactFieldFooter.getClass();

                if ($composer2.shouldExecute($changed3 & 0x1, ($changed3 & 0x11) != 0x10)) {
                    final PolymorphicAdapter instance = PolymorphicAdapter.typeAdapterTwentySix;
                    boolean changed2 = $composer2.changed(onValueChange);
                    Object onSave = $composer2.rememberedValue();
                    if (changed2 || onSave == emptyMarker) {
                        // The save click handler is a StateDispatchAction of kind 29 around the
                        // callback, rebuilt only when the callback changes or the slot is empty.
                        onSave = new StateDispatchAction(29, onValueChange);
                        $composer2.updateRememberedValue(onSave);
                    }
                    // The save button's enabled state is read straight from the state on every run
                    // of this branch.
                    instance.SaveButton((Function0) onSave, null, state.isSaveButtonEnabled, $composer2, 3072, 2);
                }
                else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
