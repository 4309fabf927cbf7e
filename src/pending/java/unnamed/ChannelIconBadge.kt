/*
 * Builds a composable lambda that draws a source-type icon badge on a contact avatar. Only an
 * AvatarSource.SourceType.EnumValueTwo channel has its sourceType parsed. Every other channel
 * falls back to EnumValueNine("other"), which matches no icon.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.telmelia.designsystem.components.avatar.BadgeShapes
import com.telmelia.designsystem.theme.Icon

private fun ChannelIconBadge(channel: ContactableSource, size: Dp): @Composable BadgeScopeImp.() -> Unit = {
  val phoneNumberType = when (channel) {
    is AvatarSource.SourceType.EnumValueTwo -> EnumValue.fromString(channel.sourceType)
    else -> EnumValue.EnumValueNine("other")
  }
  val phoneNumberBadgeIconItem = when (phoneNumberType) {
    EnumValue.HubSpotType -> IconItem(Icon.Hubspot)
    EnumValue.EnumValueThree -> IconItem(Icon.Salesforce)
    EnumValue.EnumValueOne -> IconItem(Icon.PublicApi)
    else -> null
  }
  if (phoneNumberBadgeIconItem != null) {
    ContactAvatarBadge(
      icon = phoneNumberBadgeIconItem,
      size = Modifier.size(size),
      shape = BadgeShapes.TopLeftRounded,
    )
  }
}
