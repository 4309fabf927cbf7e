/*
 * Recreates a TagTemplateFacet from a Parcel by reading the single Template it wraps.
 */
package com.telmelia.featurev2.contactlist.data.facets;

import android.os.Parcel;
import android.os.Parcelable;

public final class TagTemplateFacetCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // This delegates to Template.CREATOR on the same parcel, so the facet reads nothing beyond
        // the template's two strings.
        return new TagTemplateFacet(
                TagTemplateFacet.Template.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int i) {
        return new TagTemplateFacet[i];
    }
}
