/*
 * One-argument function whose behavior is chosen by kind: six branches reuse six untyped slots,
 * and each branch casts them back to the types it needs when invoke runs. Kinds 0 and 2 add items
 * to a lazy list builder. Kind 1 passes each placeable to TextSelectionUtils.drawHandle, kind 3
 * updates a float value and maps it into a range, and kind 4 filters a text field edit. Any other
 * kind configures a GET request. The typed constructors fix kind at 2 or 4, while the general
 * constructor takes any kind, so its caller must put arguments in the slots the chosen branch
 * casts, or invoke throws ClassCastException.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.http.HttpMethod
import kotlin.jvm.internal.Ref

/** Shared function body for several lambdas; [kind] selects which one runs. */
class DispatchingFunction12 : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke; any value outside 0 to 4 falls to the request-building branch.
     */
    val kind: Int
    /**
     * The slot names match only some branches: in kind 1, for example, item holds the placeables
     * array and callback holds the measure policy.
     */
    val item: Any?
    val lazyState: Any?
    val callback: Any?
    val content: Any?
    val onClick: Any?
    val onChange: Any?

    constructor(
        item: HomeCallListState,
        lazyState: androidx.compose.foundation.lazy.b,
        callback: StateValue<*>,
        content: Function2<*, *, *>,
        onClick: Function1<*, *>,
        onChange: Function1<*, *>
    ) {
        // Kind 2's branch reads item as HomeCallListState and callback as StateValue, matching
        // this constructor's parameter types.
        this.kind = 2
        this.item = item
        this.lazyState = lazyState
        this.callback = callback
        this.content = content
        this.onClick = onClick
        this.onChange = onChange
    }

    constructor(
        item: com.stripe.android.uicore.elements.g,
        onClick: Function1<*, *>,
        lazyState: MutableStateValue<*>,
        content: MutableStateValue<*>,
        onChange: MutableStateValue<*>,
        callback: MutableStateValue<*>
    ) {
        // Kind 4 reads item as the text element, onClick as the change callback and the other four
        // slots as MutableStateValue.
        this.kind = 4
        this.item = item
        this.onClick = onClick
        this.lazyState = lazyState
        this.content = content
        this.onChange = onChange
        this.callback = callback
    }

    /**
     * Argument order differs from the typed constructors, with content third and callback last, so
     * callers must match the casts of the branch that kind selects.
     */
    constructor(item: Any?, lazyState: Any?, content: Any?, onClick: Any?, onChange: Any?, callback: Any?, kind: Int) {
        this.kind = kind
        this.item = item
        this.lazyState = lazyState
        this.content = content
        this.onClick = onClick
        this.onChange = onChange
        this.callback = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // obj is the single argument, and its type also depends on kind: a list builder, a canvas
        // drawer, a Float, a TextFieldValue or a request builder.
        return when (kind) {
            0 -> {
                val alertListViewState = item as AlertListViewState
                val listState = lazyState as androidx.compose.foundation.lazy.b
                val onContent = content as Function2<*, *, *>
                val onItemClick = onClick as Function1<*, *>
                val onItemChange = onChange as Function1<*, *>
                val onCallback = callback as Function1<*, *>
                val lazyColumn = obj as LazyListBuilder
                // A null alerts list is treated as empty, so items is called with size 0 instead
                // of failing.
                val list = alertListViewState.alerts ?: emptyList()
                val alertItemKey = AlertItemKey(14)
                val size = list.size
                val keyAdapter = ItemKeyAdapter(1, alertItemKey, list)
                val contentType = ItemContentType(4, list)
                val callSummaryItemContent = CallSummaryItemContent(list, listState, onContent, onItemClick, onItemChange, onCallback)
                lazyColumn.items(size, keyAdapter, contentType, androidx.compose.runtime.internal.a(2039820996, callSummaryItemContent, true))
                Unit
            }
            1 -> {
                val placeables = item as Array<Placeable>
                val measurables = lazyState as List<*>
                val measureScope = content as MeasureScope
                val widthRef = onClick as Ref.IntRef
                val heightRef = onChange as Ref.IntRef
                val boxMeasurePolicy = callback as BoxMeasurePolicy
                val canvasDrawer = obj as CanvasDrawer
                val length = placeables.size
                var measurableIndex = 0
                // Placeables and measurables are walked in step, so measurables needs at least as
                // many entries as placeables or the lookup throws IndexOutOfBoundsException.
                for (placeableIndex in 0 until length) {
                    val placeable = placeables[placeableIndex]
                    // widthRef and heightRef are read on every call, so their current element
                    // values are used, not values from construction time.
                    TextSelectionUtils.drawHandle(canvasDrawer, placeable, measurables[measurableIndex] as Measurable2, measureScope.layoutDirection, widthRef.element, heightRef.element, boxMeasurePolicy.alignment)
                    measurableIndex++
                }
                Unit
            }
            2 -> {
                val homeCallListState = item as HomeCallListState
                val listState = lazyState as androidx.compose.foundation.lazy.b
                val stateValue = callback as StateValue<*>
                val onContent = content as Function2<*, *, *>
                val onItemClick = onClick as Function1<*, *>
                val onItemChange = onChange as Function1<*, *>
                val lazyColumn = obj as LazyListBuilder
                val callItems = homeCallListState.items
                val callItemKey = CallItemKey(14)
                val size = callItems.size
                val keyAdapter = CallItemKeyAdapter(6, callItemKey, callItems)
                val contentType = ItemContentType(28, callItems)
                val callListItemContent = CallListItemContent(callItems, listState, stateValue, onContent, onItemClick, onItemChange, homeCallListState)
                lazyColumn.items(size, keyAdapter, contentType, androidx.compose.runtime.internal.a(2039820996, callListItemContent, true))
                Unit
            }
            3 -> {
                val mutableFloatStateImpl = item as MutableFloatStateImpl
                val pendingFloatState = lazyState as MutableFloatStateImpl
                val minRef = content as Ref.FloatRef
                val maxRef = onClick as Ref.FloatRef
                val onValueChangeState: StateValue<*> = onChange as MutableStateValue<*>
                val closedFloatingPointRange = callback as ClosedFloatingPointRange<*>
                val floatValue = obj as Float
                // The incoming delta is added to the stored value, then the pending amount is
                // folded in and cleared, so each pending amount is applied only once. Example:
                // stored 40, delta 10 and pending 5 give 55, and pending becomes 0.
                val sum = mutableFloatStateImpl.floatValue2() + floatValue
                mutableFloatStateImpl.setFloatValue2(pendingFloatState.floatValue2() + sum)
                pendingFloatState.setFloatValue2(0.0f)
                // coerceIn throws IllegalArgumentException if minRef exceeds maxRef. Continuing
                // the example with min 0 and max 100, 55 stays 55, while 120 would become 100.
                val coerced = mutableFloatStateImpl.floatValue2().coerceIn(minRef.element, maxRef.element)
                // The callback is read from its state at call time, so the latest one is used.
                val onValueChange = onValueChangeState.value as Function1<Any?, Any?>
                val min = minRef.element
                val max = maxRef.element
                val start = (closedFloatingPointRange.start as Number).toFloat()
                val end = (closedFloatingPointRange.endInclusive as Number).toFloat()
                val span = max - min
                // When min equals max the span is zero, so the fraction is forced to 0 to avoid
                // dividing by zero. With min 0, max 100 and value 55, the fraction is 0.55.
                val fraction = if (span == 0.0f) 0.0f else (coerced - min) / span
                // The fraction is clamped to 0..1 and passed with the range start and end to
                // AvatarFields.lerp.
                onValueChange(AvatarFields.lerp(start, end, fraction.coerceIn(0.0f, 1.0f)))
                Unit
            }
            4 -> {
                val textElement = item as com.stripe.android.uicore.elements.g
                val onFieldChange = onClick as Function1<Any?, Any?>
                val fieldState: StateValue<*> = lazyState as MutableStateValue<*>
                val textState: StateValue<*> = content as MutableStateValue<*>
                val selectionState = onChange as MutableStateValue<Any?>
                val compositionState = callback as MutableStateValue<Any?>
                val textFieldValue = obj as TextFieldValue
                val str = textFieldValue.annotatedString.text
                val fieldValidation = fieldState.value as FieldValidation
                val previousText = textState.value as String
                // An edit is accepted unless the field validation reports full and the text did
                // not shrink or stay the same length. Example: on a full field with 16 previous
                // chars, a 17-char edit is rejected and a 15-char edit is accepted.
                val accepted = !fieldValidation.isFull() || str.length <= previousText.length
                // Selection and composition still follow the edit when the text is unchanged, such
                // as a cursor move on a full field.
                if (str == textState.value as String || accepted) {
                    selectionState.value = TextRange(textFieldValue.selection)
                    compositionState.value = textFieldValue.composition
                }
                // Only accepted text is passed to textElement.e, and its result reaches
                // onFieldChange only when it is non-null.
                if (accepted) {
                    val newValidation = textElement.e(str)
                    if (newValidation != null) {
                        onFieldChange(newValidation)
                    }
                }
                Unit
            }
            else -> {
                val accountServiceImpl = item as com.telmelia.network.ktor.service.AccountServiceImpl
                val number = lazyState as Int?
                val firstUrlArg = content as String?
                val secondUrlArg = onClick as String?
                val thirdUrlArg = onChange as String?
                val headerArg = callback as String?
                val request = obj as HttpRequestBuilder
                // The method is set to GET by parsing its name before the URL and headers are
                // configured.
                request.method = HttpMethod.parse("GET")
                // The URL is configured from the service, the number and three nullable strings,
                // and the request itself is passed in as well.
                request.url(UrlConfigurer(accountServiceImpl, number, firstUrlArg, secondUrlArg, thirdUrlArg, request, 14))
                // Headers are built from headerArg alone, which may be null.
                request.headers(ActionFunction2(headerArg, 11))
                Unit
            }
        }
    }
}
