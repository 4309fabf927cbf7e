/*
 * Backs the screen that edits one contact item. Navigation arguments are read into a
 * ContactItemParcelable. The edited value, the chosen tag colors and a saving flag are kept in
 * MutableStateFlows and combined into one state for the UI. Collecting that state first loads the
 * contact into contactData. editTag rewrites value as a JSON list of tags and replaces the
 * matching color option. createOrUpdateContactItem schedules a push of the item through the sync
 * manager, then emits NavigateBack on the one-shot events flow.
 */
package com.telmelia.feature.contact.single.property.edit

import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.workspace.usecase.DeleteContactItemUseCase
import com.telmelia.feature.contact.ContactItemParcelable
import com.telmelia.feature.sync.SyncWorkScheduler
import unnamed.NavigateBack
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import unnamed.AppLogger
import com.telmelia.feature.sync.SyncRemoteManager as CachedSource
import androidx.lifecycle.ViewModel as CloseableHolder
import unnamed.ContactData2
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase as ContactStore
import unnamed.EditContactItemState
import unnamed.ImmutableArrayList2
import unnamed.LogConfig
import unnamed.PerformanceTrace
import unnamed.ResourceHelper
import androidx.lifecycle.SavedStateHandle as SavedStateHolder
import unnamed.TemplateOption as TemplateOption2
import unnamed.parseTags
import androidx.lifecycle.viewModelScope

class EditContactItemViewModel(
  val resources: ResourceHelper,
  val cachedSource: CachedSource,
  val deleteContactItem: DeleteContactItemUseCase,
  val contactStore: ContactStore,
  val syncScheduler: SyncWorkScheduler,
  savedStateHolder: SavedStateHolder,
) : CloseableHolder() {
  /**
   * Set only in state's onStart, so it stays uninitialized until something collects state; reading
   * it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var contactData: ContactData2

  val contactItem: ContactItemParcelable
  /**
   * A plain Channel() is a rendezvous channel, so send in createOrUpdateContactItem suspends until
   * a collector of events takes the value; receiveAsFlow hands each value to only one collector.
   */
  val channel: Channel<Any>
  val events: Flow<Any?>
  val isSaving: MutableStateFlow<Boolean>
  /**
   * Starts as the name argument and is read when the push is enqueued, so its value at save time
   * is what gets sent.
   */
  val name: MutableStateFlow<String>
  val value: MutableStateFlow<String>
  /**
   * Chosen tag color options; starts empty and only editTag changes it.
   */
  val tags: MutableStateFlow<List<TemplateOption2>>
  val state: StateFlow<EditContactItemState>

  /**
   * Arguments contactId, fieldId, fieldType and name are required: a missing key or a null value
   * throws IllegalArgumentException and the ViewModel is not created. The arguments value,
   * templateKey and contactJson may be absent and then become null.
   */
  init {
    // Navigation arguments
    if (!savedStateHolder.contains("contactId")) {
      throw IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue")
    }
    val contactId = savedStateHolder.get<String>("contactId")
      ?: throw IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value")
    if (!savedStateHolder.contains("fieldId")) {
      throw IllegalArgumentException("Required argument \"fieldId\" is missing and does not have an android:defaultValue")
    }
    val fieldId = savedStateHolder.get<String>("fieldId")
      ?: throw IllegalArgumentException("Argument \"fieldId\" is marked as non-null but was passed a null value")
    if (!savedStateHolder.contains("fieldType")) {
      throw IllegalArgumentException("Required argument \"fieldType\" is missing and does not have an android:defaultValue")
    }
    val fieldType = savedStateHolder.get<String>("fieldType")
      ?: throw IllegalArgumentException("Argument \"fieldType\" is marked as non-null but was passed a null value")
    if (!savedStateHolder.contains("name")) {
      throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
    }
    val itemName = savedStateHolder.get<String>("name")
      ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
    val itemValue = if (savedStateHolder.contains("value")) savedStateHolder.get<String>("value") else null
    val templateKey = if (savedStateHolder.contains("templateKey")) savedStateHolder.get<String>("templateKey") else null
    val contactJson = if (savedStateHolder.contains("contactJson")) savedStateHolder.get<String>("contactJson") else null

    contactItem = ContactItemParcelable(fieldId, contactId, fieldType, itemName, itemValue, templateKey, contactJson)

    channel = Channel()
    events = channel.receiveAsFlow()
    isSaving = MutableStateFlow(false)
    name = MutableStateFlow(itemName)
    // A missing value argument starts the editor with an empty string, so the state's last flag
    // begins false.
    value = MutableStateFlow(itemValue ?: "")
    tags = MutableStateFlow(listOf())

    state = Performance.trace(
      PerformanceTrace(
        ServiceContext.Operation.Screen,
        "edit_contact_item_screen",
        null,
        LogConfig(
          LogLevel.INFO,
          setOf("screen_performance"),
          mapOf("screen_name" to "edit_contact_item_screen"),
        ),
      ),
    ) {
      // The fourth argument is true only when the value has a non-whitespace character, e.g. "  "
      // gives false and "a" gives true; name is not part of this state.
      combine(value, tags, isSaving) { currentValue, currentTags, saving ->
        EditContactItemState(currentValue, currentTags, saving, currentValue.isNotBlank())
      }
    }
      .onStart {
        // Runs before the combined flow emits, when stateIn starts the upstream, and suspends
        // until getContact returns.
        contactData = contactStore.getContact(contactId)
      }
      .stateIn(
        viewModelScope,
        sharingStarted,
        EditContactItemState("", ImmutableArrayList2.EMPTY, false, false),
      )
  }

  fun editTag(targetTag: String, colorId: String) {
    AppLogger.info("Tag $targetTag color selected -> $colorId")
    // value holds the tags as text; parseTags turns it into a list of tag strings, and the edited
    // list is written back as a JSON array.
    val currentTags = parseTags(value.value)
    val currentColors = tags.value
    val tagOption = TemplateOption2(targetTag, colorId)
    // Nothing changes when the tag is already present and an option equal to the new one (same
    // tag, same color) is already chosen.
    val isDuplicate =
      currentTags.contains(targetTag) && currentColors.any { it == tagOption }
    if (isDuplicate) {
      AppLogger.warn("Ignore same tag and color already selected")
      return
    }
    // REMOVE RELATED TAG
    val editedTags = currentTags.filterNot { it.startsWith(targetTag) }.toMutableList().apply {
      add(targetTag)
    }
    // Removes any option sharing the new option's itemId, then appends the new one, so a new color
    // replaces the earlier one for that item.
    val editedColor = currentColors.filterNot { it.itemId == tagOption.itemId }
      .toMutableList().apply { add(tagOption) }
    AppLogger.info("Updating selected tags and colors")

    // Replaces the whole value text with the encoded list, which the state's combine then
    // re-emits.
    value.update { Json { ignoreUnknownKeys = true }.encodeToString(editedTags) }
    tags.update { editedColor }
  }

  /**
   * tag is passed as the new value to updateContactItemValue.
   */
  fun createOrUpdateContactItem(tag: String) {
    AppLogger.info("Saving contact item information")
    viewModelScope.launch {
      // isSaving brackets the call so the state shows saving until the push is enqueued.
      isSaving.value = true
      val success = cachedSource.updateContactItemValue(contactItem, tag)
      isSaving.value = false
      // Sends the NavigateBack result; this suspends until the screen collects events.
      channel.send(success)
    }
  }

  /**
   * The item goes to the server through PushContactItemWorker (CreateOrUpdateContactItemUseCase
   * stores it, then sends it) with the edited name, [newValue] and the chosen tag colors; a new item
   * has no template key, so the worker's use case creates its template first. The screen then leaves.
   */
  private fun CachedSource.updateContactItemValue(item: ContactItemParcelable, newValue: String): Any {
    enqueuePushContactItemWorker(item.contactId, item.id, item.parseType(), name.value, newValue, item.templateKey, tags.value)
    return NavigateBack
  }
}
