package android.databinding;

/**
 * The app's mapper that DataBindingUtil asks: this module's mapper together with the mappers of
 * the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.renvozo.android.kks.DataBinderMapperImpl());
    }
}
