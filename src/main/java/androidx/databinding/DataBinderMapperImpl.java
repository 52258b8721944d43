package androidx.databinding;

/**
 * The app-wide mapper DataBindingUtil uses: the app module's mapper and, through it, the mappers
 * of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sellelin.patient.DataBinderMapperImpl());
  }
}
