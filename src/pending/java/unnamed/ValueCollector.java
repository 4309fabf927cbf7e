/*
 * Forwards each number emitted by a Kotlin flow to a callback, converting it first. Mode 0 maps
 * the number to a tab through ContactScreenComponents.tabForIndex; any other mode wraps it in
 * ShowPage. emit calls the callback directly and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

import com.telmelia.feature.contact.single.ContactScreenComponents;

public final class ValueCollector implements FlowCollector {
    public final int classId;
    public final Function1 $this_toFunction;

    /**
     * classId 0 selects tab mapping, and every other value selects ShowPage.
     */
    public ValueCollector(int i, Function1 function1) {
        this.classId = i;
        this.$this_toFunction = function1;
    }

    @Override
    public final Object emit(final Object obj, Continuation continuation) {
        int i = this.classId;
        final Function1 function1 = this.$this_toFunction;
        switch (i) {
            case 0:
                // The emitted value must be a Number; its int value is used as the tab index.
                function1.invoke(ContactScreenComponents.tabForIndex(((Number) obj).intValue()));
                return Unit.INSTANCE;
            default:
                // Any non-zero classId lands here; for example, an emitted 3 calls the callback
                // with ShowPage(3).
                int intValue = ((Number) obj).intValue();
                function1.invoke(new ShowPage(intValue));
                return Unit.INSTANCE;
        }
    }
}
