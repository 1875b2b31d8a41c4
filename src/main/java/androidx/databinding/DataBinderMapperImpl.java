package androidx.databinding;

/**
 * The entry mapper that the data-binding compiler would generate into the app: DataBindingUtil
 * creates it by name, and it hands every lookup to the app's own mapper (which in turn names the
 * mappers of the modules it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.d14718435664.xps.DataBinderMapperImpl());
    }
}
