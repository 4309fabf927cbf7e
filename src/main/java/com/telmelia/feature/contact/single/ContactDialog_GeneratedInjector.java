package com.telmelia.feature.contact.single;

/**
 * What the fragment component offers ContactDialog.
 * The fragment has no injected fields, so its base only checks that the component is there.
 */
public interface ContactDialog_GeneratedInjector {
}
