/*
 * Routes file requests to one of two file orchestrators according to the tracking consent, and to
 * a no-op orchestrator while consent is PENDING. At construction and on each consent change it
 * schedules a DeferredTask2 on migrationScope, passing the orchestrator for the old consent and
 * the one for the new consent. getWritableFile and getMetadataFile read the lateinit
 * delegateOrchestrator, so calling them before it is assigned throws
 * UninitializedPropertyAccessException. getAllFiles reads both real orchestrators whatever the
 * consent.
 */
package unnamed

import com.datadog.android.privacy.TrackingConsent

import java.io.File

internal abstract class ConsentAwareFileOrchestrator(
    private val trackingConsentProvider: TrackingConsentProvider,
    private val grantedOrchestrator: FileOrchestrator,
    private val notGrantedOrchestrator: FileOrchestrator,
    internal val coroutineScheduler: CoroutineScheduler,
    private val migrationScope: CoroutineScope,
    private val internalLogger: InternalLogger,
) : FileOrchestrator,
    TrackingConsentListener {

    // Set by the migration task once the data migration has run
    @Volatile
    internal lateinit var delegateOrchestrator: FileOrchestrator

    /**
     * The initial task uses null as the current consent, which resolveOrchestrator maps to the
     * granted orchestrator. If the first consent is NOT_GRANTED, the migration therefore runs from
     * the granted orchestrator to the not-granted one.
     */
    init {
        val initialConsent = trackingConsentProvider.getConsent()
        val currentOrchestrator = resolveOrchestrator(null)
        val targetOrchestrator = resolveOrchestrator(initialConsent)
        migrationScope.executeSafe(
            operationName = "Data migration",
            internalLogger = internalLogger,
            block = DeferredTask2(
                orchestrator = this,
                currentConsent = null,
                currentOrchestrator = currentOrchestrator,
                targetConsent = initialConsent,
                targetOrchestrator = targetOrchestrator,
            ),
        )
        // From here on, each consent change reaches onConsentChanged.
        trackingConsentProvider.registerCallback(
            this
        )
    }

    // region FileOrchestrator

    override fun getWritableFile(itemSize: Long): File? {
        return delegateOrchestrator.getWritableFile(itemSize)
    }

    override fun getMetadataFile(file: File): File? {
        return delegateOrchestrator.getMetadataFile(file)
    }

    /**
     * Always null, whichever orchestrator is active.
     */
    override fun getPreviousFile(): File? {
        return null
    }

    /**
     * Granted files come first, then not-granted files; the no-op orchestrator contributes
     * nothing.
     */
    override fun getAllFiles(): List<File> {
        return grantedOrchestrator.getAllFiles() +
            notGrantedOrchestrator.getAllFiles()
    }

    // endregion

    // region TrackingConsentListener

    private fun resolveOrchestrator(consent: TrackingConsent?): FileOrchestrator {
        // Null is treated like GRANTED. The when covers every TrackingConsent value, so any new
        // enum value would need its own branch here.
        return when (consent) {
            null, TrackingConsent.GRANTED -> grantedOrchestrator
            TrackingConsent.NOT_GRANTED -> notGrantedOrchestrator
            TrackingConsent.PENDING -> NO_OP_ORCHESTRATOR
        }
    }

    override fun onConsentChanged(
        previousConsent: TrackingConsent,
    ) {
        // The new consent is read from the provider, because the callback only receives the
        // previous value.
        val newConsent = trackingConsentProvider.getConsent()
        val oldOrchestrator = resolveOrchestrator(previousConsent)
        val newOrchestrator = resolveOrchestrator(newConsent)
        migrationScope.executeSafe(
            operationName = "Data migration",
            internalLogger = internalLogger,
            block = DeferredTask2(
                orchestrator = this,
                currentConsent = previousConsent,
                currentOrchestrator = oldOrchestrator,
                targetConsent = newConsent,
                targetOrchestrator = newOrchestrator,
            ),
        )
    }

    // endregion

    private companion object {
        private val NO_OP_ORCHESTRATOR: FileOrchestrator = NoOpFileOrchestrator()
    }
}
