/*
 * A semantics modifier node for a text field. It publishes the text, transformed text, selection,
 * autofill value, content type, editability and editing actions into a semantics node.
 * applySemantics reads the current field value, transformed text and IME options each time it
 * runs. The actions it registers are lambdas bound to this node, so they act on the state the node
 * holds when they are invoked. setTextAtEnd is the shared helper that puts new text into the field
 * with the cursor after it.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

public final class TextFieldSemanticsNode extends BaseSemanticsNode implements SemanticsModifier {
    public TransformedText transformedText;
    public TextFieldValue textFieldValue;
    public TextFieldSelectionState selectionManager;
    public boolean readOnly;
    public boolean editable;
    public LegacyTextFieldState textFieldState;
    public androidx.compose.foundation.text.selection.j textSelectionManager;
    public IndexMapper imeOptions;
    public ComposeModifier2 keyboardHandler;

    /**
     * Does nothing unless the first flag is false and the second is true. If a layout result
     * exists, the text goes through the edit pipeline: any composition is cleared, str is
     * committed with the cursor after it, and the new value goes to both callbacks. Otherwise only
     * the second callback is called, with a value that replaces the whole text.
     */
    public static void setTextAtEnd(TextFieldSelectionState textFieldSelectionState, String str, boolean z, boolean z2) {
        if (z || !z2) {
            return;
        }
        ResultCallback3 resultCallback3 = textFieldSelectionState.textLayoutResult;
        SelectionStateCallback selectionStateCallback = textFieldSelectionState.startDragListener;
        if (resultCallback3 != null) {
            List listListOf = CollectionsKt.listOf(new EditOperation[]{new ClearComposition(), new CommitText(str, 1)});
            TextFieldValue textFieldValueApply = textFieldSelectionState.transformState.apply(listListOf);
            resultCallback3.onResult(null, textFieldValueApply);
            selectionStateCallback.invoke(textFieldValueApply);
            return;
        }
        int length;
        // The new selection is collapsed at the end; for "abc" both packed offsets are 3.
        selectionStateCallback.invoke(new TextFieldValue(4, str, AppUiUtils.packRange(length = str.length(), length)));
    }

    @Override
    public final boolean isMergingSemantics() {
        return true;
    }

    @Override
    public final void applySemantics(SemanticsNode semanticsNode) {
        // The field's own text and the transformed text are published under two different
        // semantics keys.
        CallId callId = this.textFieldValue.text;
        KProperty[] delegates = androidx.compose.ui.semantics.f.a_3;
        androidx.compose.ui.semantics.g gVar = androidx.compose.ui.semantics.d.F;
        KProperty textProperty = delegates[18];
        gVar.getClass();
        semanticsNode.set(gVar, callId);
        CallId callId2 = this.transformedText.text;
        androidx.compose.ui.semantics.g gVar2 = androidx.compose.ui.semantics.d.G;
        KProperty editableTextProperty = delegates[19];
        gVar2.getClass();
        semanticsNode.set(gVar2, callId2);
        long selection = this.textFieldValue.selection;
        androidx.compose.ui.semantics.g gVar3 = androidx.compose.ui.semantics.d.H;
        KProperty selectionProperty = delegates[20];
        // The packed selection long is wrapped in a TextRange before it is stored.
        TextRange textRange = new TextRange(selection);
        gVar3.getClass();
        semanticsNode.set(gVar3, textRange);
        androidx.compose.ui.semantics.f.h(semanticsNode, TypedDelegate2.INSTANCE_LEVEL_1);
        CallId callId3 = this.textFieldValue.text;
        // Autofill receives the untransformed field text.
        androidx.compose.ui.semantics.f.l(semanticsNode, new AutofillValueWrapper(AutofillValue.forText(callId3)));
        boolean z = false;
        androidx.compose.ui.semantics.f.e(semanticsNode, new EditorActionLambda(this, 0));
        // Maps the keyboard type to an autofill content type: 6 to email address, 7 or 8 to
        // password, 4 to phone number. Any other type sets no content type.
        int i = this.imeOptions.keyboardType;
        if (i == 6) {
            ContentTypeHolder.INSTANCE.getClass();
            androidx.compose.ui.semantics.f.j(semanticsNode, AutofillTypes.EMAIL_ADDRESS);
        } else if (i == 7 || i == 8) {
            ContentTypeHolder.INSTANCE.getClass();
            androidx.compose.ui.semantics.f.j(semanticsNode, AutofillTypes.PASSWORD);
        } else if (i == 4) {
            ContentTypeHolder.INSTANCE.getClass();
            androidx.compose.ui.semantics.f.j(semanticsNode, AutofillTypes.PHONE_NUMBER);
        }
        // A field that is not editable gets an extra Unit-valued marker property.
        if (!this.editable) {
            semanticsNode.set(androidx.compose.ui.semantics.d.j, Unit.INSTANCE);
        }
        // Text-changing actions depend on this flag, which is true only when the field is editable
        // and not read-only. The same flag is also published as a Boolean property.
        if (this.editable && !this.readOnly) {
            z = true;
        }
        androidx.compose.ui.semantics.g gVar4 = androidx.compose.ui.semantics.d.O;
        KProperty editableProperty = delegates[28];
        Boolean editableValue = z;
        gVar4.getClass();
        semanticsNode.set(gVar4, editableValue);
        androidx.compose.ui.semantics.f.b(semanticsNode, new EditorActionLambda(this, 1));
        // The two text-setting actions are registered only when the field can be changed.
        if (z) {
            EditorActionLambda editorActionLambda = new EditorActionLambda(this, 2);
            semanticsNode.set(androidx.compose.ui.semantics.a.k, new ActionHandler(null, editorActionLambda));
            EditorActionLambda editorActionLambda2 = new EditorActionLambda(this, semanticsNode);
            semanticsNode.set(androidx.compose.ui.semantics.a.o, new ActionHandler(null, editorActionLambda2));
        }
        ComposeBlockFunction composeBlockFunction = new ComposeBlockFunction(this, 9);
        semanticsNode.set(androidx.compose.ui.semantics.a.j, new ActionHandler(null, composeBlockFunction));
        int i2 = this.imeOptions.imeAction;
        SemanticsLambda semanticsLambda = new SemanticsLambda(this, 6);
        // The IME action from the options is published together with the handler that performs it.
        semanticsNode.set(androidx.compose.ui.semantics.d.I, new ModelState(i2));
        semanticsNode.set(androidx.compose.ui.semantics.a.p, new ActionHandler(null, semanticsLambda));
        androidx.compose.ui.semantics.f.d(semanticsNode, null, new SemanticsLambda(this, 7));
        androidx.compose.ui.semantics.f.f(semanticsNode, null, new SemanticsLambda(this, 1));
        // When the selection is not collapsed, one action is always added, and a second one only
        // when the text can be changed.
        if (!TextRange.isCollapsed(this.textFieldValue.selection)) {
            SemanticsLambda semanticsLambda2 = new SemanticsLambda(this, 2);
            semanticsNode.set(androidx.compose.ui.semantics.a.q, new ActionHandler(null, semanticsLambda2));
            if (this.editable && !this.readOnly) {
                SemanticsLambda semanticsLambda3 = new SemanticsLambda(this, 3);
                semanticsNode.set(androidx.compose.ui.semantics.a.r, new ActionHandler(null, semanticsLambda3));
            }
        }
        // One more action is added whenever the field can be changed, whatever the selection is.
        if (this.editable && !this.readOnly) {
            SemanticsLambda semanticsLambda4 = new SemanticsLambda(this, 5);
            semanticsNode.set(androidx.compose.ui.semantics.a.s, new ActionHandler(null, semanticsLambda4));
        }
    }
}
