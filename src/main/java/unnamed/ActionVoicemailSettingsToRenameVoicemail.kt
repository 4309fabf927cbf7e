/*
 * Navigation action that carries a voicemail id to the rename destination as a bundle argument.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmelia.R

public data class ActionVoicemailSettingsToRenameVoicemail(
  public val voicemailId: String,
) : NavDirections {
  override val actionId: Int = R.id.action_voicemailSettings_to_renameVoicemail

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The getter builds a new bundle on every read, so callers never share one.
      result.putString("voicemailId", this.voicemailId)
      return result
    }
}
