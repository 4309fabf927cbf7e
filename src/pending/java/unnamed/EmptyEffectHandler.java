package unnamed;

/**
 * An EffectHandler that declares nothing, so it has only what the interface itself provides.
 */
public final class EmptyEffectHandler implements EffectHandler {}
