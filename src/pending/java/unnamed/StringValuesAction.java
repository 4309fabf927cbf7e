/*
 * Two-argument callback bound to a StringValuesBuilderImpl. It casts its arguments to a String and
 * a List and forwards them to the builder's static helper b for kind 0, or to a for any other
 * kind.
 */
package unnamed;

import io.ktor.util.StringValuesBuilderImpl;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class StringValuesAction implements Function2 {
    public final int kind;
    public final StringValuesBuilderImpl builder;

    public StringValuesAction(StringValuesBuilderImpl stringValuesBuilderImpl, int i) {
        this.kind = i;
        this.builder = stringValuesBuilderImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        StringValuesBuilderImpl stringValuesBuilderImpl = this.builder;
        // Arguments of any other types throw ClassCastException here, before either helper is
        // called.
        String str = (String) obj;
        List list = (List) obj2;
        switch (i) {
            case 0:
                return StringValuesBuilderImpl.b(stringValuesBuilderImpl, str, list);
            default:
                return StringValuesBuilderImpl.a(stringValuesBuilderImpl, str, list);
        }
    }
}
