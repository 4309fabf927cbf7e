package unnamed

/**
 * A value the contact list can be filtered by (an access, a creator, a tag template): the facets of
 * `featurev2/contactlist/data/facets` are Facets, and the tag filter's state lists them; its
 * callers call no member on it.
 */
interface Facet
