package unnamed;

public abstract class OptionalModifiers {
    public static final ComposeStateProducer defaultConfig = new ComposeStateProducer(new DependencyProvider3(7));

    /**
     * Adds an indication element for the interaction source when a factory is given.
     */
    public static final ComposeModifier applyIfPresent(ComposeModifier composeModifier, SharedEventFlow mutableInteractionSource, ValueMapper5 indicationNodeFactory) {
        // Returns the modifier unchanged when no factory is given. Otherwise the indication
        // element is appended after the existing chain.
        if (indicationNodeFactory == null) {
            return composeModifier;
        }
        return composeModifier.then(new IndicationElement(mutableInteractionSource, indicationNodeFactory));
    }
}
