/*
 * Builds a new view model on every get, choosing the class by kind. Each one receives the saved
 * state from the shared dependencies and a ResourceHelper from the given provider.
 */
package unnamed;

public final class FactoryProvider implements Provider2 {
    public final int kind;
    public final ViewModelDependencies dependencies;
    public final Provider2 provider;

    public FactoryProvider(ViewModelDependencies dependencies, Provider2 resourceHelperProvider, int kind) {
        this.kind = kind;
        this.dependencies = dependencies;
        this.provider = resourceHelperProvider;
    }

    @Override
    public final Object get() {
        // Only 0 selects ScheduleTimezoneViewModel; every other kind, including negative ones,
        // builds FeedbackViewModel.
        switch (this.kind) {
            case 0: {
                ScheduleTimezoneViewModel viewModel = new ScheduleTimezoneViewModel((SavedStateHolder) this.dependencies.savedState, (ResourceHelper) this.provider.get());
                return viewModel;
            }
            default: {
                FeedbackViewModel viewModel2 = new FeedbackViewModel((SavedStateHolder) this.dependencies.savedState, (ResourceHelper) this.provider.get());
                return viewModel2;
            }
        }
    }
}
