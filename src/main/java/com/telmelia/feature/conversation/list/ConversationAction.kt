/*
 * Shared contract for parcelable conversation actions: title, icon, destructive flag.
 */
package com.telmelia.feature.conversation.list

import android.os.Parcelable

interface ConversationAction : Parcelable {
  val titleRes: Int

  val iconRes: Int

  val isDestructive: Boolean
}
