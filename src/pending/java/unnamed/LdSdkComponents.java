/*
 * Extends the base client context with six extra SDK components and builds them for a new client.
 * create first derives the HTTP headers: authorization from the mobile key, a user agent and, when
 * any app detail is valid, a tags header. It then builds the final context with those headers,
 * plus a diagnostics description of the configuration and platform. from adapts any base context
 * by filling the missing components with null, and requireDependency guards against those nulls.
 */
package unnamed;

import android.os.Build;

import com.launchdarkly.logging.LDLogLevel;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class LdSdkComponents extends ClientContextBase {
  public final NetworkStateMonitor2 eventSettings;

  public final Resource2 clientInfo;

  public final SchedulerConfig2 contextData;

  public final DiagnosticStats environment;

  public final NullableAdapter2 requestor;

  public final DelegatingHolder reporter;

  /**
   * Copies every base field into the superclass, casting each one to its concrete type; a base
   * that holds other types fails here with ClassCastException.
   */
  public LdSdkComponents(
      ClientContextBase base,
      DiagnosticStats environment,
      Resource2 clientInfo,
      NetworkStateMonitor2 eventSettings,
      SchedulerConfig2 contextData,
      DelegatingHolder reporter,
      NullableAdapter2 requestor) {
    super(
        base.mobileKey,
        (DeviceInfoProvider) base.deviceInfo,
        (MultiTypeHolder3) base.platform,
        (SdkConfig) base.config,
        (com.launchdarkly.sdk.android.c) base.dataSink,
        base.environmentName,
        (LDContext) base.context,
        (MapWrapper) base.headers,
        base.inBackground,
        (Boolean) base.previouslyInBackground,
      (SectionStateHandler) base.endpoints
    );
    this.environment = environment;
    this.clientInfo = clientInfo;
    this.eventSettings = eventSettings;
    this.contextData = contextData;
    this.reporter = reporter;
    this.requestor = requestor;
  }

  public static LdSdkComponents create(
    SdkConfig config,
    String mobileKey,
    String environmentName,
    DelegatingHolder reporter,
    com.launchdarkly.sdk.android.g resource,
    LDContext context,
    MultiTypeHolder3 platform,
    NetworkStateMonitor2 eventSettings,
    DeviceInfoProvider deviceInfo,
    SchedulerConfig2 diagnosticConfig) {
      // Each row holds the property name, the tag key used in the header, and an initial null
      // value; the loop below takes the real value from AppInfo by property name.
      final String[][] info = {
              {"applicationId", "application-id", null},
              {"applicationName", "application-name", null},
              {"applicationVersion", "application-version", null},
              {"applicationVersionName", "application-version-name", null},
      };

      // The client counts as being in the background whenever the monitor does not report
      // foreground.
      boolean inBackground = !(eventSettings.inForeground.get());
      SectionStateHandler endpoints = config.endpoints;

      // This first context carries no headers; it only supplies the key, device info and platform
      // used to build them.
      ClientContextBase baseComponents = new ClientContextBase(
              mobileKey,
              deviceInfo,
              platform,
              config,
              null,
              environmentName,
              context,
              null,
              inBackground,
              null,
              endpoints
      );

      Map<String,String> customHeaders = new HashMap<>();

      customHeaders.put("Authorization", baseComponents.mobileKey);
      customHeaders.put("User-Agent", "AndroidClient/5.16.0");


      AppInfo ai = ((DeviceInfoProvider) baseComponents.deviceInfo).getAppInfo();
      MultiTypeHolder3 pstate = (MultiTypeHolder3) baseComponents.platform;
      Pattern tagPattern = SdkUtils.TAG_VALUE_PATTERN;
      List<String> tagValues = new ArrayList<>();
      for (String[] nameTagValue : info) {
          String name = nameTagValue[0];
          String tag = nameTagValue[1];
          String value = nameTagValue[2];
          switch (name) {
              case "applicationId":
                  value = ai.applicationId;
                  break;
              case "applicationName":
                  value = ai.applicationName;
                  break;
              case "applicationVersion":
                  value = ai.applicationVersion;
                  break;
              case "applicationVersionName":
                  value = ai.applicationVersionName;
                  break;
          }
          // Null details are skipped without a message, invalid ones are logged as a warning and
          // left out, and valid ones become tag/value.
          if (value != null) {
              // null when the value is a valid tag, otherwise the reason it is not
              String outerErrString = SdkUtils.validateTagValue(value);
              if (outerErrString != null) {
                  SdkLogger logger = (SdkLogger) pstate.logger;
                  logger.log(LDLogLevel.WARN, "Value of ApplicationInfo.{} was invalid. {}", name, outerErrString);
              } else {
                  String header = tag + "/" + value;
                  tagValues.add(header);
              }
          }
      }
      // Valid tags are joined with single spaces. For example, a valid id "app" and version "1.2"
      // with both names null give "application-id/app application-version/1.2". If none are valid,
      // the string is empty and no tags header is sent.
      String tags = String.join(" ", tagValues);
      if (!tags.isEmpty()) {
          customHeaders.put("X-LaunchDarkly-Tags", tags);
      }

    // The components are built on this context: it has the same fields as the first one, plus the
    // finished header map.
    ClientContextBase baseConfig = new ClientContextBase(mobileKey, deviceInfo, platform, config, null, environmentName, context, new MapWrapper(customHeaders), inBackground, null, endpoints);

    com.launchdarkly.sdk.j b = new com.launchdarkly.sdk.j();
    // Each custom URI entry is passed true only when the configured endpoint differs from its
    // default.
    b.f("customBaseURI", !(DefaultEndpoints.POLLING_URI.equals((URI) endpoints.pollingUri)));
    b.f("customEventsURI", !(DefaultEndpoints.EVENTS_URI.equals((URI) endpoints.eventsUri)));
    b.f("customStreamURI", !(DefaultEndpoints.STREAM_URI.equals((URI) endpoints.streamUri)));
    b.f("backgroundPollingDisabled", false);
    b.f("evaluationReasonsRequested", false);
    b.b(config.mobileKeys.size(), "mobileKeyCount");
    b.b(5, "maxCachedUsers");

    ComposeHelpers4.copyFlagsInto(b, config.dataSource);
    ComposeHelpers4.copyFlagsInto(b, config.events);
    ComposeHelpers4.copyFlagsInto(b, config.http);

    // Headers are recomputed from the final context through SdkUtils.httpProperties and copied
    // into a plain map, with keys and values cast to String.
    Map<String, String> endpointSettings = new HashMap();
    for (Map.Entry set : (Set<Map.Entry>) SdkUtils.httpProperties(baseConfig).headers.entrySet()) {
      endpointSettings.put((String) set.getKey(), (String) set.getValue());
    }

    com.launchdarkly.sdk.j b2 = new com.launchdarkly.sdk.j();
    b2.b(Build.VERSION.SDK_INT, "androidSDKVersion");

    LDValue platformStateFlags = b2.a();
    List configFlags = Collections.singletonList(b.a());

    // The diagnostics object gets the mobile key, the platform value, the header copy and a
    // one-element list holding the configuration value.
    FieldMetadata diagnosticEvent = new FieldMetadata(mobileKey, platformStateFlags, endpointSettings, configFlags);
    DiagnosticStats diagnosticStats = new DiagnosticStats(diagnosticEvent);

    // create always leaves requestor null.
    return new LdSdkComponents(
            baseConfig,
            diagnosticStats,
            resource,
            eventSettings,
            diagnosticConfig,
            reporter,
            null
    );
  }

  /**
   * Returns the argument itself when it already is an LdSdkComponents; otherwise it wraps the
   * argument with all six extra components null.
   */
  public static LdSdkComponents from(ClientContextBase base) {
    if (base instanceof LdSdkComponents) {
      return (LdSdkComponents) base;
    } else {
      return new LdSdkComponents(base, null, null, null, null, null, null);
    }
  }

  /**
   * Does nothing for a non-null value; a null is passed on to ImageHelper.throwIllegalStateMessage
   * with a message about missing dependencies.
   */
  public static void requireDependency(Object field) {
    if (field == null) {
      ImageHelper.throwIllegalStateMessage(
          "Attempted to use an SDK component without the necessary dependencies from LDClient;  this should never happen unless an application has tried to construct the component directly outside of normal SDK usage");
    }
  }
}
