/*
 * Maps a MapperInput to a LifecycleListener. It also redeclares hashCode, which every
 * implementation already inherits from Object.
 */
package unnamed;

public interface ValueMapper5 {
    LifecycleListener map(MapperInput input);

    @Override
    int hashCode();
}
