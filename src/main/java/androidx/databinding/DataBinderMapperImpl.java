package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name: it merges the binding mappers of the app and of
 * the login SDK module, in the form the data binding compiler would generate.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixvoro.android.pangoo.DataBinderMapperImpl());
    addMapper(new com.test.sdklibrary.DataBinderMapperImpl());
  }
}
