/*
 * Definition node whose reported type name is the constant switch.
 */
package unnamed;

public final class SwitchWidgetType extends AbstractDefinitionNode {
    @Override
    public final String getTypeName() {
        return "switch";
    }
}
