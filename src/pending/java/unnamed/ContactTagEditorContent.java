/*
 * Three composable bodies for editing a contact's tags, sharing one TagPickerState and one
 * onChange function; kind picks which body runs. Kind 0 emits a layout node containing a title, a
 * label text field, the tag field content and, when isDeleteButtonVisible is set, a clickable
 * delete text. Kind 1 emits one removable item for each selected tag. Any other kind emits a save
 * button that is enabled from isSaveButtonEnabled. Every callback is kept with rememberedValue and
 * rebuilt only when onChange (and, for tags, the tag) changes, or on first composition. Each body
 * skips its content through skipToGroupEnd when shouldExecute returns false.
 */
package unnamed;

import com.telmelia.featurev2.contactdetails.editproperty.ContactTagOption;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactTagsFieldUiKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContactTagEditorContent implements Function3 {

    /**
     * 0 and 1 select their own bodies; 2 or any other value selects the save-button body.
     */
    public final int kind;

    public final TagPickerState state;

    public final Function1 onChange;

    public ContactTagEditorContent(TagPickerState state, Function1 onChange, int kind) {
        this.kind = kind;
        this.state = state;
        this.onChange = onChange;
    }

    /**
     * Fixes kind at 2, which always selects the default save-button branch.
     */
    public ContactTagEditorContent(Function1 onChange, TagPickerState state) {
        this.kind = 2;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2) {
        int kind = this.kind;
        // Sentinel that rememberedValue returns when no value is stored yet; comparing against it
        // detects the first composition.
        ComposerMarker composerMarker = ComposerEmpty.EMPTY;
        TagPickerState tagPickerState = this.state;
        Function1 onChange = this.onChange;
        switch (kind) {
            case 0:
                ColorScheme colorScheme = (ColorScheme) arg0;
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                colorScheme.getClass();
                // Bits 1–2 (mask 6) carry what the caller already knows about colorScheme; zero
                // means nothing is known.
                int scopeBits = intValue & 6;
                // When nothing is known, the composer is asked and 4 (changed) or 2 (unchanged) is
                // ORed in; for example, intValue 0 with an unchanged scheme gives flags 2, and
                // intValue 4 is kept as is.
                int flags = scopeBits == 0 ? intValue | (composer.changed(colorScheme) ? 4 : 2) : intValue;
                // With mask 19 the second argument is false only when bits 1 and 4 are set and bit
                // 0 is clear: flags 2 gives true, flags 18 gives false.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Fills the available size, applies insets taken from colorScheme, then pads
                    // with 20 and 0.
                    ComposeModifier paddedModifier = ComposeHelpers.withPaddingHorizontalVerticalDefaults(ComposeHelpers.withInsets(SizeModifier.FILL, colorScheme), 20.0f, 0.0f, 2);
                    ThemeStyles layoutStyle = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, ValueAdapter.TOP, composer, 6);
                    // The compound key hash is stored on the node below as part of its state.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    ComposeModifier materializedModifier = androidx.compose.ui.b.c(composer, paddedModifier);
                    ComposeNodeDefaults.defaultNodeFactory.getClass();
                    Function0 function0 = androidx.compose.ui.node.d.b;
                    // The node must be started before the updateState calls, which apply to it;
                    // composer.end(true) near the end closes it.
                    composer.startReusableNode();
                    // While inserting, a new node is created from the factory; otherwise the
                    // existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers7.updateState(composer, layoutStyle, androidx.compose.ui.node.d.f);
                    UiHelpers7.updateState(composer, localMap, androidx.compose.ui.node.d.e);
                    UiHelpers7.updateState(composer, hashCode, androidx.compose.ui.node.d.g);
                    UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
                    UiHelpers7.updateState(composer, materializedModifier, androidx.compose.ui.node.d.d);
                    // Title text uses the title1 style and the primary text color, both read from
                    // composition locals.
                    String stringResource = UiHelpers6.getStringResource(com.telmelia.R.string.contact_details_edit_field_title_tags, composer);
                    DerivedStateCache derivedStateCache = JsonConfigHolder.config;
                    TextStyle2 subtitle2 = ((TextStyles) composer.consume(derivedStateCache)).title1;
                    DerivedStateCache derivedStateCache2 = CharacterSets.CHARACTER_MAP;
                    TextComposable.text(stringResource, null, ((ThemeColors) composer.consume(derivedStateCache2)).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitle2, composer, 0, 0, 131066);
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // Fixed 24-high gap between the title and the label field.
                    ModelUtils.setupLayoutNode(composer, SizeModifier.height(emptyModifier, 24.0f));
                    String label = tagPickerState.label;
                    boolean labelChanged = composer.changed(onChange);
                    Object labelCallback = composer.rememberedValue();
                    // The callback is rebuilt when onChange changed or nothing is stored yet;
                    // otherwise the stored instance is reused, so the text field keeps a stable
                    // callback.
                    if (labelChanged || labelCallback == composerMarker) {
                        labelCallback = new DispatchingFunction(14, onChange);
                        composer.updateRememberedValue(labelCallback);
                    }
                    // Text field shows the current label and reports edits through the remembered
                    // callback, with the placeholder taken from a string resource.
                    ComposeUiUtils2.StyledTextField(label, (Function1) labelCallback, UiHelpers6.getStringResource(com.telmelia.R.string.contact_details_edit_field_label_placeholder, composer), null, null, false, false, false, null, composer, 0, 504);
                    // Renders the tag area for the same state object.
                    EditContactTagsFieldUiKt.TagsFieldContent(tagPickerState, composer, 0);
                    // Both branches finish with composer.end(false); the hidden branch opens an
                    // empty replace group and closes it at once, so the group sequence matches
                    // either way.
                    if (tagPickerState.isDeleteButtonVisible) {
                        StringBuilders2.applyStyledSpacing(composer, 464935513, emptyModifier, 20.0f, composer);
                        String stringResource2 = UiHelpers6.getStringResource(com.telmelia.R.string.contact_details_edit_field_delete, composer);
                        TextStyle2 caption = ((TextStyles) composer.consume(derivedStateCache)).caption;
                        long deleteColor = ((ThemeColors) composer.consume(derivedStateCache2)).destructive;
                        // The delete callback gets its own slot read, separate from the label
                        // callback, and is keyed on onChange in the same way.
                        boolean deleteChanged = composer.changed(onChange);
                        Object deleteCallback = composer.rememberedValue();
                        if (deleteChanged || deleteCallback == composerMarker) {
                            deleteCallback = new IndexedAction(6, onChange);
                            composer.updateRememberedValue(deleteCallback);
                        }
                        // The delete label is made clickable with the remembered callback and
                        // padded by 10 along one axis, in the destructive color and caption style.
                        TextComposable.text(stringResource2, ComposeHelpers.withPaddingHorizontalVerticalDefaults(androidx.compose.foundation.e.c(emptyModifier, false, null, null, (Function0) deleteCallback, 15), 0.0f, 10.0f, 1), deleteColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 131064);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(465410247);
                        composer.end(false);
                    }
                    // Closes the layout node started before the property updates.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Scope ColumnScope = (Scope) arg0;
                Composer composer2 = (Composer) arg1;
                int columnFlags = ((Integer) arg2).intValue();
                ColumnScope.getClass();
                // Mask 17 checks bits 0 and 4: flags 16 gives false for the second argument, flags
                // 0 or 17 gives true.
                if (composer2.shouldExecute(columnFlags & 1, (columnFlags & 17) != 16)) {
                    // An empty selectedTags list emits nothing; each tag reads two remembered
                    // slots in order on every pass.
                    Iterator it = ((List) tagPickerState.selectedTags).iterator();
                    while (it.hasNext()) {
                        ContactTagOption contactTagOption = (ContactTagOption) it.next();
                        // Keyed on both onChange and the tag instance, so a different tag at the
                        // same position rebuilds its callbacks.
                        boolean firstChanged = composer2.changed(onChange) | composer2.changedInstance(contactTagOption);
                        Object firstAction = composer2.rememberedValue();
                        if (firstChanged || firstAction == composerMarker) {
                            firstAction = new ContactTagOptionInvoker(onChange, contactTagOption, 0);
                            composer2.updateRememberedValue(firstAction);
                        }
                        Function0 firstCallback = (Function0) firstAction;
                        boolean secondChanged = composer2.changed(onChange) | composer2.changedInstance(contactTagOption);
                        Object secondAction = composer2.rememberedValue();
                        if (secondChanged || secondAction == composerMarker) {
                            secondAction = new ContactTagOptionInvoker(onChange, contactTagOption, 1);
                            composer2.updateRememberedValue(secondAction);
                        }
                        // The variant-0 and variant-1 invokers become the item's first and second
                        // callbacks, in that order.
                        EditContactTagsFieldUiKt.RemovableTagOptionItem(contactTagOption, firstCallback, (Function0) secondAction, composer2, 0);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                BoxScope BottomSheetScaffold = (BoxScope) arg0;
                Composer composer3 = (Composer) arg1;
                int scopeFlags = ((Integer) arg2).intValue();
                BottomSheetScaffold.getClass();
                if (composer3.shouldExecute(scopeFlags & 1, (scopeFlags & 17) != 16)) {
                    PolymorphicAdapter storyItem = PolymorphicAdapter.typeAdapterTwentySix;
                    boolean saveChanged = composer3.changed(onChange);
                    Object saveCallback = composer3.rememberedValue();
                    // Same remember pattern: a new IndexedAction is built only when onChange
                    // changed or on first composition.
                    if (saveChanged || saveCallback == composerMarker) {
                        saveCallback = new IndexedAction(7, onChange);
                        composer3.updateRememberedValue(saveCallback);
                    }
                    // The button's enabled state is read from the picker state on each
                    // composition.
                    storyItem.SaveButton((Function0) saveCallback, null, tagPickerState.isSaveButtonEnabled, composer3, 3072, 2);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
