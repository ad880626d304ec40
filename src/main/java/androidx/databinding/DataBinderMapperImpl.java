package androidx.databinding;

/**
 * The app's root mapper, which the data-binding processor would generate: it merges the module
 * mappers, the app module's own (com.solvanex.tjk.DataBinderMapperImpl) among them.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.drake.brv.DataBinderMapperImpl());
    addMapper(new com.solvanex.c2g.DataBinderMapperImpl());
    addMapper(new com.solvanex.common.DataBinderMapperImpl());
    addMapper(new com.solvanex.entrep.DataBinderMapperImpl());
    addMapper(new com.solvanex.model.DataBinderMapperImpl());
    addMapper(new com.solvanex.open.DataBinderMapperImpl());
    addMapper(new com.solvanex.c2c.DataBinderMapperImpl());
    addMapper(new com.solvanex.tjk.DataBinderMapperImpl());
  }
}
