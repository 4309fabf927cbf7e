/*
 * Base for predicates over SpanAttributes, each keeping the ProbabilitySampler it was built with.
 */
package unnamed;

public abstract class ConditionMatcher {
    public final ProbabilitySampler source;

    public ConditionMatcher(ProbabilitySampler probabilitySampler) {
        this.source = probabilitySampler;
    }

    public abstract boolean matches(SpanAttributes spanAttributes);
}
