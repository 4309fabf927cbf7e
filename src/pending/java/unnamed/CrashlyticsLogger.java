/*
 * Forwards app data and error-level log events to Firebase Crashlytics. deliver copies the user id
 * and identifier keys. matches copies app attributes as custom keys and also registers the Datadog
 * NDK crash reporting feature on the default SDK core. handleEvent turns each ERROR event into two
 * log lines plus a recorded exception and drops events at any other level. The flow and scope
 * given to the constructor go to FlowLoggerBase.
 */
package unnamed;

import com.datadog.android.ndk.internal.NdkCrashReportsFeature;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telmelia.logging.logger.LogLevel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class CrashlyticsLogger extends FlowLoggerBase {
   @Override
   public final void deliver(UserAttributes attributes) {
      FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

      crashlytics.setUserId(attributes.userId);

      // Each entry becomes a Crashlytics custom key; keys and values are cast to String, so a
      // non-String entry throws ClassCastException.
      Map keys = ModelUtils.withIdentifiers(attributes);
      Iterator iterator = keys.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         crashlytics.setCustomKey((String)entry.getKey(), (String)entry.getValue());
      }

   }

   @Override
   public final boolean isReleasable() {
      return true;
   }

   @Override
   public final boolean matches(AppAttributes attributes) {
      FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

      Map params = CallCommands.buildAnalyticsParams(attributes);

      for(Iterator iterator = params.entrySet().iterator(); iterator.hasNext(); ) {
         Map.Entry entry = (Map.Entry)iterator.next();
         crashlytics.setCustomKey((String)entry.getKey(), (String)entry.getValue());
      }

      // enable NDK crash reporting on the default SDK core
      FeatureSdkCore sdkCore = (FeatureSdkCore)SdkCoreRegistry.getInstance((String)null);
      sdkCore.registerFeature(new NdkCrashReportsFeature(sdkCore));
      return true;
   }

   @Override
   public final void release() {
   }

   @Override
   public final void handleEvent(LogEvent event) {
      Throwable throwable = event.throwable;
      String message = event.message;
      LogLevel level = event.level;
      LogLevel errorLevel = LogLevel.ERROR;
      if (level == errorLevel) {
         FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
         Extras extras = event.extras;
         Map attributes = extras.attributes;
         Set tags = extras.tags;
         // Builds "<tags> <message> with attributes=<map>"; for tags [net], message "timeout" and
         // attributes {code=5} the line is "[net] timeout  with attributes={code=5}", with two
         // spaces because text ends in a space and suffix starts with one.
         String text;
         if (tags.isEmpty()) {
            text = "";
         } else {
            text = tags + " ";
         }

         String suffix;
         if (!attributes.isEmpty()) {
            suffix = " with attributes=" + attributes;
         } else {
            suffix = "";
         }

         // An empty message counts as missing, so the throwable's message is used instead, and
         // with neither of them the placeholder text is logged.
         if (message != null && message.length() != 0) {
            text = text + message + " ";
         } else if (throwable != null) {
            text = text + StringBuilders.concat(throwable.getMessage(), " ");
         } else {
            text = text + "Empty event message ";
         }

         StringBuilder line = new StringBuilder();
         line.append(text);
         line.append(suffix);
         crashlytics.log(line.toString());
         crashlytics.log("log_id=" + event.logId);
         Throwable recorded;
         if (throwable != null) {
            recorded = throwable;
         } else {
            // With no throwable, an Exception is created here so Crashlytics still gets a stack
            // trace; its message is null when the event had none.
            recorded = new Exception(message);
            StackTraceElement[] stackTrace = recorded.getStackTrace();
            ArrayList frames = new ArrayList();
            List registered = ClassNameRegistry.classNames;
            int length = stackTrace.length;

            // drop the logging classes' own frames from the created exception
            for(int index = 0; index < length; ++index) {
               StackTraceElement element = stackTrace[index];
               if (!ClassNameRegistry.classNames.contains(element.getClassName())) {
                  frames.add(element);
               }
            }

            // The frames that remain keep their original order, so the first one is the nearest
            // caller outside the classes listed in ClassNameRegistry.
            recorded.setStackTrace((StackTraceElement[])frames.toArray(new StackTraceElement[0]));
         }

         crashlytics.recordException(recorded);
      }
   }

   public CrashlyticsLogger(Flow flow, CoroutineScope scope) {
      super(flow, scope);
   }
}
