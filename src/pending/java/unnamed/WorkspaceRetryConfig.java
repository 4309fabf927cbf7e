/*
 * Holds the collaborators of a workspace interactor together with a fixed timeout: a repository,
 * data sources, use cases, a feature flag gateway and a reset policy. The constructor only stores
 * what it is given and starts no work.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase;

public final class WorkspaceRetryConfig implements WorkspaceInteractor {
   public final CoroutineDispatchers clock;
   public final FeatureFlags3 gateway;
   public final CachedSource mapper;
   public final ObserveMembersUseCase cache;
   public final ThirdPartyToolsReset policy;
   public final WorkspaceRepositoryImpl repository;
   public final WorkspaceSource source;
   public final MediaPickerContract store;
   /**
    * Kotlin Duration in its packed long form; the constructor sets it to five seconds.
    */
   public final long timeout;
   public final ObserveSubscriptionDetailsUseCase useCase;

   public WorkspaceRetryConfig(WorkspaceRepositoryImpl repository, CoroutineDispatchers clock, WorkspaceSource source, CachedSource mapper, ObserveSubscriptionDetailsUseCase useCase, MediaPickerContract store, ThirdPartyToolsReset policy, FeatureFlags3 gateway, ObserveMembersUseCase cache) {
      Duration.Companion companion = Duration.Companion;
      this.repository = repository;
      this.clock = clock;
      this.source = source;
      this.mapper = mapper;
      this.useCase = useCase;
      this.store = store;
      this.policy = policy;
      this.gateway = gateway;
      this.cache = cache;
      // The timeout is the same for every instance and cannot be set through the constructor.
      this.timeout = DurationKt.toDuration(5, DurationUnit.SECONDS);
   }
}
