package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * The fields are shared by two kinds. In kind 0, locale holds a second list and state a Function0.
 * In kind 1 they hold a Locale and a ValueSetter.
 * The (source, context, block, kind) constructor fills source, context and block instead; there
 * kinds 0 and 1 run identical code, and any other kind removes a key change listener.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object function;
    public final Object item;
    public final Object list;
    public final Object locale;
    public final int index;
    public final Object state;
    public final Object source;
    public final Object context;
    public final Object block;

    public DeferredAction(Object source, Object context, Object block, int kind) {
        this.kind = kind;
        this.source = source;
        this.context = context;
        this.block = block;
        this.function = null;
        this.item = null;
        this.list = null;
        this.locale = null;
        this.index = 0;
        this.state = null;
    }

    public DeferredAction(DateTextFormatter formatter, CalendarModel calendarModel, DateInputFormat dateInputFormat, Locale locale, int i, ValueSetter valueSetter) {
        this.kind = 1;
        this.function = formatter;
        this.item = calendarModel;
        this.list = dateInputFormat;
        this.locale = locale;
        this.index = i;
        this.state = valueSetter;
        this.source = null;
        this.context = null;
        this.block = null;
    }

    @Override
    public final Object invoke() {
        // Only the (source, context, block, kind) constructor sets source.
        if (this.source != null) {
            switch (kind) {
                case 0:
                    Flow upstream = (Flow) source;
                    CoroutineScope scope = (CoroutineScope) context;
                    Function1 transform = (Function1) block;
                    // The upstream is shared in scope before transform sees it, and transform's result
                    // is shared again in the same scope.
                    SharedFlow sharedFlow = androidx.paging.d.a(upstream, scope);
                    return androidx.paging.d.a((Flow) transform.invoke(sharedFlow), scope);
                case 1:
                    Flow upstream2 = (Flow) source;
                    CoroutineScope scope2 = (CoroutineScope) context;
                    Function1 transform2 = (Function1) block;
                    SharedFlow sharedFlow2 = androidx.paging.d.a(upstream2, scope2);
                    return androidx.paging.d.a((Flow) transform2.invoke(sharedFlow2), scope2);
                default:
                    com.launchdarkly.sdk.android.h client = (com.launchdarkly.sdk.android.h) source;
                    String key = ((KeyedItem) context).getKey();
                    KeyChangeListener listener = (KeyChangeListener) block;
                    com.launchdarkly.sdk.android.e registry = client.i;
                    Set obj = (Set) registry.d.get(key);
                    // The removal is logged only when the listener was actually registered under the
                    // key; a missing key or listener does nothing.
                    if (obj != null && obj.remove(listener)) {
                        registry.g.i("Removing listener for key: [{}]", key);
                    }
                    return Unit.INSTANCE;
            }
        }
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
                // getLastIndex is size - 1. With 3 items, indices 0 and 1 advance to the next one
                // and index 2 takes the else branch. An empty list gives -1, so it always takes
                // the else branch.
                if (index < CollectionsKt.getLastIndex((List) list)) {
                    nextIndex = index + 1;
                    com.dokar.chiptextfield.d.e((List) list, nextIndex, (List) locale);
                } else {
                    ((Function0) state).invoke();
                    ((Modifier) ((List) locale).get(index)).activate();
                }
                return Unit.INSTANCE;
            default:
                // Empty text gives "" without parsing. Otherwise the text is parsed with the
                // delimiter-free pattern and formatted back using index and locale.
                return SnapshotStateKt.mutableStateOf(((TextFieldValue) ((ValueSetter) state).getValue()).content.text.length() > 0 ? ((DateTextFormatter) function).format(((CalendarModel) item).parse(((TextFieldValue) ((ValueSetter) state).getValue()).content.text, ((DateInputFormat) list).patternWithoutDelimiters, (Locale) locale), index, (Locale) locale) : "", SnapshotStateKt.structuralEqualityPolicy());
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
        this.source = null;
        this.context = null;
        this.block = null;
    }
}
