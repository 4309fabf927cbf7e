package androidx.databinding;

/**
 * The app's root data-binder mapper, which the data-binding compiler generates and DataBindingUtil
 * loads by this name. The layouts' mapper is com.telmelia.feature.DataBinderMapperImpl, added by
 * its package as a feature's mapper is: it is loaded once it is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.telmelia.feature");
    }
}
