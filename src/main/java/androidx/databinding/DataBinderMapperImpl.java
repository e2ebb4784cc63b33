package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil looks up: it merges the committed mapper of each module
 * package, loaded by name the first time a layout is not found.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("vn.pelrevex.common");
    addMapper("vn.pelrevex.feature.account");
    addMapper("vn.pelrevex.feature.auth");
    addMapper("vn.pelrevex.feature.device");
    addMapper("vn.pelrevex.feature.map");
    addMapper("vn.pelrevex.feature.notification");
    addMapper("vn.pelrevex.feature.share");
  }
}
