/*
 * Single-method predicate that tests a ConditionInput and returns whether it matches.
 */
package unnamed;

public interface Matcher2 {
    boolean matches(ConditionInput input);
}
