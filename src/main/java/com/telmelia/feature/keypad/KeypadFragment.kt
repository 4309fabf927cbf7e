/*
 * Runs the dialer keypad screen: it binds the layout to KeypadViewModel, turns key presses into
 * text inserted at the number field's cursor with DTMF feedback, and sends view model events to
 * navigation, calls, bottom sheets and snackbars. The number flows from the view model's
 * toNumberRaw into the field through updateNumber, which detaches PhoneTextChangeWatcher while
 * writing. Compose content gets small Function0 action classes that call back into this fragment.
 * Navigation, for both events and actions, reads the lazily built navigator.
 */
package com.telmelia.feature.keypad

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.viewModels
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.common.android.fragment.applyWindowInsets
import com.telmelia.common.android.fragment.showSnackbar
import com.telmelia.android.common.onThrottledClick as onFullClick
import com.telmelia.feature.legacy.bottomsheet.showBottomSheetItems
import com.telmelia.navigation.deeplink.AppDeepLinks
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.AppLogger
import unnamed.CallNumber
import com.slack.circuit.foundation.Circuit
import unnamed.CollectedWhileStarted
import unnamed.FragmentKeypadBinding
import unnamed.KeypadBindingObserver
import unnamed.KeypadHapticFeedbackManager
import unnamed.LazyReusable
import unnamed.Navigator
import unnamed.PhoneTextChangeWatcher
import unnamed.ShowCall
import unnamed.ShowContact
import unnamed.ShowDetectedNumberFromClipboard
import unnamed.ShowInboxSelector
import unnamed.ShowNewConversation
import unnamed.ShowSnackbar
import unnamed.keypadNavigator
import unnamed.safeNavigateToUri
import unnamed.setCircuitContent
import unnamed.setThemedContent
import unnamed.startCallWithRecipients
import unnamed.toFixed

/** Fragment for the main keypad screen of the app. */
@AndroidEntryPoint
class KeypadFragment :
  Hilt_KeypadFragment() {

  @Inject lateinit var circuit: Circuit
  @Inject lateinit var appDeepLinks: AppDeepLinks
  @Inject lateinit var keypadHapticFeedbackManager: KeypadHapticFeedbackManager

  val viewModel: KeypadViewModel by viewModels()
  /**
   * Built on first access from keypadNavigator(this); the action classes and event handlers all go
   * through navigator.value.
   */
  val navigator: LazyReusable<Navigator> = LazyReusable(this) { keypadNavigator(this) }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the contact lookup is repeated for whatever number is in state.
    viewModel.updateContactForToNumber()
  }

  override fun onDestroyView() {
    // The view model outlives the view, so the contact is dropped from its state before the view
    // is torn down.
    viewModel.mutableState.update { it.copy(contact = null) }
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    applyWindowInsets(view)
    val binding = FragmentKeypadBinding.bind(view)

    // Data-binding observations then follow the view lifecycle rather than the fragment's.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel

    val phoneTextChangeWatcher = PhoneTextChangeWatcher(this)
    val bindingObserver = KeypadBindingObserver(binding, this)

    viewLifecycleOwner.lifecycle.addObserver(CollectedWhileStarted(binding, bindingObserver))

    // Focuses the number field and sends a synthetic ACTION_DOWN at its top-left screen corner,
    // then asks the view model for the inbox selector.
    binding.hoveredOrDefaultSimSelect.onFullClick(300L) {
      binding.numberEditText.requestFocus()
      val showBottomSheetStartX = IntArray(2)
      binding.numberEditText.getLocationOnScreen(showBottomSheetStartX)
      binding.numberEditText.dispatchTouchEvent(
        MotionEvent.obtain(
          SystemClock.uptimeMillis(),
          SystemClock.uptimeMillis(),
          MotionEvent.ACTION_DOWN,
          showBottomSheetStartX[0].toFloat(),
          showBottomSheetStartX[1].toFloat(),
          0,
        )
      )
      viewModel.showInboxSelector()
    }

    binding.numberEditText.apply {
      // Formats as US numbers regardless of device locale; it is added before
      // phoneTextChangeWatcher, so it sees each edit first.
      addTextChangedListener(PhoneNumberFormattingTextWatcher(Locale.US.country))
      addTextChangedListener(phoneTextChangeWatcher)
      // Keeps the system keyboard hidden while the field still takes focus and a cursor for
      // insertSymbol.
      showSoftInputOnFocus = false
    }

    // All twelve keys share one handler, which inserts the key's own primaryTextRes string.
    setupKeyListener(binding, binding.keypad1)
    setupKeyListener(binding, binding.keypad2)
    setupKeyListener(binding, binding.keypad3)
    setupKeyListener(binding, binding.keypad4)
    setupKeyListener(binding, binding.keypad5)
    setupKeyListener(binding, binding.keypad6)
    setupKeyListener(binding, binding.keypad7)
    setupKeyListener(binding, binding.keypad8)
    setupKeyListener(binding, binding.keypad9)
    setupKeyListener(binding, binding.keypadStar)
    setupKeyListener(binding, binding.keypad0)
    setupKeyListener(binding, binding.keypadHash)
    // Returning true consumes the long press, so the plain click that would insert 0 does not also
    // fire.
    binding.keypad0.setOnLongClickListener {
      it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
      insertSymbol(binding, R.string.symbol_plus)
      keypadHapticFeedbackManager.playDtmf(R.string.symbol_plus)
      true
    }
    binding.deleteButton.setOnClickListener {
      // A synthetic DEL key lets EditText delete the character before the cursor, or the
      // selection, just as a hardware backspace would.
      binding.numberEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
    }
    binding.callButton.onFullClick(300L) { call() }
    // Long press empties the whole field and hides both clipboard hints.
    binding.deleteButton.setOnLongClickListener {
      clearNumber(binding)
      true
    }
    binding.contactPhotoAdd.onFullClick(300L) {
      viewModel.onContactButtonClicked()
    }
    binding.newMessageButton.onFullClick(300L) {
      viewModel.onNewMessageClick()
    }
    // Clipboard detection waits for a finished layout: it runs now if the root is laid out with no
    // pending pass, otherwise after the next one.
    if (binding.root.isLaidOut && !binding.root.isLayoutRequested) {
      checkClipboard()
    } else {
      binding.root.doOnNextLayout { checkClipboard() }
    }
    binding.globalSearchButton.setThemedContent {
      GlobalSearchButton(
        onOpenDrawer = DrawerLifecycleAction(this@KeypadFragment),
        onShowInboxSelector = ShowInboxSelectorAction(this@KeypadFragment),
        onClick = GlobalSearchAction(this@KeypadFragment),
      )
    }
    binding.circuit.setCircuitContent(circuit) {
      KeypadBannersComposable(
        onAccountVerification = AccountVerificationAction(this@KeypadFragment),
      )
    }

    // The key matches requestKey of the inbox bottom sheet, so a picked number is delivered to
    // InboxPayloadListener.
    addLifecycleCallback("requestSelectPhoneNumber", InboxPayloadListener(this))

    // Each state emission rewrites the field from toNumberRaw without re-triggering the change
    // watcher.
    viewModel.state.onEach { state ->
      updateNumber(binding.numberEditText, state.toNumberRaw, phoneTextChangeWatcher)
    }.collectOnStart(viewLifecycleOwner)
    viewModel.eventFlow.onEach { event ->
      when (event) {
          is CallNumber -> call()
          is ShowNewConversation -> safeNavigateToUri(
            navigator.value,
            Uri.parse(appDeepLinks.messageUri(number = event.number, searchText = event.searchText)),
            null,
          )
          is ShowInboxSelector -> {
            // With zero or one number no sheet is shown.
            if (event.phoneNumbers.size > 1) {
              showBottomSheetItems {
                items {
                  event.phoneNumbers.forEach { inbox ->
                    item {
                      label = viewModel.contactRepository.formatForDisplay(inbox)
                      drawableStartRes = R.drawable.inbox_avatar
                      // The raw number is the identifier passed back through the request key.
                      identifier = inbox
                    }
                  }
                }
                requestKey = "requestSelectPhoneNumber"
              }
            }
          }

          is ShowContact -> showContact(event)
          is ShowCall -> {
            // Clear the number in progress before starting the call.
            binding.numberEditText.text?.clear()
            startCallWithRecipients(this@KeypadFragment, event.fromNumberId, event.toNumbers.toFixed())
          }
          is ShowDetectedNumberFromClipboard ->
            updateNumber(binding.numberEditText, event.phoneNumber.value, phoneTextChangeWatcher)
          is ShowSnackbar -> {
            requireView().showSnackbar(event.message)
          }
      }
    }.collectOnStart(viewLifecycleOwner)

    // Observes the fragment's lifecycle, not the view's, so it keeps running across view
    // recreation.
    lifecycle.addObserver(keypadHapticFeedbackManager)
  }

  fun call() {
    // The activity is passed as a lambda, so it is only looked up when the view model asks for it.
    viewModel.call { requireActivity() }
  }

  fun clearNumber(binding: FragmentKeypadBinding) {
    // Unlike updateNumber, the change watcher stays attached here, so it sees the clear.
    binding.numberEditText.setText("")
    viewModel.mutableState.update { it.copy(shouldDisplayClipboardNumberDetected = false, shouldDisplayClearClipboardNumber = false) }
  }

  fun checkClipboard() {
    viewModel.detectPhoneNumbersFromClipboard()
  }

  private suspend fun showContact(event: ShowContact) {
    val nav = navigator.value
    val uri = appDeepLinks.contactDetails(event.contactId)
    // The URI comes from the event's contactId through AppDeepLinks.
    safeNavigateToUri(nav, Uri.parse(uri), null)
  }

  // Replaces the number text without notifying the change watcher.
  private fun updateNumber(
    editText: EditText,
    toNumber: String,
    phoneTextChangeWatcher: PhoneTextChangeWatcher,
  ) {
    // Detaching first stops this write from being reported as a user edit; the formatting watcher
    // stays attached and still formats the appended text.
    editText.removeTextChangedListener(phoneTextChangeWatcher)
    AppLogger.d("Updating number with $toNumber")
    editText.setText("")
    editText.text.append(toNumber)
    // Re-attached in all cases, so later key presses are reported again.
    editText.addTextChangedListener(phoneTextChangeWatcher)
  }

  // Dispatches a synthetic touch event at the number field's position on screen.
  fun simulateTap(binding: FragmentKeypadBinding, action: Int) {
    val location = IntArray(2)
    binding.numberEditText.apply {
      getLocationOnScreen(location)
      dispatchTouchEvent(
        MotionEvent.obtain(
          SystemClock.uptimeMillis(),
          SystemClock.uptimeMillis(),
          action,
          location[0].toFloat(),
          location[1].toFloat(),
          0,
        )
      )
    }
  }

  fun insertSymbol(binding: FragmentKeypadBinding, i: Int) {
    // Equal start and end is a plain cursor, so the symbol is inserted there; otherwise the
    // selection is replaced. For example, "123" with "2" selected and 5 pressed gives "153".
    if (binding.numberEditText.selectionStart == binding.numberEditText.selectionEnd) {
      binding.numberEditText.text.insert(binding.numberEditText.selectionEnd, getString(i))
    } else {
      binding.numberEditText.text.replace(
        binding.numberEditText.selectionStart,
        binding.numberEditText.selectionEnd,
        getString(i),
      )
    }
  }

  fun handleDialedNumber(number: String, action: String?) {
    AppLogger.d("Received number: $number with action: $action")
    // The action may be null; both values are forwarded unchanged after logging.
    viewModel.handleNumber(number, action)
  }

  fun setupKeyListener(binding: FragmentKeypadBinding, keypadKey: KeypadKeyView) {
    // Passes 0 where other buttons pass 300, so fast repeated digit presses are not dropped.
    keypadKey.onFullClick(0L) {
      // A string resource id, used both for the inserted text and to choose the DTMF tone.
      val symbol = keypadKey.key.primaryTextRes
      insertSymbol(binding, symbol)
      keypadHapticFeedbackManager.playDtmf(symbol)
    }
  }
}
