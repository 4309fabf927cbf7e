package com.telmelia.featurev2.contactdetails.editproperty

import android.os.Parcel
import android.os.Parcelable
import com.slack.circuit.runtime.Navigator
import com.telmelia.featurev2.contactdetails.editproperty.data.LoadContactCompanyFacet
import com.telmelia.graphql.operation.QueryOperation
import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.LocalDate
import kotlinx.parcelize.parcelableCreator
import unnamed.ContactCompanyFacetData
import unnamed.SearchParams3
import unnamed.TraceableMutableState

/*
 * Names that the contact edit screens' presenters, screens and results call, over the build's
 * classes.
 */

/** What the company edit screen's UI sends its presenter. */
sealed interface EditContactCompanyEvent {
    /** The company text changed (typed, or a suggestion picked). */
    data class CompanyChanged(val company: String) : EditContactCompanyEvent

    /** Saves the company: the screen pops with it. */
    data object Save : EditContactCompanyEvent
}

/** Closes the company edit [screen] with [company] as its result. */
fun Navigator.saveCompany(screen: EditContactCompanyScreen, company: String) {
    pop(EditContactCompany.Result(company))
}

/** A presenter's value recorded in this registry, starting at [value]. */
fun <T> TraceableStateRegistry.mutableStateOf(value: T): TraceableMutableState<T> = TraceableMutableState(value, this)

/** The colors of the contact's tags. */
object EditContactTagColors {
    /** The color of the option named [name] (case ignored), null when no option has that name. */
    fun findTagValue(name: String, options: List<ContactTagOption>): String? =
        options.firstOrNull { it.name.equals(name, ignoreCase = true) }?.colorHexCode
}

/** The date texts of the date field edit. */
object EditContactDateFormats {
    fun formatDateMedium(date: LocalDate): String = com.telmelia.formatter.formatDateMedium(date)
}

/** The companies the search found, null until it answers. */
val LoadContactCompanyFacet.suggestions: Flow<List<String>?>
    get() = dataFlow.map { data ->
        (data as ContactCompanyFacetData?)?.contactFacets?.company?.map { it.value }?.filter { it.isNotBlank() }
    }

/** Searches the companies whose names match [query]. */
fun LoadContactCompanyFacet.search(query: String) = QueryOperation.emitDefault(this, SearchParams3(query))

/**
 * Reads the edit screens and their results back from a parcel, each in the order it writes
 * itself: the date field screen (7), the field result (8), the name screen (11), the role result
 * (15), the role screen (16) and the tags result (17).
 */
class EditPropertyParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        7 -> EditContactDateFieldScreen(
            parcel.readString()!!, parcel.readString(), parcel.readString()!!, parcel.readString(), parcel.readInt() != 0,
        )
        8 -> EditContactField.Result(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        11 -> EditContactNameScreen(parcel.readString(), parcel.readString())
        15 -> EditContactRole.Result(parcel.readString()!!)
        16 -> EditContactRoleScreen(parcel.readString())
        17 -> {
            val label = parcel.readString()!!
            val selectedNames = parcel.createStringArrayList().orEmpty()
            val options = List(parcel.readInt()) { parcelableCreator<ContactTagOption>().createFromParcel(parcel) }
            EditContactTagsField.Result(label, selectedNames, options, parcel.readInt() != 0)
        }
        else -> throw IllegalArgumentException("Unknown parcel kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = arrayOfNulls<Any?>(size) as Array<T>
}

/** [EditPropertyParcelCreator] of [kind] for the callers that name its type by a cast. */
fun untypedEditPropertyParcelCreator(kind: Int): Parcelable.Creator<Any?> = EditPropertyParcelCreator(kind)
