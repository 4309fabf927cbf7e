/*
 * Lazily obtains an activity's BackgroundTaskRunner view model and hands out its
 * DependencyProvider, resolving it at most once per instance. getValue checks the volatile field
 * and rechecks it under the lock. Only then does it build a Hilt factory and a provider over the
 * owner's ViewModelStore and default creation extras.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelLazy2 implements LazyHolder {
    public volatile DependencyProvider cachedViewModel;
    public final Object lock = new Object();
    public final ActivityContext owner;
    public final ActivityContext ownerCopy;

    public ViewModelLazy2(ActivityContext activity) {
        this.owner = activity;
        this.ownerCopy = activity;
    }

    @Override
    public final Object getValue() {
        if (this.cachedViewModel == null) {
            synchronized (lock) {
                if (this.cachedViewModel == null) {
                    HiltViewModelFactory factory = new HiltViewModelFactory(ownerCopy, 0);
                    MultiTypeHolder4 provider = new MultiTypeHolder4(owner.getViewModelStore(), factory, AppHelpers.getDefaultCreationExtras(owner));
                    KClass kotlinClass = JvmClassMappingKt.getKotlinClass(BackgroundTaskRunner.class);
                    // The key joins the lifecycle library's default-key prefix to the class's
                    // qualified name; a class without one cannot be keyed and is rejected.
                    String qualifiedName = ContactFieldComposables.qualifiedNameOf(kotlinClass);
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // Only the runner's dependencyProvider is cached, not the runner itself.
                    this.cachedViewModel = ((BackgroundTaskRunner) provider.resolveInstance(
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
                            kotlinClass)).dependencyProvider;
                }
            }
        }

        return this.cachedViewModel;
    }
}
