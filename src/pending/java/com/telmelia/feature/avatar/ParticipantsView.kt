/*
 * Custom ConstraintLayout that inflates view_participants, binds its four avatar children and
 * shows just one of them according to how many participants it holds. Construction resolves every
 * child up front and throws if any is absent, so the participants setter can use the binding
 * fields directly. Each assignment to participants is compared element by element with the current
 * list, then visibilities are toggled and the list is forwarded to the one chosen child.
 */
package com.telmelia.feature.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import binding.FourPlusParticipantsViewBinding
import com.facebook.imagepipeline.nativecode.b_2
import com.telmelia.R
import com.telmelia.sharedui.components.avatar.FourPlusParticipantsView
import com.telmelia.sharedui.components.avatar.OneParticipantView
import com.telmelia.sharedui.components.avatar.ThreeParticipantsView
import com.telmelia.sharedui.components.avatar.TwoParticipantsView
import model.Participant

class ParticipantsView(
    context: Context,
    val attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned once in init and holds the inflated root plus the four children, each checked
     * non-null before the binding is built.
     */
    private val binding: FourPlusParticipantsViewBinding

    init {
        // Inflated with attachToRoot false and then added explicitly; the root is later cast to
        // ConstraintLayout, which throws if the layout root has another type.
        val view = LayoutInflater.from(context).inflate(R.layout.view_participants, this, false)
        addView(view)
        binding = run findViews@{
            // Tracks the id of the child looked up last, for the error message
            var id = R.id.view_fourplus_participants
            // Each lookup result is cast to its view type and a null skips straight to the throw,
            // so only the first missing child is reported, checked in the order fourplus, one,
            // three, two.
            val viewFourplusParticipants = b_2.J(view, id) as FourPlusParticipantsView?
            if (viewFourplusParticipants != null) {
                id = R.id.view_one_participant
                val viewOneParticipant = b_2.J(view, id) as OneParticipantView?
                if (viewOneParticipant != null) {
                    id = R.id.view_three_participants
                    val viewThreeParticipants = b_2.J(view, id) as ThreeParticipantsView?
                    if (viewThreeParticipants != null) {
                        id = R.id.view_two_participants
                        val viewTwoParticipants = b_2.J(view, id) as TwoParticipantsView?
                        if (viewTwoParticipants != null) {
                            return@findViews FourPlusParticipantsViewBinding(
                                view as ConstraintLayout,
                                viewFourplusParticipants,
                                viewOneParticipant,
                                viewThreeParticipants,
                                viewTwoParticipants,
                                1
                            )
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    /**
     * The initial empty list bypasses the setter, so child visibilities start as the layout
     * defines them, and assigning an empty list first returns early without touching them.
     */
    var participants: List<Participant> = emptyList()
        set(value) {
            // Equal sizes with pairwise equals counts as no change; for example, the same three
            // participants in a new list instance skip every view update.
            if (participants.size == value.size &&
                participants.zip(value).all { it.first == it.second }
            ) return

            field = value

            (binding.viewOneParticipant as OneParticipantView).visibility =
                if (participants.size <= 1) View.VISIBLE else View.GONE
            (binding.viewTwoParticipants as TwoParticipantsView).visibility =
                if (participants.size == 2) View.VISIBLE else View.GONE
            (binding.viewThreeParticipants as ThreeParticipantsView).visibility =
                if (participants.size == 3) View.VISIBLE else View.GONE
            (binding.viewFourplusParticipants as FourPlusParticipantsView).visibility =
                if (participants.size >= 4) View.VISIBLE else View.GONE

            // An empty list clears the single view.
            if (participants.size <= 1) {
                (binding.viewOneParticipant as OneParticipantView).setParticipants(participants)
            } else if (participants.size == 2) {
                (binding.viewTwoParticipants as TwoParticipantsView).setParticipants(participants)
            } else if (participants.size == 3) {
                (binding.viewThreeParticipants as ThreeParticipantsView).setParticipants(participants)
            } else if (participants.size >= 4) {
                (binding.viewFourplusParticipants as FourPlusParticipantsView).setParticipants(participants)
            }
        }
}
