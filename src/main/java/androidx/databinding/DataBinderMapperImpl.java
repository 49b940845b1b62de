package androidx.databinding;

/**
 * The app module's mapper, as the build generates it: DataBindingUtil goes through it to reach
 * the app's layouts and, through collectDependencies, the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.co.velnovik.app.DataBinderMapperImpl());
  }
}
