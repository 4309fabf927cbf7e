/*
 * A single click listener whose behaviour is chosen by the integer kind, with target and payload
 * cast to the types each branch expects. Kind 0 hides the keyboard for a search field, 1 applies a
 * searched emoji and closes the search dialog, and 2 flips a bidirectional switcher. Kind 3
 * records an emoji variant choice and persists sticky variants, 4 sends a Google Play services
 * error-resolution intent, and any other value forwards the click to a listener and dismisses a
 * snackbar. A kind paired with the wrong target or payload fails with ClassCastException only when
 * clicked.
 */
package unnamed

import android.view.View
import android.view.accessibility.AccessibilityEvent

import androidx.appcompat.widget.AppCompatImageView
import androidx.emoji2.emojipicker.EmojiView

import com.telmelia.R
import com.telmelia.feature.call.transfer.CallTransferBottomSheetFragment
import com.telmelia.feature.main.GlobalBannerView
import com.telmelia.logging.logger.LogLevel
import com.vanniktech.emoji.internal.EmojiSearchDialog

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException

class DispatchingClickListener(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any value outside 0 to 4, negatives included, falls through to the snackbar branch.
        when (kind) {
            0 -> {
                with(target as CallTransferBottomSheetFragment) {
                    requireContext().hideKeyboard((payload as SearchBinding).searchEditText)
                }
            }

            1 -> {
                with(target as EmojiSearchAdapter) {
                    with(payload as EmojiSearchResult) {
                        // When emojiSearchAdapterListener is null, nothing happens, not even the
                        // dismiss. When only variantListener is null, the dialog is still
                        // dismissed without applying the emoji.
                        emojiSearchAdapterListener?.let { listener ->
                            with(listener.dialog as EmojiSearchDialog) {
                                variantListener?.let { controller ->
                                    with(controller.emojiView) {
                                        applyEmoji(emoji, true)
                                        // Focus is posted, so it is requested on a later pass of
                                        // the UI thread rather than during this click.
                                        searchInput?.let { input -> input.post { input.requestFocus() } }
                                        emojiPagerAdapter.refreshRecentEmojis()
                                    }
                                }
                                dismiss()
                            }
                        }
                    }
                }
            }

            2 -> {
                with(target as BidirectionalSwitcher) switcher@{
                    with(payload as AppCompatImageView) {
                        // Flips the direction, lays out again, then removes every child after the
                        // first INITIAL_ITEM_COUNT before refresh rebuilds them. For example,
                        // itemCount 5 removes the 4 views at indexes 1 through 4.
                        isReversed = !isReversed
                        updateLayout()
                        container.removeViews(INITIAL_ITEM_COUNT, itemCount - INITIAL_ITEM_COUNT)
                        refresh()
                        announceForAccessibility(
                            this@switcher.context.getString(R.string.emoji_bidirectional_switcher_clicked_desc),
                        )
                    }
                }
            }

            3 -> {
                with(target as EmojiViewHolderItem) holder@{
                    with(payload as View) {
                        // This view is the onClick parameter, because the local parameter takes
                        // precedence over the receivers. It is read as an EmojiView to get the
                        // chosen emoji text.
                        val emoji = (view as EmojiView).emoji.toString()
                        onSelect(this@holder, emoji)
                        onVariantChanged(this@holder, EmojiViewHolderItem.variantOf(emoji))
                        with(store) {
                            // The first variant is the preset. Choosing the preset drops its
                            // sticky entry, and choosing any other variant maps preset to choice.
                            // For example, picking B for preset A stores A to B, and picking A
                            // later removes it.
                            val presetVariant = emojiViewItem.variants[0]
                            stickyVariants.value.run {
                                if (presetVariant == emoji) {
                                    remove(presetVariant)
                                } else {
                                    put(presetVariant, emoji)
                                }
                                // The whole map is rewritten on each click as the string form of
                                // every entry joined with "|". commit writes synchronously on the
                                // click thread.
                                preferences
                                    .edit()
                                    .putString(
                                        "pref_key_sticky_variant",
                                        entries.joinToString("|"),
                                    )
                                    .commit()
                            }
                        }
                        // The variant popup is closed only if it is still showing.
                        emojiPickerPopupViewController
                            .popupWindow
                            .run { if (isShowing) dismiss() }
                        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
                    }
                }
            }

            4 -> {
                (target as GooglePlayServicesSection).run {
                    (payload as GlobalBannerView).run {
                        val level = LogLevel.ERROR
                        // A null errorCode sends nothing; 1000 is the request code passed with the
                        // pending intent.
                        try {
                            errorCode?.let {
                                googleApiAvailability
                                    .getErrorResolutionPendingIntent(context, it, 1000)
                                    ?.send()
                            }
                        } catch (timeout: TimeoutCancellationException) {
                            timeout.logWarningAttachment()
                        } catch (cancellation: CancellationException) {
                            cancellation.logWarningAttachment()
                            throw cancellation
                        } catch (throwable: Throwable) {
                            throwable.logErrorAttachment(level)
                        }
                    }
                }
            }

            else -> {
                (target as CustomSnackbar).run {
                    (payload as View.OnClickListener)
                        .onClick(view)
                    // The payload listener runs first with the same clicked view, then the
                    // snackbar is dismissed with the argument 1.
                    dismiss(1)
                }
            }
        }
    }

    private companion object {
        /**
         * Number of leading child views that the kind-2 branch keeps when it clears the switcher
         * container.
         */
        private const val INITIAL_ITEM_COUNT = 1
    }
}
