/*
 * Builds one of two objects on each get, chosen by kind. Kind 0 pulls a Context, an Engine and a
 * SchedulerConfig from the three providers and wraps them in a VariantHolder. Any other kind
 * builds a ServiceBundle from two new BoundedCache instances plus an executor holder, a clock and
 * a dispatcher from the providers.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory5 implements ValueProvider2 {
	public final int kind;
	public final ValueProvider3 firstProvider;
	public final ValueProvider3 secondProvider;
	public final ValueProvider2 thirdProvider;

	public ProviderFactory5(ValueProvider3 firstProvider, ValueProvider3 secondProvider, ValueProvider2 thirdProvider, int kind) {
		this.kind = kind;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
	}

	@Override
	public final Object get() {
		int kind = this.kind;
		ValueProvider2 thirdProvider = this.thirdProvider;
		ValueProvider3 secondProvider = this.secondProvider;
		ValueProvider3 firstProvider = this.firstProvider;
		switch (kind) {
			case 0:
				Context context = (Context) firstProvider.get();
				Engine engine = (Engine) secondProvider.get();
				// Each branch casts the providers to the narrower types it needs, so providers of
				// other types throw ClassCastException.
				SchedulerConfig schedulerConfig = (SchedulerConfig) ((SchedulerConfigProvider) thirdProvider).get();
				return new VariantHolder(context, engine, schedulerConfig, false, 14);
			default:
                // Every call creates fresh caches, of sizes 14 and 8, so separate get calls share
                // no cache state.
                BoundedCache firstCache = new BoundedCache(14);
				BoundedCache secondCache = new BoundedCache(8);
				ExecutorHolder executorHolder = (ExecutorHolder) ((ExecutorHolderProvider) firstProvider).get();
				Clock clock = (Clock) ((ServiceBundleFactory) secondProvider).get();
				MultiTypeHolder4 dispatcher = (MultiTypeHolder4) ((ExecutorBundleFactory) thirdProvider).get();
				return new ServiceBundle(firstCache, secondCache, executorHolder, clock, dispatcher);
		}
	}
}
