package com.telmelia.featurev2.settingsdevice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.ui.ui
import com.telmelia.R
import com.telmelia.navigation.BatteryOptimizationPromptScreen
import com.telmelia.navigation.DeviceSettingsScreen
import unnamed.BatteryOptimizationPlatform
import unnamed.BatteryPromptClose
import unnamed.BatteryPromptOpenSettings
import unnamed.BatteryPromptUiState
import unnamed.BatteryState
import unnamed.SettingsEvent
import unnamed.StatusEvent

/**
 * The Circuit that DeviceSettingsFragment and BatteryPromptDialogFragment show their screens
 * through, over the device's battery optimisation settings ([platform]).
 *
 * Device settings: DeviceSettingsPresenter; its UI (after the compiled ComposeBlockFunction case
 * 13, whose toggle row and design-system pieces stand nowhere) shows the title, the
 * "unrestricted battery usage" switch and its description; the state is read again whenever the
 * screen is resumed (ToggleCallback kind 0), a switch tap goes to the system settings.
 *
 * The prompt: BatteryPromptPresenter, whose events run through TraceableActionDispatcher's traced
 * sink to BatteryPromptEventSink: "Open settings" opens the battery optimisation settings and
 * closes the prompt, "Not now" closes it. Its UI follows the compiled prompt (AppHelpers3,
 * UiLambdaDispatcher cases 27 and 28): the phone, the title, the description and the two buttons.
 */
internal fun settingsDeviceCircuit(platform: BatteryOptimizationPlatform): Circuit = Circuit.Builder()
    .addPresenterFactory { screen, navigator, _ ->
        when (screen) {
            is DeviceSettingsScreen -> DeviceSettingsPresenter(navigator, platform)
            is BatteryOptimizationPromptScreen -> BatteryPromptPresenter(navigator, platform)
            else -> null
        }
    }
    .addUiFactory { screen, _ ->
        when (screen) {
            is DeviceSettingsScreen -> ui<BatteryState> { state, modifier ->
                LifecycleResumeEffect(state.eventSink) {
                    state.eventSink(StatusEvent)
                    onPauseOrDispose { }
                }
                Column(modifier.padding(vertical = 18.dp)) {
                    Text(stringResource(R.string.device_settings_title), fontSize = 20.sp)
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.device_settings_unrestricted_battery_usage), Modifier.weight(1f))
                        Switch(state.isUnrestrictedBatteryUsage, onCheckedChange = { state.eventSink(SettingsEvent(it)) })
                    }
                    Text(stringResource(R.string.device_settings_unrestricted_battery_usage_description))
                }
            }
            is BatteryOptimizationPromptScreen -> ui<BatteryPromptUiState> { state, modifier ->
                Column(modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("\ud83d\udcf1")
                    Spacer(Modifier.height(8.dp))
                    Text(stringResource(R.string.battery_prompt_title), fontSize = 25.sp, lineHeight = 28.sp, textAlign = TextAlign.Center)
                    Spacer(Modifier.height(8.dp))
                    Text(stringResource(R.string.battery_prompt_description), fontSize = 17.sp, lineHeight = 24.sp, textAlign = TextAlign.Center)
                    Spacer(Modifier.height(24.dp))
                    Button(onClick = { state.eventSink(BatteryPromptOpenSettings) }, Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.battery_prompt_open_settings))
                    }
                    TextButton(onClick = { state.eventSink(BatteryPromptClose) }, Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.battery_prompt_dismiss))
                    }
                }
            }
            else -> null
        }
    }
    .build()
