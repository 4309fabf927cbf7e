/*
 * Exposes one shared static ValueSetter built once, at class load, from a StateHolderFactory
 * created with argument 0.
 */
package unnamed;

public abstract class ComposeStateHolder2 implements StateHolderScope {
    public static final ValueSetter LOCAL_STATE_HOLDER = androidx.compose.runtime.f.j(new StateHolderFactory(0));
}
