/*
 * Inbox record whose Parcelable code Parcelize generates from its four properties.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Inbox(
    public val id: String,
    public val name: String,
    public val symbol: String?,
    public val subtitle: String,
) : Parcelable
