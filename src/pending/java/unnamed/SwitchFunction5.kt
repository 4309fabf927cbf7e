/*
 * Bundles many unrelated one-argument callbacks into a single Function1 and picks the behaviour by
 * kind. Each branch casts target and the argument to the types it expects, so a kind paired with
 * the wrong objects fails at the cast. The branches cover loading dialogs, an edit-command debug
 * line, feature-flag log extras, file renaming, HTTP client wiring, semantics, home navigation and
 * pop-up-to routes. The result depends on the kind: Unit, a Boolean, a computed value, or whatever
 * a delegated call returns.
 */
package unnamed

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.datastore.core.CorruptionException
import com.launchdarkly.sdk.LDContext
import com.telmelia.R
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.feature.contact.single.property.edit.EditContactPropertyFragment
import com.telmelia.feature.contact.suggestion.edit.EditContactSuggestionPropertyFragment
import com.telmelia.feature.home.HomeFragment
import com.telmelia.feature.settings.phone.hours.EditBusinessHoursFragment
import com.telmelia.navigation.InboxTaskPagerScreen
import com.telmelia.navigation.LegacyScreen
import com.skydoves.landscapist.ImageLoadState
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.plugins.HttpRequestRetryKt
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.internal.ExceptionsConstructorKt
import okio.ForwardingFileSystem
import okio.Path
import java.io.File
import java.lang.reflect.Method
import java.util.concurrent.CompletableFuture

class SwitchFunction5(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

  override fun invoke(p1: Any?): Any? {
    val o = p1
    return when (kind) {
      0 -> {
        val tf = target as DensityHolder
        o as Float
        // Returns 56 dp converted to pixels using the target's density.
        tf.density().toPxFromDp(56f)
      }

      // Kinds 1 to 3 differ only in the fragment type, and each returns a new loading dialog from
      // that fragment.
      1 -> {
        val fragment = target as EditBusinessHoursFragment
        o as View
        fragment.createLoadingDialog()
      }

      2 -> {
        val fragment = target as EditContactPropertyFragment
        o as View
        fragment.createLoadingDialog()
      }

      3 -> {
        val fragment = target as EditContactSuggestionPropertyFragment
        o as View
        fragment.createLoadingDialog()
      }

      4 -> {
        val uj = target as EditCommand
        val uj1 = o as EditCommand
        // The " > " prefix marks the command equal to target, and all others get three spaces so
        // the lines stay aligned. Example: a CommitTextCommand with 5 characters and cursor 1 that
        // is not target gives "   CommitTextCommand(text.length=5, newCursorPosition=1)". Only
        // text lengths appear, never the text.
        val s = if (uj == uj1) " > " else "   "
        val s1: String = when (uj1) {
          is CommitTextCommand ->
            buildString {
              append("CommitTextCommand(text.length=")
              append(uj1.text.text.length)
              append(", newCursorPosition=")
              StringBuilderHelpers.appendIntAndChar(
                this,
                uj1.newCursorPosition,
                ')',
              )
            }

          is SetComposingTextCommand ->
            buildString {
              append("SetComposingTextCommand(text.length=")
              append(uj1.composition.text.length)
              append(", newCursorPosition=")
              StringBuilderHelpers.appendIntAndChar(
                this,
                uj1.newCursorPosition,
                ')',
              )
            }

          is SetComposingRegionCommand -> uj1.toString()
          is DeleteSurroundingTextCommand -> uj1.toString()
          is DeleteSurroundingTextInCodePointsCommand -> uj1.toString()
          is SetSelectionCommand -> uj1.toString()
          is FinishComposingTextCommand -> "FinishComposingTextCommand()"
          is DeleteAllCommand -> "DeleteAllCommand()"
          else -> "Unknown EditCommand: " + (uj1::class.simpleName ?: "{anonymous EditCommand}")
        }
        s + s1
      }

      5 -> ExceptionsConstructorKt.d(target as Method, o as Throwable)
      6 -> {
        val jl = target as DispatchFunction1
        val z = o as CursorRow
        jl.invoke(z)
      }

      7 -> {
        val h1 = target as com.launchdarkly.sdk.android.h
        val o1 = o as Extras
        // Kinds 7 to 10 tag the extras LAUNCH_DARKLY, attach flag or identity details as
        // attributes, and return Unit.
        o1.tags.add("LAUNCH_DARKLY")
        o1.putAttribute("flags", h1.c().toString())
        Unit
      }

      8 -> {
        val v = target as IdentifyUserRequest
        val o1 = o as Extras
        o1.tags.add("LAUNCH_DARKLY")
        o1.putAttribute("accountId", v.accountId)
        // A null organisationId is stored as an empty string.
        o1.putAttribute("organisationId", v.organisationId ?: "")
        Unit
      }

      9 -> {
        val u = target as IdentifyOrganisationRequest2
        val o1 = o as Extras
        o1.tags.add("LAUNCH_DARKLY")
        o1.putAttribute("organisationId", u.organisationId)
        o1.putAttribute("subscriptionType", "${u.subscriptionType}")
        o1.putAttribute("memberCount", "${u.memberCount}")
        Unit
      }

      10 -> {
        val h1 = target as LDContext
        val o1 = o as Extras
        o1.tags.add("LAUNCH_DARKLY")
        o1.putAttribute("context", h1.toString())
        Unit
      }

      11 -> {
        val h1 = target as File
        val o1 = o as File
        // Moves the argument file onto the target path and returns renameTo's Boolean, which is
        // false when the rename fails.
        o1.renameTo(h1)
      }

      12 -> {
        val z = target as HttpClientProvider
        val h1 = o as RequestConfig
        h1.client = z.client
        Unit
      }

      13 -> {
        val sa = target as FinishedCallInfoCache
        val o1 = o as Extras
        o1.putAttribute(
          "duration",
          sa.duration.toString(),
        )
        // Stored in whole seconds, so 90.5 seconds becomes "90".
        o1.putAttribute(
          "warningsDuration",
          "${sa.qualityInfo.warningsDuration.inWholeSeconds}",
        )
        Unit
      }

      14 -> {
        val qxd1 = target as SessionDataStoreHolder
        val e1 = o as CorruptionException
        Log.w("FirebaseSessions", "CorruptionException in session data DataStore", e1)
        // On a corrupted session store, logs a warning and returns fresh SessionData built from a
        // new session, with its other two fields null.
        SessionData(qxd1.sessionFactory.create(null), null, null)
      }

      15 -> {
        val vta1 = target as NodeList
        val hec1 = o as CanvasDrawer
        val c1 = vta1.content
        val i1 = vta1.size
        // Invalidates the first size entries of content, so size bounds the loop rather than the
        // array length.
        for (j in 0 until i1) {
          (c1[j] as ViewportMetrics).invalidate()
        }
        Unit
      }

      16 -> {
        val fh = target as FontProvider
        val fhg1 = o as TypefaceRequest
        val b = fhg1.fontWeight
        val c1 = fhg1.fontStyle
        val d = fhg1.fontSynthesis
        val e1 = fhg1.resourceLoaderCacheKey
        // Resolves a copy of the request whose first field is null, keeping weight, style,
        // synthesis and cache key, and returns the resolved value.
        fh.resolve(TypefaceRequest(null, b, c1, d, e1)).value
      }

      17 -> {
        val system = target as ForwardingFileSystem
        val path = o as Path
        system.onPathResult(path, "listRecursively")
      }

      18 -> {
        val yl = target as NodeInfoConsumer
        val yva1 = o as NodeInfo
        IndexedCallback(1, yl, yva1)
      }

      19 -> {
        FutureKt.a(target as CompletableFuture<*>, o as Throwable)
      }

      20 -> {
        val state = target as ImageLoadState
        o as ImageLoadState
        // Returns target unchanged, whatever state is passed.
        state
      }

      // Stores the throwable on the image target, and onLoadFailed later sends it inside Failure.
      21 -> {
        (target as ImageLoadTarget).error = o as Throwable
        Unit
      }

      22 -> {
        val g = target as HomeAccessibilityAnnouncement
        val bvd1 = o as SemanticsNode
        androidx.compose.ui.semantics.f.n(bvd1, 1)
        androidx.compose.ui.semantics.f.i(bvd1, g.message)
        Unit
      }

      23 -> {
        val sa = target as HomePaneTitleAnnouncement?
        val bvd1 = o as SemanticsNode
        // Nothing is set when target or its message is null.
        sa?.let {
          val message = it.message
          if (message != null) androidx.compose.ui.semantics.f.o(bvd1, message)
        }
        Unit
      }

      24 -> {
        val fragment = target as HomeFragment
        val m = o as LegacyScreen
        // Only task pager screens navigate, through a task-list link built from the screen's task
        // id, anchor cursor, position and filter. Every screen returns true.
        if (m is InboxTaskPagerScreen) {
          val q = fragment.requireActivity()
          val gwa1 =
            UiHelpers3.findNavController(q, R.id.app_fragment_host)
          val a1 = fragment.appDeepLinks
          val c3 = m.initialTaskId
          val e1 = m.anchorCursor
          val i1 = m.anchorPosition
          val n = m.filter
          val uri = Uri.parse(a1.taskListUri("task-pager", c3, e1, i1, n))
          ComposeHelpers2.safeNavigateToUri(gwa1, uri, null)
        }
        true
      }

      25 -> HttpClient.l(target as HttpClientEngine, o as Throwable)
      26 -> HttpClientConfig.e(target as HttpClientPlugin, o as HttpClient)
      27 -> HttpRequestLifecycleKt.a(target as DisposableHandle, o as Throwable)
      28 -> HttpRequestRetryKt.b(target as HttpRequestBuilder, o as Throwable)
      else -> {
        val ij = target as ValueHolder3
        val nxa1 = o as PopUpToBuilder
        val a1 = ij.registry
        // With no registry, the builder stays unchanged.
        if (a1 != null) {
          val a2 = a1.route
          // A blank route such as " " goes to throwIllegalArgument before any builder field is
          // touched.
          if (a2.isBlank()) {
            ImageHelper.throwIllegalArgument("Cannot pop up to an empty route")
            return null
          }
          nxa1.popUpToRoute = a2
          // inclusive is first reset to false and the pop-up-to id set to -1. inclusive is then
          // overwritten with the registry's value, so its final value follows the registry.
          nxa1.inclusive = false
          nxa1.setPopUpToId(-1)
          val b = a1.inclusive
          nxa1.inclusive = b
          nxa1.saveState = false
        }
        Unit
      }
    }
  }

  /**
   * Builds the kind 4 edit-command formatter, with e as the command that lines are compared
   * against.
   */
  constructor(e: EditCommand, yo: ResultMapper4) : this(e, 4)
}
