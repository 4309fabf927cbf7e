/*
 * Wires the task list and task detail feature from an AppModule. Shared objects live in the
 * module's container, reached only when the module is a ProviderHolder4. They are fetched by
 * string key, either through getOrCompute with a builder object or through inline double-checked
 * locking on the container's ConcurrentHashMap. The clipboard instead lives in this component's
 * own container, and presenters and repositories are built anew on every call from those shared
 * pieces.
 */
package unnamed;

import com.telmelia.featurev2.inboxpicker.data.InboxListQuery;
import com.telmelia.featurev2.tasklist.CurrentTaskFilterUserStateProducer;
import com.telmelia.featurev2.tasklist.TaskListStateProducer;
import com.telmelia.featurev2.tasklist.data.TaskMutation;
import com.telmelia.featurev2.tasklist.data.TaskQueryOperation;
import com.telmelia.featurev2.taskdetail.TaskDetailStateProducer;
import com.telmelia.featurev2.taskdetail.data.TaskDetailQueryOperation;

import io.ktor.client.HttpClient;
import io.ktor.client.engine.HttpClientEngine;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.time.Clock;

public final class TaskFeatureComponent extends BaseComponent implements ProviderHolder4 {
    /**
     * Returned by provide(); in this class only getClipboard stores into it, so the clipboard is
     * kept per component rather than in the module's container.
     */
    public final ObfuscatedHolder container = new ObfuscatedHolder(0);

    public TaskFeatureComponent(androidx.fragment.app.q fragmentActivity, AppModule appModule) {
        super(fragmentActivity, appModule);
    }

    @Override
    public ObfuscatedHolder provide() {
        return this.container;
    }

    public GraphQlClient getApolloClient() {
        // Each getter that reads the module container starts with this guard; the return null
        // after the throw helper is only reached if that helper returns normally.
        if (!(this.module instanceof ProviderHolder4)) {
            ImageHelper.throwIllegalArgument("Failed requirement.");
            return null;
        }
        final ProviderHolder4 holder = (ProviderHolder4) this.module;
        final ObfuscatedHolder container = holder.provide();
        final TaskFeatureComponent self = this;
        // Resolved through the module container's getOrCompute under the ApolloClient key, with a
        // DependencyFactory over this component and the number 7 as the builder.
        return (GraphQlClient) container.getOrCompute(
            "com.apollographql.apollo.ApolloClient",
            new DependencyFactory(self, 7)
        );
    }

    public OperationContext2 getCoroutineDispatchers() {
        if (!(this.module instanceof ProviderHolder4)) {
            ImageHelper.throwIllegalArgument("Failed requirement.");
            return null;
        }
        final ProviderHolder4 holder = (ProviderHolder4) this.module;
        final ObfuscatedHolder container = holder.provide();
        final TaskFeatureComponent self = this;
        // Same pattern as the Apollo client, but the builder is a DependencyProvider3 instead of a
        // DependencyFactory.
        return (OperationContext2) container.getOrCompute(
            "com.telmelia.concurrency.CoroutineDispatchers",
            new DependencyProvider3(self, 9)
        );
    }

    public ApplicationScope getApplicationCoroutineScope() {
        if (!(this.module instanceof ProviderHolder4)) {
            ImageHelper.throwIllegalArgument("Failed requirement.");
            return null;
        }
        final ProviderHolder4 holder = (ProviderHolder4) this.module;
        final ObfuscatedHolder container = holder.provide();
        final String key = "com.telmelia.concurrency.ApplicationCoroutineScope";
        Object cached = ((ConcurrentHashMap) container.instances).get(key);
        if (cached != null) {
            return (ApplicationScope) ObfuscatedHolder.unwrap(cached);
        }
        // Checked again under the map's lock so the instance is created only once
        synchronized ((ConcurrentHashMap) container.instances) {
            Object instance = ((ConcurrentHashMap) container.instances).get(key);
            if (instance == null) {
                // The dispatchers are resolved first, while the map's lock is still held, and the
                // new scope is built from them.
                instance = ApplicationScopeFactory.create(this.getCoroutineDispatchers());
                ((ConcurrentHashMap) container.instances).put(key, instance);
            }
            return (ApplicationScope) ObfuscatedHolder.unwrap(instance);
        }
    }

    public HttpClient getRestHttpClient() {
        if (!(this.module instanceof ProviderHolder4)) {
            ImageHelper.throwIllegalArgument("Failed requirement.");
            return null;
        }
        final ProviderHolder4 holder = (ProviderHolder4) this.module;
        final ObfuscatedHolder container = holder.provide();
        final TaskFeatureComponent self = this;
        // The key is a qualifier followed by the type name, so this HttpClient gets its own slot
        // apart from any unqualified HttpClient entry.
        return (HttpClient) container.getOrCompute(
            "@RestHttpClientio.ktor.client.HttpClient",
            new DependencyFactory(self, 5)
        );
    }

    public HttpClientEngine getHttpClientEngine() {
        if (!(this.module instanceof ProviderHolder4)) {
            ImageHelper.throwIllegalArgument("Failed requirement.");
            return null;
        }
        final ProviderHolder4 holder = (ProviderHolder4) this.module;
        final ObfuscatedHolder container = holder.provide();
        final String key = "io.ktor.client.engine.HttpClientEngine";
        Object cached = ((ConcurrentHashMap) container.instances).get(key);
        if (cached != null) {
            return (HttpClientEngine) ObfuscatedHolder.unwrap(cached);
        }
        // Checked again under the map's lock so the instance is created only once
        synchronized ((ConcurrentHashMap) container.instances) {
            Object instance = ((ConcurrentHashMap) container.instances).get(key);
            if (instance == null) {
                final Object engine = this.module.httpClientEngine;
                // ConcurrentHashMap rejects null values, so a missing module engine is stored as
                // ComposeComponents3.EmptyLock and then passed through unwrap like any other
                // entry.
                instance = engine == null ? ComposeComponents3.EmptyLock : engine;
                ((ConcurrentHashMap) container.instances).put(key, instance);
            }
            return (HttpClientEngine) ObfuscatedHolder.unwrap(instance);
        }
    }

    public CurrentTaskFilterUserStateProducer getTaskListRepository() {
        // Built anew on each call; the cast throws ClassCastException if the module is not an
        // AppDependencyContainer.
        return new CurrentTaskFilterUserStateProducer(
            ((AppDependencyContainer) this.module).workspaceManager(),
            new TaskQueryOperation(this.getApolloClient(), this.getCoroutineDispatchers(), 1)
        );
    }

    public TaskListStateProducer createTaskListPresenter() {
        // Positional wiring: the seven TaskMutation objects differ only by their last number,
        // which covers 0 to 6 once each in the order 2, 5, 3, 0, 6, 1, 4, so reordering these
        // lines changes which slot gets which mutation.
        final TaskListStateProducer presenter = new TaskListStateProducer(
            this.getCoroutineDispatchers(),
            new TaskMutation(this.getApolloClient(), this.getApplicationCoroutineScope(), 2),
            new TaskMutation(this.getApolloClient(), this.getApplicationCoroutineScope(), 5),
            new TaskMutation(this.getApolloClient(), this.getApplicationCoroutineScope(), 3),
            new TaskMutation(this.getApolloClient(), this.getApplicationCoroutineScope(), 0),
            new TaskMutation(this.getApolloClient(), this.getApplicationCoroutineScope(), 6),
            new TaskMutation(this.getApolloClient(), this.getApplicationCoroutineScope(), 1),
            new TaskMutation(this.getApolloClient(), this.getApplicationCoroutineScope(), 4),
            this.getClipboard(),
            this.getDeepLinkBaseUrl(),
            ((AppDependencyContainer) this.module).taskListRefreshSignal(),
            new ViewModelFactory2(this, 14)
        );
        return presenter;
    }

    public InboxListQuery getInboxPickerRepository() {
        // Built anew on each call from the Apollo client and dispatchers, without any
        // AppDependencyContainer cast.
        return new InboxListQuery(
            this.getApolloClient(),
            this.getCoroutineDispatchers()
        );
    }

    public TaskDetailStateProducer createTaskDetailPresenter() {
        // The fully qualified TaskMutation is the taskdetail class, not the imported tasklist one;
        // its eleven instances carry the numbers 0 to 10 once each, in the order 2, 6, 0, 7, 4,
        // 10, 8, 1, 5, 3, 9, and the system clock is passed last.
        final TaskDetailStateProducer presenter = new TaskDetailStateProducer(
            this.getDeepLinkBaseUrl(),
            this.getClipboard(),
            new TaskDetailQueryOperation(
                this.getApolloClient(),
                this.getCoroutineDispatchers(),
                this.module.logger
            ),
            ((AppDependencyContainer) this.module).workspaceManager(),
            new com.telmelia.featurev2.taskdetail.data.TaskMutation(
                this.getApolloClient(),
                this.getApplicationCoroutineScope(),
                2
            ),
            new com.telmelia.featurev2.taskdetail.data.TaskMutation(
                this.getApolloClient(),
                this.getApplicationCoroutineScope(),
                6
            ),
            new com.telmelia.featurev2.taskdetail.data.TaskMutation(
                this.getApolloClient(),
                this.getApplicationCoroutineScope(),
                0
            ),
            new com.telmelia.featurev2.taskdetail.data.TaskMutation(
                this.getApolloClient(),
                this.getApplicationCoroutineScope(),
                7
            ),
            new com.telmelia.featurev2.taskdetail.data.TaskMutation(
                this.getApolloClient(),
                this.getApplicationCoroutineScope(),
                4
            ),
            new com.telmelia.featurev2.taskdetail.data.TaskMutation(
                this.getApolloClient(),
                this.getApplicationCoroutineScope(),
                10
            ),
            new com.telmelia.featurev2.taskdetail.data.TaskMutation(
                this.getApolloClient(),
                this.getApplicationCoroutineScope(),
                8
            ),
            new com.telmelia.featurev2.taskdetail.data.TaskMutation(
                this.getApolloClient(),
                this.getApplicationCoroutineScope(),
                1
            ),
            new com.telmelia.featurev2.taskdetail.data.TaskMutation(
                this.getApolloClient(),
                this.getApplicationCoroutineScope(),
                5
            ),
            new com.telmelia.featurev2.taskdetail.data.TaskMutation(
                this.getApolloClient(),
                this.getApplicationCoroutineScope(),
                3
            ),
            new com.telmelia.featurev2.taskdetail.data.TaskMutation(
                this.getApolloClient(),
                this.getApplicationCoroutineScope(),
                9
            ),
            ((AppDependencyContainer) this.module).taskListRefreshSignal(),
            this.getCoroutineDispatchers(),
            Clock.System.INSTANCE
        );
        return presenter;
    }

    public MediaUploader getMediaUploader() {
        if (!(this.module instanceof ProviderHolder4)) {
            ImageHelper.throwIllegalArgument("Failed requirement.");
            return null;
        }
        final ProviderHolder4 holder = (ProviderHolder4) this.module;
        final ObfuscatedHolder container = holder.provide();
        final TaskFeatureComponent self = this;
        // Looked up in the module container under the MediaUploader key, with a DependencyFactory
        // numbered 12 as the builder.
        return (MediaUploader) container.getOrCompute(
            "com.telmelia.media.MediaUploader",
            new DependencyFactory(self, 12)
        );
    }

    public ValueHolder5 getGraphQLHeaderProvider() {
        if (!(this.module instanceof ProviderHolder4)) {
            ImageHelper.throwIllegalArgument("Failed requirement.");
            return null;
        }
        final ProviderHolder4 holder = (ProviderHolder4) this.module;
        final ObfuscatedHolder container = holder.provide();
        final TaskFeatureComponent self = this;
        // Same lookup pattern, with the GraphQLHeaderProvider key and a DependencyFactory numbered
        // 15.
        return (ValueHolder5) container.getOrCompute(
            "com.telmelia.graphql.headers.GraphQLHeaderProvider",
            new DependencyFactory(self, 15)
        );
    }

    public ClipboardHelper getClipboard() {
        // No ProviderHolder4 guard is needed because this reads this component's own container, so
        // each TaskFeatureComponent has its own clipboard entry.
        final TaskFeatureComponent self = this;
        return (ClipboardHelper) this.container.getOrCompute(
            "com.telmelia.featurev2.clipboard.Clipboard",
            new DependencyFactory(self, 8)
        );
    }

    public String getDeepLinkBaseUrl() {
        if (!(this.module instanceof ProviderHolder4)) {
            ImageHelper.throwIllegalArgument("Failed requirement.");
            return null;
        }
        final ProviderHolder4 holder = (ProviderHolder4) this.module;
        final ObfuscatedHolder container = holder.provide();
        // The qualifier prefix keeps two String values apart: this key and
        // @AccountApiUrlkotlin.String both end in kotlin.String but map to different entries.
        final String key = "@DeepLinkBaseUrlkotlin.String";
        Object cached = ((ConcurrentHashMap) container.instances).get(key);
        if (cached != null) {
            return (String) ObfuscatedHolder.unwrap(cached);
        }
        // Checked again under the map's lock so the value is stored only once
        synchronized ((ConcurrentHashMap) container.instances) {
            Object instance = ((ConcurrentHashMap) container.instances).get(key);
            if (instance == null) {
                // Unlike the engine, this value is stored as is, and ConcurrentHashMap rejects
                // null values, so this path needs a non-null deepLinkBaseUrl on the module
                // environment.
                instance = this.module.environment.deepLinkBaseUrl;
                ((ConcurrentHashMap) container.instances).put(key, instance);
            }
            return (String) ObfuscatedHolder.unwrap(instance);
        }
    }

    public String getAccountApiUrl() {
        if (!(this.module instanceof ProviderHolder4)) {
            ImageHelper.throwIllegalArgument("Failed requirement.");
            return null;
        }
        final ProviderHolder4 holder = (ProviderHolder4) this.module;
        final ObfuscatedHolder container = holder.provide();
        final String key = "@AccountApiUrlkotlin.String";
        Object cached = ((ConcurrentHashMap) container.instances).get(key);
        if (cached != null) {
            return (String) ObfuscatedHolder.unwrap(cached);
        }
        // Checked again under the map's lock so the value is stored only once
        synchronized ((ConcurrentHashMap) container.instances) {
            Object instance = ((ConcurrentHashMap) container.instances).get(key);
            if (instance == null) {
                // Read from the module environment once and then cached, so a later change to
                // accountApiUrl is not seen through this getter.
                instance = this.module.environment.accountApiUrl;
                ((ConcurrentHashMap) container.instances).put(key, instance);
            }
            return (String) ObfuscatedHolder.unwrap(instance);
        }
    }

    public ScreenFactory getTaskPicker() {
        if (!(this.module instanceof ProviderHolder4)) {
            ImageHelper.throwIllegalArgument("Failed requirement.");
            return null;
        }
        // Passes the guard but builds a new ScreenFactory over this component on each call,
        // without using any container.
        return new ScreenFactory(this, 28);
    }
}
