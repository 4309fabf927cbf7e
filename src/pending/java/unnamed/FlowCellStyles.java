/*
 * Builds two shared Modifier2 values when the class loads, one for horizontal and one for vertical
 * flow. Each starts from EmptyModifier, attaches a CaseDispatcher (0 or 1), and passes through
 * observeWithFlag with the flag on and a SwitchFunction2 (7 or 8). Padding is added last with the
 * values 10 and 0, swapped for the vertical one, and a final argument of 2 or 1.
 */
package unnamed;

public abstract class FlowCellStyles {
    public static final Modifier2 horizontalFlowDecoration;
    public static final Modifier2 verticalFlowDecoration;
    static {
        CaseDispatcher horizontalDispatcher = new CaseDispatcher(0);
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Modifier2 horizontalFlowDecoration2 = ColorResources.withDispatcher(emptyModifier, horizontalDispatcher);
        SwitchFunction2 flowInitializer = new SwitchFunction2(7);
        boolean decoratorEnabled = true;
        Modifier2 horizontalFlowDecoration3;
        horizontalFlowDecoration3 = ComposeHelpers.withPaddingHorizontalVerticalDefaults(ComposeUiHelpersKt.observeWithFlag(horizontalFlowDecoration2, decoratorEnabled, flowInitializer), 10.0F, 0.0F, 2);
        horizontalFlowDecoration = horizontalFlowDecoration3;
        verticalFlowDecoration = ComposeHelpers.withPaddingHorizontalVerticalDefaults(ComposeUiHelpersKt.observeWithFlag(ColorResources.withDispatcher(emptyModifier, new CaseDispatcher(1)), true, new SwitchFunction2(8)), 0.0F, 10.0F, 1);
    }
}
