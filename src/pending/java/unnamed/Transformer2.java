/*
 * A single-method contract that maps a ComposeModifier to another, given a PositionCalculator.
 */
package unnamed;

public interface Transformer2 {
    ComposeModifier transform(ComposeModifier modifier, PositionCalculator calculator);
}
