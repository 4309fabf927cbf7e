/*
 * Defines parcelable Circuit screens that each carry a small payload: an email address, a time in
 * epoch milliseconds, a URL, a map query, text to share, or a file's name, MIME type and content.
 * Each variant writes its fields to a Parcel by hand in writeToParcel, and its companion exposes a
 * matching Parcelable.Creator as CREATOR. That creator must read the fields back in the same order
 * and with the same types as they were written, or restored state will be misread.
 */
package com.telmelia.navigation

import android.os.Parcel
import android.os.Parcelable
import com.slack.circuit.runtime.screen.Screen

/**
 * Sealed, so its implementations must share this module and package, and a when over it can be
 * checked for exhaustiveness.
 */
public sealed interface ExternalScreen : Screen, Parcelable {
    public data class Email(
        val emailAddress: String,
    ) : ExternalScreen {
        /**
         * run makes dest the receiver, so writeString goes to the parcel; the whole expression
         * yields Unit, matching the override.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(emailAddress)
        }
        
        /**
         * Zero means the parcel holds no file descriptors; only plain values are written.
         */
        override fun describeContents() = 0
        
        public companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Email> = ExternalEmailCreator()
            
        }
    }
    
    public data class Calendar(
        val epochMillis: Long,
    ) : ExternalScreen {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            // Written as a long, so the reading side must use readLong to stay aligned with the
            // parcel.
            writeLong(epochMillis)
        }
        
        override fun describeContents() = 0
        
        public companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Calendar> = ExternalCalendarCreator()
            
        }
    }
    
    public data class Browser(
        val url: String,
    ) : ExternalScreen {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(url)
        }
        
        override fun describeContents() = 0
        
        public companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Browser> = ExternalBrowserCreator()
            
        }
    }
    
    public data class Maps(
        val query: String,
    ) : ExternalScreen {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(query)
        }
        
        override fun describeContents() = 0
        
        public companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Maps> = ExternalMapsCreator()
            
        }
    }
    
    public data class Share(
        val text: String,
    ) : ExternalScreen {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(text)
        }
        
        override fun describeContents() = 0
        
        public companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Share> = ExternalShareCreator()
            
        }
    }
    
    public data class ShareFile(
        val fileName: String,
        val mimeType: String,
        val content: String,
    ) : ExternalScreen {
        /**
         * Order is fileName, mimeType, content; ShareFileCreator must read in exactly this order,
         * since Parcel fields are positional.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(fileName)
            writeString(mimeType)
            writeString(content)
        }
        
        override fun describeContents() = 0
        
        public companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShareFile> = ShareFileCreator()
            
        }
    }
}
