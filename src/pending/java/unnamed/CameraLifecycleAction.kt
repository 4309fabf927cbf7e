/*
 * Runs one of three camera steps, picked by the operation code, against a binding and its shared
 * controller. Code 0 unbinds everything and shuts down the controller's executor. Code 1 unbinds
 * only the controller's current capture use case inside a trace section. Any other code picks a
 * lens, builds a capture use case and an analysis use case, unbinds all and binds both to the
 * controller's lifecycle owner. The controller holds the state these steps share: use cases, lens
 * index, listeners and camera info. Binding failures are logged and posted to the main handler
 * rather than thrown.
 */
package unnamed

import android.os.Trace
import android.util.Log
import android.util.Size
import java.util.LinkedHashSet

class CameraLifecycleAction(
    private val cameraController: CameraPreviewBinder,
    private val operation: Int
) : (CameraBinding) -> Unit {

    override operator fun invoke(binding: CameraBinding) {

        // Teardown releases all use cases before shutting down the executor that analysis
        // callbacks run on.
        if (operation == 0) {
            binding.provider.unbindAll()
            cameraController.executorService.shutdown()
        }
        else if (operation == 1) {
            val cam = cameraController.camera
            // Nothing is unbound when no capture use case has been built yet.
            if (cam != null) {
                val useCases = arrayOf<androidx.camera.core.f>(cam)
                val provider = binding.provider
                val toUnbind = useCases.copyOf(1)
                Trace.beginSection("CX:unbind")
                try {
                    ThreadChecks.checkMainThread()
                    // Mode stays 0 when CameraX is absent, so the concurrent-mode check below
                    // passes.
                    var mode = 0
                    val cameraX = provider.cameraX
                    if (cameraX != null) {
                        // CameraX present but without its components throws instead of guessing a
                        // mode.
                        val components = cameraX.g ?: throw IllegalStateException("CameraX not initialized yet.")
                        mode = components.modeTracker.getMode()
                    }
                    // mode 2 is the concurrent camera mode
                    if (mode == 2) {
                        throw UnsupportedOperationException("Unbind UseCase is not supported in concurrent camera mode, call unbindAll() first.")
                    }
                    // Unbinds just this use case under the provider's repository key, leaving
                    // other bound use cases in place.
                    provider.repository.unbind(UseCaseMatcher(4, toUnbind.filterNotNull()), provider.repositoryKey)
                } finally {
                    Trace.endSection()
                }
            }
        }
        else {
            // Falls back to lens facing 1 when the requested camera is missing
            cameraController.currentIndex =
                if (cameraController.useAutoFocus && binding.hasCamera(CameraSelector.FRONT)) {
                    // useAutoFocus true picks index 1 when a front camera exists; false picks
                    // index 0 when a back camera exists.
                    1
                } else if (!cameraController.useAutoFocus && binding.hasCamera(CameraSelector.BACK)) {
                    0
                } else {
                    // The error runnable is only posted, so it runs later on the main handler
                    // after the fallback index is stored.
                    cameraController.mainHandler.post(CameraErrorRunnable(cameraController, 0))
                    1
                }

            // Holding the controller's lock while rebuilding keeps code synchronized on it from
            // seeing use cases half replaced.
            synchronized(cameraController) {
                val filters = LinkedHashSet<LensFacingFilter>()
                val lensFacing = cameraController.currentIndex
                // An index of -1 fails this check and throws before any use case is built.
                Checks.checkState(lensFacing != -1, "The specified lens facing is invalid.")
                filters.add(LensFacingFilter(lensFacing))
                val cameraSelector = CameraSelector(filters)

                val optionsBundle = OptionsBuilder(10)
                // The lazy value is converted to Int and stored as both target and app target
                // rotation.
                val focalLength = cameraController.lazyFocalLength.value.toInt()
                (optionsBundle.options as MutableOptions).insertOptional(CameraConfigs.TARGET_ROTATION, focalLength)
                (optionsBundle.options as MutableOptions).insertOptional(CameraConfigs.APP_TARGET_ROTATION, focalLength)

                val container = cameraController.container!!
                // The container's current size becomes the target resolution, so the container
                // must be non-null here or !! throws.
                val width = container.width
                val height = container.height

                (optionsBundle.options as MutableOptions).insertOptional(CameraConfigs.TARGET_RESOLUTION, Size(width, height))

                val configBackedOptions = ConfigBackedOptions(OptionsSnapshot.of(optionsBundle.options as MutableOptions))
                CameraConfigs.validate(configBackedOptions)
                val useCase = androidx.camera.core.c(configBackedOptions)
                useCase.q = androidx.camera.core.c.x
                cameraController.camera = useCase

                // Analysis use case
                val analysisBuilder = UseCaseConfigBuilder(1)
                val analysisRotation = cameraController.lazyFocalLength.value.toInt()
                analysisBuilder.config.insertOptional(CameraConfigs.TARGET_ROTATION, analysisRotation)
                val size = Sizes.choose(cameraController.previewSize, cameraController.lazyAnalysisSize.value)
                analysisBuilder.config.insertOptional(CameraConfigs.TARGET_RESOLUTION, size)
                analysisBuilder.config.insertOptional(Preview2.BACKPRESSURE_STRATEGY, 0)
                analysisBuilder.config.insertOptional(Preview2.OUTPUT_IMAGE_FORMAT, 1)
                // Any exception while attaching the session hook is caught, so the analysis use
                // case is still built without it.
                runCatching {
                    val x = ComposerMarker(2)
                    val sessionHook = CameraSessionHook(cameraController, 1)
                    analysisBuilder.config.insertOptional(Analysis2.SESSION_HOOK, sessionHook)
                    x
                }

                val config = Preview2(OptionsSnapshot.of(analysisBuilder.config))
                CameraConfigs.validate(config)
                val useCase2 = AnalysisUseCase(config)
                val executor = cameraController.executorService
                val cameraListener = CameraCallback(cameraController, 9)

                // Under the analyzer lock, an existing analyzer is rewired to the new listener and
                // executor, and the use case is activated only when it had no subscriber yet.
                synchronized(useCase2.analyzerLock) {
                    val analyzer = useCase2.analyzer
                    if (analyzer != null) {
                        val wrappedListener = CameraCallback(cameraListener, 29)
                        synchronized(analyzer.lock) {
                            analyzer.listener = wrappedListener
                            analyzer.executor = executor
                        }
                    }
                    if (useCase2.subscriber == null) {
                        useCase2.activate()
                    }
                    useCase2.executor = executor
                    useCase2.subscriber = cameraListener
                }

                cameraController.previewUseCase = useCase2
                // Earlier use cases are unbound first so the new pair replaces them.
                binding.provider.unbindAll()

                try {
                    val newCameraSelector = binding.bind(
                        cameraController.boundLifecycleOwner,
                        cameraSelector,
                        cameraController.camera,
                        cameraController.previewUseCase
                    )
                    // Each pending listener receives the bind result once and is then removed, so
                    // later binds do not call it again.
                    val listenerIterator = cameraController.listeners.iterator()
                    while (listenerIterator.hasNext()) {
                        listenerIterator.next().invoke(newCameraSelector)
                        listenerIterator.remove()
                    }

                    cameraController.cameraInfoSource = newCameraSelector
                    cameraController.camera
                        ?.E(cameraController.lazyPreviewView.value.surfaceProvider)
                } catch (e: Throwable) {
                    // Any throwable from binding or from the listeners is logged and handed to the
                    // main handler instead of propagating.
                    Log.e("nf2", "Use case camera binding failed", e)

                    cameraController.mainHandler.post(ActivityAction(24, cameraController, e))
                }
            }
        }
    }
}
