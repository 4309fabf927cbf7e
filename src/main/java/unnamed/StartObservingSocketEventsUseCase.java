/*
 * Starts socket event processing when its flow is created. start hands this instance and its
 * params to startProcess. createFlow passes the service context from the given UseCaseContext to
 * SocketEventBatchProcessor.processEvents and returns Unit.
 */
package unnamed;

import com.telmelia.data.implementation.socket.SocketEventBatchProcessor;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class StartObservingSocketEventsUseCase implements LoggedFlowUseCase<EmptySerializer> {

   public final SocketEventBatchProcessor socketService;

   public StartObservingSocketEventsUseCase(SocketEventBatchProcessor socketService) {
      this.socketService = socketService;
   }

   @Override
   public final Object createFlow(UseCaseContext context, EmptySerializer params) {
      ServiceContext serviceContext = context.serviceContext;
      this.socketService.processEvents(serviceContext);
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final Object start(EmptySerializer params, ServiceContext serviceContext) {
      return StartProcessKt.startProcess(this, params, null);
   }

   @Override
   public final LogLevel getLogLevel() {
      // The use case takes the flow use-case log level from LogLevelDefaults2.current rather than
      // fixing its own.
      return LogLevelDefaults2.current.flowUseCaseLogLevel;
   }

   @Override
   public final String getName() {
      // The name is a fixed string, so renaming the class does not change it.
      return "StartObservingSocketEventsUseCase";
   }

   @Override
   public final Map getLogFields(EmptySerializer params) {
      // This use case has no input, so it logs no fields and has no tags.
      return MapsKt.emptyMap();
   }

   @Override
   public final Set getTags() {
      return SetsKt.emptySet();
   }
}
