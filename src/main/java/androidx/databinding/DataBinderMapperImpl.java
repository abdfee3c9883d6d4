package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: merges the app's mapper with the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new tech.jalviro.vsk2.DataBinderMapperImpl());
  }
}
