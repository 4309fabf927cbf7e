package unnamed

import android.os.Build
import android.util.Log
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.layout.FlowLayoutOverflow
import androidx.compose.ui.state.ToggleableState
import androidx.constraintlayout.core.widgets.ConstraintAnchor
import androidx.constraintlayout.core.widgets.ConstraintWidget
import com.telmelia.R
import com.telmelia.common.ActivityCommentStatus
import com.telmelia.common.CallActivityFilter
import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment
import com.telmelia.designsystem.theme.Icon
import com.telmelia.feature.settings.picker.schedule.HourMinuteParcelable
import com.telmelia.featurev2.home.chatlist.ChatList
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.conflate
import kotlinx.datetime.DayOfWeek

const val ZERO_INDEX: Int = 0

@JvmField
val DEFAULT_STATE: Int = 0

/**
 * Each of these vals is built once, at first access of the file's class, from a fixed key, a
 * lambda object and false, and the same instance is then shared by every caller.
 */
@JvmField
val AvatarComposable = androidx.compose.runtime.internal.a(-1481408051, n13(3), false)

@JvmField
val ComposableLambda2 = androidx.compose.runtime.internal.a(1228023642, n13(4), false)

@JvmField
val ComposableLambda3 = androidx.compose.runtime.internal.a(1318755751, v13(1), false)

@JvmField
val ComposableLambda4 = androidx.compose.runtime.internal.a(-780294704, v13(2), false)

@JvmField
val ComposableLambda5 = androidx.compose.runtime.internal.a(-1314258076, v13(3), false)

@JvmField
val ComposableLambda6 = androidx.compose.runtime.internal.a(788009859, y13(8), false)

@JvmField
val ComposableLambda7 = androidx.compose.runtime.internal.a(-1958036581, y13(9), false)

@JvmField
val AvatarOrIconComposable = androidx.compose.runtime.internal.a(1196029683, a23(27), false)

@JvmField
val EmptyCallback: x71 = x71()

/**
 * A plain object with no behaviour of its own; nothing in this file synchronizes on it.
 */
@JvmField
val LOCK: Any = Any()

// Zero-terminated ASCII version markers.
@JvmField
val VERSION_015: ByteArray = byteArrayOf(48, 49, 53, 0)

@JvmField
val VERSION_010: ByteArray = byteArrayOf(48, 49, 48, 0)

@JvmField
val VERSION_009: ByteArray = byteArrayOf(48, 48, 57, 0)

@JvmField
val VERSION_005: ByteArray = byteArrayOf(48, 48, 53, 0)

@JvmField
val VERSION_001: ByteArray = byteArrayOf(48, 48, 49, 0)

/**
 * Holds the same bytes as VERSION_001 but is a separate array, so the two are never
 * reference-equal and writing into one does not change the other.
 */
@JvmField
val OTHER_VERSION_001: ByteArray = byteArrayOf(48, 48, 49, 0)

@JvmField
val OTHER_VERSION_002: ByteArray = byteArrayOf(48, 48, 50, 0)

/**
 * Turns the color into a brush with hje, combines width, that brush and shape in je1, and returns
 * what the receiver's g gives for it.
 */
fun epa.applyBorderModifier(
    width: Float,
    color: Long,
    shape: j0e,
): epa {
    val brush = hje(color)
    return this.g(je1(width, brush, shape))
}

/**
 * Reads the two DimensionBehaviour entries in T, decides for each axis on its own whether it
 * counts as fixed, and then combines the two answers with X.
 */
fun qa3.isWidgetMatchConstraintWrap(): Boolean {
    val dims = this.T
    val horizontalBehavior = dims[0]
    val verticalBehavior = dims[1]
    val parentContainer: qa3? = this.U as ra3?
    if (parentContainer != null) {
        parentContainer.T[0]
    }
    if (parentContainer != null) {
        parentContainer.T[1]
    }

    // The horizontal axis counts as fixed when its behaviour is FIXED or WRAP_CONTENT, or when A()
    // is true. It also counts when it is MATCH_CONSTRAINT with r == 0, X == 0f and t(0) true, or
    // MATCH_CONSTRAINT with r == 1 and u(0, q()) true.
    val behavesFixedH =
        horizontalBehavior == ConstraintWidget.DimensionBehaviour.FIXED ||
            this.A() ||
            horizontalBehavior == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT ||
            (
                horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT &&
                    this.r == 0 &&
                    this.X == 0f &&
                    this.t(0)
                ) ||
            (
                horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT &&
                    this.r == 1 &&
                    this.u(0, this.q())
                )

    // Mirrors the horizontal test for the vertical axis, using B(), s, t(1) and u(1, k()) in place
    // of A(), r, t(0) and u(0, q()).
    val behavesFixedV =
        verticalBehavior == ConstraintWidget.DimensionBehaviour.FIXED ||
            this.B() ||
            verticalBehavior == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT ||
            (
                verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT &&
                    this.s == 0 &&
                    this.X == 0f &&
                    this.t(1)
                ) ||
            (
                verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT &&
                    this.s == 1 &&
                    this.u(1, this.k())
                )

    // && binds tighter than ||, so this reads (X > 0 && (h || v)) || (h && v). With X = 1.5f and
    // only the horizontal axis fixed the result is true; with X = 0f and the same axes it is
    // false, because then both axes must be fixed.
    return this.X > 0f && (behavesFixedH || behavesFixedV) || behavesFixedH && behavesFixedV
}

fun buildInboxCallUrl(
    baseUrl: String,
    inboxId: String,
    callId: String,
    publicToken: String?,
): String {
    // Every trailing slash is removed from baseUrl, so the path gets exactly one slash before
    // inbox. For example "base//" with inboxId "7" and callId "9" gives "base/inbox/7/c/9". The
    // ids and the token are joined as given, without encoding.
    val pathInbox = baseUrl.trimEnd('/') + "/inbox/" + inboxId + "/c/" + callId
    // Only null leaves out the query. An empty token still appends "?at=" with nothing after it.
    return if (publicToken != null) {
        pathInbox + "?at=" + publicToken
    } else {
        pathInbox
    }
}

/**
 * The flow from i().a(*tableNames) is conflated, so a slow collector gets only the latest value
 * emitted while it was busy rather than every one. That flow is then wrapped in RoomFlow together
 * with this database, inTransaction and dbMethodCall.
 */
fun androidx.room.d.collectAsFlowState(
    inTransaction: Boolean,
    tableNames: Array<String>,
    dbMethodCall: Function1<Any?, Any?>,
): RoomFlow =
    RoomFlow(
        i().a(*tableNames).conflate(),
        this,
        inTransaction,
        dbMethodCall,
    )

/**
 * Returns the first method in array order that passes three tests. Its name equals methodName or
 * starts with methodName followed by '-'. It has exactly as many parameters as were given. Each
 * declared parameter type has the same KClass as the given type or is assignable from it.
 */
@Throws(NoSuchMethodException::class)
fun findMatchingMethod(
    methods: Array<out Method>,
    methodName: String,
    vararg parameterTypes: Class<*>,
): Method {
    return methods.firstOrNull { method ->
        (methodName == method.name || method.name.startsWith("$methodName-")) &&
            method.parameterTypes.size == parameterTypes.size &&
            method.parameterTypes.mapIndexed { index, type ->
                type.kotlin == parameterTypes[index].kotlin || type.isAssignableFrom(
                    parameterTypes[index],
                )
            }.all { it }
    } ?: throw NoSuchMethodException("$methodName not found")
}

fun Class<*>.findDeclaredMethod(
    methodName: String,
    vararg params: Any?,
): Method? {
    // Parameter types come from the runtime classes of the non-null params, so null arguments are
    // dropped before matching and boxed values give boxed classes. The KClass comparison in
    // findMatchingMethod still lets these match primitive parameters.
    val paramsTypes = params.filterNotNull().map { it::class.java }.toTypedArray()
    return try {
        // Adds one int parameter for each started group of ten argument types, with at least one.
        // So 0 types give 1 slot, 10 give ceil(1.0) = 1, and 11 give ceil(1.1) = 2.
        val paramsDefaultMasks =
            Array(paramsTypes.size.takeIf { it != 0 }?.let { ceil(it / 10.0) }?.toInt() ?: 1) {
                Int::class.javaPrimitiveType!!
            }
        // The exact lookup expects the argument types first, then one zo7 parameter, then the int
        // slots, in that order.
        findMatchingMethod(
            declaredMethods,
            methodName,
            *paramsTypes,
            zo7::class.java,
            *paramsDefaultMasks,
        )
    } catch (_: ReflectiveOperationException) {
        // When the exact lookup fails, falls back to the first declared method whose name matches
        // by the same rule, ignoring its parameters. Returns null when none matches.
        try {
            declaredMethods.find { it.name == methodName || it.name.startsWith("$methodName-") }
        } catch (_: ReflectiveOperationException) {
            null
        }
    }
}

/**
 * The three known subtypes each map to their own singleton. Any other jw6 gets xd0.a, the same
 * result as lw6.
 */
fun jw6.toAnchorBehavior(): be0 =
    when (this) {
        is lw6 -> xd0.a
        is pw6 -> ae0.a
        is ow6 -> yd0.a
        else -> xd0.a
    }

@Throws(ExecutionException::class)
fun <V> getFutureResultNow(future: Future<V>): V {
    // Throws IllegalStateException while the future is still running, so getFutureResult only ever
    // reads an already completed result here. A failure inside the future still comes out as
    // ExecutionException from get.
    check(future.isDone) { "Future was expected to be done, $future" }
    return getFutureResult(future)
}

/**
 * kotlinx.datetime.DayOfWeek starts at MONDAY with ordinal 0, so this returns 1 for Monday up to 7
 * for Sunday.
 */
fun DayOfWeek.dayOfWeekIndex(): Int = this.ordinal + 1

@Throws(ExecutionException::class)
fun <V> getFutureResult(future: Future<V>): V {
    // Blocks until the future completes, calling get again after every interrupt instead of giving
    // up. The interrupt is only remembered here.
    var wasInterrupted = false
    try {
        while (true) {
            try {
                return future.get()
            } catch (_: InterruptedException) {
                wasInterrupted = true
            }
        }
    } finally {
        // The interrupt flag is restored only after get has returned or thrown. Setting it inside
        // the catch would make the very next get throw InterruptedException again at once, and the
        // loop would never end.
        if (wasInterrupted) Thread.currentThread().interrupt()
    }
}

/**
 * Places the widgets that hang off this widget's left and right anchors, depth first, recursing
 * into each placed dependent. level is only incremented and passed on; nothing here reads it
 * otherwise.
 */
fun applyHorizontalChainConstraints(
    level: Int,
    measurer: ea3,
    widget: qa3,
    vertical: Boolean,
) {
    // A widget whose m is already true is left untouched. m is set only at the end, and only for
    // widgets that are not v28, so a v28 is walked again on every call that reaches it.
    if (!widget.m) {
        // A widget that is not an ra3 and has both z() and the match-constraint-wrap test true
        // goes through ra3.V, with the measurer and a fresh x71, before its anchors are read.
        if (widget !is ra3 && widget.z() && widget.isWidgetMatchConstraintWrap()) {
            ra3.V(widget, measurer, x71())
        }
        val widgetLeftAnchor = widget.i(ConstraintAnchor.Type.LEFT)
        val widgetRightAnchor = widget.i(ConstraintAnchor.Type.RIGHT)
        // Each of the widget's own anchors gives its d() once. That value is the base every
        // dependent on that side is offset from.
        val widgetLeftAnchorSolverVariable = widgetLeftAnchor.d()
        val widgetRightAnchorSolverVariable = widgetRightAnchor.d()
        // a is cast to HashSet<y93>, and each element's d is handled as a dependent widget whose
        // I, K and T are read. The set is walked only when it is non-null and the anchor's c is
        // true.
        val leftDependents = widgetLeftAnchor.a
        if (leftDependents != null && widgetLeftAnchor.c) {
            for (anchor in leftDependents as HashSet<y93>) {
                val d3 = anchor.d
                val d4 = level + 1
                val isWidgetMatchConstraintWrap = d3.isWidgetMatchConstraintWrap()
                val anchorLeft = d3.I
                val anchorRight = d3.K
                // A dependent is passed to ra3.V only when z() and the match-constraint-wrap test
                // both hold. This happens before its behaviour is checked below.
                if (d3.z() && isWidgetMatchConstraintWrap) {
                    ra3.V(d3, measurer, x71())
                }
                val d5 =
                    (anchor === anchorLeft && anchorRight.f != null && anchorRight.f.c) ||
                        (anchor === anchorRight && anchorLeft.f != null && anchorLeft.f.c)
                val dimensionBehaviorHorizontal = d3.T[0]
                // A MATCH_CONSTRAINT dependent that fails the wrap test never reaches the offset
                // branches. It goes to applyHorizontalWeightedChain only when v and u are
                // non-negative, h0 is 8 or (r == 0 and X == 0f), x() and F are false, and d5
                // holds. Otherwise it is left unplaced.
                if (dimensionBehaviorHorizontal == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && !isWidgetMatchConstraintWrap) {
                    if (dimensionBehaviorHorizontal == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT &&
                        d3.v >= 0 &&
                        d3.u >= 0 &&
                        (d3.h0 == 8 || d3.r == 0 && d3.X == 0f) &&
                        !d3.x() &&
                        !d3.F &&
                        d5 &&
                        !d3.x()
                    ) {
                        // The current widget is passed as parent, because
                        // applyHorizontalWeightedChain reads it when r == 2.
                        applyHorizontalWeightedChain(d4, widget, measurer, d3, vertical)
                    }
                    continue
                }
                // The other dependents with z() true are skipped here; only those that also pass
                // the wrap test were sent to ra3.V above.
                if (d3.z()) {
                    continue
                }
                // When the dependent is attached by its left side only, its left edge is the
                // anchor's e() plus this widget's left d(). With base 100, e() 8 and q() 40 the
                // call is J(108, 148).
                if (anchor === anchorLeft && anchorRight.f == null) {
                    val i3 = anchorLeft.e() + widgetLeftAnchorSolverVariable
                    d3.J(i3, d3.q() + i3)
                    applyHorizontalChainConstraints(d4, measurer, d3, vertical)
                    continue
                }
                // When the dependent is attached by its right side only, its right edge is the
                // base minus e() and its left edge is that minus q(). With base 100, e() 8 and q()
                // 40 the call is J(52, 92).
                if (anchor === anchorRight && anchorLeft.f == null) {
                    val i3 = widgetLeftAnchorSolverVariable - anchorRight.e()
                    d3.J(i3 - d3.q(), i3)
                    applyHorizontalChainConstraints(d4, measurer, d3, vertical)
                    continue
                }
                // A dependent with both sides bound is positioned by bias in
                // applyHorizontalAlignment unless x() is true. That call also recurses into the
                // dependent.
                if (d5 && !d3.x()) {
                    applyHorizontalAlignment(d4, measurer, d3, vertical)
                }
            }
        }
        // Dependents of the right anchor get the same treatment, using the right anchor's d() as
        // the base. A v28 skips this block entirely and is never marked in m.
        if (widget !is v28) {
            val rightDependents = widgetRightAnchor.a
            if (rightDependents != null && widgetRightAnchor.c) {
                for (anchor in rightDependents as HashSet<y93>) {
                    val d3 = anchor.d
                    val d4 = level + 1
                    val isWidgetMatchConstraintWrap = d3.isWidgetMatchConstraintWrap()
                    val anchorLeft = d3.I
                    val anchorRight = d3.K
                    if (d3.z() && isWidgetMatchConstraintWrap) {
                        ra3.V(d3, measurer, x71())
                    }
                    val d5 =
                        (anchor === anchorLeft && anchorRight.f != null && anchorRight.f.c) ||
                            (anchor === anchorRight && anchorLeft.f != null && anchorLeft.f.c)
                    val dimensionBehaviorHorizontal = d3.T[0]
                    if (dimensionBehaviorHorizontal == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && !isWidgetMatchConstraintWrap) {
                        if (dimensionBehaviorHorizontal == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT &&
                            d3.v >= 0 &&
                            d3.u >= 0 &&
                            (d3.h0 == 8 || d3.r == 0 && d3.X == 0f) &&
                            !d3.x() &&
                            !d3.F &&
                            d5 &&
                            !d3.x()
                        ) {
                            applyHorizontalWeightedChain(d4, widget, measurer, d3, vertical)
                        }
                        continue
                    }
                    if (d3.z()) {
                        continue
                    }
                    if (anchor === anchorLeft && anchorRight.f == null) {
                        // Same as on the left side: e() 8 with a right base of 300 and q() 40
                        // gives J(308, 348).
                        val i2 = anchorLeft.e() + widgetRightAnchorSolverVariable
                        d3.J(i2, d3.q() + i2)
                        applyHorizontalChainConstraints(d4, measurer, d3, vertical)
                        continue
                    }
                    if (anchor === anchorRight && anchorLeft.f == null) {
                        val i2 = widgetRightAnchorSolverVariable - anchorRight.e()
                        d3.J(i2 - d3.q(), i2)
                        applyHorizontalChainConstraints(d4, measurer, d3, vertical)
                        continue
                    }
                    if (d5 && !d3.x()) {
                        applyHorizontalAlignment(d4, measurer, d3, vertical)
                    }
                }
            }
            // Reached only after both anchor sets are walked, so an exception thrown by a nested
            // call leaves this widget unmarked.
            widget.m = true
        }
    }
}

/**
 * null maps to the shared OptionalValue.EMPTY. Any other value is wrapped, with 0 as the second
 * constructor argument.
 */
fun Any?.toOptionalValue(): OptionalValue = if (this == null) OptionalValue.EMPTY else OptionalValue(this, 0)

fun invokeComposableMethod(
    className: String,
    methodName: String,
    composer: zo7,
    vararg args: Any?,
) {
    try {
        // Loads the class by name, finds the method from the args' runtime types plus a trailing
        // zo7 and int slots, makes it accessible, and calls it through
        // invokeComposableMethodWithParams.
        val targetClass = Class.forName(className)
        val method = targetClass
            .findDeclaredMethod(
                methodName,
                *args,
            ) ?: throw NoSuchMethodException("Composable $className.$methodName not found")
        // Allows private and synthetic methods to be called through reflection.
        method.isAccessible = true
        if (Modifier.isStatic(method.modifiers)) {
            method.invokeComposableMethodWithParams(null, composer, *args)
        } else {
            // An instance method needs a public constructor with no parameters. Without one,
            // getConstructor throws NoSuchMethodException, which is logged and rethrown below.
            method.invokeComposableMethodWithParams(
                targetClass.getConstructor().newInstance(),
                composer,
                *args,
            )
        }
    } catch (e: Exception) {
        // Any failure, including the NoSuchMethodException thrown above, is logged under the
        // PreviewLogger tag without the exception object and then rethrown unchanged, so callers
        // see the original type.
        Log.w(
            "PreviewLogger",
            "Failed to invoke Composable Method '$className.$methodName'",
        )
        throw e
    }
}

fun Method.invokeComposableMethodWithParams(
    receiver: Any?,
    composer: zo7,
    vararg params: Any?,
) {
    // Builds the whole argument array for a method laid out as: caller values, one zo7, a block of
    // int slots named changed, and an optional block of mask slots. indexOfLast takes the last zo7
    // parameter and gives -1 when there is none.
    val composerIndex =
        parameterTypes.indexOfLast {
            it == zo7::class.java
        }
    // There is one changed slot per started group of ten parameters before the composer, counting
    // a non-null receiver as one more. A composer at index 0 still gets one slot. For example,
    // composerIndex 12 with a receiver gives ceil(13 / 10.0) = 2.
    val changedParamsCount =
        if (composerIndex != 0) {
            ceil((composerIndex + if (receiver != null) 1 else 0) / 10.0).toInt()
        } else {
            1
        }
    val firstChangedParamIndex = composerIndex + 1
    val firstParamsMaskIndex = changedParamsCount + firstChangedParamIndex
    val totalParamsCount = parameterTypes.size
    // Mask slots exist only when parameters remain after the changed slots, one per started group
    // of 31. Example: composerIndex 12 with 2 changed slots gives firstChangedParamIndex 13 and
    // firstParamsMaskIndex 15. With 16 declared parameters, one mask slot brings the sum to 16.
    val lastParamsMaskIndex =
        firstParamsMaskIndex +
            if (totalParamsCount != firstParamsMaskIndex) ceil(composerIndex / 31.0).toInt() else 0
    // Throws IllegalStateException before anything is invoked when the computed layout does not
    // add up to the declared parameter count.
    check(lastParamsMaskIndex == totalParamsCount) {
        "params don't add up to total params"
    }

    val paramsArr =
        (0 until totalParamsCount)
            .map { index ->
                when (index) {
                    in 0 until composerIndex -> {
                        // Parameters the caller did not supply get zero or false when they are
                        // primitive, so Method.invoke does not fail while unboxing them. All other
                        // types get null.
                        if (index < params.size) {
                            params[index]
                        } else {
                            when (parameterTypes[index].name) {
                                "double" -> 0.0
                                "int" -> 0
                                "byte" -> 0.toByte()
                                "char" -> '\u0000'
                                "long" -> 0L
                                "boolean" -> false
                                "float" -> 0f
                                "short" -> 0.toShort()
                                else -> null
                            }
                        }
                    }

                    composerIndex -> {
                        composer
                    }

                    in firstChangedParamIndex until firstParamsMaskIndex -> {
                        // Every changed slot receives 0.
                        0
                    }

                    in firstParamsMaskIndex until totalParamsCount -> {
                        // Every mask slot receives an int whose low 21 bits are all set.
                        0b1_1111_1111_1111_1111_1111
                    }

                    else -> {
                        // Once the check has passed, the four ranges run without gaps from 0 to
                        // totalParamsCount, so this branch is not reached.
                        throw IllegalStateException("Unexpected index")
                    }
                }
            }.toTypedArray()

    invoke(receiver, *paramsArr)
}

fun isSizeInRange(width: Int, constraints: Long, height: Int): Boolean {
    // Both bounds are inclusive. width must be at least minWidth (ua3.j) and at most ua3.h. The
    // height bounds, ua3.i and ua3.g, are read only after width has passed.
    val minWidth = ua3.j(constraints)
    if (width <= ua3.h(constraints) && minWidth <= width) {
        val minHeight = ua3.i(constraints)
        if (height <= ua3.g(constraints) && minHeight <= height) {
            return true
        }
    }
    return false
}

fun kk9.toListenableFutureIfNeeded(): kk9 =
    if (this.isDone) this else dx6.x(no7(this, 0))

fun kk9.addFutureCallback(completer: androidx.concurrent.futures.b) {
    // Calls addFutureCallbackWith with becomeSingleUse set to true and
    // ConcurrentHelpers.directExecutor() as the executor.
    addFutureCallbackWith(true, this, completer, ConcurrentHelpers.directExecutor())
}

fun addFutureCallbackWith(
    becomeSingleUse: Boolean,
    future: kk9,
    completer: androidx.concurrent.futures.b,
    executor: r76,
) {
    // The future gets a FutureListener that forwards to a ResultListenerAdapter around completer.
    // When becomeSingleUse is true, a FutureListener2 for the same future is also registered on
    // the completer through a.
    val wrapperCallback = ResultListenerAdapter(completer, 25)
    future.addListener(FutureListener(0, future, wrapperCallback), executor)
    if (becomeSingleUse) {
        completer.a(
            FutureListener2(future, 15),
            ConcurrentHelpers.directExecutor(),
        )
    }
}

fun replaceEmulatorHost(url: String): String {
    val isEmulator = Build.HARDWARE == "ranchu" || Build.HARDWARE == "goldfish"

    if (!isEmulator) return url

    return url.replaceFirst(Regex("//(localhost|127\\.0\\.0\\.1)\\b"), "//10.0.2.2")
}

// Both values are packed as float bits: width in the high 32 bits, height in the low 32 bits.
fun shrinkBy(packedSize: Long, amount: Float): Long {
    // Each half is reduced by amount and clamped at 0. Shrinking a 10 by 4 size by 6 gives 4 by 0,
    // not a negative height.
    val width = max(0f, Float.fromBits((packedSize shr 32).toInt()) - amount)
    val height = max(0f, Float.fromBits((packedSize and 0xffffffffL).toInt()) - amount)
    // The low half is masked before the or, because toLong sign-extends a bit pattern with its top
    // bit set into the high 32 bits.
    return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}

fun applyHorizontalAlignment(
    level: Int,
    measurer: ea3,
    widget: qa3,
    vertical: Boolean,
) {
    var biasX = widget.e0
    val leftAnchor = widget.I
    var leftTargetX = leftAnchor.f.d()
    val rightAnchor = widget.K
    var rightTargetX = rightAnchor.f.d()

    val left = leftAnchor.e() + leftTargetX
    val right = rightTargetX - rightAnchor.e()

    // When both targets give the same d(), the bias is forced to 0.5f and the raw targets are used
    // without margins. Otherwise each side's e() margin is applied.
    if (leftTargetX == rightTargetX) {
        biasX = 0.5f
    } else {
        leftTargetX = left
        rightTargetX = right
    }
    val widgetWidth = widget.q()
    var availableSpace = rightTargetX - leftTargetX - widgetWidth
    // When the left target lies to the right of the right target, the space is measured the other
    // way round: left 200, right 100 and width 40 give 60.
    if (leftTargetX > rightTargetX) {
        availableSpace = leftTargetX - rightTargetX - widgetWidth
    }
    // Positive space is rounded half up by adding 0.5f before truncating. Negative space is only
    // truncated toward zero. So bias 0.5f with space 15 gives 8, and with space -15 gives -7.
    val offsetBias =
        (if (availableSpace > 0) biasX * availableSpace + 0.5f else biasX * availableSpace).toInt()
    val resultLeft = offsetBias + leftTargetX
    // In the reversed case the widget extends leftwards from resultLeft. With targets 0 and 100,
    // width 40 and bias 0.5f, the space is 60 and the offset 30, so the call is J(30, 70).
    widget.J(resultLeft, if (leftTargetX > rightTargetX) resultLeft - widgetWidth else resultLeft + widgetWidth)
    applyHorizontalChainConstraints(level + 1, measurer, widget, vertical)
}

fun applyHorizontalWeightedChain(
    level: Int,
    parent: qa3,
    measurer: ea3,
    widget: qa3,
    vertical: Boolean,
) {
    // Sizes and places a MATCH_CONSTRAINT widget between its two margins, then recurses into its
    // dependents. parent is read only when r == 2.
    val biasX = widget.e0
    val leftAnchor = widget.I
    val leftTargetX = leftAnchor.f.d()
    val left = leftAnchor.e() + leftTargetX
    val rightAnchor = widget.K
    val right = rightAnchor.f.d() - rightAnchor.e()
    // When the margins leave a negative span, nothing is placed and nothing recurses.
    if (right >= left) {
        var width = widget.q()
        // When h0 is 8, q() is kept as it is and the min and max clamps are skipped.
        if (widget.h0 != 8) {
            val defaultWidth = widget.r
            // With r == 2 the width is half of e0 times the parent's q(), using parent.U when the
            // parent is not an ra3: e0 0.4f and a parent q() of 500 give 100. With r == 0 the
            // width fills the span. Any other r keeps q().
            if (defaultWidth == 2) {
                val parentWidth = if (parent is ra3) parent.q() else parent.U.q()
                width = (widget.e0 * 0.5f * parentWidth).toInt()
            } else if (defaultWidth == 0) {
                width = right - left
            }
            // u is a lower bound that is applied every time. v caps the width only when it is
            // positive, so a v of 0 sets no upper bound.
            width = max(widget.u, width)
            val maxWidth = widget.v
            if (maxWidth > 0) {
                width = min(maxWidth, width)
            }
        }
        // With left 10, right 110, width 40 and bias 0.5f, the call is 10 + (0.5f * 60 +
        // 0.5f).toInt() = 40, so J(40, 80). A width larger than the span gives a negative offset,
        // for example -4 for a 10-wide overflow.
        val offsetBias = left + (biasX * (right - left - width) + 0.5f).toInt()
        widget.J(offsetBias, width + offsetBias)
        applyHorizontalChainConstraints(level + 1, measurer, widget, vertical)
    }
}

fun applyVerticalAlignment(
    level: Int,
    measurer: ea3,
    widget: qa3,
) {
    // Vertical counterpart of applyHorizontalAlignment. It uses J and L as anchors, f0 as the
    // bias, k() as the size and K(...) to apply the result.
    var biasY = widget.f0
    val topAnchor = widget.J
    var topTargetY = topAnchor.f.d()
    val bottomAnchor = widget.L
    var bottomTargetY = bottomAnchor.f.d()

    val top = topAnchor.e() + topTargetY
    val bottom = bottomTargetY - bottomAnchor.e()

    // Identical targets force the bias to 0.5f and ignore margins, as in the horizontal version.
    if (topTargetY == bottomTargetY) {
        biasY = 0.5f
    } else {
        topTargetY = top
        bottomTargetY = bottom
    }
    val widgetHeight = widget.k()
    var availableSpace = bottomTargetY - topTargetY - widgetHeight
    if (topTargetY > bottomTargetY) {
        availableSpace = topTargetY - bottomTargetY - widgetHeight
    }
    // Rounding matches the horizontal version: half up for positive space, truncation toward zero
    // for negative space.
    val offsetBias =
        (if (availableSpace > 0) biasY * availableSpace + 0.5f else biasY * availableSpace).toInt()
    var resultTop = topTargetY + offsetBias
    var resultBottom = resultTop + widgetHeight
    // Unlike the horizontal version, the reversed case also subtracts the offset from the top
    // target. With top 200, bottom 100, height 40 and bias 0.5f, the space is 60 and the offset
    // 30, so the call is K(170, 130).
    if (topTargetY > bottomTargetY) {
        resultTop = topTargetY - offsetBias
        resultBottom = resultTop - widgetHeight
    }
    widget.K(resultTop, resultBottom)
    applyVerticalChainConstraints(level + 1, measurer, widget)
}

fun applyVerticalWeightedChain(
    level: Int,
    parent: qa3,
    measurer: ea3,
    widget: qa3,
) {
    // Vertical counterpart of applyHorizontalWeightedChain. It uses s for the size rule, x as the
    // minimum and y as the maximum.
    val biasY = widget.f0
    val topAnchor = widget.J
    val topTargetY = topAnchor.f.d()
    val top = topAnchor.e() + topTargetY
    val bottomAnchor = widget.L
    val bottom = bottomAnchor.f.d() - bottomAnchor.e()
    if (bottom >= top) {
        var height = widget.k()
        if (widget.h0 != 8) {
            val defaultHeight = widget.s
            // With s == 2 the height is half of f0 times the parent's k(), taken from parent.U
            // when the parent is not an ra3: f0 0.5f and a parent k() of 800 give 200.
            if (defaultHeight == 2) {
                height = (biasY * 0.5f * (if (parent is ra3) parent.k() else parent.U.k())).toInt()
            } else if (defaultHeight == 0) {
                height = bottom - top
            }
            // x is always applied as a minimum. y caps the height only when it is positive.
            height = max(widget.x, height)
            val maxHeight = widget.y
            if (maxHeight > 0) {
                height = min(maxHeight, height)
            }
        }
        // With top 0, bottom 100, height 30 and bias 0.2f, the offset is (0.2f * 70 +
        // 0.5f).toInt() = 14, so the call is K(14, 44).
        val offsetBias = top + (biasY * (bottom - top - height) + 0.5f).toInt()
        widget.K(offsetBias, height + offsetBias)
        applyVerticalChainConstraints(level + 1, measurer, widget)
    }
}

/**
 * Copies a source contact, its notes and its items into a ContactDetailsEntity. List order is kept
 * and no entries are filtered out.
 */
fun ContactDetailsSource.toConversationDto(): ContactDetailsEntity =
    ContactDetailsEntity(
        with(this.contact) {
            // The twenty contact fields are passed by position, so their order must match the
            // ContactEntity constructor exactly.
            ContactEntity(
                isEditable,
                fromPublicApi,
                updatedAt,
                contactId,
                userId,
                firstName,
                lastName,
                pictureUrl,
                company,
                location,
                source,
                sourceName,
                sourceUrl,
                sourceIconUrl,
                deletedAt,
                orgId,
                meta,
                role,
                externalId,
                sharedWith,
            )
        },
        this.notes.map { noteDets ->
            NoteDetails(
                noteDets.note.id,
                noteDets.note.userId,
                noteDets.note.name,
                noteDets.note.contactId,
                noteDets.note.enrichment?.let {
                    // A null enrichment stays null. Any other is converted with
                    // Enrichment.convertToLocalSchema.
                    Enrichment.convertToLocalSchema(it)
                },
                noteDets.note.isSaved,
                noteDets.note.createdAt,
                noteDets.note.updatedAt,
                noteDets.note.body,
                noteDets.media.map { media ->
                    MediaItemEntity(
                        media.name,
                        media.type,
                        media.url,
                        null,
                        null,
                        null,
                        media.mediaId,
                    )
                },
                noteDets.reactions.map { reaction ->
                    ReactionEntity(
                        reaction.id,
                        reaction.noteId,
                        reaction.contactId,
                        reaction.userId,
                        reaction.body,
                        reaction.createdAt,
                        reaction.updatedAt,
                    )
                },
            )
        },
        this.items.map { item ->
            CallSourceItem(
                id = item.id,
                userId = item.userId,
                name = item.name,
                type = item.type,
                value = item.value,
                updatedAt = item.updatedAt,
                templateKey = item.templateKey,
                contactId = item.contactId,
                deletedAt = item.deletedAt,
            )
        },
    )

fun avatarBadgeContent(avatar: v11, size: ac6?): androidx.compose.runtime.internal.a? {
    // A null or blank d counts as absent. A usable d wins over e. When both are absent the result
    // is null, so AvatarBadge shows nothing and Avatar passes no badge.
    var emoji = avatar.d
    if (emoji == null || emoji.isBlank()) {
        emoji = null
    }
    if (emoji != null) {
        return androidx.compose.runtime.internal.a(1930173351, lt1(15, emoji, size), true)
    }
    if (avatar.e != null) {
        return androidx.compose.runtime.internal.a(907769872, lt1(16, avatar, size), true)
    }
    return null
}

fun ContactAvatar(changed: Int, composer: zo7, modifier: epa, contentDescription: String?) {
    var description = contentDescription
    // Draws the fixed ic_sona image through ImageAvatar, with a description taken from resources
    // on the default path.
    composer.g0(-433841499)
    // Bits 1 and 2 of changed belong to modifier. When both are zero they are filled from
    // composer.f(modifier), giving 4 when that returns true and 2 otherwise. The
    // contentDescription slot is set to 0x10 without asking the composer.
    var dirty = if (changed and 6 == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or 0x10
    }
    // dirty and 0x13 equals 18 only when bit 0 is clear and bits 1 and 4 are set, as in dirty
    // 0x12. That is the only case in which the second argument to composer.U is false.
    if (composer.U(dirty and 1, dirty and 0x13 != 18)) {
        composer.Z()
        // The given description is kept only when changed bit 0 is set and composer.C() is false.
        // On every other path it is replaced by R.string.content_description_avatar.
        if (changed and 1 != 0 && !composer.C()) {
            composer.X()
        } else {
            description = ug8.B(R.string.content_description_avatar, composer)
        }
        val maskedDirty = dirty and 0x70.inv()
        composer.r()
        // (maskedDirty shl 6) and 0x380 moves the modifier bits to ImageAvatar's third slot, and
        // 0x180000 fills its badge slot so ImageAvatar does not ask the composer about badge. The
        // 56 marks color, padding and onClick as defaulted, so the 0L, 0.0f and null passed here
        // are replaced.
        ImageAvatar(
            dm8(R.drawable.ic_sona), description, modifier, 0L, 0.0f, null, null, composer,
            0x180000 or ((maskedDirty shl 6) and 0x380), 56,
        )
    } else {
        composer.X()
    }
    composer.u()?.d = yd(modifier, description, changed)
}

/**
 * Any status other than exactly "pending" or "failed", including other casing or an unknown value,
 * becomes COMPLETED. Each reaction is converted with this comment's activityId.
 */
fun ActivityCommentApiEntity.toPostCommentModel(): CommentModel =
    CommentModel(
        id = this.id,
        activityId = this.activityId,
        userId = this.userId,
        status =
            when (this.status) {
                "pending" -> ActivityCommentStatus.PENDING
                "failed" -> ActivityCommentStatus.FAILED
                else -> ActivityCommentStatus.COMPLETED
            },
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        body = this.body,
        enrichment = this.enrichment?.let(Enrichment.Companion::convertFromWireSchema),
        media = this.media.map { it.toMediaItem() },
        attachments = this.attachments.map { ContactAttachment.fromApi(it) },
        reactions = this.reactions.map { it.toReaction(this.activityId) },
    )

fun CallSummarySection(state: ao, modifier: epa, composer: zo7, changed: Int) {
    composer.g0(-1073385700)
    // Unlike most functions here, both slots are always filled from the composer and ORed with
    // changed, whatever changed already holds.
    val dirty = (if (composer.f(state)) 4 else 2) or changed or (if (composer.f(modifier)) 32 else 16)
    if (composer.U(dirty and 1, dirty and 0x13 != 18)) {
        val fillModifier = y5e.d(modifier, 1.0f)
        val measurePolicy = bg1.d(ti6.i, false)
        val hashCode = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = androidx.compose.ui.b.c(composer, fillModifier)
        val constructor = androidx.compose.ui.node.d.b
        composer.i0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        uj8.t(composer, measurePolicy, androidx.compose.ui.node.d.f)
        uj8.t(composer, localMap, androidx.compose.ui.node.d.e)
        uj8.t(composer, hashCode, androidx.compose.ui.node.d.g)
        uj8.r(composer, androidx.compose.ui.node.d.h_2)
        uj8.t(composer, materialized, androidx.compose.ui.node.d.d)
        // state is dispatched on zn, xn and yn. Any other type ends at the throw of ste.y's
        // result.
        if (state is zn) {
            composer.f0(-1777462962)
            CallSummaryLoading(0, composer)
            composer.q(false)
        } else if (state is xn) {
            composer.f0(733300466)
            val isAiSummary = state.a
            val title: String
            // When a is true, a non-null b becomes the title and a null b falls back to the
            // resource. When a is false, the resource title is always used and b is ignored.
            if (isAiSummary) {
                composer.f0(733422265)
                val providedTitle = state.b
                if (providedTitle == null) {
                    title = b33.h(composer, -1777456070, R.string.conversation_call_summary_title, composer, false)
                } else {
                    composer.f0(-1777456535)
                    composer.q(false)
                    title = providedTitle
                }
                composer.q(false)
            } else {
                title = b33.h(composer, 733517280, R.string.conversation_call_summary_title, composer, false)
            }
            // state.c becomes the card's label, d its summary and e its click handler. 0 is passed
            // as changed, so CallSummaryCard fills every slot from the composer.
            CallSummaryCard(isAiSummary, state.c, title, state.d, state.e, composer, 0)
            composer.q(false)
        } else {
            if (state !is yn) {
                throw ste.y(-1777464356, composer, false)
            }
            composer.f0(-1777444433)
            // state.a is shown as the error message and state.b is the action callback.
            CallSummaryError(state.a, state.b, composer, 0)
            composer.q(false)
        }
        composer.q(true)
    } else {
        composer.X()
    }
    composer.u()?.d = y97(state, modifier, changed, 5)
}

fun CallDetailsInput.toCallDetailsModel(): CallDetailsRecord =
    CallDetailsRecord(
        this.comment.toPostCommentModel(),
        this.media.map { it.toMediaItem() },
        this.attachments.map { ContactAttachment.fromApi(it) },
        this.reactions.map { it.toActivityReaction() },
    )

fun TypingIndicator(dotSize: Float, modifier: epa, composer: zo7, changed: Int, defaults: Int) {
    composer.g0(1373197247)
    var dirty = if (changed and 6 == 0) (if (composer.c(dotSize)) 4 else 2) or changed else changed
    // Bit 1 of defaults marks modifier as defaulted. That fills its slot with 0x30, and later
    // swaps in bpa.b in place of the passed modifier.
    val modifierDefault = defaults and 2
    var resolvedModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    if (composer.U(dirty and 1, dirty and 0x13 != 18)) {
        val companion = bpa.b
        resolvedModifier = if (modifierDefault != 0) companion else resolvedModifier
        val transition = ug8.x("Infinite transition", composer, 0)
        // The animated value read from dotIndex.n is cast to Number and truncated to Int, and the
        // three dot alphas below are derived from it.
        val dotIndex = ug8.j(
            transition, 1, 4, fph.l, smh.y(smh.U(600, 0, null, 6), RepeatMode.Restart, 4),
            "Dot index animation", composer, 229816, 0,
        )
        val rowPolicy = jbd.a(ol0.a, ti6.Z, composer, 0)
        val hashCode = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = androidx.compose.ui.b.c(composer, resolvedModifier)
        val constructor = androidx.compose.ui.node.d.b
        composer.i0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        uj8.t(composer, rowPolicy, androidx.compose.ui.node.d.f)
        uj8.t(composer, localMap, androidx.compose.ui.node.d.e)
        uj8.t(composer, hashCode, androidx.compose.ui.node.d.g)
        uj8.r(composer, androidx.compose.ui.node.d.h_2)
        uj8.t(composer, materialized, androidx.compose.ui.node.d.d)
        // Each dot fades with its distance from the currently highlighted index (1..3).
        val firstAlpha = 1.0f - (((dotIndex.n as e9e).value as Number).toInt() - 1) / 3.0f
        // Only the dotSize slot (bits 1 to 3) is forwarded, so each TypingDot fills the alpha slot
        // from the composer itself.
        val dotChanged = dirty and 0xe
        TypingDot(dotSize, firstAlpha, composer, dotChanged)
        fn8.e(composer, y5e.q(companion, 2.5f))
        val indexState = dotIndex.n as e9e
        TypingDot(dotSize, 1.0f - abs((indexState.value as Number).toInt() - 2) / 3.0f, composer, dotChanged)
        fn8.e(composer, y5e.q(companion, 2.5f))
        TypingDot(dotSize, 1.0f - abs((indexState.value as Number).toInt() - 3) / 3.0f, composer, dotChanged)
        composer.q(true)
    } else {
        composer.X()
    }
    composer.u()?.d = oa0(dotSize, resolvedModifier, changed, defaults)
}

fun CallSummaryApiEntity.toCallSummaryModel(): CallSummaryModel =
    CallSummaryModel(
        this.title,
        this.summaryItems.map {
            CallSummaryItemModel(
                it.activityId!!,
                it.content,
                it.position,
            )
        },
        this.nextSteps.map {
            CallNextStepModel(
                it.activityId!!,
                it.content,
                it.position,
            )
        },
        this.jobs.map {
            // Jobs keep a nullable activityId, and their null icon, name and step fields become
            // empty strings.
            CallSummaryJobModel(
                it.activityId,
                it.icon.orEmpty(),
                it.name.orEmpty(),
                it.steps.map { step ->
                    StepModel(
                        step.name.orEmpty(),
                        step.description.orEmpty(),
                    )
                },
            )
        },
    )

fun DefaultAvatar(
    modifier: epa,
    onClick: Function0<Unit>?,
    contentDescription: String?,
    badge: Function3<Any?, Any?, Any?, Any?>?,
    composer: zo7,
    changed: Int,
) {
    composer.g0(-400028504)
    // Each of the four parameters takes its own slot: bits 1 to 3, 4 to 6, 7 to 9 and 10 to 12. A
    // slot is filled from the composer only when the caller left it zero.
    var dirty = if (changed and 6 == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.h(onClick)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composer.f(contentDescription)) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composer.h(badge)) 2048 else 1024)
    }
    // dirty and 0x493 equals 1170 (0x492) only when bit 0 is clear and each slot's lowest bit is
    // clear while its second bit is set. In that case the second argument to composer.U is false.
    if (composer.U(dirty and 1, dirty and 0x493 != 1170)) {
        composer.Z()
        if (changed and 1 != 0 && !composer.C()) {
            composer.X()
        }
        composer.r()
        // contentDescription moves to ImageAvatar's second slot, modifier to its third, onClick to
        // its sixth and badge to its seventh. The 24 marks color and padding as defaulted.
        ImageAvatar(
            dm8(R.drawable.default_avatar_circle), contentDescription, modifier, 0L, 0.0f, onClick, badge, composer,
            ((dirty shr 3) and 0x70) or ((dirty shl 6) and 0x380) or ((dirty shl 12) and 0x70000) or
                ((dirty shl 9) and 0x380000),
            24,
        )
    } else {
        composer.X()
    }
    composer.u()?.d = o90(modifier, onClick, contentDescription, badge, changed)
}

fun HourMinuteParcelable.toTimeSlot(): TimeOfDay = TimeOfDay(this.hour, this.minute)

fun ReplyAvatar(modifier: epa, padding: Float, contentDescription: String?, composer: zo7, changed: Int) {
    var resolvedPadding = padding
    composer.g0(-251947756)
    val baseDirty = if (changed and 6 == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    // The padding slot is always 0x30, so padding is never compared through the composer. When
    // changed leaves the description slot zero, it becomes 0x80.
    var dirty = baseDirty or 0x30
    if (changed and 0x180 == 0) {
        dirty = baseDirty or 0xb0
    }
    val resolvedDescription: String?
    if (composer.U(dirty and 1, dirty and 0x93 != 146)) {
        composer.Z()
        val maskedDirty: Int
        if (changed and 1 != 0 && !composer.C()) {
            composer.X()
            maskedDirty = dirty and 0x380.inv()
            resolvedDescription = contentDescription
        } else {
            resolvedDescription = ug8.B(R.string.content_description_avatar, composer)
            maskedDirty = dirty and 0x380.inv()
            // On the default path, padding becomes 8.0f and the description comes from resources,
            // whatever was passed in.
            resolvedPadding = 8.0f
        }
        composer.r()
        // Modifier moves to ImageAvatar's third slot and padding (bits 4 to 6) to its fifth
        // through shl 9. 0x180000 fills the badge slot, and 32 defaults only onClick.
        ImageAvatar(
            dm8(R.drawable.ic_reply), resolvedDescription, modifier, (composer.j(ru2.a) as pu2).i0, resolvedPadding,
            null, null, composer,
            ((maskedDirty shl 6) and 0x380) or 0x180000 or ((maskedDirty shl 9) and 0xe000), 32,
        )
    } else {
        composer.X()
        resolvedDescription = contentDescription
    }
    composer.u()?.d = z11(modifier, resolvedPadding, resolvedDescription, changed)
}

fun ContactEntity.toLocalContact(): LocalContact =
    LocalContact(
        isEditable,
        fromPublicApi,
        updatedAt,
        contactId,
        userId,
        firstName,
        lastName,
        pictureUrl,
        company,
        location,
        source,
        sourceName,
        sourceUrl,
        sourceIconUrl,
        deletedAt,
        orgId,
        meta,
        role,
        externalId,
        sharedWith,
    )

fun InitialsAvatar(
    initials: String,
    colorSeed: String,
    modifier: epa,
    onClick: Function0<Unit>?,
    badge: Function3<Any?, Any?, Any?, Any?>?,
    composer: zo7,
    changed: Int,
) {
    composer.g0(-151731762)
    // Five parameter slots are filled from the composer, one per parameter, only when the caller
    // left them zero. onClick and badge are compared with composer.h, the rest with composer.f.
    var dirty = if (changed and 6 == 0) (if (composer.f(initials)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.f(colorSeed)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composer.h(onClick)) 2048 else 1024)
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or (if (composer.h(badge)) 16384 else 8192)
    }
    var index = 0
    if (composer.U(dirty and 1, dirty and 0x2493 != 9362)) {
        val textStyle = composer.j(y0g.a) as w0g
        val shifted = dirty shr 3
        val colors = composer.j(ru2.a) as pu2
        // The background color is picked from the sum of the seed's characters.
        var charSum = 0
        while (index < colorSeed.length) {
            charSum += colorSeed[index].code
            index++
        }
        val color: Long =
            when (charSum % 10) {
                0 -> colors.I
                1 -> colors.S
                2 -> colors.O
                3 -> colors.a0
                4 -> colors.m0
                5 -> colors.W
                6 -> colors.e0
                7 -> colors.q0
                8 -> colors.i0
                9 -> colors.u0
                else -> colors.S
            }
        // Modifier (bits 7 to 9) moves to AvatarContainer's first slot and onClick to its third,
        // badge stays in the fifth, and 0x30000 marks content. The color slot is left zero, so
        // AvatarContainer compares color itself, and defaults 8 gives the wad.a shape.
        AvatarContainer(
            modifier, color, onClick, null, badge, smh.A(421350262, lt1(14, textStyle, initials), composer), composer,
            (dirty and 0xe000) or (((dirty shr 6) and 0xe) or 0x30000 or (shifted and 0x380)), 8,
        )
    } else {
        composer.X()
    }
    composer.u()?.d = k21(initials, colorSeed, modifier, onClick, badge, changed, 0)
}

fun booleanToggleableModifier(
    value: Boolean,
    interactionSource: tsa?,
    enabled: Boolean,
    role: g9d?,
    onValueChange: Function1<Boolean, Unit>,
): epa {
    // The element is chained onto kna.c, not onto a modifier from the caller.
    val element = l8g(value, interactionSource, enabled, role, onValueChange)
    return kna.c.g(element)
}

fun AvatarContainer(
    modifier: epa,
    color: Long,
    onClick: Function0<Unit>?,
    shape: j0e?,
    badge: Function3<Any?, Any?, Any?, Any?>?,
    content: androidx.compose.runtime.internal.a,
    composer: zo7,
    changed: Int,
    defaults: Int,
) {
    composer.g0(1671935426)
    var dirty = if (changed and 6 == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.e(color)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composer.h(onClick)) 256 else 128)
    }
    var resolvedShape = shape
    if (changed and 0xc00 == 0) {
        // shape is compared only when defaults bit 3 is clear. A defaulted shape always gets 1024
        // in its slot.
        dirty = dirty or (if (defaults and 8 == 0 && composer.f(shape)) 2048 else 1024)
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or (if (composer.h(badge)) 16384 else 8192)
    }
    if (changed and 0x30000 == 0) {
        dirty = dirty or (if (composer.h(content)) 131072 else 65536)
    }
    if (composer.U(dirty and 1, dirty and 0x12493 != 74898)) {
        composer.Z()
        if (changed and 1 != 0 && !composer.C()) {
            composer.X()
        } else {
            // A defaulted shape becomes wad.a only on this path. On the path through composer.X()
            // the passed shape, possibly null, is kept.
            resolvedShape = if (defaults and 8 != 0) wad.a else resolvedShape
        }
        composer.r()
        // The background from fph.j is built first, and the click modifier, or bpa.b when onClick
        // is null, is chained after it.
        val backgroundModifier = fph.j(modifier, color, resolvedShape)
        val companion: epa = bpa.b
        ti5.f(
            backgroundModifier.g(
                if (onClick != null) androidx.compose.foundation.e.c(companion, false, null, null, onClick, 15) else companion,
            ),
            null, false, smh.A(1710835244, lt1(13, content, badge), composer), composer, 3072, 6,
        )
    } else {
        composer.X()
    }
    composer.u()?.d = x11(modifier, color, onClick, resolvedShape, badge, content, changed, defaults)
}

fun kk9.fetchFutureCallback(
    conversion: Converter,
    executor: Executor,
): FutureTransformCallback {
    // The FutureTransformCallback is both the returned object and the listener added to this
    // future, so it is notified through executor when this future completes.
    val outputFuture = FutureTransformCallback(conversion, this)
    addListener(outputFuture, executor)
    return outputFuture
}

fun Avatar(
    avatar: w11,
    modifier: epa,
    onClick: Function0<Unit>?,
    size: ac6?,
    contentDescription: String?,
    badge: Function3<Any?, Any?, Any?, Any?>?,
    composer: zo7,
    changed: Int,
    defaults: Int,
) {
    // Dispatches on the avatar subtype after resolving defaults. Bit 3 of changed selects
    // composer.h instead of composer.f for comparing avatar.
    composer.g0(-559164744)
    var dirty =
        if (changed and 6 == 0) {
            (if (if (changed and 8 == 0) composer.f(avatar) else composer.h(avatar)) 4 else 2) or changed
        } else {
            changed
        }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    val clickDefault = defaults and 4
    var resolvedOnClick = onClick
    if (clickDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x180 == 0) {
        dirty = dirty or (if (composer.h(onClick)) 256 else 128)
    }
    val sizeDefault = defaults and 8
    var resolvedSize = size
    if (sizeDefault != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composer.f(size)) 2048 else 1024)
    }
    var resolvedDescription = contentDescription
    if (changed and 0x6000 == 0) {
        // contentDescription is compared only when defaults bit 4 is clear. A defaulted
        // description later has its slot bits cleared by 0xe000.inv().
        dirty = dirty or (if (defaults and 0x10 == 0 && composer.f(contentDescription)) 16384 else 8192)
    }
    val badgeDefault = defaults and 0x20
    var resolvedBadge = badge
    if (badgeDefault != 0) {
        dirty = dirty or 0x30000
    } else if (changed and 0x30000 == 0) {
        dirty = dirty or (if (composer.h(badge)) 131072 else 65536)
    }
    if (composer.U(dirty and 1, dirty and 0x12493 != 74898)) {
        composer.Z()
        if (changed and 1 != 0 && !composer.C()) {
            composer.X()
            if (defaults and 0x10 != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            // Defaults bits 2, 3 and 5 reset onClick, size and badge to null, and bit 4 loads the
            // description from resources.
            if (clickDefault != 0) {
                resolvedOnClick = null
            }
            if (sizeDefault != 0) {
                resolvedSize = null
            }
            if (defaults and 0x10 != 0) {
                resolvedDescription = ug8.B(R.string.content_description_avatar, composer)
                dirty = dirty and 0xe000.inv()
            }
            if (badgeDefault != 0) {
                resolvedBadge = null
            }
        }
        composer.r()
        // A v11 goes to PhotoAvatar with c, b and a as image URL, initials and color seed. A u11
        // goes to TextAvatar with b. s11.a goes to ContactAvatar and t11.a to DefaultAvatar.
        // Anything else ends at the throw of ste.y's result.
        if (avatar is v11) {
            composer.f0(-486396315)
            PhotoAvatar(
                avatar.c, avatar.b, avatar.a, modifier, resolvedOnClick, resolvedDescription,
                resolvedBadge ?: avatarBadgeContent(avatar, resolvedSize), composer,
                ((dirty shl 6) and 0xfc00) or ((dirty shl 3) and 0x70000),
            )
            composer.q(false)
        } else if (avatar is u11) {
            composer.f0(-486385941)
            TextAvatar(
                avatar.b, modifier, resolvedOnClick, null, resolvedBadge, composer,
                (dirty and 0x3f0) or (0xe000 and (dirty shr 3)),
            )
            composer.q(false)
        } else if (avatar == s11.a) {
            composer.f0(-486380651)
            ContactAvatar((dirty shr 3) and 0xe, composer, modifier, null)
            composer.q(false)
        } else {
            if (avatar != t11.a) {
                throw ste.y(-486397248, composer, false)
            }
            composer.f0(-486378654)
            val shifted = dirty shr 6
            DefaultAvatar(
                modifier, resolvedOnClick, resolvedDescription, resolvedBadge, composer,
                ((dirty shr 3) and 0x7e) or (shifted and 0x380) or (shifted and 0x1c00),
            )
            composer.q(false)
        }
    } else {
        composer.X()
    }
    composer.u()?.d = zd(avatar, modifier, resolvedOnClick, resolvedSize, resolvedDescription, resolvedBadge, changed, defaults)
}

fun toggleableModifier(
    state: ToggleableState,
    interactionSource: c9d?,
    enabled: Boolean,
    role: g9d?,
    onClick: Function0<Unit>,
): epa {
    // Both branches pass null as efg's second argument, and a non-null interactionSource is
    // forwarded as given.
    if (interactionSource != null) {
        return efg(state, null, interactionSource, enabled, role, onClick)
    }
    if (interactionSource == null) {
        return efg(state, null, null, enabled, role, onClick)
    }
    val factory = m8g(interactionSource, state, enabled, role, onClick)
    val inspectorInfo = androidx.compose.ui.platform.r.a
    return androidx.compose.ui.b.a(bpa.b, inspectorInfo, factory)
}

fun ImageAvatar(
    image: fm8,
    contentDescription: String?,
    modifier: epa,
    color: Long,
    padding: Float,
    onClick: Function0<Unit>?,
    badge: Function3<Any?, Any?, Any?, Any?>?,
    composer: zo7,
    changed: Int,
    defaults: Int,
) {
    var resolvedColor = color
    var resolvedPadding = padding
    composer.g0(-2030880646)
    // Bit 3 of changed switches the image comparison from composer.f to composer.h.
    var dirty =
        if (changed and 6 == 0) {
            (if (if (changed and 8 == 0) composer.f(image) else composer.h(image)) 4 else 2) or changed
        } else {
            changed
        }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.f(contentDescription)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        // color is compared only when defaults bit 3 is clear. padding and onClick, when
        // defaulted, get their slots filled with 0x6000 and 0x30000 directly.
        dirty = dirty or (if (defaults and 8 == 0 && composer.e(color)) 2048 else 1024)
    }
    val paddingDefault = defaults and 0x10
    if (paddingDefault != 0) {
        dirty = dirty or 0x6000
    } else if (changed and 0x6000 == 0) {
        dirty = dirty or (if (composer.c(padding)) 16384 else 8192)
    }
    val clickDefault = defaults and 0x20
    var resolvedOnClick = onClick
    if (clickDefault != 0) {
        dirty = dirty or 0x30000
    } else if (changed and 0x30000 == 0) {
        dirty = dirty or (if (composer.h(onClick)) 131072 else 65536)
    }
    if (changed and 0x180000 == 0) {
        dirty = dirty or (if (composer.h(badge)) 1048576 else 524288)
    }
    if (composer.U(dirty and 1, dirty and 0x92493 != 599186)) {
        composer.Z()
        if (changed and 1 != 0 && !composer.C()) {
            composer.X()
            if (defaults and 8 != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            // Defaults bit 3 takes the color from the composer's pu2.a, bit 4 sets padding to 0.0f
            // and bit 5 sets onClick to null.
            if (defaults and 8 != 0) {
                resolvedColor = (composer.j(ru2.a) as pu2).a
                dirty = dirty and 0x1c00.inv()
            }
            resolvedPadding = if (paddingDefault != 0) 0.0f else resolvedPadding
            resolvedOnClick = if (clickDefault != 0) null else resolvedOnClick
        }
        composer.r()
        // Padding, image and description go only into the content lambda built from m21.
        // AvatarContainer receives modifier, color, onClick and badge.
        val content = smh.A(272474066, m21(resolvedPadding, image, contentDescription), composer)
        val shifted = dirty shr 6
        // onClick moves from bits 16 to 18 to the third slot, modifier and color move down by 6
        // bits to the first two, and badge to the fifth. 0x30000 marks content, and defaults 8
        // gives AvatarContainer's default shape.
        AvatarContainer(
            modifier, resolvedColor, resolvedOnClick, null, badge, content, composer,
            ((dirty shr 9) and 0x380) or ((shifted and 0xe) or 0x30000 or (shifted and 0x70)) or (shifted and 0xe000), 8,
        )
    } else {
        composer.X()
    }
    composer.u()?.d = j21(image, contentDescription, modifier, resolvedColor, resolvedPadding, resolvedOnClick, badge, changed, defaults)
}

fun applyVerticalChainConstraints(
    level: Int,
    measurer: ea3,
    widget: qa3,
) {
    // Vertical counterpart of applyHorizontalChainConstraints with an extra baseline pass. It uses
    // n as its flag, J and L as anchors, T[1] as the behaviour, x and y as the bounds, s for the
    // size rule and y() in place of x().
    if (!widget.n) {
        if (widget !is ra3 && widget.z() && widget.isWidgetMatchConstraintWrap()) {
            ra3.V(widget, measurer, x71())
        }

        val widgetTopAnchor = widget.i(ConstraintAnchor.Type.TOP)
        val widgetBottomAnchor = widget.i(ConstraintAnchor.Type.BOTTOM)

        // Top dependents are offset from the top anchor's d(). Bottom dependents are offset from
        // the bottom anchor's d().
        val topTargetY = widgetTopAnchor.d()
        val bottomTargetY = widgetBottomAnchor.d()

        val topDependentsSet = widgetTopAnchor.a
        if (topDependentsSet != null && widgetTopAnchor.c) {
            for (anchor in topDependentsSet as HashSet<y93>) {
                val d3 = anchor.d
                val d4 = level + 1
                val isWidgetMatchConstraintWrap = d3.isWidgetMatchConstraintWrap()
                val anchorTop = d3.J
                val anchorBottom = d3.L
                if (d3.z() && isWidgetMatchConstraintWrap) {
                    ra3.V(d3, measurer, x71())
                }
                val d5 =
                    (anchor === anchorTop && anchorBottom.f != null && anchorBottom.f.c) ||
                        (anchor === anchorBottom && anchorTop.f != null && anchorTop.f.c)
                val dimensionBehaviorVertical = d3.T[1]
                if (dimensionBehaviorVertical == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT &&
                    !isWidgetMatchConstraintWrap
                ) {
                    // A MATCH_CONSTRAINT dependent that fails the wrap test is sized only through
                    // applyVerticalWeightedChain, and only when its bounds are non-negative, it is
                    // bound on both sides and y() and F are false.
                    if (dimensionBehaviorVertical == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT &&
                        d3.y >= 0 &&
                        d3.x >= 0 &&
                        (d3.h0 == 8 || d3.s == 0 && d3.X == 0f) &&
                        !d3.y() &&
                        !d3.F &&
                        d5 &&
                        !d3.y()
                    ) {
                        applyVerticalWeightedChain(d4, widget, measurer, d3)
                    }
                    continue
                }
                if (d3.z()) {
                    continue
                }
                // When the dependent is attached by its top only, a base of 50 with e() 4 and k()
                // 20 gives K(54, 74).
                if (anchor === anchorTop && anchorBottom.f == null) {
                    val i3 = anchorTop.e() + topTargetY
                    d3.K(i3, d3.k() + i3)
                    applyVerticalChainConstraints(d4, measurer, d3)
                    continue
                }
                // When the dependent is attached by its bottom only, a base of 50 with e() 4 and
                // k() 20 gives K(26, 46).
                if (anchor === anchorBottom && anchorTop.f == null) {
                    val i3 = topTargetY - anchorBottom.e()
                    d3.K(i3 - d3.k(), i3)
                    applyVerticalChainConstraints(d4, measurer, d3)
                    continue
                }
                if (d5 && !d3.y()) {
                    applyVerticalAlignment(d4, measurer, d3)
                }
            }
        }

        if (widget !is v28) {
            val bottomDependents = widgetBottomAnchor.a
            if (bottomDependents != null && widgetBottomAnchor.c) {
                for (anchor in bottomDependents as HashSet<y93>) {
                    val d3 = anchor.d
                    val d4 = level + 1
                    val isWidgetMatchConstraintWrap = d3.isWidgetMatchConstraintWrap()
                    val anchorTop = d3.J
                    val anchorBottom = d3.L
                    if (d3.z() && isWidgetMatchConstraintWrap) {
                        ra3.V(d3, measurer, x71())
                    }
                    val d5 =
                        (anchor === anchorTop && anchorBottom.f != null && anchorBottom.f.c) ||
                            (anchor === anchorBottom && anchorTop.f != null && anchorTop.f.c)
                    val dimensionBehaviorVertical = d3.T[1]
                    if (dimensionBehaviorVertical == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT &&
                        !isWidgetMatchConstraintWrap
                    ) {
                        if (dimensionBehaviorVertical == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT &&
                            d3.y >= 0 &&
                            d3.x >= 0 &&
                            (d3.h0 == 8 || d3.s == 0 && d3.X == 0f) &&
                            !d3.y() &&
                            !d3.F &&
                            d5 &&
                            !d3.y()
                        ) {
                            applyVerticalWeightedChain(d4, widget, measurer, d3)
                        }
                        continue
                    }
                    if (d3.z()) {
                        continue
                    }
                    if (anchor === anchorTop && anchorBottom.f == null) {
                        val i3 = anchorTop.e() + bottomTargetY
                        d3.K(i3, d3.k() + i3)
                        applyVerticalChainConstraints(d4, measurer, d3)
                        continue
                    }
                    if (anchor === anchorBottom && anchorTop.f == null) {
                        val i3 = bottomTargetY - anchorBottom.e()
                        d3.K(i3 - d3.k(), i3)
                        applyVerticalChainConstraints(d4, measurer, d3)
                        continue
                    }
                    if (d5 && !d3.y()) {
                        applyVerticalAlignment(d4, measurer, d3)
                    }
                }
            }

            // Only widgets that are not v28 reach the baseline pass, which places every dependent
            // attached through its own M anchor.
            val widgetBaselineAnchor = widget.i(ConstraintAnchor.Type.BASELINE)
            if (widgetBaselineAnchor.a != null && widgetBaselineAnchor.c) {
                val baselineTargetY = widgetBaselineAnchor.d()
                for (anchor in widgetBaselineAnchor.a as HashSet<y93>) {
                    val d4 = anchor.d
                    val d5 = level + 1
                    val isWidgetMatchConstraintWrap = d4.isWidgetMatchConstraintWrap()
                    val anchorBaseline = d4.M
                    if (d4.z() && isWidgetMatchConstraintWrap) {
                        ra3.V(d4, measurer, x71())
                    }
                    // A baseline dependent is skipped when it is MATCH_CONSTRAINT vertically and
                    // fails the wrap test, when z() holds, or when the reaching anchor is not its
                    // own M.
                    if (d4.T[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && !isWidgetMatchConstraintWrap ||
                        d4.z() ||
                        anchor !== anchorBaseline
                    ) {
                        continue
                    }
                    val i2 = anchor.e() + baselineTargetY
                    // When E is set, the top is the baseline minus b0 and the bottom is the top
                    // plus W. With a baseline of 120, margin 0, b0 14 and W 40, J gets 106, L 146
                    // and M 120.
                    if (d4.E) {
                        val baselineSolverVariable = i2 - d4.b0
                        val i3 = d4.W + baselineSolverVariable
                        d4.a0 = baselineSolverVariable
                        d4.J.l(baselineSolverVariable)
                        d4.L.l(i3)
                        anchorBaseline.l(i2)
                        d4.l = true
                    }
                    // The recursion happens whether E was set or not.
                    applyVerticalChainConstraints(d5, measurer, d4)
                }
            }
            widget.n = true
        }
    }
}

fun CallSummaryBody(changed: Int, composer: zo7, summary: String, showViewFullSummary: Boolean) {
    composer.g0(2041892000)
    // Both slots are always filled from the composer, so changed only adds bits to them.
    val dirty = changed or (if (composer.f(summary)) 4 else 2) or (if (composer.g(showViewFullSummary)) 32 else 16)
    if (composer.U(dirty and 1, dirty and 0x13 != 18)) {
        val columnPolicy = tu2.a(ol0.c, ti6.l0, composer, 0)
        val hashCode = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = androidx.compose.ui.b.c(composer, bpa.b)
        val constructor = androidx.compose.ui.node.d.b
        composer.i0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        uj8.t(composer, columnPolicy, androidx.compose.ui.node.d.f)
        uj8.t(composer, localMap, androidx.compose.ui.node.d.e)
        uj8.t(composer, hashCode, androidx.compose.ui.node.d.g)
        uj8.r(composer, androidx.compose.ui.node.d.h_2)
        uj8.t(composer, materialized, androidx.compose.ui.node.d.d)
        val textColor = yea.s(R.color.gray_2, composer)
        val textStyle = x0g.A
        rzf.b(
            summary, null, textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle, composer,
            dirty and 0xe, 24960, 110586,
        )
        // The view_full_summary text is shown only when showViewFullSummary is true. Both texts
        // use x0g.A as style.
        if (showViewFullSummary) {
            composer.f0(-1406172519)
            rzf.b(
                ug8.B(R.string.view_full_summary, composer), null, yea.s(R.color.secondary_purple_strong, composer), 0L,
                null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle, composer, 0, 24960, 110586,
            )
            composer.q(false)
        } else {
            composer.f0(-1405898324)
            composer.q(false)
        }
        composer.q(true)
    } else {
        composer.X()
    }
    composer.u()?.d = xm(summary, changed, 3, showViewFullSummary)
}

fun ChatFilterSheet(state: ca8, onDismiss: Function0<Unit>, modifier: epa, composer: zo7, changed: Int) {
    composer.g0(1018138652)
    // modifier is never compared. The skip test needs bit 7, so the second argument to composer.U
    // can be false only when the caller set bit 7 in changed.
    val dirty = changed or (if (composer.f(state)) 4 else 2) or (if (composer.h(onDismiss)) 32 else 16)
    if (composer.U(dirty and 1, dirty and 0x93 != 146)) {
        val onEvent = state.m
        val filters = state.f
        val selectedCompanies = filters.b()
        val selectedFilters = filters.b
        val conversationState = filters.a
        val fillModifier = y5e.d(modifier, 1.0f)
        val localColors = ru2.a
        val backgroundModifier = fph.j(fillModifier, (composer.j(localColors) as pu2).a, dph.Y)
        val alignment = ti6.l0
        val arrangement = ol0.c
        val columnPolicy = tu2.a(arrangement, alignment, composer, 0)
        val hashCode = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = androidx.compose.ui.b.c(composer, backgroundModifier)
        val constructor = androidx.compose.ui.node.d.b
        composer.i0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.f
        uj8.t(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.d.e
        uj8.t(composer, localMap, setLocalMap)
        val setCompositeKeyHash = androidx.compose.ui.node.d.g
        uj8.t(composer, hashCode, setCompositeKeyHash)
        val updateScope = androidx.compose.ui.node.d.h_2
        uj8.r(composer, updateScope)
        val setModifier = androidx.compose.ui.node.d.d
        uj8.t(composer, materialized, setModifier)
        mya.b(
            si5.e_2, null, NavigationBarAlignment.Center, smh.A(-611826315, es6(5, onEvent), composer),
            smh.A(-298520226, os4(false, 2, onDismiss), composer), null, 0.0f, null, composer, 28038, 226,
        )
        val scrollState = bk5.A(0, 1, composer)
        val companion = bpa.b
        val scrollModifier = bk5.F(companion, scrollState, 14)
        val scrollColumnPolicy = tu2.a(arrangement, alignment, composer, 0)
        val scrollHashCode = composer.T.hashCode()
        val scrollLocalMap = composer.l()
        val scrollMaterialized = androidx.compose.ui.b.c(composer, scrollModifier)
        composer.i0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        uj8.t(composer, scrollColumnPolicy, setMeasurePolicy)
        uj8.t(composer, scrollLocalMap, setLocalMap)
        b33.w(scrollHashCode, composer, setCompositeKeyHash, composer, updateScope)
        uj8.t(composer, scrollMaterialized, setModifier)

        val openLabel = ug8.B(R.string.chat_filter_open, composer)
        val isOpen = conversationState == ChatList.ConversationState.Open
        val openChanged = composer.f(onEvent)
        // Each row reuses the lambda that composer.P() returns unless composer.f(onEvent) reports
        // a change or the slot still holds e33.a. In that case a new w2 with a row-specific number
        // is built and passed to composer.o0.
        var onOpenClick = composer.P()
        val empty = e33.a
        if (openChanged || onOpenClick === empty) {
            onOpenClick = w2(22, onEvent)
            composer.o0(onOpenClick)
        }
        // Open and Done are selected by comparing filters.a with ChatList.ConversationState.
        // Unread and Unresponded are selected by whether filters.b contains im2.INSTANCE or
        // jm2.INSTANCE.
        ah8.g(openLabel, isOpen, onOpenClick as Function0<Unit>, null, Icon.ConversationActive, null, true, false, composer, 1597440, 168)

        val doneLabel = ug8.B(R.string.chat_filter_done, composer)
        val isDone = conversationState == ChatList.ConversationState.Done
        val doneChanged = composer.f(onEvent)
        var onDoneClick = composer.P()
        if (doneChanged || onDoneClick === empty) {
            onDoneClick = w2(23, onEvent)
            composer.o0(onDoneClick)
        }
        ah8.g(doneLabel, isDone, onDoneClick as Function0<Unit>, null, Icon.ConversationDone, null, true, false, composer, 1597440, 168)

        val unreadLabel = ug8.B(R.string.chat_filter_unread, composer)
        val isUnread = selectedFilters.contains(im2.INSTANCE)
        val unreadChanged = composer.f(onEvent)
        var onUnreadClick = composer.P()
        if (unreadChanged || onUnreadClick === empty) {
            onUnreadClick = w2(24, onEvent)
            composer.o0(onUnreadClick)
        }
        ah8.g(unreadLabel, isUnread, onUnreadClick as Function0<Unit>, null, Icon.ConversationUnread, null, true, false, composer, 1597440, 168)

        val unrespondedLabel = ug8.B(R.string.chat_filter_unresponded, composer)
        val isUnresponded = selectedFilters.contains(jm2.INSTANCE)
        val unrespondedChanged = composer.f(onEvent)
        var onUnrespondedClick = composer.P()
        if (unrespondedChanged || onUnrespondedClick === empty) {
            onUnrespondedClick = w2(25, onEvent)
            composer.o0(onUnrespondedClick)
        }
        ah8.g(unrespondedLabel, isUnresponded, onUnrespondedClick as Function0<Unit>, null, Icon.Unresponded, null, true, false, composer, 1597440, 168)

        fn8.e(composer, y5e.e(companion, 20.0f))
        val companyLabel = ug8.B(R.string.chat_filter_company, composer)
        val companyCount = selectedCompanies.size
        val companyValue: String?
        if (companyCount != 0) {
            if (companyCount != 1) {
                composer.f0(-835920726)
                companyValue = ug8.C(R.string.filter_values_selected, arrayOf<Any>(selectedCompanies.size), composer)
                composer.q(false)
            } else {
                composer.f0(-835922153)
                composer.q(false)
                companyValue = selectedCompanies.first() as String
            }
        } else {
            composer.f0(-143834643)
            composer.q(false)
            companyValue = null
        }
        val companyValueContent = vp8.r(companyValue, ug8.B(R.string.filter_any, composer), null)
        val companyChanged = composer.f(onEvent)
        var onCompanyClick = composer.P()
        if (companyChanged || onCompanyClick === empty) {
            onCompanyClick = w2(26, onEvent)
            composer.o0(onCompanyClick)
        }
        vp8.b(companyLabel, onCompanyClick as Function0<Unit>, null, Icon.CompanyOutline, false, false, companyValueContent, null, null, composer, 3072, 436)
        val dividerModifier = c1a.S(companion, 20.0f, 0.0f, 0.0f, 0.0f, 14)
        i4g.q(0.0f, 6, 2, (composer.j(localColors) as pu2).C, composer, dividerModifier)
        // TagFilters gets only the state slot bits and a null modifier.
        TagFilters(state, null, composer, dirty and 0xe)
        composer.q(true)
        composer.q(true)
    } else {
        composer.X()
    }
    composer.u()?.d = ls3(state, onDismiss, modifier, changed, 21)
}

fun CallSummaryCard(
    isAiSummary: Boolean,
    label: String,
    title: String,
    summary: String,
    onClick: Function1<Any?, Unit>,
    composer: zo7,
    changed: Int,
) {
    composer.g0(731825576)
    // All five slots are always filled from the composer and ORed with changed.
    val dirty =
        changed or (if (composer.g(isAiSummary)) 4 else 2) or (if (composer.f(label)) 32 else 16) or
            (if (composer.f(title)) 256 else 128) or (if (composer.f(summary)) 2048 else 1024) or
            (if (composer.h(onClick)) 16384 else 8192)
    if (composer.U(dirty and 1, dirty and 0x2493 != 9362)) {
        // The AI variant uses bk5.d_2 for the content color, a border from
        // secondary_purple_default with alpha argument 0.2f, and a three-stop gradient built from
        // background_default. The other variant uses dx6.b_2, gray_1 with 0.09f, and no gradient.
        val contentColor = yea.s((if (isAiSummary) bk5.d_2 else dx6.b_2).a, composer)
        val borderColor: Long
        if (isAiSummary) {
            composer.f0(562407087)
            borderColor = vt2.b(0.2f, 14, yea.s(R.color.secondary_purple_default, composer))
            composer.q(false)
        } else {
            composer.f0(562487408)
            borderColor = vt2.b(0.09f, 14, yea.s(R.color.gray_1, composer))
            composer.q(false)
        }
        val gradient: ei9?
        if (isAiSummary) {
            composer.f0(562616585)
            val start = vt2(vt2.b(0.2f, 14, yea.s(R.color.background_default, composer)))
            val middle = vt2(vt2.b(0.7f, 14, yea.s(R.color.background_default, composer)))
            val end = vt2(yea.s(R.color.background_default, composer))
            gradient = r9b.w(listOf(start, middle, end))
            composer.q(false)
        } else {
            composer.f0(562947262)
            composer.q(false)
            gradient = null
        }
        val header = smh.A(430343309, xm(isAiSummary, title, 0, 0.toByte()), composer)
        val body = smh.A(-1392843954, xm(summary, isAiSummary), composer)
        val shifted = dirty shr 3
        // label moves from bits 4 to 6 to cf8.a's first slot and onClick from bits 13 to 15 to its
        // fourth. 0x1b0 fills the header and body slots.
        cf8.a(
            label, header, body, onClick, null, contentColor, borderColor, gradient, null, composer,
            (shifted and 0x1c00) or ((shifted and 0xe) or 0x1b0),
        )
    } else {
        composer.X()
    }
    composer.u()?.d = w6(isAiSummary, label, title, summary, onClick, changed)
}

fun TagFilters(state: ca8, modifier: epa?, composer: zo7, changed: Int) {
    composer.g0(-1219801438)
    // The modifier slot is always 0x30, so modifier is never compared. On the path through
    // composer.X() it is reported back unchanged, and on the other path it is reported as bpa.b.
    val dirty = (if (changed and 6 == 0) (if (composer.f(state)) 4 else 2) or changed else changed) or 0x30
    val resolvedModifier: epa?
    if (composer.U(dirty and 1, dirty and 0x13 != 18)) {
        val failedToLoad = state.k
        val companion = bpa.b
        val empty = e33.a
        // Three states, checked in this order: k set shows the load-error block with a retry
        // action, then j set shows pt7.e, otherwise one row per tag in i.
        if (failedToLoad) {
            composer.f0(613815029)
            val errorModifier = c1a.S(y5e.d(companion, 1.0f), 0.0f, 20.0f, 0.0f, 0.0f, 13)
            val title = ug8.B(R.string.chat_filter_tags_failed_to_load_title, composer)
            val subtitle = ug8.B(R.string.call_tag_filter_failed_to_load_subtitle, composer)
            val action = ug8.B(R.string.error_default_action, composer)
            // True only when the state slot is exactly 4, meaning composer.f(state) returned true
            // or the caller passed that value.
            val stateChanged = dirty and 0xe == 4
            var onRetry = composer.P()
            if (stateChanged || onRetry === empty) {
                onRetry = z0(state, 27)
                composer.o0(onRetry)
            }
            qt7.d(errorModifier, title, subtitle, action, onRetry as Function0<Unit>, composer, 6, 0)
            composer.q(false)
        } else if (state.j) {
            composer.f0(614391877)
            pt7.e((dirty and 0x70) or 6, composer)
            composer.q(false)
        } else {
            composer.f0(614537391)
            for (tag in state.i as List<da8>) {
                // The selected values for a tag come from f.c(tag.a). Their count picks null, the
                // single value, or the formatted count, as for companies.
                val selectedValues = state.f.c(tag.a)
                val tagName = tag.b
                val selectedCount = selectedValues.size
                val value: String?
                if (selectedCount != 0) {
                    if (selectedCount != 1) {
                        composer.f0(1382720165)
                        value = ug8.C(R.string.filter_values_selected, arrayOf<Any>(selectedValues.size), composer)
                        composer.q(false)
                    } else {
                        composer.f0(1382718603)
                        composer.q(false)
                        value = selectedValues.first() as String
                    }
                } else {
                    composer.f0(-85446951)
                    composer.q(false)
                    value = null
                }
                val valueContent = vp8.r(value, ug8.B(R.string.filter_any, composer), null)
                // A tag row's lambda is rebuilt when the state slot is 4 or composer.h(tag)
                // reports a change.
                val tagChanged = (dirty and 0xe == 4) or composer.h(tag)
                var onTagClick = composer.P()
                if (tagChanged || onTagClick === empty) {
                    onTagClick = iw1(7, state, tag)
                    composer.o0(onTagClick)
                }
                vp8.b(tagName, onTagClick as Function0<Unit>, null, Icon.PropertyTags, false, false, valueContent, null, null, composer, 3072, 436)
                val dividerModifier = c1a.S(companion, 20.0f, 0.0f, 0.0f, 0.0f, 14)
                i4g.q(0.0f, 6, 2, (composer.j(ru2.a) as pu2).C, composer, dividerModifier)
            }
            composer.q(false)
        }
        resolvedModifier = companion
    } else {
        composer.X()
        resolvedModifier = modifier
    }
    composer.u()?.d = xg(state, resolvedModifier, changed, 11)
}

fun FlowRowLayout(
    maxItemsInMainAxis: Int,
    modifier: epa,
    horizontalArrangement: kl0,
    verticalArrangement: nl0,
    crossAxisAlignment: ga1,
    maxLines: Int,
    maxItemsInRow: Int,
    overflow: lm4,
    content: androidx.compose.runtime.internal.a,
    composer: zo7,
    changed: Int,
) {
    var resolvedMaxLines = maxLines
    composer.g0(-294153140)
    var dirty = if (changed and 6 == 0) (if (composer.d(maxItemsInMainAxis)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composer.f(horizontalArrangement)) 256 else 128)
    }
    var dirty1 =
        (if (changed and 0xc00 == 0) dirty or (if (composer.f(verticalArrangement)) 2048 else 1024) else dirty) or 0x36000
    if (changed and 0x180000 == 0) {
        dirty1 = dirty1 or (if (composer.d(maxItemsInRow)) 1048576 else 524288)
    }
    if (changed and 0xc00000 == 0) {
        dirty1 = dirty1 or (if (composer.f(overflow)) 8388608 else 4194304)
    }
    val dirty2 = if (changed and 0x6000000 == 0) dirty1 or (if (composer.h(content)) 67108864 else 33554432) else dirty1
    val resolvedAlignment: ga1
    if (composer.U(dirty2 and 1, dirty2 and 0x2492493 != 38347922)) {
        resolvedAlignment = ti6.Z
        val overflowDirty = dirty2 and 0x1c00000
        // overflowChanged is true only when the overflow slot is exactly 0x800000, meaning
        // composer.f(overflow) returned true or the caller passed that value.
        val overflowChanged = overflowDirty == 8388608
        var overflowStateSlot = composer.P()
        val empty = e33.a
        if (overflowChanged || overflowStateSlot === empty) {
            overflowStateSlot = ue7(overflow.c as FlowLayoutOverflow.OverflowType)
            composer.o0(overflowStateSlot)
        }
        val overflowState = overflowStateSlot as ue7
        val overflowListChanged = overflowDirty == 8388608
        var overflowSlot = composer.P()
        if (overflowListChanged || overflowSlot === empty) {
            // overflow.c fills the list from overflowState once per change of overflow, and the
            // filled list is reused after that.
            val list = ArrayList<Any?>()
            overflowSlot = list
            overflow.c(overflowState, list)
            composer.o0(overflowSlot)
        }
        val overflowComposables = overflowSlot as List<*>
        val itemContent = smh.A(-1677845586, se1(content, 2), composer)
        val shifted = dirty2 shr 6
        // The bits are realigned so that horizontalArrangement sits in bits 1 to 3,
        // verticalArrangement in 4 to 6, maxItemsInRow in 13 to 15 and maxItemsInMainAxis in 19 to
        // 21. The forced alignment and maxLines bits fall into 0x180 and 0xc00.
        val policyDirty =
            (shifted and 0xe000) or
                ((shifted and 0xe) or 0x6000000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00)) or
                ((dirty2 shl 18) and 0x380000)
        val horizontalChanged =
            ((policyDirty and 0xe) xor 6) > 4 && composer.f(horizontalArrangement) || (policyDirty and 6) == 4
        // The terms joined by or are all evaluated, so composer.f(overflowState) runs every time.
        // For the forced slots, 0x180 xor 0x180 and 0xc00 xor 0xc00 are both 0, so alignment and
        // Int.MAX_VALUE are never compared.
        val policyChanged =
            (((policyDirty and 0x70) xor 0x30) > 32 && composer.f(verticalArrangement) || (policyDirty and 0x30) == 32) or
                horizontalChanged or
                (((policyDirty and 0x380) xor 0x180) > 256 && composer.f(resolvedAlignment)) or
                (((policyDirty and 0x1c00) xor 0xc00) > 2048 && composer.d(Int.MAX_VALUE)) or
                (((policyDirty and 0xe000) xor 0x6000) > 16384 && composer.d(maxItemsInRow) || (policyDirty and 0x6000) == 16384) or
                composer.f(overflowState) or
                !((((policyDirty and 0x380000) xor 0x180000) <= 1048576 || !composer.d(maxItemsInMainAxis)) &&
                    (policyDirty and 0x180000) != 1048576)
        var measurePolicy = composer.P()
        // The measure policy is rebuilt from the arrangements' spacings, the ti6.Z cross axis,
        // both item limits and the overflow data only when an input changed or the slot holds
        // e33.a.
        if (policyChanged || measurePolicy === empty) {
            val mainAxisSpacing = horizontalArrangement.c()
            val crossAxis = hh5(resolvedAlignment)
            val crossAxisSpacing = verticalArrangement.c()
            val flowPolicy = af7(
                horizontalArrangement, verticalArrangement, mainAxisSpacing, crossAxis, crossAxisSpacing,
                maxItemsInMainAxis, maxItemsInRow, overflowState, overflowComposables, itemContent,
            )
            measurePolicy = p45(flowPolicy, 22)
            composer.o0(measurePolicy)
        }
        androidx.compose.ui.layout.e.a(modifier, measurePolicy as Function2<Any?, Any?, Any?>, composer, (dirty2 shr 3) and 0xe, 0)
        // On this path the maxLines reported afterwards is Int.MAX_VALUE, whatever was passed. The
        // path through composer.X() reports the original value.
        resolvedMaxLines = Int.MAX_VALUE
    } else {
        composer.X()
        resolvedAlignment = crossAxisAlignment
    }
    composer.u()?.d = km4(
        maxItemsInMainAxis, modifier, horizontalArrangement, verticalArrangement, resolvedAlignment, resolvedMaxLines,
        maxItemsInRow, overflow, content, changed,
    )
}

fun AvatarBadge(scope: v21, avatar: w11?, composer: zo7, changed: Int) {
    composer.g0(-354184367)
    val baseDirty = if (changed and 6 == 0) (if (composer.f(scope)) 4 else 2) or changed else changed
    // Bit 6 of changed picks composer.h instead of composer.f for avatar, and the third slot is
    // always 0x180.
    val dirty =
        (
            if (changed and 0x30 == 0) {
                baseDirty or (if (if (changed and 0x40 == 0) composer.f(avatar) else composer.h(avatar)) 32 else 16)
            } else {
                baseDirty
            }
            ) or 0x180
    if (composer.U(dirty and 1, dirty and 0x93 != 146)) {
        // Only a v11 can produce a badge. Any other avatar, or null, invokes nothing.
        val photoAvatar = if (avatar is v11) avatar else null
        val badge = if (photoAvatar != null) avatarBadgeContent(photoAvatar, null) else null
        if (badge == null) {
            composer.f0(1228296324)
        } else {
            composer.f0(-1068756195)
            badge.invoke(scope, composer, dirty and 0xe)
        }
        composer.q(false)
    } else {
        composer.X()
    }
    composer.u()?.d = xg(scope, avatar, changed, 5)
}

fun TypingDot(size: Float, alpha: Float, composer: zo7, changed: Int) {
    composer.g0(-1716977442)
    var dirty = if (changed and 6 == 0) (if (composer.c(size)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.c(alpha)) 32 else 16)
    }
    if (composer.U(dirty and 1, dirty and 0x13 != 18)) {
        // Draws one dot: size through y5e.m, clipped with ot7.j to the wad.a shape, and filled
        // through fph.j with colors.I at the given alpha via vt2.b.
        bg1.a(
            fph.j(ot7.j(y5e.m(bpa.b, size), wad.a), vt2.b(alpha, 14, (composer.j(ru2.a) as pu2).I), dph.Y),
            composer,
            0,
        )
    } else {
        composer.X()
    }
    composer.u()?.d = pa0(size, alpha, changed)
}

// Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // The low half is masked because toLong sign-extends. The raw bits of -1f have the top bit set
    // and would otherwise fill the high 32 bits with ones. The layout matches the one shrinkBy
    // reads.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

fun TextAvatar(
    text: String,
    modifier: epa,
    onClick: Function0<Unit>?,
    shape: j0e?,
    badge: Function3<Any?, Any?, Any?, Any?>?,
    composer: zo7,
    changed: Int,
) {
    composer.g0(843953558)
    var dirty = if (changed and 6 == 0) (if (composer.f(text)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composer.h(onClick)) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        // The shape slot is always 0x400, so shape is never compared.
        dirty = dirty or 0x400
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or (if (composer.h(badge)) 16384 else 8192)
    }
    val resolvedShape: j0e?
    if (composer.U(dirty and 1, dirty and 0x2493 != 9362)) {
        composer.Z()
        val maskedDirty: Int
        if (changed and 1 != 0 && !composer.C()) {
            composer.X()
            maskedDirty = dirty and 0x1c00.inv()
            resolvedShape = shape
        } else {
            // On this path the default shape wad.a replaces any shape that was passed, and the
            // shape bits are cleared before forwarding.
            val defaultShape = wad.a
            maskedDirty = dirty and 0x1c00.inv()
            resolvedShape = defaultShape
        }
        composer.r()
        // AvatarContainer gets the composer's pu2.k as color and defaults 0, so the resolved shape
        // is used as given. Modifier moves down to its first slot.
        AvatarContainer(
            modifier, (composer.j(ru2.a) as pu2).k, onClick, resolvedShape, badge,
            smh.A(-1807144130, xl(text, 1), composer), composer,
            ((maskedDirty shr 3) and 0xe) or 0x30000 or (maskedDirty and 0x380) or (maskedDirty and 0xe000), 0,
        )
    } else {
        composer.X()
        resolvedShape = shape
    }
    composer.u()?.d = k21(text, modifier, onClick, resolvedShape, badge, changed)
}

fun CallSummaryError(message: String, onAction: Function1<Any?, Unit>, composer: zo7, changed: Int) {
    composer.g0(-1556517674)
    val dirty = (if (composer.f(message)) 4 else 2) or changed or (if (composer.h(onAction)) 32 else 16)
    if (composer.U(dirty and 1, dirty and 0x13 != 18)) {
        // message and onAction go only into the lambda built from l(message, 2, onAction).
        ye8.e(smh.A(1927747231, l(message, 2, onAction), composer), null, null, 0L, 0L, null, null, composer, 6, 126)
    } else {
        composer.X()
    }
    composer.u()?.d = l(message, changed, 3, onAction)
}

fun CallSummaryHeader(changed: Int, composer: zo7, title: String, isAiSummary: Boolean) {
    composer.g0(753221021)
    // Both slots are always filled from the composer, with isAiSummary in bits 1 to 3 and title in
    // bits 4 to 6.
    val dirty = changed or (if (composer.g(isAiSummary)) 4 else 2) or (if (composer.f(title)) 32 else 16)
    if (composer.U(dirty and 1, dirty and 0x13 != 18)) {
        val companion = bpa.b
        val fillModifier = y5e.d(companion, 1.0f)
        val rowPolicy = jbd.a(ol0.a, ti6.j0, composer, 48)
        val hashCode = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = androidx.compose.ui.b.c(composer, fillModifier)
        val constructor = androidx.compose.ui.node.d.b
        composer.i0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.r0()
        }
        uj8.t(composer, rowPolicy, androidx.compose.ui.node.d.f)
        uj8.t(composer, localMap, androidx.compose.ui.node.d.e)
        uj8.t(composer, hashCode, androidx.compose.ui.node.d.g)
        uj8.r(composer, androidx.compose.ui.node.d.h_2)
        uj8.t(composer, materialized, androidx.compose.ui.node.d.d)
        // Only the AI variant adds the AiFilled icon before the title and the ai_summary label
        // after it.
        if (isAiSummary) {
            composer.f0(-616190947)
            val iconModifier = c1a.S(y5e.m(companion, 10.0f), 0.0f, 0.0f, 4.0f, 0.0f, 11)
            xg8.b(
                Icon.AiFilled.a(composer), ug8.B(R.string.content_description_ai, composer), iconModifier,
                yea.s(R.color.secondary_purple_default, composer), composer, 392, 0,
            )
            composer.q(false)
        } else {
            composer.f0(-615869663)
            composer.q(false)
        }
        // (dirty shr 3) and 0xe moves title to the first text slot, and 0x30 marks the companion
        // modifier.
        rzf.b(
            title, companion, yea.s(R.color.gray_1, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            x0g.B, composer, ((dirty shr 3) and 0xe) or 0x30, 0, 131064,
        )
        if (isAiSummary) {
            composer.f0(-615633071)
            val badgeModifier = c1a.O(
                fph.j(c1a.S(companion, 6.0f, 0.0f, 0.0f, 0.0f, 14), yea.s(R.color.primary_subtle, composer), wad.a(4.0f)),
                4.0f,
            )
            val badgeText = ug8.B(R.string.ai_summary, composer)
            val badgeStyle = x0g.E
            rzf.b(
                badgeText, badgeModifier, yea.s(R.color.secondary_purple_strong, composer), 0L, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 0, 0, 131064,
            )
            composer.q(false)
        } else {
            composer.f0(-615177247)
            composer.q(false)
        }
        composer.q(true)
    } else {
        composer.X()
    }
    composer.u()?.d = xm(isAiSummary, title, changed)
}

fun CallSummaryLoading(changed: Int, composer: zo7) {
    composer.g0(-61599805)
    // There are no parameters of its own to compare, so the second argument to composer.U is true
    // whenever changed is non-zero.
    if (composer.U(changed and 1, changed != 0)) {
        ye8.e(c1a.e_2, null, null, 0L, 0L, null, null, composer, 6, 126)
    } else {
        composer.X()
    }
    composer.u()?.d = g(changed, 13)
}

fun WorkspaceAvatar(imageUrl: String?, modifier: epa, contentDescription: String?, composer: zo7, changed: Int) {
    composer.g0(-1211853447)
    // The contentDescription slot is always 0x80. modifier is never compared, so its skip bit
    // comes only from changed.
    val dirty = changed or (if (composer.f(imageUrl)) 4 else 2) or 0x80
    val resolvedDescription: String?
    if (composer.U(dirty and 1, dirty and 0x93 != 146)) {
        composer.Z()
        if (changed and 1 != 0 && !composer.C()) {
            composer.X()
            resolvedDescription = contentDescription
        } else {
            resolvedDescription = ug8.B(R.string.content_description_avatar, composer)
        }
        composer.r()
        ImageAvatar(
            if (imageUrl != null) em8(imageUrl) else dm8(R.drawable.ic_workspace_default), resolvedDescription, modifier,
            0L, 0.0f, null, null, composer, 1573256, 56,
        )
    } else {
        composer.X()
        resolvedDescription = contentDescription
    }
    composer.u()?.d = ls3(imageUrl, modifier, resolvedDescription, changed, 12)
}

fun PhotoAvatar(
    imageUrl: String?,
    initials: String,
    colorSeed: String,
    modifier: epa,
    onClick: Function0<Unit>?,
    contentDescription: String?,
    badge: Function3<Any?, Any?, Any?, Any?>?,
    composer: zo7,
    changed: Int,
) {
    composer.g0(2116452487)
    var dirty = if (changed and 6 == 0) (if (composer.f(imageUrl)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.f(initials)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composer.f(colorSeed)) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or (if (composer.h(onClick)) 16384 else 8192)
    }
    if (changed and 0x30000 == 0) {
        dirty = dirty or (if (composer.f(contentDescription)) 131072 else 65536)
    }
    if (changed and 0x180000 == 0) {
        dirty = dirty or (if (composer.h(badge)) 1048576 else 524288)
    }
    if (composer.U(dirty and 1, dirty and 0x92493 != 599186)) {
        composer.Z()
        if (changed and 1 != 0 && !composer.C()) {
            composer.X()
        }
        composer.r()
        // Only a non-empty imageUrl shows the image. Null or empty falls back to InitialsAvatar,
        // which gets no description.
        if (imageUrl != null && imageUrl.length > 0) {
            composer.f0(1116492276)
            ImageAvatar(
                em8(imageUrl), contentDescription, modifier, 0L, 0.0f, onClick, badge, composer,
                ((dirty shr 12) and 0x70) or ((dirty shr 3) and 0x380) or ((dirty shl 3) and 0x70000) or (dirty and 0x380000),
                24,
            )
            composer.q(false)
        } else {
            composer.f0(1116747561)
            InitialsAvatar(
                initials, colorSeed, modifier, onClick, badge, composer,
                ((dirty shr 3) and 0x1ffe) or (0xe000 and (dirty shr 6)),
            )
            composer.q(false)
        }
    } else {
        composer.X()
    }
    composer.u()?.d = l21(imageUrl, initials, colorSeed, modifier, onClick, contentDescription, badge, changed)
}

fun AvatarStatusIndicator(scope: v21, status: mkc?, size: ac6?, composer: zo7, changed: Int) {
    composer.g0(1232765115)
    var dirty = if (changed and 6 == 0) (if (composer.f(scope)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (if (changed and 0x40 == 0) composer.f(status) else composer.h(status)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composer.f(size)) 256 else 128)
    }
    if (composer.U(dirty and 1, dirty and 0x93 != 146)) {
        var indicatorModifier: epa = bpa.b
        // A null size leaves the modifier as bpa.b. Otherwise y5e.m with size.c is used when it
        // returns non-null.
        if (size != null) {
            val sizedModifier: epa? = y5e.m(indicatorModifier, size.c)
            if (sizedModifier != null) {
                indicatorModifier = sizedModifier
            }
        }
        // jkc.a, hkc.a, dkc.a and fkc.a each pick their own j4g indicator. Any other value,
        // including null, ends at the throw of ste.y's result.
        if (status == jkc.a) {
            composer.f0(-723691792)
            j4g.i(scope, indicatorModifier, composer, dirty and 0xe, 2)
            composer.q(false)
        } else if (status == hkc.a) {
            composer.f0(-723690191)
            j4g.h(scope, indicatorModifier, composer, dirty and 0xe, 2)
            composer.q(false)
        } else if (status == dkc.a) {
            composer.f0(-723688394)
            j4g.e(scope, indicatorModifier, composer, dirty and 0xe, 2)
            composer.q(false)
        } else {
            if (status != fkc.a) {
                throw ste.y(-723693000, composer, false)
            }
            composer.f0(-723686310)
            j4g.d(scope, indicatorModifier, composer, dirty and 0xe, 2)
            composer.q(false)
        }
    } else {
        composer.X()
    }
    composer.u()?.d = d80(scope, status, size, changed, 3)
}

fun Set<CallActivityFilter>.buildCallActivityFilterParams(o: CallSummary) {
    // Open and closed together means no conversation state filter, so closed is dropped.
    val hasOpenAndClosed =
        this.contains(CallActivityFilter.CONVERSATION_OPEN) &&
            this.contains(CallActivityFilter.CONVERSATION_CLOSED)
    // The set itself is not changed. A new set without CONVERSATION_CLOSED is used only when both
    // conversation filters are present.
    val dedupedFilterOptions =
        if (hasOpenAndClosed) {
            this - CallActivityFilter.CONVERSATION_CLOSED
        } else {
            this
        }
    // Sorting with dv5(10) makes the comma-joined text independent of the set's iteration order.
    // Each filter is turned into text by e71, which is built from hasOpenAndClosed and 1. An empty
    // set gives an empty string.
    o["filter"] = dedupedFilterOptions.sortedWith(dv5(10)).joinToString(",", transform = e71(hasOpenAndClosed, 1))
    // The count is taken after the drop: OPEN, CLOSED and one other filter give "2".
    o["filter_count"] = dedupedFilterOptions.size.toString()
}

/**
 * Chains qm0, built from value and androidx.compose.ui.platform.r.a, onto this modifier through g.
 */
fun epa.applyPaddingModifier(value: Float): epa =
    this.g(
        qm0(
            value,
            androidx.compose.ui.platform.r.a,
        ),
    )
