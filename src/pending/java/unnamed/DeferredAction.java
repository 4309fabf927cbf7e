/*
 * Deferred computation whose shared fields hold different objects depending on the constructor
 * used. Kind 0 passes changeListeners to a function, then either advances to the next list
 * position or runs a final action. Kind 1 reformats the text of a text field value as a date.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object function;
    public final Object item;
    public final Object list;
    public final Object locale;
    public final int index;
    public final Object state;

    public DeferredAction(DateTextFormatter formatter, CalendarModel calendarModel, DateInputFormat dateInputFormat, Locale locale, int i, ValueSetter valueSetter) {
        this.kind = 1;
        this.function = formatter;
        this.item = calendarModel;
        this.list = dateInputFormat;
        this.locale = locale;
        this.index = i;
        this.state = valueSetter;
    }

    @Override
    public final Object invoke() {
        int nextIndex;
        int kind = this.kind;
        Object state = this.state;
        int index = this.index;
        Object locale = this.locale;
        Object list = this.list;
        Object item = this.item;
        Object function = this.function;
        switch (kind) {
            case 0:
                ((Function1) function).invoke(((ObservableStringHolder) item).changeListeners);
                // getLastIndex is size - 1. With a list of 3 entries, index 0 or 1 continues at
                // index + 1, while index 2 runs state and activates entry 2 of the locale field,
                // which holds a List in this kind.
                if (index < CollectionsKt.getLastIndex((List) list)) {
                    nextIndex = index + 1;
                    com.dokar.chiptextfield.d.e((List) list, nextIndex, (List) locale);
                } else {
                    ((Function0) state).invoke();
                    ((ComposeModifier2) ((List) locale).get(index)).activate();
                }
                return Unit.INSTANCE;
            default:
                // Empty text skips parsing and yields "". Otherwise the text is parsed with
                // patternWithoutDelimiters and the locale, then formatted using index, and either
                // string is passed to f.j.
                return androidx.compose.runtime.f.j(((TextFieldValue) ((ValueSetter) state).getValue()).content.text.length() > 0 ? ((DateTextFormatter) function).format(((CalendarModel) item).parse(((TextFieldValue) ((ValueSetter) state).getValue()).content.text, ((DateInputFormat) list).patternWithoutDelimiters, (Locale) locale), index, (Locale) locale) : "");
        }
    }

    public DeferredAction(Function1 function1, ObservableStringHolder observableStringHolder, int i, List list, Function0 function0, List list2) {
        this.kind = 0;
        this.function = function1;
        this.item = observableStringHolder;
        this.index = i;
        this.list = list;
        this.state = function0;
        this.locale = list2;
    }
}
