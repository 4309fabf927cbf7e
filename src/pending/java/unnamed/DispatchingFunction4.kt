/*
 * Packs many unrelated one-argument callbacks into a single function type. The constructor stores
 * a captured value and a case number, and invoke switches on that number, casting the capture and
 * the argument to the types that case expects. The cases cover identity-requirement and analytics
 * merging, Compose drawing, semantics and lazy list, grid and staggered-grid drag handling,
 * meta-tag parsing, trace attributes and paging load states. Both fields are read-only, so any
 * state that changes between calls lives in the captured object. A case number that matches none
 * of the listed branches falls to the last one, which treats the capture as a paging LoadType.
 */
package unnamed

import android.app.Dialog
import androidx.datastore.core.MultiProcessDataStoreFactory
import androidx.paging.LoadType
import com.telmelia.feature.main.MainSession
import com.telmelia.featurev2.messagecomposer.data.MetaTagParser
import com.skydoves.landscapist.ImageOptions
import com.stripe.android.identity.analytics.AnalyticsState
import com.stripe.android.identity.networking.models.CollectedDataParam
import com.stripe.android.identity.networking.models.Requirement
import com.stripe.android.identity.states.IdentityScanState
import io.ktor.http.ContentType
import io.ktor.http.MimesKt
import io.ktor.http.cio.MultipartEvent
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.ListenableFutureKt
import kotlin.math.roundToInt
import kotlin.text.`MatcherMatchResult$groups$1`

// One-argument function whose behaviour is selected by caseIndex, acting on the captured value.
class DispatchingFunction4(@JvmField val capture: Any?, @JvmField val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Builds case 0 from an identity page state. The view-model argument is accepted but not kept.
     */
    constructor(e: IdentityPageState, viewModel: com.stripe.android.identity.viewmodel.c) : this(e, 0)

    /**
     * Each branch returns its own result type, and side-effect branches return Unit. A branch that
     * uses return leaves invoke directly with that value rather than just ending its run block. A
     * capture or argument of the wrong type fails at its cast.
     */
    override operator fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            0 -> run {
                val pageState = capture as IdentityPageState
                val requested = arg as Set<Requirement>
                // The missing requirements must be present. When they are null, the helper is
                // called with a message, and if that call returns, invoke yields null.
                val missing = pageState.page.missingRequirements
                if (missing == null) {
                    ImageHelper.throwIllegalArgument("Required value was null.")
                    return null
                }
                val missingSet = missing.toSet()
                // Requested requirements are added only when the missing set already shares an
                // element with Requirement.c, and then only those requested ones also in
                // Requirement.c are added. Example: missing {A, B}, Requirement.c {B, C},
                // requested {C, D} gives {A, B, C}; missing {A} alone gives {A}.
                val common = missingSet intersect Requirement.c
                val l = if (common.isNotEmpty()) common else null
                if (l != null) {
                    return missingSet + (requested intersect Requirement.c)
                }
                missingSet
            }
            1 -> run {
                val scanType = capture as IdentityScanState.ScanType
                val analyticsState = arg as AnalyticsState
                // The scan type's ordinal chooses which counter (i, n or v) is incremented and
                // which argument slot receives it. Every other slot is null and the final constant
                // differs per branch. A null counter yields 0 rather than 1: i = 2 gives 3, and i
                // = null gives 0.
                when (scanType.ordinal) {
                    0 -> {
                        val nextDocScanRetryAttempt =
                            analyticsState.i?.toInt()?.plus(1)
                                ?: 0
                        AnalyticsState.a(
                            analyticsState, scanType, null, nextDocScanRetryAttempt, null, null, null, null,
                            null, null, null, null, null, 4090
                        )
                    }

                    1 -> {
                        val nextDocScanRetryAttempt =
                            analyticsState.n?.toInt()?.plus(1)
                                ?: 0
                        AnalyticsState.a(
                            analyticsState, scanType, null, null, nextDocScanRetryAttempt, null, null, null,
                            null, null, null, null, null, 4086
                        )
                    }

                    2 -> {
                        val nextSelfieRetryAttempt =
                            analyticsState.v?.toInt()?.plus(1)
                                ?: 0
                        AnalyticsState.a(
                            analyticsState, scanType, null, null, null, nextSelfieRetryAttempt, null, null,
                            null, null, null, null, null, 4078
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> run {
                // When the captured param is null, the incoming one is returned unchanged.
                // Otherwise each of the ten fields is merged separately, and a field that is null
                // on both sides stays null.
                val data = capture as CollectedDataParam?
                val collected = arg as CollectedDataParam
                // Values from the captured param win over the incoming ones
                if (data != null) {
                    CollectedDataParam(
                        data.c ?: collected.c,
                        data.e ?: collected.e,
                        data.i ?: collected.i,
                        data.n ?: collected.n,
                        data.v ?: collected.v,
                        data.w ?: collected.w,
                        data.x ?: collected.x,
                        data.y ?: collected.y,
                        data.z ?: collected.z,
                        data.X ?: collected.X,
                    )
                } else {
                    collected
                }
            }
            3 -> run {
                val listener = capture as CallbackListener
                val enabled = arg as Boolean
                listener.enabled = enabled
                // Only true triggers registration. False just stores the flag, and no unregister
                // call is made here.
                if (enabled) {
                    listener.registerCallbackAndStartListening()
                }
                Unit
            }
            4 -> run {
                val options = capture as ImageOptions
                val semanticsNode = arg as SemanticsReceiver
                // Passes the options' content description to the receiver, then makes a second
                // semantics call with the constant 5.
                androidx.compose.ui.semantics.f.i(semanticsNode, options.contentDescription)
                androidx.compose.ui.semantics.f.q(semanticsNode, 5)
                Unit
            }
            5 -> run {
                val material3 = capture as androidx.compose.material3.u
                val drawScope = arg as androidx.compose.ui.draw.c
                // The offset scales drawScope.c() by the float read from material3.x0. A fraction
                // of 0 gives an empty band, and 1 gives a band as tall as drawScope.c().
                val fraction = (material3.x0.e() as FloatValue).value
                val offset = drawScope.c() * fraction
                val shapePath = PathFactory.create()
                // Uses the shape stored in w0 when set. Otherwise it uses the default shape looked
                // up from the theme shapes provided to material3.
                val shape = material3.w0
                    ?: ShapeTokens.fromKey(
                        NodeLocals.currentValueOf(material3, ShapeTokens.localShapes) as ShapesTheme,
                        ShapeKeys.defaultShape,
                    )
                val outline = shape.createOutline(drawScope.c.h(), drawScope.c.layoutDirection, drawScope)
                // Each outline kind is added to shapePath with its matching call, and any other
                // kind throws.
                when (outline) {
                    is RectangleOutline -> GraphicsPath.addRect(shapePath, outline.rect)
                    is RoundedOutline -> GraphicsPath.addRoundRect(shapePath, outline.roundRect)
                    is GenericOutline -> GraphicsPath.addPath(shapePath, outline.path)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Band at the bottom of the size whose height is offset
                val bandPath = PathFactory.create()
                // The packed size from drawScope.c.h() is split into two floats. The low 32 bits
                // give the bottom edge and, minus offset, the top edge; the high 32 bits give the
                // right edge. With low bits 100f and offset 30, the band spans 70 to 100.
                GraphicsPath.addRect(
                    bandPath,
                    Bounds(
                        0F,
                        Float.fromBits((drawScope.c.h() and 0xffffffffL).toInt()) - offset,
                        Float.fromBits((drawScope.c.h() shr 32).toInt()),
                        Float.fromBits((drawScope.c.h() and 0xffffffffL).toInt()),
                    ),
                )
                val resultPath = PathFactory.create()
                // Combines the band and shape paths with op mode 1, then hands the result and
                // material3 to drawScope.b.
                resultPath.op(bandPath, shapePath, 1)
                drawScope.b(TwoCaptureFunction(22, resultPath, material3))
            }
            6 -> run {
                val navGraphBuilder = capture as IndexedProvider
                val i = arg as Int
                // Returns the provider's value at index arg, with no bounds check at this level.
                navGraphBuilder.valueAt(i)
            }
            7 -> run {
                val gridState = capture as androidx.compose.foundation.lazy.grid.b
                // The argument is negated, so delta has the opposite sign. A negative delta passes
                // the guard only when d() is true and a positive one only when b() is true, while
                // zero always passes. A rejected delta leaves consumed at 0.
                var delta = -(arg as Float)
                var consumed = 0F
                if ((!(delta < 0F) || gridState.d()) && (!(delta > 0F) || gridState.b())) {
                    // Pending scroll in g must already be within 0.5 on entry before new delta is
                    // added.
                    if (!(Math.abs(gridState.g) <= 0.5F)) {
                        StateChecks.failState("entered drag with non-zero pending scroll")
                    }
                    gridState.g += delta
                    // A layout step runs only when more than half a unit of pending scroll has
                    // built up. Smaller amounts stay in g: arg 0.3 leaves g at -0.3 and returns
                    // 0.3.
                    if (Math.abs(gridState.g) > 0.5F) {
                        val pending = gridState.g
                        val roundToInt = pending.roundToInt()
                        val shifted = ((gridState.e as SnapshotStateHolder).value as GridLayoutResult)
                            .applyScrollDelta(roundToInt, !gridState.b)
                        // The shift is accepted only if the current layout result shifts and, when
                        // a previous result c exists, that one shifts too. c is then replaced with
                        // its shifted copy. Any null leaves result null.
                        var result: GridLayoutResult? = null
                        if (shifted != null) {
                            val previous = gridState.c
                            if (previous != null) {
                                val shiftedPrevious = previous.applyScrollDelta(roundToInt, true)
                                if (shiftedPrevious != null) {
                                    gridState.c = shiftedPrevious
                                    result = shifted
                                }
                            } else {
                                result = shifted
                            }
                        }
                        // On success, the shifted result goes to f, scope r is invalidated, and h
                        // receives pending minus g as read after f. Otherwise the remeasurement
                        // held in j, if any, is triggered, and h receives g().
                        if (result != null) {
                            gridState.f(result, gridState.b, true)
                            ScopeInvalidator.invalidate(gridState.r)
                            gridState.h(pending - gridState.g, result)
                        } else {
                            val remeasurement = gridState.j
                            if (remeasurement != null) {
                                (remeasurement as androidx.compose.ui.node.h).k()
                            }
                            gridState.h(pending - gridState.g, gridState.g())
                        }
                    }
                    // Leftover pending scroll beyond 0.5 counts as not consumed: it is taken out
                    // of delta and g is reset. Example: arg 10 gives delta -10, and if g is still
                    // -3 afterwards, delta becomes -7 and 7 is returned.
                    if (!(Math.abs(gridState.g) <= 0.5F)) {
                        delta -= gridState.g
                        gridState.g = 0F
                    }
                    consumed = delta
                }
                -consumed
            }

            // Cases 8, 9 and 17 ignore the argument and wrap the capture in a new DisposeCallback
            // with the constants 10, 12 and 13.
            8 -> DisposeCallback(capture, 10)
            9 -> DisposeCallback(capture, 12)
            10 -> run {
                // Searches the provider's keys in order using equals and returns the first
                // matching index. It returns -1 when nothing matches or the count is 0. The
                // provider is fetched again on every call.
                val provider = (capture as ItemProviderNode).itemProvider.invoke() as ItemProvider
                val count = provider.itemCount()
                for (index in 0 until count) {
                    if (provider.keyAt(index) == arg) {
                        return index
                    }
                }
                -1
            }
            11 -> run {
                val state = capture as IndexedState
                state.lookup(arg as Int, state.anchor)
            }
            12 -> run {
                val listState = capture as androidx.compose.foundation.lazy.b
                // Runs the same drag routine as case 7 over list state, with pending scroll in h,
                // layout result in f and previous result in c. It also sets flag d before
                // accumulating and rounds with Math.round.
                var delta = -(arg as Float)
                var consumed = 0F
                if ((!(delta < 0F) || listState.d()) && (!(delta > 0F) || listState.b())) {
                    if (!(Math.abs(listState.h) <= 0.5F)) {
                        StateChecks.failState("entered drag with non-zero pending scroll")
                    }
                    listState.d = true
                    listState.h += delta
                    if (Math.abs(listState.h) > 0.5F) {
                        val pending = listState.h
                        val round = Math.round(pending)
                        val shifted = ((listState.f as SnapshotStateHolder).value as ListLayoutResult)
                            .applyScrollDelta(round, !listState.b)
                        var result: ListLayoutResult? = null
                        if (shifted != null) {
                            val previous = listState.c
                            if (previous != null) {
                                val shiftedPrevious = previous.applyScrollDelta(round, true)
                                if (shiftedPrevious != null) {
                                    listState.c = shiftedPrevious
                                    result = shifted
                                }
                            } else {
                                result = shifted
                            }
                        }
                        if (result != null) {
                            listState.g(result, listState.b, true)
                            ScopeInvalidator.invalidate(listState.w)
                            listState.i(pending - listState.h, result)
                        } else {
                            val remeasurement = listState.l
                            if (remeasurement != null) {
                                (remeasurement as androidx.compose.ui.node.h).k()
                            }
                            // The fallback reports the current value of h() instead of a shifted
                            // result.
                            listState.i(pending - listState.h, listState.h())
                        }
                    }
                    if (!(Math.abs(listState.h) <= 0.5F)) {
                        delta -= listState.h
                        listState.h = 0F
                    }
                    consumed = delta
                }
                -consumed
            }

            // A null filter accepts every argument, so the result is true.
            13 -> (capture as ValueFilter?)?.accepts(arg) ?: true
            14 -> run {
                val gridState = capture as androidx.compose.foundation.lazy.staggeredgrid.d
                // Runs the same drag routine again for the staggered grid, with pending scroll in
                // o. The layout state d is captured before the guard, and in the fallback its
                // value is read again after remeasurement is triggered.
                var delta = -(arg as Float)
                val layoutState = gridState.d
                var consumed = 0F
                if ((!(delta < 0F) || gridState.d()) && (!(delta > 0F) || gridState.b())) {
                    if (!(Math.abs(gridState.o) <= 0.5F)) {
                        StateChecks.failState("entered drag with non-zero pending scroll")
                    }
                    gridState.o += delta
                    if (Math.abs(gridState.o) > 0.5F) {
                        val pending = gridState.o
                        val roundToInt = pending.roundToInt()
                        val stateHolder = layoutState as SnapshotStateHolder
                        val shifted = (stateHolder.value as StaggeredLayoutResult)
                            .applyScrollDelta(roundToInt, !gridState.a)
                        var result: StaggeredLayoutResult? = null
                        if (shifted != null) {
                            val previous = gridState.b
                            if (previous != null) {
                                val shiftedPrevious = previous.applyScrollDelta(roundToInt, true)
                                if (shiftedPrevious != null) {
                                    gridState.b = shiftedPrevious
                                    result = shifted
                                }
                            } else {
                                result = shifted
                            }
                        }
                        if (result != null) {
                            gridState.f(result, gridState.a, true)
                            ScopeInvalidator.invalidate(gridState.u)
                            gridState.h(pending - gridState.o, result)
                        } else {
                            val remeasurement = gridState.h
                            if (remeasurement != null) {
                                (remeasurement as androidx.compose.ui.node.h).k()
                            }
                            gridState.h(pending - gridState.o, stateHolder.value as StaggeredLayoutResult)
                        }
                    }
                    if (!(Math.abs(gridState.o) <= 0.5F)) {
                        delta -= gridState.o
                        gridState.o = 0F
                    }
                    consumed = delta
                }
                -consumed
            }


            15 -> (capture as androidx.camera.core.b).m

            // Cases 16, 23, 24, 27 and 28 pass the capture and the argument, cast as shown, to
            // library helpers and return their results.
            16 -> ListenableFutureKt.b(capture as FutureJob<*>, arg as Throwable)
            17 -> DisposeCallback(capture, 13)
            18 -> run {
                val holder = capture as AnalyticsValueHolder
                val analyticsState = arg as AnalyticsState
                // Puts holder.payload after nine null slots, with every other slot null and its
                // own constant, as in case 1.
                AnalyticsState.a(
                    analyticsState, null, null, null, null, null, null, null, null, null, holder.payload,
                    null, null, 3583
                )
            }
            19 -> run {
                val result = arg as MatchResult
                val value = result.value
                // Prefers the property attribute and falls back to name; with neither, invoke
                // returns null, and a missing content attribute also gives null. The capture is
                // unused. For property "OG:Title" and content "Hi", the result is the pair
                // og:title to Hi. The key is lowercased with Locale.ROOT so the device locale
                // cannot change it.
                val key = MetaTagParser.attributeValue(value, "property")
                    ?: MetaTagParser.attributeValue(result.value, "name")
                    ?: return null
                val content = MetaTagParser.attributeValue(result.value, "content")
                if (content != null) key.lowercase(Locale.ROOT) to content else null
            }
            20 ->
                run {
                    val session = capture as MainSession
                    val attributes = arg as TraceAttributes
                    // Copies the attribute map built from the session's context into the trace
                    // attributes' fields.
                    attributes.fields.putAll(AttributeMaps.toAttributeMap(session.context))
                    Unit
                }

            21 -> run {
                val call = capture as ActiveCall
                val attributes = arg as TraceAttributes
                // Tags the trace with the call's sid and its room id under fixed keys.
                attributes.put("callSid", call.callSid)
                attributes.put("roomId", call.room.id)
                Unit
            }
            22 -> run {
                (capture as EmittingScope).emit(arg)
                Unit
            }
            23 ->
                `MatcherMatchResult$groups$1`.b(capture as `MatcherMatchResult$groups$1`, arg as Int)
            24 -> MimesKt.a(capture as ContentType, arg as String)
            // Ignores the argument and converts the constant 56 through the captured density
            // provider.
            25 ->
                (capture as DensityProvider).dpToPx(56F)
            26 -> run {
                val dialog = capture as Dialog
                // Shows the dialog as soon as invoke runs, then returns a DisposeCallback wrapping
                // it with the constant 14.
                dialog.show()
                DisposeCallback(dialog, 14)
            }
            27 -> MultiProcessDataStoreFactory.a(capture as CoroutineScope, arg as File)
            28 -> MultipartEvent.MultipartPart.a(capture as MultipartEvent.MultipartPart, arg as Throwable)
            else -> run {
                // Any caseIndex not listed above, including negatives, lands here. A null snapshot
                // falls back to the default source states and a null mediator.
                val loadType = capture as LoadType
                val snapshot = arg as LoadStateSnapshot?
                val states = snapshot?.source ?: PagingLoadStates.defaultStates
                val mediator = snapshot?.mediator
                LoadStateMerger.combine(
                    snapshot,
                    when (loadType.ordinal) {
                        0 -> PagingLoadStates.copyWith(states, 6)
                        1 -> PagingLoadStates.copyWith(states, 5)
                        2 -> PagingLoadStates.copyWith(states, 3)
                        else -> throw NoWhenBranchMatchedException()
                    },
                    mediator,
                )
            }
        }
    }
}
