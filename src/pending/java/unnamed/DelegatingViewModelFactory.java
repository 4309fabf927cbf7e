/*
 * Routes view model creation between two factories. A class that is a key in the primary map goes
 * to a ScopedViewModelFactory built from the given holder, and any other class goes to the
 * fallback factory.
 */
package unnamed;

public final class DelegatingViewModelFactory implements ViewModelFactory {
    public static final SuggestionRequestAdapter Companion = new SuggestionRequestAdapter();
    public final ClassKeyMap primary;
    public final ViewModelFactory fallback;
    public final ScopedViewModelFactory scopedFactory;

    public DelegatingViewModelFactory(ClassKeyMap classKeyMap, ViewModelFactory viewModelFactory, MultiRoleHolder multiRoleHolder) {
        this.primary = classKeyMap;
        this.fallback = viewModelFactory;
        // Built from the holder and 1. This factory is reached only for classes found as keys in
        // primary.
        this.scopedFactory = new ScopedViewModelFactory(multiRoleHolder, 1);
    }

    @Override // unnamed.ViewModelFactory
    public final CloseableHolder create(Class modelClass, ViewModelExtras extras) {
        // The key lookup is the whole routing rule, and createUnsafe uses the same check.
        if (this.primary.containsKey(modelClass)) {
            return this.scopedFactory.create(modelClass, extras);
        }
        return this.fallback.create(modelClass, extras);
    }

    @Override // unnamed.ViewModelFactory
    public final CloseableHolder createUnsafe(Class modelClass) {
        if (this.primary.containsKey(modelClass)) {
            this.scopedFactory.createUnsafe(modelClass);
            throw null;
        }
        return this.fallback.createUnsafe(modelClass);
    }
}
