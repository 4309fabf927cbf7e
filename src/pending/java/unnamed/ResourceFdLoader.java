/*
 * Serves several roles, chosen by interface and kind. It opens raw resources as
 * AssetFileDescriptors and closes them, starts emoji metadata loading on a short-lived background
 * thread, maps requests to context-based data loaders, and builds a ResourceHolder graph of scoped
 * providers from the stored context. kind is read only by mapRequest. The constructor that takes
 * only a context sets kind 2 and keeps that context's application context instead of the context
 * itself.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ResourceFdLoader
    implements RequestMapper, ResourceLoader, EmojiMetadataLoader {
    public final int kind;
    /**
     * Left null by the no-argument constructor, which makes buildComponent throw and passes null
     * to the loaders created by mapRequest.
     */
    public Context appContext;

    public ResourceFdLoader() {
        this.kind = 0;
    }

    public ResourceFdLoader(Context context, int kind){
        this.kind = kind;
        this.appContext = context;
    }

    public ResourceFdLoader(Context context){
        this.kind = 2;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public Class getResourceType() {
        return AssetFileDescriptor.class;
    }

    /**
     * Releases the descriptor opened by load; data must be an AssetFileDescriptor.
     */
    @Override
    public void write(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }

    @Override
    public void initialize(EmojiMetadataCallback callback) {
        final String threadname = "EmojiCompatInitializer";
        NamedThreadFactory4 threadFactory = new NamedThreadFactory4(threadname,0);
        // Core size 0 plus allowCoreThreadTimeOut lets the single worker exit after 15 idle
        // seconds; the unbounded deque queues any further tasks rather than rejecting them.
        ThreadPoolExecutor threadPoolExecutor =
                new ThreadPoolExecutor(
                        0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new DispatchRunnable3(this, callback, threadPoolExecutor, 19));
    }

    @Override
    public Object load(int resId, Resources.Theme theme, Resources resources) {
        // The theme argument is not used.
        return resources.openRawResourceFd(resId);
    }

    @Override
    public DataLoader mapRequest(FieldMetadata metadata) {
        // Kind 1 wraps this loader in a FactoryBackedLoader; kinds 0, 2 and any other value use a
        // ContextDataLoader built with 0.
        switch (kind)
        {
            case 1:
                return new FactoryBackedLoader(appContext, this);
            default:
                return new ContextDataLoader(appContext, 0);
        }
    }

    public ResourceHolder buildComponent() {
        Context context = appContext;
        // Fails fast when the context was never set, as happens after the no-argument constructor.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        ResourceHolder resourceHolder = new ResourceHolder();
        resourceHolder.primary = ScopedProvider.of(ComposeUiUtils2.emptyBuilder);
        resourceHolder.settings = new ServiceFactory6(context,1);
        resourceHolder.secondary = ScopedProvider.of(new DependencyProvider(resourceHolder.settings, new ServiceFactory6(resourceHolder.settings,0),0));
        resourceHolder.store = new ContextValueFactory(resourceHolder.settings, 1);
        ProviderSupplier storeProvider = ScopedProvider.of(new ContextValueFactory(resourceHolder.settings, 0));
        resourceHolder.tertiary = ScopedProvider.of(new DependencyProvider(resourceHolder.store, storeProvider, 1));
        // One scheduler factory is shared by all three bundles below.
        ProviderFactory5 schedulerFactory = new ProviderFactory5(resourceHolder.settings, resourceHolder.tertiary, new SchedulerConfigProvider(1), 0);
        // Fields are assigned in dependency order: settings and tertiary must exist before the
        // scheduler factory, and every bundle here reads fields set above. tertiary fills several
        // slots, so the same provider object backs each of them.
        resourceHolder.quaternary = ScopedProvider.of(new ProviderFactory5(new ProviderBundle(resourceHolder.primary, resourceHolder.secondary, schedulerFactory, resourceHolder.tertiary, resourceHolder.tertiary), new ServiceBundleFactory(resourceHolder.settings, resourceHolder.secondary, resourceHolder.tertiary, schedulerFactory, resourceHolder.primary, resourceHolder.tertiary, resourceHolder.tertiary), new ExecutorBundleFactory(resourceHolder.primary, resourceHolder.tertiary, schedulerFactory, resourceHolder.tertiary), 1));
        return resourceHolder;
    }
}
