/*
 * Function1 that takes a String, looks up mapper.findReaction for it, passes the result to block
 * and returns Unit. Modes 0 and 1 first reject a null string with NullPointerException. Any other
 * mode passes the input through unchecked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringMapper implements Function1 {
    public final Function1 block;
    public final ContactNote2 mapper;
    public final int mode;

    public StringMapper(Function1 function1, ContactNote2 mapper, int i) {
        this.mode = i;
        this.block = function1;
        this.mapper = mapper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        ContactNote2 mapper = this.mapper;
        Function1 function1 = this.block;
        String str = (String) obj;
        switch (i) {
            case 0:
                str.getClass();
                function1.invoke(mapper.findReaction(str));
                return Unit.INSTANCE;
            case 1:
                str.getClass();
                function1.invoke(mapper.findReaction(str));
                return Unit.INSTANCE;
            default:
                function1.invoke(mapper.findReaction(str));
                return Unit.INSTANCE;
        }
    }
}
