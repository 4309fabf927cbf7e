package unnamed;

import com.telmelia.data.implementation.socket.SocketEventBatchProcessor;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class StartObservingSocketEventsUseCase implements LoggedFlowUseCase {

   public final SocketEventBatchProcessor socketService;

   public StartObservingSocketEventsUseCase(SocketEventBatchProcessor socketService) {
      this.socketService = socketService;
   }

   @Override
   public final Object createFlow(UseCaseContext context, EmptySerializer params) {
      ServiceContext serviceContext = context.serviceContext;
      this.socketService.startProcessing(serviceContext);
      return UseCaseResult.success;
   }

   @Override
   public final Object execute(EmptySerializer params, ServiceContext serviceContext) {
      return (UseCaseResult) UseCases.executeWith(this, (EmptyParams) params, null);
   }

   @Override
   public final LogLevel getLogLevel() {
      return LogConfig.defaults.level;
   }

   @Override
   public final String getName() {
      return "StartObservingSocketEventsUseCase";
   }

   @Override
   public final Map getExtras(EmptySerializer params) {
      // This use case has no input, so it logs no extras and declares no dependencies.
      return MapsKt.emptyMap();
   }

   @Override
   public final Set getDependencies() {
      return SetsKt.emptySet();
   }
}
