/*
 * LifecycleListener extension whose defaultConfig returns PolymorphicAdapter.typeAdapterEighteen
 * unless an implementation overrides it.
 */
package unnamed;

public interface ConfigProvider extends LifecycleListener {
    default PolymorphicAdapter defaultConfig() {
        return PolymorphicAdapter.typeAdapterEighteen;
    }
}
