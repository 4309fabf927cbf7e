/*
 * Shows a call participant as either an avatar image or an emoji, plus a speaking indicator. The
 * child views come from ViewCallAvatarBinding, and the emoji text size is read once from the
 * styled attributes at construction.
 */
package com.telmelia.feature.call.ongoing

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.telmelia.databinding.ViewCallAvatarBinding
import unnamed.AvatarSource
import unnamed.CallAvatarViewStyleable
import unnamed.loadAvatarImage

class CallAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    private val binding: ViewCallAvatarBinding =
        ViewCallAvatarBinding.inflate(LayoutInflater.from(context), this)

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, CallAvatarViewStyleable.attrs, 0, 0)
        // Reads index 0 of CallAvatarViewStyleable.attrs; when the attribute is not set, the size
        // is 0.
        val emojiSize = attributes.getDimension(0, 0.0f).toFloat()
        attributes.recycle()

        // Sets the size in pixels because getDimension has already turned it into pixels.
        binding.textviewCallAvatarEmoji.setTextSize(TypedValue.COMPLEX_UNIT_PX, emojiSize)
    }

    fun setAvatarParticipant(avatarSource: AvatarSource?) {
        // A null source leaves whatever image was loaded before.
        avatarSource?.let {
            binding.imageviewCallAvatar.loadAvatarImage(avatarSource)
        }
    }

    fun setEmoji(emoji: String?) {
        binding.textviewCallAvatarEmoji.text = emoji
    }

    fun setIsAvatarVisible(isVisible: Boolean) {
        // Exactly one of the image and the emoji is visible at any time.
        binding.imageviewCallAvatar.isVisible = isVisible
        binding.textviewCallAvatarEmoji.isVisible = !isVisible
    }

    fun setIsSpeaking(isSpeaking: Boolean) {
        binding.viewCallAvatarSpeaking.isVisible = isSpeaking
    }
}
