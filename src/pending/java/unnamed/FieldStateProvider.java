/*
 * Interface that exposes a state object; isReadOnly defaults to false.
 */
package unnamed;

public interface   FieldStateProvider extends StateFlowProvider {

    com.stripe.android.uicore.utils.a   getState();

    default boolean isReadOnly() {
        return false;
    }
}
