package unnamed

import com.telmelia.logging.performance.measureAction

class ThirdPartyToolsIdentifier(
  private val scope: FeatureFlags3,
) {
  /**
   * Wraps the reset block in measureAction under the name ToolsIdentifier_reset.
   */
  suspend fun reset(): Unit = measureAction(
    action = "ToolsIdentifier_reset",
    logConfig = LogConfig(),
  ) {

  }
}
