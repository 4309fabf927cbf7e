/*
 * Packs many unrelated zero-argument actions into one function type. Each instance captures a
 * value and a kind code, and invoke casts the value to the type that kind expects before running
 * that kind's action. Kinds 0 to 28 have explicit branches, covering navigation, input-method
 * access, event sinks, a directory-transfer routine, ViewModel lookup and NavController
 * construction. Any other kind falls through to a final cast-and-call. Instances share no state
 * beyond their own value, and a value of the wrong type for its kind throws ClassCastException
 * only when invoke runs.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.LoadType
import com.datadog.android.api.InternalLogger
import com.telmelia.R
import com.telmelia.common.android.fragment.showErrorMessage
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider
import com.telmelia.feature.conversation.start.NewConversationFragment
import com.telmelia.feature.image.ImageViewerFragment
import com.telmelia.feature.legacy.NoDataPlaceholderView
import com.telmelia.feature.main.MainFragment
import com.telmelia.featurev2.internalthread.InternalThreadPresenter
import com.telmelia.graphql.operation.MutationOperation
import io.ktor.client.HttpClient
import io.ktor.http.content.MultipartJvmKt
import io.ktor.http.content.PartData
import java.io.File
import java.util.Locale
import java.util.Objects
import kotlin.jvm.internal.KTypeParameterBase
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import okhttp3.Call

/**
 * Value and kind are fixed at construction, while invoke may run any number of times; kind 12, for
 * example, builds a new BaseInputConnection on every run.
 */
class DispatchingFunction0(private val value: Any?, private val kind: Int) : () -> Any? {


    override fun invoke(): Any? {
        // Each branch returns directly, and a kind with no branch skips the when and reaches the
        // final return.
        when (kind) {
            0 -> {
                val fragment =
                    value as ImageViewerFragment
                // A call that arrives while the fragment is not resumed does nothing and just
                // returns Unit.
                if (fragment.isResumed) {
                    fragment.findNavController().navigateBack()
                }
                return Unit
            }

            1 -> {
                val state = value as InboxPickerState
                // Returns the sink itself without calling it, so the caller decides when events
                // are delivered.
                return state.eventSink
            }

            2 -> {
                val service =
                    (value as MultiTypeHolder).primary
                // primary must be a View. Its context supplies the InputMethodManager through the
                // input_method name, which is the string behind Context.INPUT_METHOD_SERVICE.
                return (service as View)
                    .context.getSystemService("input_method") as InputMethodManager
            }

            3 -> {
                val holder = value as InternalThreadPresenter
                // Every invoke calls the presenter's factory again, with the presenter's current
                // name and threadId.
                return holder.factory.invoke(holder.name, holder.threadId)
            }

            4 -> {
                // Same pattern as kind 1 for a TaskDetailState; the local shadows the value
                // property.
                val value = value as TaskDetailState
                return value.eventSink
            }

            5 -> {
                val config = value as androidx.room.a
                val database = config.a
                // True when n() returns false; otherwise the result of q(). q() is not called at
                // all when n() is false.
                return !database.n() || database.q()
            }

            6 -> {
                val itemInfoProvider = value as ItemInfoProvider
                // Requires labelProvider.value to be a MutableStateFlow and returns its read-only
                // asStateFlow view, so callers can observe the value but not set it.
                return (itemInfoProvider.labelProvider.value as MutableStateFlow<*>).asStateFlow()
            }

            7 -> {
                val switchFactory =
                    value as SwitchFactory
                return switchFactory.invoke()
            }

            8 -> {
                return KTypeParameterBase.a(
                    value as KTypeParameterBase
                )
            }

            9 -> {
                return coil3.network.ktor3.internal.a(
                    value as HttpClient
                )
            }

            10 -> {
                // Returns the value unchanged; the cast only checks its type.
                return value as NoOpCacheStrategy
            }

            11 -> {
                val layoutState = value as androidx.compose.foundation.lazy.layout.e
                val handle = layoutState.j
                // A null j skips the release call, and the branch returns Unit either way.
                if (handle != null) {
                    UiHelpers2.release(
                        handle
                    )
                }

                return Unit
            }

            12 -> {
                val holder =
                    value as CoroutineScopeHolder
                // fullEditor is false, so the connection is not declared a full text editor for
                // holder.view.
                return BaseInputConnection(holder.view, false)
            }

            13 -> {
                val fragment =
                    value as MainFragment
                val context =
                    fragment.requireContext()
                val openAppSettingsResult =
                    Logger6.openAppSettings(context)
                if (openAppSettingsResult
                        .exceptionOrNull() != null
                ) {
                    fragment.showErrorMessage(R.string.error_unable_to_open)
                }
                return Unit
            }

            14 -> {
                val mediaGalleryFile =
                    value as MediaGalleryFile
                return mediaGalleryFile.url
            }

            15 -> {
                val holder =
                    value as TypedDelegate
                val dialog =
                    holder.target as com.stfalcon.imageviewer.viewer.dialog.a
                dialog.b.d()
                return Unit
            }

            16 -> {
                val state = value as MessageComposerState
                return state.eventSink
            }

            17 -> {
                val callbackHolder = value as CallbackHolder
                // The callback's own result is discarded and Unit is returned.
                callbackHolder.callback.invoke()
                return Unit
            }

            18 -> {
                // payloadA is the source directory, payloadB the destination and payloadC supplies
                // the logger. The branch returns true when the source is absent or every entry
                // succeeds, and false on the first failure.
                val copyAction =
                    value as DeferredAction3
                val checker = copyAction.payloadC as FileAgeChecker
                val srcDir = copyAction.payloadA as File
                val destStr = copyAction.payloadB as File
                val submitter = checker.logger
                // Existence is checked before isDirectory so that an absent source counts as
                // success rather than as an error.
                if (!JsonErrors.existsSafe(srcDir, submitter)) {
                    // Nothing to move when the source is missing
                    ConversionUtils.logToTarget(
                        submitter,
                        InternalLogger.Level.INFO,
                        InternalLogger.Target.MAINTAINER,
                        FileLogMessage(
                            srcDir,
                            9
                        ),
                        null,
                        null,
                        56
                    )
                    return true
                } else {
                    // isDir starts false, so a SecurityException or other exception from
                    // isDirectory is logged with the exception and then also falls into the
                    // not-a-directory branch below.
                    var isDir = false
                    try {
                        isDir = srcDir.isDirectory

                    } catch (e: SecurityException) {
                        ConversionUtils.logToTargets(
                            submitter,
                            InternalLogger.Level.ERROR,
                            listOf(
                                InternalLogger.Target.MAINTAINER,
                                InternalLogger.Target.TELEMETRY
                            ),
                            FileLogMessage(
                                srcDir,
                                5
                            ),
                            e,
                            null,
                            48
                        )
                    } catch (e: Exception) {
                        ConversionUtils.logToTargets(
                            submitter,
                            InternalLogger.Level.ERROR,
                            listOf(
                                InternalLogger.Target.MAINTAINER,
                                InternalLogger.Target.TELEMETRY
                            ),
                            FileLogMessage(
                                srcDir,
                                6
                            ),
                            e,
                            null,
                            48
                        )
                    }

                    // This branch only logs; control then leaves the outer if and reaches the
                    // return false at the end of the kind.
                    if (!isDir) {
                        ConversionUtils.logToTargets(
                            checker.logger,
                            InternalLogger.Level.ERROR,
                            listOf(
                                InternalLogger.Target.MAINTAINER,
                                InternalLogger.Target.TELEMETRY
                            ),
                            FileLogMessage(
                                srcDir,
                                10
                            ),
                            null as Throwable?,
                            null,
                            56
                        )
                    } else {

                        // A missing destination is created with mkdirsSafe, and a failed creation
                        // returns false before any entry is processed.
                        if (!JsonErrors.existsSafe(destStr, submitter)) {
                            if (!JsonErrors.mkdirsSafe(destStr, submitter)) {
                                ConversionUtils.logToTargets(
                                    checker.logger,
                                    InternalLogger.Level.ERROR,
                                    listOf(
                                        InternalLogger.Target.MAINTAINER,
                                        InternalLogger.Target.TELEMETRY
                                    ),
                                    FileLogMessage(
                                        srcDir,
                                        11
                                    ),
                                    null as Throwable?,
                                    null,
                                    56
                                )
                                return false
                            }
                        } else {
                            // An existing destination must be a directory. A plain file at that
                            // path, or an exception from isDirectory, returns false.
                            var isDestDir = false
                            try {
                                isDestDir = destStr.isDirectory
                            } catch (e: SecurityException) {
                                ConversionUtils.logToTargets(
                                    submitter,
                                    InternalLogger.Level.ERROR,
                                    listOf(
                                        InternalLogger.Target.MAINTAINER,
                                        InternalLogger.Target.TELEMETRY
                                    ),
                                    FileLogMessage(
                                        destStr,
                                        5
                                    ),
                                    e,
                                    null,
                                    48
                                )
                            } catch (e: Exception) {
                                ConversionUtils.logToTargets(
                                    submitter,
                                    InternalLogger.Level.ERROR,
                                    listOf(
                                        InternalLogger.Target.MAINTAINER,
                                        InternalLogger.Target.TELEMETRY
                                    ),
                                    FileLogMessage(
                                        destStr,
                                        6
                                    ),
                                    e,
                                    null,
                                    48
                                )
                            }
                            if (!isDestDir) {
                                ConversionUtils.logToTargets(
                                    checker.logger,
                                    InternalLogger.Level.ERROR,
                                    listOf(
                                        InternalLogger.Target.MAINTAINER,
                                        InternalLogger.Target.TELEMETRY
                                    ),
                                    FileLogMessage(
                                        destStr,
                                        12
                                    ),
                                    null as Throwable?,
                                    null,
                                    56
                                )
                                return false
                            }
                        }

                        // A null result from listFilesSafe is treated as an empty array, so it
                        // yields true, just as an empty directory does.
                        val copied =   JsonErrors.listFilesSafe(srcDir, submitter)
                        for (file in copied?: emptyArray()) {
                            // Each entry keeps its name under the destination, so src/a.txt maps
                            // to dest/a.txt.
                            val destinationFile = File(destStr, file.name)
                            val result =
                                JsonErrors.safeCall(file, false, submitter,
                                    SwitchFunction5(destinationFile, 11)
                                )
                            // The first entry whose call yields false stops the loop. With three
                            // entries and a failure on the second, the first has already been
                            // handled, the third is never touched and false is returned.
                            if (!(result as Boolean)) {
                                return false
                            }
                        }
                        return true
                    }
                }
                return false
            }

            19 -> {
                val pagedListHolder =
                    value as PagedListHolder
                val firstOrNull =
                    pagedListHolder.pager.accessor.state.events().firstOrNull()
                // Only the first event counts. It is returned when it is an h whose a equals
                // LoadType.REFRESH; any other first event, or an empty list, gives null.
                return if (firstOrNull is androidx.paging.h && firstOrNull.a == LoadType.REFRESH)
                    firstOrNull else null
            }

            20 -> {

                return MultipartJvmKt.a(
                    value as PartData.FileItem
                )
            }

            21 -> {
                val operation = value as MutationOperation
                // distinctUntilChanged drops consecutive equal emissions of the adapted state, so
                // collectors see only changes.
                return VariantFlowAdapter(
                    operation.state,
                    11
                ).distinctUntilChanged()
            }

            22 -> {
                var result: Any? = null

                val params =
                    value as BackStackEntryParams
                val viewModelStore = params.impl
                // Two preconditions guard the lookup: the entry must be attached, and its
                // lifecycle must not be DESTROYED. Each failure goes to ImageHelper, and result
                // stays null if that call returns.
                if (viewModelStore.isAttached) {
                    if (viewModelStore.lifecycle.state != Lifecycle.State.DESTROYED) {
                        val owner =
                            viewModelStore.entry

                        val delegate = viewModelStore.defaultFactory.value
                        val factory = delegate as ViewModelFactory
                        val defaultExtras =
                            Logger6.getDefaultCreationExtras(owner)
                        val viewModelStore = owner.viewModelStore

                        val multiTypeHolder4 = MultiTypeHolder4(
                            viewModelStore,
                            factory,
                            defaultExtras
                        )

                        // The class is resolved through Reflection so that its qualified name can
                        // build the lookup key.
                        val orCreateKotlinClass =
                            Reflection.getOrCreateKotlinClass(DelegatingWrapper::class.java)

                        val name = orCreateKotlinClass.qualifiedName
                        if (name != null) {

                            // The key takes ViewModelProvider's default-key form, here
                            // androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.DelegatingWrapper.
                            // The resolved instance is cast to DelegatingWrapper, and only its
                            // delegate is returned.
                            result = (multiTypeHolder4.resolveInstance(
                                "androidx.lifecycle.ViewModelProvider.DefaultKey:$name",
                                orCreateKotlinClass
                            ) as DelegatingWrapper).delegate
                        } else {
                            // qualifiedName is null for local and anonymous classes, which is the
                            // case this message reports.
                            ImageHelper.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
                        }
                    } else {
                        ImageHelper.throwIllegalStateMessage("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                    }
                } else {
                    ImageHelper.throwIllegalStateMessage("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                return result
            }

            23 -> {
                val navHostFragment = value as NavHostFragment
                val context = navHostFragment.context
                // No controller can be built without a context; after ImageHelper reports the
                // error, null is returned if that call returns.
                if (context == null) {
                    ImageHelper.throwIllegalStateMessage("NavController cannot be created before the fragment is attached")
                    return null
                } else {
                    val navController = navController(context)
                    // Owner and ViewModelStore are attached before any navigator or graph, so the
                    // controller already has both when a graph is applied below.
                    navController.attachOwner(navHostFragment)
                    val viewModelStore2 = navHostFragment.viewModelStore
                    navController.attachViewModelStore(viewModelStore2)
                    val navControllerImpl = navController.impl



                    val context2 =
                        Objects.requireNonNull(navHostFragment.requireContext())
                    val fragManager = Objects.requireNonNull(navHostFragment.childFragmentManager)
                    val extension = FragmentManagerNavigator(context2,fragManager)

                    // Navigators are added in this order: first one built on the child fragment
                    // manager, then a container-based one that also uses the child manager, never
                    // the parent's.
                    navControllerImpl.navigators.add(extension)



                    val context3 =
                        Objects.requireNonNull(navHostFragment.requireContext())
                    val fragManager2 = Objects.requireNonNull(navHostFragment.childFragmentManager)

                    val containerExtension =
                        ContainerNavigator(context3, fragManager2, if (navHostFragment.id != 0 && navHostFragment.id != -1) navHostFragment.id else R.id.nav_host_fragment_container)

                    navControllerImpl.navigators.add(containerExtension)




                    val savedState =
                        navHostFragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
                    // A bundle read under the navControllerState key is restored into the
                    // controller, and a StateSaver for the same key is registered right after.
                    if (savedState != null) {
                        navController.restoreSavedState(savedState)
                    }

                    val savedStateRegistry =
                        navHostFragment.savedStateRegistry
                    val FragmentNavigator =  StateSaver(navController, 4)
                    savedStateRegistry.c("android-support-nav:fragment:navControllerState", FragmentNavigator)

                    val savedStateRegistryOwner =  navHostFragment.savedStateRegistry
                    val savedStateRegistry1 = savedStateRegistryOwner
                        .a("android-support-nav:fragment:graphId")
                    // A graph id read back under the graphId key overwrites i, so it takes
                    // precedence over the value the fragment already held.
                    if (savedStateRegistry1 != null) {
                        navHostFragment.i = savedStateRegistry1.getInt("android-support-nav:fragment:graphId")
                    }

                    navHostFragment.savedStateRegistry.c("android-support-nav:fragment:graphId",
                        StateSaver(navHostFragment, 5))

                    val graphId = navHostFragment.i


                    val navigatorProvider = navController.graphInflater
                    // A non-zero i inflates and applies that graph with no start arguments.
                    // Otherwise the arguments bundle supplies both the graph id and the start
                    // arguments. With no arguments at all, the graph id stays 0 and the controller
                    // is returned with no graph applied.
                    if (graphId != 0) {
                        val navGraph = (navigatorProvider.value as GraphInflater).inflate(graphId)
                        navControllerImpl.applyGraph(navGraph, null)

                    } else {

                        val bundle = navHostFragment.arguments
                        var navHostGraphId = 0
                        if (bundle != null) {
                            navHostGraphId = bundle.getInt("android-support-nav:fragment:graphId")
                        }
                        var startBundle: Bundle? = null


                        if (bundle != null) {
                            startBundle = bundle.getBundle("android-support-nav:fragment:startDestinationArgs")
                        }
                        if (navHostGraphId != 0) {
                            val navGraph =
                                (navigatorProvider.value as GraphInflater).inflate(navHostGraphId)

                            navControllerImpl.applyGraph(navGraph, startBundle)
                        }
                    }

                    return navController
                }
            }

            24 -> {
                val mState =
                    value as coil3.a
                val mState2Collector =
                    mState.a
                val fileCache =
                    mState2Collector.e.value as FileCache


                return fileCache
            }

            25 -> {
                val fragment = value as NewConversationFragment
                // trySend does not suspend and its result is ignored, so an action the channel
                // cannot accept right now is dropped without notice.
                fragment.viewModel.events.trySend(NewConversationAction)
                return Unit
            }

            26 -> {
                val noDataPlaceholderView = value as NoDataPlaceholderView
                // The lifecycle owner is looked up from the view itself on each invoke and handed
                // to the binding.
                noDataPlaceholderView.binding.attachLifecycleOwner(UiHelpers.findLifecycleOwner(noDataPlaceholderView))
                return Unit
            }

            27 -> {
                // Locale.US keeps the message independent of the device locale; a plugin named
                // logs yields Feature "logs" is being registered, but no SDK instance is
                // available.
                return String.format(
                    locale = Locale.US,
                    format = "Feature \"%s\" is being registered, but no SDK instance is available. Make sure the SDK is properly initialized.",
                    args = *arrayOf(
                        ((value as Plugin).getName())
                    )
                )

            }

            28 -> {
                // remaining() is concatenated onto the text, so a remaining count of 5 gives
                // Unexpected end of input: yet to parse 5.
                return "Unexpected end of input: yet to parse " + (value as InputReader).remaining()
            }
        }
        // Reached by any kind outside 0 to 28. The value must be a
        // com.apollographql.apollo.network.http.b, and whatever its c returns must be an OkHttp
        // Call.Factory, or the cast throws.
        return ((value as com.apollographql.apollo.network.http.b).c.invoke() as Call.Factory)
    }

}
