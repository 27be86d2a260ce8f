package androidx.databinding;

/**
 * Normally generated into the app by the data-binding compiler: DataBindingUtil instantiates
 * androidx.databinding.DataBinderMapperImpl, which the runtime AAR does not ship.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.vallalio.vallalio.DataBinderMapperImpl());
  }
}
