/*
 * Groups mutable screen state with defaults: replaceable currentRoute and navigationSource, an
 * identity-keyed listeners map, two empty lists, a fixed theme and a Throttle(1).
 */
package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;

public final class ScreenState5 {

    public Clock2 currentRoute = VariantHandler.EIGHT;
    public ResourceInfo navigationSource = ResourceInfo.DEFAULT;
    /**
     * IdentityHashMap compares keys with ==, so two equal but distinct listener objects are stored
     * as separate entries.
     */
    public final IdentityHashMap listeners = new IdentityHashMap();
    public final ArrayList pending = new ArrayList();
    public final ArrayList history = new ArrayList();
    public final KindedAdapter theme = KindedAdapter.TRACE_EXEMPLAR_FILTER;
    public final Throttle throttle = new Throttle(1);
}
