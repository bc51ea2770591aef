package androidx.databinding;

/**
 * The mapper DataBindingUtil's static initializer creates. The data-binding compiler normally
 * generates it in the app; it merges the app module's mapper, which maps every layout to its
 * binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new io.lanrilix.streamy.DataBinderMapperImpl());
  }
}
