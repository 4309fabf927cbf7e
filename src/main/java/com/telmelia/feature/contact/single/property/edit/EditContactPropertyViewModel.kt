/*
 * Backs the screen that edits one property of a contact, such as a name with first and last parts
 * or a company. Navigation arguments fill a ContactPropertyParcelable and seed the two text flows,
 * name and value. The screen state combines name, the company options and the saving flag.
 * Collecting that state first loads the contact into contact7, falling back to a newly created
 * contact. For a company property, typing in name drives debounced facet lookups that fill
 * options. saveContact stores the given contact, enqueues a push for its id and emits NavigateBack
 * on events.
 */
package com.telmelia.feature.contact.single.property.edit

import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase
import com.telmelia.feature.contact.ContactPropertyParcelable
import com.telmelia.models.ContactPropertyType
import com.telmelia.feature.sync.SyncRemoteManager
import com.telmelia.featurev2.contactlist.data.ContactCompanyFacetLoader
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.AppLogger
import unnamed.ContactLocalDataSource as CachedSource
import androidx.lifecycle.ViewModel
import com.telmelia.models.contact.Contact
import unnamed.ContactParams6
import unnamed.ContactPropertyOptions
import unnamed.EditContactPropertyState
import unnamed.LogConfig
import unnamed.NavigateBack
import unnamed.create
import unnamed.ResourceHelper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class EditContactPropertyViewModel(
  resources: ResourceHelper,
  val contactStore: ObserveContactByIdUseCase,
  val cachedSource: CachedSource,
  val syncWorkScheduler: SyncRemoteManager,
  val companyFacetLoader: ContactCompanyFacetLoader,
  savedState: SavedStateHandle
) : ViewModel() {
  /**
   * Assigned only in state's onStart; until something collects state it is uninitialized and
   * reading it throws.
   */
  lateinit var contact7: Contact

  val contactProperty: ContactPropertyParcelable
  val channel: Channel<Any>
  val events: Flow<Any>
  val isSaving: MutableStateFlow<Boolean>
  val name: MutableStateFlow<String>
  val value: MutableStateFlow<String>
  val options: MutableStateFlow<ContactPropertyOptions>
  val state: StateFlow<EditContactPropertyState>

  /**
   * Arguments contactId and propertyType are required: a missing key or null value throws
   * IllegalArgumentException. The arguments field1, field2 and contactJson may be absent and
   * become null.
   */
  init {
    // Navigation arguments
    if (!savedState.contains("contactId")) {
      throw IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue")
    }
    val contactId = savedState.get<String>("contactId")
      ?: throw IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value")
    if (!savedState.contains("propertyType")) {
      throw IllegalArgumentException("Required argument \"propertyType\" is missing and does not have an android:defaultValue")
    }
    val propertyTypeName = savedState.get<String>("propertyType")
      ?: throw IllegalArgumentException("Argument \"propertyType\" is marked as non-null but was passed a null value")
    val field1 = if (savedState.contains("field1")) savedState.get<String>("field1") else null
    val field2 = if (savedState.contains("field2")) savedState.get<String>("field2") else null
    val contactJson = if (savedState.contains("contactJson")) savedState.get<String>("contactJson") else null

    // valueOf throws IllegalArgumentException when the name matches no ContactPropertyType
    // constant.
    val propertyType = ContactPropertyType.valueOf(propertyTypeName)
    contactProperty = ContactPropertyParcelable(contactId, propertyType, field1, field2, contactJson)

    channel = Channel()
    events = channel.receiveAsFlow()
    isSaving = MutableStateFlow(false)
    // field1 seeds name and field2 seeds value; absent fields start empty.
    name = MutableStateFlow(field1 ?: "")
    value = MutableStateFlow(field2 ?: "")
    options = MutableStateFlow(ContactPropertyOptions.EMPTY)

    // Only COMPANY gets suggestions; the pipeline is started here, before state exists, and runs
    // in viewModelScope for the ViewModel's lifetime.
    if (propertyType == ContactPropertyType.COMPANY) {
      observeCompanySuggestions()
    }

    state = Performance.trackFlow(
      ServiceContext(
        ServiceContext.Operation.Screen,
        "edit_contact_property_screen",
        null,
        LogConfig(
          LogLevel.INFO,
          setOf("screen_performance"),
          mapOf("screen_name" to "edit_contact_property_screen"),
        ),
      ),
    ) {
      // value, the second field, is not part of the state, so changing it emits nothing here.
      combine(name, options, isSaving) { nameVal, optionsVal, saving ->
        EditContactPropertyState(nameVal, optionsVal, saving)
      }
    }
      .filterNotNull()
      .onStart {
        // Takes just the first value of the contact flow; a null first value is replaced by
        // Contact.create(contactId, ""), so contact7 is set whenever the flow emits.
        @Suppress("UNCHECKED_CAST")
        contact7 = (contactStore.observeWithContext(ContactParams6(contactId), null) as Flow<Contact?>).first() ?: Contact.create(contactId, "")
      }
      .stateIn(
        viewModelScope,
        sharingStarted,
        EditContactPropertyState("", emptyList(), false),
      )
  }

  /**
   * debounce keeps only the last text typed within a 400 ms pause, e.g. "Ac" then "Acme" 200 ms
   * later queries only "Acme"; distinctUntilChanged skips a repeat of the previous query.
   */
  private fun observeCompanySuggestions() {
    name
      .asStateFlow()
      .debounce(400.milliseconds)
      .distinctUntilChanged()
      .onEach { query ->
        if (query.isEmpty()) {
          options.update { ContactPropertyOptions.EMPTY }
        }
      }
      .flatMapLatest { query -> companyFacetLoader.loadFacets(query) }
      .onEach { results -> options.update { results } }
      .launchIn(viewModelScope)
  }

  /**
   * Calls the private two-argument overload; isSaving is true while it runs, and its result goes
   * out on events, suspending until collected.
   */
  fun saveContact(contact: Contact) {
    AppLogger.info("SaveContact started")

    viewModelScope.launch {
      isSaving.value = true
      val success = saveContact(contactProperty, contact)
      isSaving.value = false
      channel.send(success)
    }
  }

  /** The first field's text (a name's first name; a company's or role's text). */
  fun updateValue(text: String) {
    // Writing name updates state and, for a company, starts a new suggestion query after the
    // debounce.
    name.value = text
  }

  /** The second field's text (a name's last name). */
  fun updateSecondaryValue(text: String) {
    value.value = text
  }

  /**
   * The edited contact is
   * stored, then PushContactWorker sends it (SaveContactUseCase); the screen then leaves.
   */
  private suspend fun saveContact(property: ContactPropertyParcelable, contact: Contact): Any {
    // Only contactId of property is used; the contact is stored before the push is enqueued.
    cachedSource.insertContact(ServiceContext(ServiceContext.Operation.DBQuery, "insertContact"), contact)
    syncWorkScheduler.enqueuePushContactWorker(property.contactId)
    return NavigateBack
  }
}
