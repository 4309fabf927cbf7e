/*
 * Wraps one LaunchDarkly LDContext so holders compare by value: two holders are equal only when
 * their runtime classes match and their contexts are equal.
 */
package unnamed;

import com.launchdarkly.sdk.LDContext;

import java.util.Objects;

public final
class ContextHolder2 {
    public final LDContext context;

    public ContextHolder2(LDContext context) {
        this.context = context;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContextHolder2 that = (ContextHolder2) o;
        return Objects.equals(context, that.context);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(context, null);
    }
}
