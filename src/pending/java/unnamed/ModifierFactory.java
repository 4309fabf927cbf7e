package unnamed;

/**
 * Builds a modifier from an existing one, a float value and an enabled flag.
 */
public interface ModifierFactory {
   ComposeModifier applyModifier(ComposeModifier modifier, float value, boolean enabled);
}
