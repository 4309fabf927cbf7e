/*
 * Runs one embed start-up step on the host of a ChatJsBridge, chosen by code: 0 fires the ready
 * callback, 1 drains queued actions, and any other code calls initializeEmbed in JavaScript.
 */
package unnamed

public class EmbedInitRunnable(
  val target: ChatJsBridge,
  val code: Int,
) : Runnable {
  public override fun run() {
    when (code) {
      // Ready callback, falling back to the default one
      0 -> {
        (target.host.onReady ?: EmbedCallbacks.defaultOnReady()).invoke()
      }
      // Marks the host as initialized and runs the queued actions
      1 -> {
        target.host.initialized = true
        val iterator = target.host.pendingActions.entries.iterator()
        while (iterator.hasNext()) {
          iterator.next().value.execute()
          // Removing through the iterator empties the map as it goes; if an action throws, that
          // action and later ones stay queued.
          iterator.remove()
        }
      }
      else -> {
        target.host.evaluateJavascript(String.format("initializeEmbed('%s', '%s', '%s', '%s', '%s', %s, %s)",
            target.host.handle, target.host.cluster,
            target.host.greetings, target.host.styles, target.host.language,
            UiHelpers6.mapToJson(target.host.metaFields),
            UiHelpers6.mapToJson(target.host.sensitiveMetaFields)), null)
      }
    }
  }
}
