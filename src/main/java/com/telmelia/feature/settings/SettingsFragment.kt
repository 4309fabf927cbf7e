/*
 * Hosts a Compose settings screen and carries out one-off events sent by SettingsViewModel.
 * onCreateView builds the UI from the view model and a click handler bound to this fragment.
 * onViewCreated then collects the view model's event flow to show snackbars, toggle a loading
 * dialog, or open CustomAdaSupportActivity with embed settings built from the event. Collection is
 * tied to the view lifecycle scope, so it stops when the view is destroyed and restarts with each
 * new view.
 */
package com.telmelia.feature.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telmelia.common.android.fragment.showSnackbar
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.feature.settings.chatbot.CustomAdaSupportActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import support.ada.embed.widget.AdaEmbedView
import unnamed.AppLogger
import unnamed.ShowAdaSupportScreen
import unnamed.ShowLoading7
import unnamed.ShowMessageAction

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * The viewModels delegate scopes the view model to this fragment, so the composable content
     * and the event collector share one instance.
     */
    val viewModel by viewModels<SettingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // The qualified this is needed because inside apply a bare this is the ComposeView,
            // not the fragment.
            SettingsFragmentContent(settingsViewModel = viewModel, onItemClick = SettingTypeClickHandler(this@SettingsFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One dialog is created per view, and the ShowLoading7 branch below shows or hides it.
        val loadingDialog = createLoadingDialog()

        viewModel.eventFlow
            .onEach { event ->
                when (event) {
                    is ShowMessageAction -> {
                        requireView().showSnackbar(event.message)
                    }
                    is ShowLoading7 -> {
                        setDialogVisible(loadingDialog, event.visible)
                    }
                    is ShowAdaSupportScreen -> {
                        // Only primitive meta field values are passed on; others are logged and skipped.
                        val metaFields = LinkedHashMap<String, Any>()
                        for ((key, value) in event.metaFields) {
                            // For example, {"id" to 5, "tags" to listOf("a")} yields {"id" to 5},
                            // and the list is only logged.
                            when (value) {
                                is String -> metaFields[key] = value
                                is Int -> metaFields[key] = value
                                is Double -> metaFields[key] = value
                                is Float -> metaFields[key] = value
                                is Long -> metaFields[key] = value
                                is Boolean -> metaFields[key] = value
                                else -> AppLogger.w("Unsupported meta field type: $value")
                            }
                        }
                        // The arguments are positional: the event's handle comes first and the
                        // filtered meta fields sixth.
                        val settings = AdaEmbedView.Settings(
                            event.handle,
                            "",
                            "",
                            "",
                            "",
                            metaFields,
                            emptyMap(),
                            false,
                            30000,
                            "",
                        )
                        val intent = Intent(context, CustomAdaSupportActivity::class.java)
                        // putExtra only accepts this object if Settings is Parcelable or
                        // Serializable.
                        intent.putExtra("EXTRA_SETTINGS", settings)
                        requireContext().startActivity(intent)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

}
