/*
 * Adapts two Kotlin lambdas to ValueMapper4: the two-argument combine calls the stored Function2,
 * and the one-argument transform calls the stored Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairedLambdaAdapter implements ValueMapper4 {
    public final Function2 transform;
    public final Function1 binaryFn;

    /**
     * The constructor takes the Function1 first and the Function2 second, the reverse of the field
     * order.
     */
    public PairedLambdaAdapter(Function1 binaryFn, Function2 transform) {
        this.transform = transform;
        this.binaryFn = binaryFn;
    }

    @Override // unnamed.ValueMapper4
    public final Object combine(ObjectPredicate objectPredicate, Object obj) {
        return this.transform.invoke(objectPredicate, obj);
    }

    @Override // unnamed.ValueMapper4
    public final Object transform(Object obj) {
        return this.binaryFn.invoke(obj);
    }
}
