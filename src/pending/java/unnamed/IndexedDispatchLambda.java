/*
 * A Function1 that, when invoked with an IndexedMap, calls one of thirty distinct methods on a
 * captured RelationBatchLoader, passing the captured Connection2 and the map, and returns Unit.
 * Which method runs is fixed at construction by index, so one class serves as many different
 * callbacks. Indices 0 to 28 each select their own method, and any other value falls to the
 * default branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedDispatchLambda implements Function1 {
    /**
     * Set once and never changed, so a given instance calls the same target method on every
     * invocation.
     */
    public final int index;
    public final RelationBatchLoader target;
    public final Connection2 argument;

    /**
     * Parameters arrive as loader, connection, index, an order that differs from the field
     * declarations; callers must pass index last.
     */
    public IndexedDispatchLambda(RelationBatchLoader loader, Connection2 connection, int index) {
        this.index = index;
        this.target = loader;
        this.argument = connection;
    }

    @Override
    public final Object invoke(Object o) {
        // Fields are copied to locals once so every branch uses the same values.
        int index = this.index;
        Connection2 argument = this.argument;
        RelationBatchLoader target = this.target;
        // The cast runs before the switch, so an argument that is not an IndexedMap throws
        // ClassCastException whatever the index. A null passes the cast and then fails at
        // map.getClass() in the chosen branch.
        IndexedMap map = (IndexedMap) o;
        // Each case maps one index to one method. For example, index 0 calls g, index 3 calls N
        // and index 28 calls k. Adding a case changes routing only for that index, and the default
        // branch keeps every unlisted one.
        switch (index) {
            case 0:
                map.getClass();
                target.g(argument, map);
                // Every branch returns Unit.INSTANCE, so the result never says which method ran or
                // what it did.
                return Unit.INSTANCE;
            case 1:
                map.getClass();
                target.M(argument, map);
                return Unit.INSTANCE;
            case 2:
                map.getClass();
                target.j(argument, map);
                return Unit.INSTANCE;
            case 3:
                map.getClass();
                target.N(argument, map);
                return Unit.INSTANCE;
            case 4:
                map.getClass();
                target.L(argument, map);
                return Unit.INSTANCE;
            case 5:
                map.getClass();
                target.h(argument, map);
                return Unit.INSTANCE;
            case 6:
                map.getClass();
                target.O(argument, map);
                return Unit.INSTANCE;
            case 7:
                map.getClass();
                target.c(argument, map);
                return Unit.INSTANCE;
            case 8:
                map.getClass();
                target.u(argument, map);
                return Unit.INSTANCE;
            case 9:
                map.getClass();
                target.C(argument, map);
                return Unit.INSTANCE;
            case 10:
                map.getClass();
                target.s(argument, map);
                return Unit.INSTANCE;
            case 11:
                map.getClass();
                target.Q(argument, map);
                return Unit.INSTANCE;
            case 12:
                map.getClass();
                target.b(argument, map);
                return Unit.INSTANCE;
            case 13:
                map.getClass();
                target.D(argument, map);
                return Unit.INSTANCE;
            case 14:
                map.getClass();
                target.A(argument, map);
                return Unit.INSTANCE;
            case 15:
                map.getClass();
                target.m(argument, map);
                return Unit.INSTANCE;
            case 16:
                map.getClass();
                target.f(argument, map);
                return Unit.INSTANCE;
            case 17:
                map.getClass();
                target.B(argument, map);
                return Unit.INSTANCE;
            case 18:
                map.getClass();
                target.v(argument, map);
                return Unit.INSTANCE;
            case 19:
                map.getClass();
                target.t(argument, map);
                return Unit.INSTANCE;
            case 20:
                map.getClass();
                target.x(argument, map);
                return Unit.INSTANCE;
            case 21:
                map.getClass();
                target.p(argument, map);
                return Unit.INSTANCE;
            case 22:
                map.getClass();
                target.w(argument, map);
                return Unit.INSTANCE;
            case 23:
                map.getClass();
                target.y(argument, map);
                return Unit.INSTANCE;
            case 24:
                map.getClass();
                target.P(argument, map);
                return Unit.INSTANCE;
            case 25:
                map.getClass();
                target.z(argument, map);
                return Unit.INSTANCE;
            case 26:
                map.getClass();
                target.l(argument, map);
                return Unit.INSTANCE;
            case 27:
                map.getClass();
                target.d(argument, map);
                return Unit.INSTANCE;
            case 28:
                map.getClass();
                target.k(argument, map);
                return Unit.INSTANCE;
            // Catches negative indices and every index from 29 up, so index 29 and index -1 both
            // call e.
            default:
                map.getClass();
                target.e(argument, map);
                return Unit.INSTANCE;
        }
    }
}
