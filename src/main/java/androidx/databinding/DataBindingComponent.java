package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler generates into each app and
 * ViewDataBinding names. The app's bindings use only static binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
