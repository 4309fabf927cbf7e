/*
 * Predicate that keeps caller stack traces whose n flag is false, by negating that flag.
 */
package io.opentelemetry.context;

import java.util.function.Predicate;

public final class c implements Predicate {
    @Override
    public final boolean test(Object caller) {
        return !((StrictContextStorage$CallerStackTrace) caller).n;
    }
}
