/*
 * Maps values for a form element, with kind choosing one of three functions. The first passes text
 * to the element's a.i. The second turns text into a displayable string. The third decides whether
 * a validation result counts as acceptable. All branches read the same element.
 */
package unnamed;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.core.strings.StaticResolvableString;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ElementTextMapper implements Function1 {
    public final int kind;
    public final com.stripe.android.uicore.elements.g element;

    public ElementTextMapper(com.stripe.android.uicore.elements.g element, int kind) {
        this.kind = kind;
        this.element = element;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                str.getClass();
                return this.element.a.i(str);
            }
            case 1: {
                String str = (String) obj;
                str.getClass();
                // An optional custom mapper is tried first. When it is absent or returns null, the
                // raw text is wrapped as a static string with no format arguments.
                Function1 function1 = this.element.b_2;
                ResolvableString resolvableString;
                if (function1 != null) {
                    resolvableString = (ResolvableString) function1.invoke(str);
                    if (resolvableString != null) {
                        return resolvableString;
                    }
                }
                resolvableString = new StaticResolvableString(str, CollectionsKt.emptyList());
                return resolvableString;
            }
            default: {
                FieldValidation fieldValidation = (FieldValidation) obj;
                fieldValidation.getClass();
                // Valid results always pass. Invalid ones pass only when element.a.h() is true and
                // the field has a value, so an invalid empty field yields false.
                return Boolean.valueOf(fieldValidation.isValid() || (!fieldValidation.isValid() && this.element.a.h() && fieldValidation.hasValue()));
            }
        }
    }
}
