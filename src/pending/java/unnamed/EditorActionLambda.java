/*
 * Carries out four text-field actions as one function, picked by mode, all acting on the owner's
 * selection state. Mode 0 fills the field from an autofill value, mode 1 adds the current text
 * layout result to a list, mode 2 sets the field text, and mode 3 or any higher value inserts text
 * at the selection. Modes 1 and 3 return whether the action was applied, while modes 0 and 2
 * always return true. The constructor taking a SemanticsScope always selects mode 3 and does not
 * keep the scope.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class EditorActionLambda implements Function1 {
    public final int mode;
    public final TextFieldSemanticsNode owner;

    public EditorActionLambda(TextFieldSemanticsNode textFieldSemanticsNode, SemanticsScope semanticsScope) {
        this.mode = 3;
        this.owner = textFieldSemanticsNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        CharSequence sequence = null;
        boolean z = false;
        TextFieldSemanticsNode owner = this.owner;
        switch (mode) {
            case 0:
                {
                    AutofillValueHolder holder = (AutofillValueHolder) obj;
                    // Both drag flags are set to true before the text is changed.
                    ValueSetter endHandleDragging = owner.textFieldState.isEndHandleDragging;
                    Boolean value = Boolean.TRUE;
                    ((MutableValueHolder) endHandleDragging).setValue(value);
                    ((MutableValueHolder) owner.textFieldState.isStartHandleDragging).setValue(value);
                    TextFieldSelectionState textFieldState = owner.textFieldState;
                    AutofillValue autofillValue = holder.value;
                    // A non-text autofill value leaves sequence null, and the getClass call below
                    // then throws NullPointerException, so only text values can be handled.
                    if (autofillValue.isText()) {
                        sequence = autofillValue.getTextValue();
                    }
                    sequence.getClass();
                    TextFieldSemanticsNode.setTextAtEnd(textFieldState, (String) sequence, owner.readOnly, owner.editable);
                    return value;
                }
            case 1:
                {
                    List rects = (List) obj;
                    // With no layout result nothing is added and false is returned.
                    if (owner.textFieldState.getLayoutCoordinates() != null) {
                        TextLayoutResult textLayoutResult = owner.textFieldState.getLayoutCoordinates();
                        textLayoutResult.getClass();
                        rects.add(textLayoutResult.result);
                        z = true;
                    }
                    return z;
                }
            case 2:
                {
                    CallId it = (CallId) obj;
                    TextFieldSemanticsNode.setTextAtEnd(owner.textFieldState, it.text, owner.readOnly, owner.editable);
                    return Boolean.TRUE;
                }
            default:
                {
                    CallId text = (CallId) obj;
                    // Insertion runs only when the field is writable, meaning not readOnly and
                    // editable; otherwise nothing changes and false is returned.
                    if (!owner.readOnly && owner.editable) {
                        ResultCallback3 layoutResult = owner.textFieldState.textLayoutResult;
                        if (layoutResult != null) {
                            // With a layout result, insertion goes through edit commands: any
                            // composition is finished, then the text is committed with new cursor
                            // position 1, which puts the cursor just after it.
                            List list = CollectionsKt.listOf(new EditCommand[]{new FinishComposingTextCommand(), new CommitTextCommand(text, 1)});
                            TextFieldSelectionState textFieldState = owner.textFieldState;
                            ResultMapper4 transformState = textFieldState.transformState;
                            SelectionStateCallback startDragListener = textFieldState.startDragListener;
                            // The new value is given to the layout result holder before the
                            // listener receives it.
                            TextFieldValue newValue = transformState.apply(list);
                            layoutResult.update(null, newValue);
                            startDragListener.invoke(newValue);
                        } else {
                            TextFieldValue textFieldValue = owner.textFieldValue;
                            String currentText = textFieldValue.annotatedText.text;
                            long selection = textFieldValue.selection;
                            int zeroIndex = TextRange.ZeroIndex;
                            // Without a layout result, the selection is replaced directly; the
                            // packed selection keeps the start in the high 32 bits and the end in
                            // the low 32 bits. For example, text hello with selection 1 to 3 and
                            // inserted xy gives hxylo.
                            String replaced = StringsKt.replaceRange(currentText, (int) (selection >> 32), (int) (selection & 0xffffffffL), text)
                                    .toString();
                            int start = (int) (owner.textFieldValue.selection >> 32);
                            int cursor = text.text.length() + start;
                            // The cursor collapses just after the inserted text: start 1 plus
                            // length 2 gives 3 for both ends.
                            long newSelection = AppUiUtils.packRange(cursor, cursor);
                            owner.textFieldState.startDragListener.invoke(new TextFieldValue(4, replaced, newSelection));
                        }
                        z = true;
                    }
                    return z;
                }
        }
    }

    /**
     * Takes the mode directly; 0, 1 and 2 pick their own cases, and every other value falls
     * through to insertion.
     */
    public EditorActionLambda(TextFieldSemanticsNode textFieldSemanticsNode, int i) {
        this.mode = i;
        this.owner = textFieldSemanticsNode;
    }
}
