package com.telmelia.featurev2.contactdetails.editaccess

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.paging.PagingData
import com.telmelia.featurev2.contactdetails.editaccess.data.AccessLoadOperation
import kotlinx.coroutines.flow.Flow
import unnamed.ActionKey
import unnamed.ContactAccessParams
import unnamed.LocalSpanResolver
import unnamed.LocalTraceSpan
import unnamed.Member
import unnamed.SpanBuilderFactory
import unnamed.TraceSpan
import unnamed.TraceableLocals
import unnamed.MutableValueState
import unnamed.UiState

/*
 * Names that the contact access edit presenter calls in its own package.
 */

/** The span a presenter's events start under ([LocalTraceSpan]). */
val TraceableLocals.dispatcher: ProvidableCompositionLocal<TraceSpan>
    get() = LocalTraceSpan

/** The tracer a traced event's span comes from ([LocalSpanResolver]). */
val TraceableLocals.tracer: ProvidableCompositionLocal<SpanBuilderFactory>
    get() = LocalSpanResolver

/** A presenter in compiled form: it builds its state in the [composer] it is handed. */
interface ScreenPresenter {
    fun present(changed: Int, composer: Composer): UiState
}

/** What the access edit screen's UI sends its presenter. */
sealed interface EditContactAccessEvent {
    /** The selection changed to [sharing]. */
    data class UpdateSharing(val sharing: unnamed.ContactSharing) : EditContactAccessEvent

    /** Loads the access and the lists again after an error. */
    data object Retry : EditContactAccessEvent

    /** Closes the screen with the selection as its result. */
    data object Save : EditContactAccessEvent
}

/**
 * The filter the second member list's pages pass through: members whose ids are in [hiddenMemberIds]
 * (the users the contact is already shared with) are left out.
 */
@Suppress("UNUSED_PARAMETER")
internal class HiddenMembersFilter(
    presenter: EditContactAccessPresenter,
    private val hiddenMemberIds: MutableValueState<Set<String>>,
) : (PagingData<Member>) -> PagingData<Member> {
    override fun invoke(pagingData: PagingData<Member>): PagingData<Member> =
        PresentMembersPageTransform()(pagingData, hiddenMemberIds.value)
}

/** The values the operation loads (null until the first load answers). */
val AccessLoadOperation.data: Flow<*>
    get() = dataFlow

/** The error of the operation's last load (null while none failed). */
val AccessLoadOperation.error: Flow<*>
    get() = result

/** Loads the operation's values for the contact [contactId]. */
fun AccessLoadOperation.load(contactId: String) {
    emit(ActionKey, ContactAccessParams(contactId))
}
