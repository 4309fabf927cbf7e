/*
 * One function object that picks one of many unrelated behaviours by selector, casting receiver,
 * captured and the argument to whatever that behaviour needs. Most cases fall into a few groups:
 * index lambdas that look up captured[index] and pass it to a mapper; key-event handlers that
 * return true only when they consume the event; error-log helpers that fill an Extras; and flow
 * builders that restart a database or auth query each time its source emits. A wrong type in any
 * slot fails with ClassCastException when the function is called, and any selector outside 0 to 28
 * is handled as a contact tag colour picker result.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.text.HandleState
import com.auth0.android.NetworkErrorException
import com.auth0.android.authentication.AuthenticationException
import com.telmelia.feature.contact.single.property.edit.EditContactItemFragment
import com.telmelia.feature.drawer.DrawerStateFlatMap
import com.telmelia.feature.drawer.DrawerViewModel
import com.telmelia.featurev2.contactdetails.editaccess.EditContactAccess.EntityKind
import com.telmelia.logging.context.serviceContextOf
import com.telmelia.storage.room.datasource.ApiLocalDataSourceImpl
import com.telmelia.storage.room.datasource.BillingLocalDataSourceImpl
import com.telmelia.storage.room.datasource.ObserveCapabilityQuery
import com.telmelia.storage.room.datasource.ObserveTollFreeNumberRegistrationQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest

class SwitchLambda2(val selector: Int, val receiver: Any?, val captured: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Side-effect cases return Unit; the others return a Boolean, a Flow or a mapper's result.
        when (selector) {
            0 -> {
                val pointerInputEvent = p1 as vt2

                // Calls receiver only when the event's a equals vt2.i and the captured flag is
                // false; Unit is returned either way.
                if (pointerInputEvent.a == vt2.i && !(captured as ValueSetter<Boolean>).value) {
                    (receiver as () -> Unit)()
                }
                return Unit
            }
            1 -> {
                val pointerInputEvent = p1 as Number
                // toInt truncates a non-integer Number, so 2.9 becomes 2. An index outside
                // captured throws IndexOutOfBoundsException.
                val index = pointerInputEvent.toInt()

                // Passes both the index and captured[index] to the function.
                return (receiver as DispatchingFunction2)(index, (captured as List<*>)[index])
            }
            // Each time observeState emits, transformLatest cancels the running query and starts
            // ObserveTollFreeNumberRegistrationQuery with the captured string. p1 is ignored.
            2 -> return (receiver as ApiLocalDataSourceImpl).database.observeState().transformLatest(ObserveTollFreeNumberRegistrationQuery(null, (receiver as ApiLocalDataSourceImpl).database, captured as String))
            3 -> {
                val pointerInputEvent = p1 as Extras

                // The context is copied from the receiver scope's coroutine context only if one is
                // found; otherwise the extras' context is left as it was.
                val serviceContext = serviceContextOf((receiver as CoroutineScope).coroutineContext)
                if (serviceContext != null) {
                    pointerInputEvent.serviceContext = serviceContext
                }
                (pointerInputEvent).putErrorMessage((captured as Throwable).message)
                return Unit
            }
            4 -> {
                val pointerInputEvent = p1 as Extras
                val error = captured as Throwable
                // Here the service context comes straight from receiver and may be null.
                val serviceContext = receiver as ServiceContext?
                if (serviceContext != null) {
                    pointerInputEvent.serviceContext = serviceContext
                }
                pointerInputEvent.putErrorMessage(error.message)

                // The captured error must be an AuthenticationException. Any other Throwable fails
                // this cast after its message has already been stored.
                val authError = error as AuthenticationException
                pointerInputEvent.putAttribute("description", authError.a())
                // A null code falls back to a fixed unknown-error code string.
                pointerInputEvent.putAttribute(
                    "code",
                    (authError.c ?: "a0.sdk.internal_error.unknown")
                )
                // True only when the direct cause is a NetworkErrorException; a cause nested
                // deeper gives false.
                pointerInputEvent.putAttribute("isNetworkError", (authError.cause is NetworkErrorException).toString())
                pointerInputEvent.putAttribute("isCanceled", authError.b().toString())
                return Unit
            }
            5 -> {
                val pEvent = p1 as KeyEventWrapper
                val event = pEvent.keyEvent
                val state = captured as ChipFieldState

                // Consumes the key only when keyActionType is 2, the key matches BACKSPACE, the
                // length read from receiver's a.e is 0 and at least one chip exists. For example,
                // chips [a, b, c] become [a, b].
                return if (Units.keyActionType(event) == 2 && event.keyCode.toLongShiftedHigh().matches(KeyComparer.BACKSPACE) && (receiver as azf).a.e.length == 0 && state.getChips().isNotEmpty()) {
                    // Remove the last chip
                    val newChips = state.getChips().subList(0, state.getChips().size - 1)
                    // The new value is a subList view over the previous chips list and replaces
                    // the state's value.
                    state.chipsState.value = newChips
                    state.requestFocus()
                    true
                } else {
                    false
                }
            }
            6 -> {
                val event = ((p1 as KeyEventWrapper).keyEvent)
                val onPreviewKeyEventTextFieldValue = captured as ValueSetter<Boolean>
                // Clears the captured flag when receiver's c() returns false. This handler never
                // consumes the event.
                if (!(receiver as androidx.compose.material3.o0).c()) {
                    onPreviewKeyEventTextFieldValue.value = false
                }
                return false
            }
            // Same pattern as selector 2, but with the billing database and
            // ObserveCapabilityQuery.
            7 -> return (receiver as BillingLocalDataSourceImpl).database.observeState().transformLatest(ObserveCapabilityQuery(null, (receiver as BillingLocalDataSourceImpl).database, captured as String))
            8 -> {
                val index = (p1 as Number).toInt()
                // Selectors 8, 9, 12, 14, 20 and 21 share this pattern: truncate p1 to an index
                // and hand captured[index] to receiver.
                return (receiver as PluginConfigBlock).invoke((captured as List<*>)[index])
            }
            9 -> {
                val index = (p1 as Number).toInt()
                return (receiver as (Any?) -> Any?).invoke((captured as List<*>)[index])
            }
            10 -> {
                val context = receiver as Context
                val bluetoothReceiver = captured as BluetoothDeviceReceiver
                // Failures while unregistering are ignored
                runCatching {
                    // Android throws IllegalArgumentException for a receiver that is not
                    // registered. runCatching absorbs it, so running this twice does no harm.
                    context.unregisterReceiver(bluetoothReceiver)
                }
                return Unit
            }
            11 -> {
                val viewModel = receiver as CallQualityIssueViewModel
                // Builds a flow over the view model's selected issue type. p1 is unused.
                return MappedFlow(viewModel.selectedIssueType, viewModel, captured as ResourceHelper, 0)
            }
            12 -> {
                val index = (p1 as Number).toInt()
                return (receiver as ActionLabelMapper).invoke((captured as List<*>)[index])
            }
            13 -> {
                val index = (p1 as Number).toInt()
                return (receiver as ComposableLambdaDispatcher).invoke(index, (captured as List<*>)[index])
            }
            14 -> {
                val pathPoints = p1 as Number
                return (receiver as ClickHandler).invoke((captured as List<*>)[pathPoints.toInt()])
            }
            // Wraps the Boolean argument with the captured field's template and passes the result
            // to receiver. A null or non-Boolean p1 fails the cast.
            15 -> {
                (receiver as (Any?) -> Any?).invoke(BooleanTemplateField2(((captured as ScopedSourceProvider<Boolean?>) as EmptyTemplate).template, p1 as Boolean))
                return Unit
            }
            16 -> {
                val index = (p1 as Number).toInt()
                // Selectors 16 to 19 perform this same lookup and ActionNameMapper call; only
                // their variable names differ.
                return (receiver as ActionNameMapper).invoke((captured as List<*>)[index])
            }
            17 -> {
                val pathPoints = p1 as Number
                return (receiver as ActionNameMapper).invoke((captured as List<*>)[pathPoints.toInt()])
            }
            18 -> {
                val pathPoints = p1 as Number
                return (receiver as ActionNameMapper).invoke((captured as List<*>)[pathPoints.toInt()])
            }
            19 -> {
                val index = (p1 as Number).toInt()
                return (receiver as ActionNameMapper).invoke((captured as List<*>)[index])
            }
            20 -> {
                val index = (p1 as Number).toInt()
                return (receiver as SwitchFunction).invoke((captured as List<*>)[index])
            }
            21 -> {
                val index = (p1 as Number).toInt()
                return (receiver as SwitchFunction).invoke((captured as List<*>)[index])
            }
            22 -> {
                val pEvent = p1 as KeyEventWrapper
                val event = pEvent.keyEvent

                // Consumes key code 4 with keyActionType 1, but only while receiver reports
                // HandleState.Selection; it then calls g(null) on captured.
                return if ((receiver as bg9).a() == HandleState.Selection && event.keyCode == 4 && Units.keyActionType(event) == 1) {
                    (captured as androidx.compose.foundation.text.selection.j).g(null)
                    true
                } else {
                    false
                }
            }
            // Forwards the click to the delegate, with the captured view as the clicked view.
            23 -> {
                (receiver as DebouncedClickListener).delegateListener.onClick(captured as View)
                return Unit
            }
            24 -> {
                val serviceContext = p1 as ServiceContext

                // Observes the account for the given service context and drops nulls.
                val fd = (receiver as ObserveAccountWithPresenceUseCase).collectFlow(EmptySerializer, serviceContext).filterNotNull()
                // take(1) emits only the first non-null mapped value and then completes the flow.
                return RoutedFlow(SwitchedFlow(fd, 26).filterNotNull(), captured as DoNotDisturbViewModel, 13).take(1)
            }
            25 -> {
                // Indexes through ReadOnlyList.get rather than a List cast.
                return (receiver as ItemMapper).invoke((captured as ReadOnlyList).get((p1 as Number).toInt()))
            }
            26 -> {
                // Each auth state emission restarts the drawer-state mapping through
                // transformLatest.
                return (receiver as AuthStateHolder).observeAuthState().transformLatest(DrawerStateFlatMap(captured as DrawerViewModel, null))
            }
            27 -> {
                // p1 is the Boolean share state, sent along with the captured inbox's id and
                // EntityKind.INBOX.
                val index = (p1 as Boolean)
                (receiver as (Any?) -> Any?).invoke(ShareToggle((captured as Inbox).id, EntityKind.INBOX, index))
                return Unit
            }
            28 -> {
                val pathPoints = (p1 as Number).toInt()
                return (receiver as ItemMapper).invoke((captured as List<*>)[pathPoints])
            }
            else -> {
                // Every other selector, including negatives and values above 28, treats p1 as a
                // fragment result Bundle.
                p1  as Bundle
                (receiver as EditContactItemFragment).let { fragment ->
                    (p1.getParcelable("payload") as EditContactItemFragment.ContactBackgroundColorParcelable?)?.let {
                        // Masking with 0xFFFFFF drops the alpha byte, so 0xFF3366CC becomes
                        // "#3366cc": lower-case hex, always six digits.
                        val rgbColor = String.format(
                            "#%06x",
                            0xFFFFFF and fragment.requireContext().getColor(it.color.colorRes)
                        )

                        fragment.viewModel.updateTagColor(captured as String, rgbColor)
                    }
                    // Runs even when the bundle holds no payload.
                    clearResultListener(fragment, "contactTagColorPickerRequestId")
                }
                return Unit
            }
        }
    }
    }
