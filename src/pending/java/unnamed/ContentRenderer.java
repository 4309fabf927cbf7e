/*
 * Holds a fixed set of smart-chip, padding, callback and text-field values, and each time it is
 * invoked with a composer it hands all of them, unchanged, to ComposeUiUtils3.render in one call.
 * It acts as a two-argument function: the first argument must be a ComposeContext, the second is
 * not read, and the result is always Unit. The captured values never change after construction, so
 * every invocation renders from the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentRenderer implements Function2 {
    public final ChipFieldState $chipFieldState;
    public final FieldTextValue $it;
    public final Function1 $onSmartChipLeadingClick;
    public final Function1 $onSmartChipTrailingClick;
    public final ComposeModifier $smartChipLeadingContent;
    public final ComposeModifier $smartChipTrailingContent;
    public final boolean $smartChipsEnabled;
    public final boolean $smartChipsSelected;
    public final ContentShape $smartChipsShape;
    public final TextStyle2 $smartChipsColors;
    public final AnimatedTrackStyle $smartChipsElevation;
    public final Function2 $smartChipsContent;
    public final float $paddingStart;
    public final float $paddingEnd;
    public final Function3 $onValueChangeFiltered;
    public final androidx.compose.runtime.internal.a $contacts;
    public final Function1 $openAddSmartChipForm;
    public final SharedEventFlow $textFieldData;
    public final OutlineFactory $cupertinoTheme;
    public final InteractionHolder $micReporting;
    public final ContentPadding $callButton;

    /**
     * Values are stored in the order they arrive, which is also the order in which invoke passes
     * them to render; keep the two lists in step when adding a value.
     */
    public ContentRenderer(ChipFieldState chipFieldState, FieldTextValue it, Function1 onSmartChipLeadingClick, Function1 onSmartChipTrailingClick, ComposeModifier smartChipLeadingContent, ComposeModifier smartChipTrailingContent, boolean smartChipsEnabled, boolean smartChipsSelected, ContentShape smartChipsShape, TextStyle2 smartChipsColors, AnimatedTrackStyle smartChipsElevation, Function2 smartChipsContent, float paddingStart, float paddingEnd, Function3 onValueChangeFiltered, androidx.compose.runtime.internal.a contacts, Function1 openAddSmartChipForm, SharedEventFlow textFieldData, OutlineFactory cupertinoTheme, InteractionHolder micReporting, ContentPadding callButton, int flags) {
        this.$chipFieldState = chipFieldState;
        this.$it = it;
        this.$onSmartChipLeadingClick = onSmartChipLeadingClick;
        this.$onSmartChipTrailingClick = onSmartChipTrailingClick;
        this.$smartChipLeadingContent = smartChipLeadingContent;
        this.$smartChipTrailingContent = smartChipTrailingContent;
        this.$smartChipsEnabled = smartChipsEnabled;
        this.$smartChipsSelected = smartChipsSelected;
        this.$smartChipsShape = smartChipsShape;
        this.$smartChipsColors = smartChipsColors;
        this.$smartChipsElevation = smartChipsElevation;
        this.$smartChipsContent = smartChipsContent;
        this.$paddingStart = paddingStart;
        this.$paddingEnd = paddingEnd;
        this.$onValueChangeFiltered = onValueChangeFiltered;
        this.$contacts = contacts;
        this.$openAddSmartChipForm = openAddSmartChipForm;
        this.$textFieldData = textFieldData;
        this.$cupertinoTheme = cupertinoTheme;
        this.$micReporting = micReporting;
        this.$callButton = callButton;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer is forwarded; the second invocation argument is ignored.
        ComposeContext composer = (ComposeContext) obj;
        // The change flags come from ComposeHelpers2.mixBits applied to a fixed constant, so they
        // are the same on every call and do not depend on the captured values.
        int changedFlags = ComposeHelpers2.mixBits(100663297);
        // The argument order must match render's parameter list exactly; neighbouring values of
        // the same type, such as the two paddings or the two chip flags, would still type-check if
        // swapped.
        ComposeUiUtils3.render(this.$chipFieldState, this.$it, this.$onSmartChipLeadingClick, this.$onSmartChipTrailingClick, this.$smartChipLeadingContent, this.$smartChipTrailingContent, this.$smartChipsEnabled, this.$smartChipsSelected, this.$smartChipsShape, this.$smartChipsColors, this.$smartChipsElevation, this.$smartChipsContent, this.$paddingStart, this.$paddingEnd, this.$onValueChangeFiltered, this.$contacts, this.$openAddSmartChipForm, this.$textFieldData, this.$cupertinoTheme, this.$micReporting, this.$callButton, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
