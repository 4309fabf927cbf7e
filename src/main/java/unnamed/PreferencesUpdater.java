/*
 * Zero-argument callback that sends one picker action to the settings view model's actionChannel
 * through trySendPickerAction, with kind choosing the action. Kind 0 sends Dismiss, kind 1 builds
 * a theme picker and every other kind builds a skin-tone picker; every branch returns Unit.
 */
package unnamed;

import com.telmelia.common.emoji.Emoji;
import com.telmelia.common.emoji.EmojiSkinTone;
import com.telmelia.feature.settings.preferences.PreferencesPickersKt;
import com.telmelia.feature.settings.preferences.PreferencesSettingsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.SendChannel;

public final class PreferencesUpdater implements Function0 {
   /**
    * Selects the branch in invoke: 0 dismisses, 1 opens the theme picker, anything else opens the
    * skin-tone picker.
    */
   public final int kind;
   public final PreferencesSettingsViewModel preferences;

   public PreferencesUpdater(PreferencesSettingsViewModel preferences, int kind) {
      this.kind = kind;
      this.preferences = preferences;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      PreferencesSettingsViewModel preferences = this.preferences;
      Object result;
      switch(kind) {
         case 0:
            SendChannel channel = preferences.actionChannel;
            PickerAction.Dismiss value = PickerAction.Dismiss.INSTANCE;
            PreferencesPickersKt.trySendPickerAction(channel, value);
            result = Unit.INSTANCE;
            break;
         case 1:
            // Three options in a fixed order (system, light, dark), each labelled by
            // ThemeModes.themeModeLabel using the same settingsRepository.
            ThemeOption[] themeOptions = new ThemeOption[3];
            SettingsRepository settingsRepository = preferences.settingsRepository;
            SystemMode systemMode = SystemMode.SYSTEM;
            String label = ThemeModes.themeModeLabel(systemMode, settingsRepository);
            themeOptions[0] = new ThemeOption(systemMode, label);
            LightMode lightMode = LightMode.LIGHT;
            label = ThemeModes.themeModeLabel(lightMode, settingsRepository);
            themeOptions[1] = new ThemeOption(lightMode, label);
            DarkMode darkMode = DarkMode.DARK;
            label = ThemeModes.themeModeLabel(darkMode, settingsRepository);
            themeOptions[2] = new ThemeOption(darkMode, label);
            // listOf over the array keeps that order in the list handed to ShowThemePicker.
            List options = CollectionsKt.listOf(themeOptions);
            SendChannel actionChannel = preferences.actionChannel;
            // The picker title comes from the theme string resource, resolved through
            // settingsRepository.
            String title = settingsRepository.getString2(com.telmelia.R.string.theme);
            ShowThemePicker themePicker = new ShowThemePicker(title, options);
            PreferencesPickersKt.trySendPickerAction(actionChannel, themePicker);
            result = Unit.INSTANCE;
            break;
         default:
            // Dereferences preferences, so a null view model fails with NullPointerException
            // before any option is built.
            preferences.getClass();
            // Six options: default, light, medium-light, medium, medium-dark and dark. Each pairs
            // a skin-tone marker object with WAVING_HAND_EMOJI rendered in that tone by
            // ComposeUiUtils2.emojiWithSkinTone.
            SkinToneOption[] skinToneOptions = new SkinToneOption[6];
            Emoji emoji = PreferencesSettingsViewModel.WAVING_HAND_EMOJI;
            EmojiSkinTone defaultTone = EmojiSkinTone.Default;
            String defaultEmoji = ComposeUiUtils2.emojiWithSkinTone(emoji, defaultTone);
            DefaultSkinTone defaultSkinTone = DefaultSkinTone.INSTANCE;
            skinToneOptions[0] = new SkinToneOption(defaultSkinTone, defaultEmoji);
            String lightEmoji = ComposeUiUtils2.emojiWithSkinTone(emoji, EmojiSkinTone.Light);
            LightSkinTone lightSkinTone = LightSkinTone.INSTANCE;
            skinToneOptions[1] = new SkinToneOption(lightSkinTone, lightEmoji);
            String mediumLightEmoji = ComposeUiUtils2.emojiWithSkinTone(emoji, EmojiSkinTone.MediumLight);
            MediumLightSkinTone mediumLightSkinTone = MediumLightSkinTone.INSTANCE;
            skinToneOptions[2] = new SkinToneOption(mediumLightSkinTone, mediumLightEmoji);
            String mediumEmoji = ComposeUiUtils2.emojiWithSkinTone(emoji, EmojiSkinTone.Medium);
            MediumSkinTone mediumSkinTone = MediumSkinTone.INSTANCE;
            skinToneOptions[3] = new SkinToneOption(mediumSkinTone, mediumEmoji);
            String mediumDarkEmoji = ComposeUiUtils2.emojiWithSkinTone(emoji, EmojiSkinTone.MediumDark);
            MediumDarkSkinTone mediumDarkSkinTone = MediumDarkSkinTone.INSTANCE;
            skinToneOptions[4] = new SkinToneOption(mediumDarkSkinTone, mediumDarkEmoji);
            String darkEmoji = ComposeUiUtils2.emojiWithSkinTone(emoji, EmojiSkinTone.Dark);
            DarkSkinTone darkSkinTone = DarkSkinTone.DARK;
            skinToneOptions[5] = new SkinToneOption(darkSkinTone, darkEmoji);
            List skinTones = CollectionsKt.listOf(skinToneOptions);
            // Titled from the emoji_skin_tone string resource; unlike the theme branch, this one
            // reads the repository and channel straight from preferences.
            String pickerTitle = preferences.settingsRepository.getString2(com.telmelia.R.string.emoji_skin_tone);
            ShowSkinTonePicker skinTonePicker = new ShowSkinTonePicker(pickerTitle, skinTones);
            PreferencesPickersKt.trySendPickerAction(preferences.actionChannel, skinTonePicker);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
