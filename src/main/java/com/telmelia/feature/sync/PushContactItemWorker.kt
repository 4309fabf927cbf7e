/*
 * Pushes one contact item through the create-or-update use case from a background job. The work
 * input is read and converted into TemplateItemParams: the item type is parsed with
 * ContactSelectionType.fromValue, and the options are decoded from JSON. The use case result then
 * decides the WorkManager Result, and measureAction times each run of doWork.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.api.workspace.usecase.CreateOrUpdateContactItemUseCase
import com.telmelia.logging.performance.measureAction
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.ContactSelectionType
import unnamed.JsonConfigurator
import unnamed.ServiceContext
import unnamed.TemplateItemParams
import unnamed.TemplateOption
import unnamed.Failure
import unnamed.SuccessResult
import unnamed.WorkerTagsLambda

internal class PushContactItemWorker(
  context: Context,
  private val workerParams: WorkerParameters,
  private val createOrUpdateContactItemUseCase: CreateOrUpdateContactItemUseCase
) : CoroutineWorker(context, workerParams) {

  override suspend fun doWork(): Result = measureAction("PushContactItemWorker_doWork") { operationContext ->
    doWorkInternal(operationContext)
  }

  private suspend fun doWorkInternal(operationContext: ServiceContext): Result {
    // Six keys are required. A missing one throws before the use case runs. The template key is
    // optional (SyncRemoteManager takes it nullable): without one, a template is created.
    val contactId = inputData.getString("KEY_CONTACT_ID")!!
    val itemId = inputData.getString("KEY_ITEM_ID")!!
    val itemTypeValue = inputData.getString("KEY_TYPE")!!
    val title = inputData.getString("KEY_NAME")!!
    val value = inputData.getString("KEY_VALUE")!!
    val templateKey = inputData.getString("KEY_TEMPLATE_KEY")
    val templateOptionsValue = inputData.getString("KEY_TEMPLATE_OPTIONS")!!
    // The raw KEY_TYPE string becomes a ContactSelectionType here, before the use case is called.
    val itemType = ContactSelectionType.fromValue(itemTypeValue)
    val json = Json(builderAction = JsonConfigurator(2))
    // KEY_TEMPLATE_OPTIONS holds a TemplateOptionsSerializable, as SyncRemoteManager writes it.
    // Malformed text throws here instead of producing a Result.
    val templateOptions = json.decodeFromString<TemplateOptionsSerializable>(templateOptionsValue)
      .options.map { TemplateOption(it.name, it.colorHexCode) }
    return when (val result = createOrUpdateContactItemUseCase.invokeWithDefaults(TemplateItemParams(contactId, itemId, itemType, title, value, templateKey, templateOptions))) {
      is SuccessResult<*> -> Result.success()
      is Failure -> when (result.value as CreateOrUpdateContactItemUseCase.Failure?) {
        // A missing contact is treated as finished work. Returning success keeps WorkManager from
        // running this item again.
        CreateOrUpdateContactItemUseCase.Failure.ContactDoesntExist -> {
          AppLogger.w("PushContactItemWorker: Ignored because contact doesn't exist.", tags = WorkerTagsLambda(operationContext, this, 0))
          Result.success()
        }
        else -> {
          // Unlike the missing-contact case, every other failure is retryable here, including a
          // null failure value. It is logged and then handed to retryOrFail(3).
          AppLogger.w("PushContactItemWorker: failed to save contact.", tags = WorkerTagsLambda(operationContext, this, 1))
          retryOrFail(3)
        }
      }
    }
  }
}
