/*
 * Provides a serializable mirror of AudioDevice so the selected audio output can be encoded with
 * kotlinx.serialization. fromAudioDevice maps each device to its matching variant, and
 * toAudioDevice maps back, copying a Bluetooth headset's name, bluetoothName and device id
 * unchanged.
 */
package com.telmelia.feature.call

import kotlinx.serialization.Serializable

@Serializable
sealed class AudioDeviceSerializable {

    abstract fun toAudioDevice(): AudioDevice

    @Serializable
    data object Speaker : AudioDeviceSerializable() {
        override fun toAudioDevice(): AudioDevice = AudioDevice.Speaker
    }

    @Serializable
    data object Earpiece : AudioDeviceSerializable() {
        override fun toAudioDevice(): AudioDevice = AudioDevice.Earpiece
    }

    @Serializable
    data object WiredHeadset : AudioDeviceSerializable() {
        override fun toAudioDevice(): AudioDevice = AudioDevice.WiredHeadset
    }

    @Serializable
    data class BluetoothHeadset(
        val name: String,
        val bluetoothName: String = "Bluetooth",
        val bluetoothDeviceId: String?,
    ) : AudioDeviceSerializable() {
        override fun toAudioDevice(): AudioDevice = AudioDevice.BluetoothHeadset(
            name,
            bluetoothName,
            bluetoothDeviceId,
        )
    }

    companion object {
        /**
         * The when has no else branch, so any new AudioDevice subtype needs a case here before
         * this compiles.
         */
        fun fromAudioDevice(audioDevice: AudioDevice): AudioDeviceSerializable =
            when (audioDevice) {
                is AudioDevice.Speaker -> Speaker
                is AudioDevice.Earpiece -> Earpiece
                is AudioDevice.WiredHeadset -> WiredHeadset
                is AudioDevice.BluetoothHeadset -> BluetoothHeadset(
                    audioDevice.name,
                    audioDevice.bluetoothName,
                    audioDevice.bluetoothDeviceId,
                )
            }
    }
}
