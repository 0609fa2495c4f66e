package androidx.databinding;

/**
 * The app's entry to data binding: DataBindingUtil finds the bindings through this mapper, which
 * holds the app's mapper and, through it, the mappers that it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new tv.libre.x5.DataBinderMapperImpl());
  }
}
