/*
 * Shows a conversation's participants as avatars in a toolbar. setConversation builds a
 * ToolbarModel for the data binding, then reads the participants back from that model and syncs
 * the children of avatarsContainer. One participant gets a single OneParticipantView, while
 * several get up to four overlapping circular ShapeableImageViews. Existing children are reused
 * and surplus ones removed, so repeated calls do not stack views.
 */
package com.telmelia.sharedui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.imageview.ShapeableImageView
import com.telmelia.R
import com.telmelia.android.common.IdGenerator
import com.telmelia.sharedui.components.avatar.OneParticipantView
import ct.Participant
import iu.BaseAvatarsView
import iu.InitialsDrawable
import kt.ContactResult
import m3.AnchoredLayoutParams
import rk.setupAvatar
import so.ViewAvatarsToolbarBinding
import uj.ShapeAppearance
import xo.ConversationDisplaySettings

class ToolbarAvatarsView(context: Context, attrs: AttributeSet) : BaseAvatarsView(context, attrs, 1) {

    val binding: ViewAvatarsToolbarBinding =
        ViewAvatarsToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Must be assigned before setConversation, which reads it to build the model; otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var getConversationNameUseCase: ConversationDisplaySettings

    /**
     * Read from the bound model on every access, so it reflects a conversation only after
     * setConversation assigns binding.model, and it is empty while no model is set.
     */
    private val participants: List<Participant> get() {
        return binding.model?.participants.orEmpty()
    }

    /**
     * Built fresh on each access from the number of participants not covered by the first three
     * avatars; with six participants its text is "3".
     */
    private val textDrawable: InitialsDrawable
        get() = InitialsDrawable(
            "anyId",
            (participants.size - 3).toString(),
            context,
            true
        )

    /**
     * Three or more participants use 26dp avatars and fewer use 34dp, converted to pixels by
     * IdGenerator.dpToPx.
     */
    private val avatarSize: Int
        get() = if (participants.size > 2) {
            IdGenerator.dpToPx(context, 26)
        } else {
            IdGenerator.dpToPx(context, 34)
        }

    /**
     * Horizontal step between avatar starts: 18dp for three or more participants, else 28dp, so
     * neighbours overlap by 8dp or 6dp respectively.
     */
    private val overlapOffset: Int
        get() = if (participants.size > 2) {
            IdGenerator.dpToPx(context, 18)
        } else {
            IdGenerator.dpToPx(context, 28)
        }

    init {
        IdGenerator.setupDebugMode(this) {
            binding.setLifecycleOwner(findViewTreeLifecycleOwner())
        }
    }

    fun setConversation(conversation: ContactResult) {
        binding.model = ToolbarModel(context, getConversationNameUseCase, conversation)

        if (participants.isEmpty()) {
            binding.avatarsContainer.removeAllViews()
        } else {
            // remove extra views
            if (binding.avatarsContainer.childCount > participants.size) {
                // Drops trailing children so the container holds at most one per participant; with
                // six children and two participants it removes four, starting at index 2.
                binding.avatarsContainer.removeViews(
                    participants.size,
                    binding.avatarsContainer.childCount - participants.size
                )
            }
            // refresh / create views
            if (participants.size == 1) {
                // SHOW ONE INITIALS VIEW
                val view = if (binding.avatarsContainer.childCount > 0) {
                    // The first child is reused only if it is already a OneParticipantView,
                    // otherwise it is removed and a new one is created and added.
                    binding.avatarsContainer.getChildAt(0) as? OneParticipantView ?: run {
                        binding.avatarsContainer.removeAllViews()
                        createParticipantView()
                    }
                } else {
                    createParticipantView()
                }
                view.setParticipants(participants)

            } else {
                // SHOW UP TO 4 CIRCLE IMAGE VIEWS, THE 4TH ONE AS +N TEXT WHEN THERE ARE MORE THAN 4
                participants.take(4).forEachIndexed { index, participant ->
                    if (index < binding.avatarsContainer.childCount) {
                        val view = binding.avatarsContainer.getChildAt(index) as ShapeableImageView
                        if (index != 3 || participants.size <= 4) {
                            view.setupAvatar(participant)
                        } else {
                            view.setImageDrawable(textDrawable)
                        }
                    } else {
                        val view = ShapeableImageView(context)
                        view.layoutParams = AnchoredLayoutParams(avatarSize, avatarSize).apply {
                            startToStart = 0
                            topToTop = 0
                            endToEnd = 0
                            bottomToBottom = 0
                            horizontalBias = 0f
                            // Reduces to overlapOffset * index: with three participants, the third
                            // avatar (index 2) starts 26*2 - 8*2 = 36 in from the start in dp
                            // units, overlapping the previous avatar by avatarSize -
                            // overlapOffset.
                            marginStart = avatarSize * index - (avatarSize - overlapOffset) * index
                        }
                        view.shapeAppearanceModel = ShapeAppearance(
                            ShapeAppearance.builder(view.context, R.style.circleImageView, R.style.circleImageView)
                        )
                        view.setStrokeColorResource(R.color.background_default)
                        view.strokeWidth = 2f
                        view.setPadding(2, 2, 2, 2)

                        if (index != 3 || participants.size <= 4) {
                            view.setupAvatar(participant)
                        } else {
                            view.setImageDrawable(textDrawable)
                        }
                        binding.avatarsContainer.addView(view)
                    }
                }
            }
        }
    }

    /**
     * Adds the new view to avatarsContainer itself before returning it, so callers only configure
     * it; its size follows avatarSize at creation time.
     */
    fun createParticipantView(): OneParticipantView {
        val view = OneParticipantView(context, null)
        view.layoutParams = AnchoredLayoutParams(avatarSize, avatarSize).apply {
            startToStart = 0
            topToTop = 0
            endToEnd = 0
            bottomToBottom = 0
        }
        binding.avatarsContainer.addView(view)
        return view
    }
}
