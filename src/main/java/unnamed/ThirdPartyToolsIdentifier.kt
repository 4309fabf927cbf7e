package unnamed

import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.logging.performance.measureAction

/**
 * The third-party tools' identify gateway (the feature flags): ToolsIdentifierManagerImpl hands it
 * the signed-in user, or unidentifies when no one is signed in.
 */
class ThirdPartyToolsIdentifier(
  private val scope: FeatureStatusProvider,
) {
  /** Identifies [request]'s user at the feature flags. */
  suspend fun identify(request: IdentifyUserRequest): Unit = scope.identify(request)

  /** No user signed in: the same as [reset]. */
  suspend fun unidentify(): Unit = reset()

  /**
   * Wraps the reset block in measureAction under the name ToolsIdentifier_reset. The block's body
   * resets the scope (its one dependency), which sets the feature flags back to anonymous.
   */
  suspend fun reset(): Unit = measureAction(
    name = "ToolsIdentifier_reset",
    logConfig = LogConfig(),
  ) {
    scope.reset()
  }
}
