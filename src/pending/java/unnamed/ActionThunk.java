/*
 * A no-argument function whose behaviour depends on which constructor built it, as recorded in
 * kind. Kind 0 invokes stored callbacks around an update to a list. Kind 1 forwards stored
 * connection settings to CIOEngine.u. The six Object fields are shared by both kinds with
 * different meanings, so each field's type depends on kind and is restored by casting in invoke.
 */
package unnamed;

import io.ktor.client.engine.cio.CIOEngine;
import io.ktor.client.request.UnixSocketSettings;
import io.ktor.http.URLProtocol;

import java.net.Proxy;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ActionThunk implements Function0 {
    /**
     * 0 for the callback constructor and 1 for the connection one. invoke treats any value other
     * than 0 as kind 1.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int index;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * The fields do not follow argument order: function12 goes to second and function0 goes to
     * sixth.
     */
    public ActionThunk(Function1 function1, ObservableStringHolder observableStringHolder, List list, int i, Function0 function0, Function1 function12, List list2) {
        this.kind = 0;
        this.first = function1;
        this.third = observableStringHolder;
        this.fourth = list;
        this.index = i;
        this.sixth = function0;
        this.second = function12;
        this.fifth = list2;
    }

    public ActionThunk(URLProtocol uRLProtocol, String str, int i, Proxy proxy, CIOEngine cIOEngine, UnixSocketSettings unixSocketSettings, String str2) {
        this.kind = 1;
        this.first = uRLProtocol;
        this.second = str;
        this.index = i;
        this.third = proxy;
        this.fourth = cIOEngine;
        this.fifth = unixSocketSettings;
        this.sixth = str2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.first).invoke(((ObservableStringHolder) this.third).changeListeners);
                List list = (List) this.fourth;
                // With more than one item, the index passed on is index minus one, clamped at
                // zero: index 3 gives 2 and index 0 gives 0. With one item or none, the sixth
                // callback runs instead.
                if (list.size() > 1) {
                    com.dokar.chiptextfield.d.e(list, RangesKt.coerceAtLeast(this.index - 1, 0), (List) this.fifth);
                } else {
                    ((Function0) this.sixth).invoke();
                }
                ((Function1) this.second).invoke(this.third);
                return Unit.INSTANCE;
            default:
                URLProtocol uRLProtocol = (URLProtocol) this.first;
                String str2 = (String) this.second;
                Proxy proxy = (Proxy) this.third;
                CIOEngine cIOEngine = (CIOEngine) this.fourth;
                UnixSocketSettings unixSocketSettings = (UnixSocketSettings) this.fifth;
                String str3 = (String) this.sixth;
                return CIOEngine.u(uRLProtocol, str2, this.index, proxy, cIOEngine, unixSocketSettings, str3);
        }
    }
}
