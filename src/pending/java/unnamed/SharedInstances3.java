/*
 * Holds nine shared instances, created once when the class is initialized, so every reader sees
 * the same objects. The two ColorFactory2 fields differ only in their constructor argument, and
 * most of the other fields are also built with an int argument.
 */
package unnamed;

public abstract class SharedInstances3 implements ContextElement {
    public static final UniversalAdapter universalAdapter = new UniversalAdapter(29);
    public static final ColorFactory2 colorFactory = new ColorFactory2(3);
    public static final ColorFactory2 secondaryColorFactory = new ColorFactory2(6);
    public static final SuggestionRequestAdapter suggestionRequestAdapter = new SuggestionRequestAdapter();
    public static final FeatureGroupResolver featureGroupResolver = new FeatureGroupResolver(18);
    public static final DiagnosticsFacade diagnosticsFacade = new DiagnosticsFacade(24);
    public static final FontResolver fontResolver = new FontResolver(24);
    public static final DefaultPlatformStub defaultPlatformStub = new DefaultPlatformStub(25);
    public static final MultiAdapter multiAdapter = new MultiAdapter(0);
}
