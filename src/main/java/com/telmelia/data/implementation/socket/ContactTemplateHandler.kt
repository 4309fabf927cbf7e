package com.telmelia.data.implementation.socket

import unnamed.ServiceContext.Operation
import com.telmelia.logging.performance.Performance
import unnamed.ServiceContext
import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.LogConfig
import unnamed.SocketEventHandler

// variant selects the measured event: 0 contact delete, 1 template update, 2 template delete, else contact settings update
class ContactTemplateHandler(
    val processor: SocketEventBatchProcessor,
    val contact: SocketEvent.Contact,
    val variant: Int,
) : SocketEventHandler {
    override suspend operator fun invoke() {
        // No variant is rejected: anything besides 0, 1 and 2, negatives included, runs the
        // contact settings update.
        when (this.variant) {
            0 -> {
                // Each branch tracks under its own name, so the recorded name shows which of the
                // four actions ran for the same SocketEvent.Contact.
                val serviceContext = ServiceContext(
                    operation = Operation.Action,
                    name = "processSocketEvent_ContactDelete",
                    null,
                    LogConfig(),
                )
                Performance.observers
                Performance.trackAction(serviceContext) {
                    ContactDeleteMeasureAction(
                        contact,
                        processor,
                    )(it)
                }
            }
            // Template updates and deletes reuse the contact SocketEvent.Contact; only variant picks the
            // action, and nothing in the event itself is checked.
            1 -> {
                val serviceContext = ServiceContext(
                    operation = Operation.Action,
                    name = "processSocketEvent_TemplateUpdate",
                    null,
                    LogConfig(),
                )
                Performance.observers
                Performance.trackAction(serviceContext) {
                    TemplateInsertMeasureAction(
                        contact,
                        processor,
                    )(it)
                }
            }
            2 -> {
                val serviceContext = ServiceContext(
                    operation = Operation.Action,
                    name = "processSocketEvent_TemplateDelete",
                    null,
                    LogConfig(),
                )
                Performance.observers
                Performance.trackAction(serviceContext) {
                    TemplateDeleteMeasureAction(
                        contact,
                        processor,
                    )(it)
                }
            }
            else -> {
                // As the fallback, a mistyped variant lands here without any error.
                val serviceContext = ServiceContext(
                    operation = Operation.Action,
                    name = "processSocketEvent_ContactSettingsUpdate",
                    null,
                    LogConfig(),
                )
                Performance.observers
                Performance.trackAction(serviceContext) { ContactSettingsMeasureAction(contact, processor)(it) }
            }
        }
    }
}
