/*
 * Function that builds an exception from a given cause by passing the stored constructor to one of
 * four kotlinx.coroutines internal helpers. The variant selects the helper: 0, 1 and 2 pick c, a
 * and f, and any other value picks b.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class ExceptionFactory implements Function1 {
    public final Constructor $constructor;
    public final int variant;

    public ExceptionFactory(Constructor constructor, int variant) {
        this.variant = variant;
        this.$constructor = constructor;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable cause = (Throwable) o;
        switch (this.variant) {
            case 0:
                return ExceptionsConstructorKt.c(this.$constructor, cause);
            case 1:
                return ExceptionsConstructorKt.a(this.$constructor, cause);
            case 2:
                return ExceptionsConstructorKt.f(this.$constructor, cause);
            default:
                return ExceptionsConstructorKt.b(this.$constructor, cause);
        }
    }
}
