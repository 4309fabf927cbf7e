/*
 * Builds an emoji keyboard inside a PopupWindow for one Activity and coordinates it with the soft
 * keyboard. The constructor finds the Activity, inflates EmojiView2, wires stores, theming and
 * listeners into it, and fills a tab row before attaching the pager adapter. toggle either
 * dismisses or requests the soft keyboard, in landscape first saving imeOptions and adding
 * IME_FLAG_NO_EXTRACT_UI, and gives resultReceiver a callback; it does not show popupWindow
 * itself. dismiss closes both popups, clears that callback and restores saved imeOptions.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EdgeEffect
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.viewpager.widget.ViewPager

import com.telmelia.R
import com.vanniktech.emoji.EmojiTheming
import com.vanniktech.emoji.internal.EmojiResultReceiver

import java.util.concurrent.Executors

/**
 * A popup that shows a keyboard like layout with all available emojis once
 * [toggle] is called.
 */
class EmojiPopup(
  view: View,
  val editText: EditText,
  emojiTheming: EmojiTheming,
  variantEmoji: VariantEmojiStore,
  onEmojiClickListener: OnEmojiClickListener,
) {

  val rootView: View
  val popupWindow: PopupWindow
  val activity: Activity
  val emojiView: EmojiView2

  val resultReceiver: EmojiResultReceiver
  val dismissListener: PopupDismissListener

  /**
   * Holds the EditText's imeOptions from before toggle changed them; -1 means nothing is saved,
   * and dismiss restores only when the value differs from -1.
   */
  var savedImeOptions: Int = 0

  var pendingImeFlag: Int = 0
  var savedImeOptionsFlag = 0

  var isPopupShowing: Boolean = false

  /**
   * Set true by toggle just before the keyboard is requested; only this class can change it.
   */
  var isKeyboardRequested: Boolean = false
    private set

  init {
    val recentEmoji = RecentEmojiStore(view.context, 6)
    val searchEmoji = SearchEmojiProvider(28)
    this.rootView = view.rootView

    var context: Context? = view.context
    // Unwraps ContextWrapper layers until an Activity appears; a context with no Activity beneath
    // ends as a non-Activity and the next line throws.
    while (context is ContextWrapper && context !is Activity) {
      context = context.baseContext
    }
    this.activity = context as? Activity ?: throwIllegalArgument("The passed Context is not an Activity.")

    val emojiView = EmojiView2(activity, null)
    emojiView.emojiTabs = arrayOfNulls<ImageButton>(0)
    emojiView.selectedTab = -1
    View.inflate(activity, R.layout.emoji_view, emojiView)
    emojiView.orientation = LinearLayout.VERTICAL
    this.emojiView = emojiView

    this.popupWindow = PopupWindow(activity)

    savedImeOptions = -1

    resultReceiver = EmojiResultReceiver(Handler(Looper.getMainLooper()))
    dismissListener = PopupDismissListener()

    EmojiRegistry.verifyInstalled()
    val emojiContext = emojiView.context
    emojiView.editText = editText
    emojiView.theming = emojiTheming
    emojiView.recentEmoji = recentEmoji
    emojiView.searchEmoji = searchEmoji
    emojiView.variantEmoji = variantEmoji
    emojiView.onEmojiClickListener = onEmojiClickListener
    emojiView.variantPopup = EmojiVariantPopup(view, VariantPopupListener(emojiView))
    emojiView.setBackgroundColor(emojiTheming.c)

    val pager: ViewPager = emojiView.findViewById(R.id.emojiViewPager)
    // Tint the overscroll edges through the pager's private fields
    val edgeColor = emojiTheming.i
    // Reads the pager's private edge effects by reflection; if findField returns null or the value
    // is not an EdgeEffect, that edge stays untinted.
    val leftEdge = findField(ViewPager::class.java, "mLeftEdge")?.get(pager) as? EdgeEffect
    leftEdge?.setColor(edgeColor)
    val rightEdge = findField(ViewPager::class.java, "mRightEdge")?.get(pager) as? EdgeEffect
    rightEdge?.setColor(edgeColor)
    emojiView.findViewById<View>(R.id.emojiViewDivider).setBackgroundColor(emojiTheming.n)
    pager.addOnPageChangeListener(EmojiPageChangeListener(emojiView))

    EmojiRegistry.verifyInstalled()
    val categories = EmojiRegistry.categories
    val tabLayout: LinearLayout = emojiView.findViewById(R.id.emojiViewTab)
    emojiView.emojiPagerAdapter = EmojiPageAdapter(
      EmojiViewDelegate(emojiView, 21),
      emojiView.recentEmoji,
      emojiView.variantEmoji,
      emojiView.theming,
    )
    // The backspace tab exists only when the view has an EditText.
    val backspaceTabs = if (emojiView.editText == null) 0 else 1
    // requires the search provider to be set
    emojiView.searchEmoji
    val extraTabs = 1 + backspaceTabs

    // the recent tab, one tab per category, the search tab and an optional backspace tab
    emojiView.emojiTabs = arrayOfNulls<ImageButton>(categories.size + 1 + extraTabs)
    emojiView.emojiTabs[0] = emojiView.createTab(
      emojiContext,
      R.drawable.emoji_recent,
      emojiContext.getString(R.string.emoji_category_recent),
      tabLayout
    )
    // Example: 8 categories with backspace give 8 + 1 + 2 = 11 tabs, with recent at 0, categories
    // at 1 to 8, search at 9 and backspace at 10.
    val searchIndex = emojiView.emojiTabs.size - (if (backspaceTabs != 0) 2 else 1)
    val backspaceIndex: Int? = if (backspaceTabs != 0) emojiView.emojiTabs.size - 1 else null
    val languageCode = emojiContext.getString(R.string.emoji_language_code)
    verifyState()
    for (index in categories.indices) {
      val category = categories[index]
      val name = category.categoryNames[languageCode] ?: ""
      // Only the eight known category types have icons; any other type throws while the popup is
      // built.
      val icon = when (category) {
        is SmileysAndPeopleCategory -> R.drawable.emoji_googlecompat_category_smileysandpeople
        is AnimalsAndNatureCategory -> R.drawable.emoji_googlecompat_category_animalsandnature
        is FoodAndDrinkCategory -> R.drawable.emoji_googlecompat_category_foodanddrink
        is ActivitiesCategory -> R.drawable.emoji_googlecompat_category_activities
        is TravelAndPlacesCategory -> R.drawable.emoji_googlecompat_category_travelandplaces
        is ObjectsCategory -> R.drawable.emoji_googlecompat_category_objects
        is SymbolsCategory -> R.drawable.emoji_googlecompat_category_symbols
        is FlagsCategory -> R.drawable.emoji_googlecompat_category_flags
        else -> throwUnexpected(category, "Unknown ")
      }
      emojiView.emojiTabs[index + 1] = emojiView.createTab(emojiContext, icon, name, tabLayout)
    }

    emojiView.emojiTabs[searchIndex] = emojiView.createTab(
      emojiContext,
      R.drawable.emoji_search,
      emojiContext.getString(R.string.emoji_search),
      tabLayout
    )
    emojiView.emojiTabs[searchIndex]!!.setOnClickListener(EmojiViewAction(emojiView, 0))

    if (backspaceIndex != null) {
      emojiView.emojiTabs[backspaceIndex] = emojiView.createTab(
        emojiContext,
        R.drawable.emoji_backspace,
        emojiContext.getString(R.string.emoji_backspace),
        tabLayout
      )
      emojiView.emojiTabs[backspaceIndex]?.setOnTouchListener(RepeatTouchListener(EmojiViewAction(emojiView, 1)))
    }

    // Stops before the trailing search and backspace slots so their own listeners stay; with 11
    // tabs, indices 0 to 8 each move the pager to their own page.
    for (index in 0 until emojiView.emojiTabs.size - extraTabs) {
      emojiView.emojiTabs[index]?.setOnClickListener(PageTabClickListener(pager, index, 0))
    }

    pager.adapter = emojiView.emojiPagerAdapter
    // Opens on the recent page when any recent emoji exist, otherwise on the first category at
    // index 1.
    val startIndex = if (emojiView.emojiPagerAdapter.recentEmoji.getRecentEmojis().size > 0) 0 else 1
    pager.currentItem = startIndex
    emojiView.selectTab(startIndex)

    this.popupWindow.setContentView(emojiView)
    // Marks the popup as not interacting with the input method, so it may cover the keyboard area.
    this.popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED)

    val res = activity.resources

    // Set built-in transparent background
    this.popupWindow.setBackgroundDrawable(BitmapDrawable(res, null as Bitmap?))
    this.popupWindow.setOnDismissListener(dismissListener)
    this.popupWindow.setAnimationStyle(R.style.emoji_fade_animation_style)

    // Insets handling is installed now only if the view already has a parent; the attach-state
    // listener added below receives later attach and detach events.
    if (view.parent != null) {
      configureKeyboard()
    }

    val onAttachStateChangeListener = AttachStateListener(this)
    view.addOnAttachStateChangeListener(onAttachStateChangeListener)
  }

  fun configureKeyboard() {
    // A view holds one such listener, so each call replaces the previous one; called from init and
    // on every opening toggle.
    this.activity.window.decorView.setOnApplyWindowInsetsListener(PopupInsetsListener(this))
  }

  fun dismiss() {
    this.popupWindow.dismiss()
    // The variant popup is dismissed and its window reference set to null, so a second dismiss
    // skips it.
    val variantPopup = this.emojiView.variantPopup
    (variantPopup.popupWindow as PopupWindow?)?.dismiss()
    variantPopup.popupWindow = null
    Executors.newSingleThreadExecutor().submit(EmojiViewTask(this.emojiView, 12))
    // Clears the keyboard callback that toggle installed.
    resultReceiver.c = null

    // restartInput makes the IME reread the restored options, and any pending autofill is
    // cancelled.
    if (this.savedImeOptions != -1) {
      this.editText.imeOptions = this.savedImeOptions
      (this.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).restartInput(this.editText)

      (this.activity.getSystemService(AutofillManager::class.java))?.cancel()
    }
  }

  /** Shows the popup together with the soft keyboard, or dismisses it if it is showing. */
  fun toggle() {
    if (this.popupWindow.isShowing) {
      dismiss()
    } else {
      configureKeyboard()

      val root = activity.window.decorView
      root.requestApplyInsets()

      // Saves the original options only in landscape with extract UI allowed; the -1 check keeps
      // the first saved value on later toggles.
      if (this.editText.imeOptions and EditorInfo.IME_FLAG_NO_EXTRACT_UI == 0) {
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
          if (savedImeOptions == -1) {
            savedImeOptions = this.editText.imeOptions
          }
        }
      }
      // Focus must be on editText before showSoftInput, which acts on the focused view.
      editText.isFocusableInTouchMode = true
      editText.requestFocus()

      isKeyboardRequested = true

      val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      // Same condition as above: landscape without the flag gets IME_FLAG_NO_EXTRACT_UI so the IME
      // does not switch to full-screen extract mode, and restartInput applies the change.
      if (this.editText.imeOptions and EditorInfo.IME_FLAG_NO_EXTRACT_UI == 0) {
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
          this.editText.imeOptions = this.editText.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI
          inputMethodManager.restartInput(editText)
        }
      }

      // Installed before showSoftInput so the receiver already has a callback when the result
      // arrives.
      resultReceiver.c = KeyboardResultCallback(this, 23)

      inputMethodManager.showSoftInput(editText, 0, resultReceiver)
    }
  }
}
