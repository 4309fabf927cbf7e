/*
 * Function1 with two behaviors chosen by kind. Kind 0 takes a SemanticsScope and hands it, null
 * and a TaskLambda over the callback and text to a semantics helper. Any other kind takes an
 * integer offset and passes the callback the text's URL annotation at that offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UrlSemanticsCallback implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final AnnotatedText formatter;

    public UrlSemanticsCallback(Function1 function1, AnnotatedText annotatedText, int i) {
        this.kind = i;
        this.callback = function1;
        this.formatter = annotatedText;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        AnnotatedText annotatedText = this.formatter;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                semanticsScope.getClass();
                androidx.compose.ui.semantics.f.d(semanticsScope, null, new TaskLambda(2, function1, annotatedText));
                return Unit.INSTANCE;
            default:
                // The offset serves as both start and end, e.g. 7 becomes annotate(7, 7, "URL").
                int intValue = (Integer) obj;
                function1.invoke(annotatedText.annotate(intValue, intValue, "URL"));
                return Unit.INSTANCE;
        }
    }
}
