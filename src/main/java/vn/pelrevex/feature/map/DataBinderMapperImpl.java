/*
 * Maps this module's four map fragment layouts to their binding classes. getDataBinder turns an
 * Android layout resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the expected layout string, and constructs the matching binding.
 * getLayoutId works the other way, from tag to resource id. convertBrIdToString names a binding
 * property id, and collectDependencies returns the mappers of three other modules.
 */
package vn.pelrevex.feature.map;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.pelrevex.feature.map.databinding.FragmentMapAdvancedBindingImpl;
import vn.pelrevex.feature.map.databinding.FragmentMapCommonBindingImpl;
import vn.pelrevex.feature.map.databinding.FragmentMapGalaxyBindingImpl;
import vn.pelrevex.feature.map.databinding.FragmentMapSmartBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTMAPADVANCED = 1;

  private static final int LAYOUT_FRAGMENTMAPCOMMON = 2;

  private static final int LAYOUT_FRAGMENTMAPGALAXY = 3;

  private static final int LAYOUT_FRAGMENTMAPSMART = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_advanced, LAYOUT_FRAGMENTMAPADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_common, LAYOUT_FRAGMENTMAPCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_galaxy, LAYOUT_FRAGMENTMAPGALAXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_smart, LAYOUT_FRAGMENTMAPSMART);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_map_galaxy yields 3, and the view's tag must then equal
    // "layout/fragment_map_galaxy_0" to get FragmentMapGalaxyBindingImpl; a tag ending in _1
    // throws IllegalArgumentException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from outside this module returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root view with no tag fails with RuntimeException before any binding
      // is made.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMAPADVANCED: {
          if ("layout/fragment_map_advanced_0".equals(tag)) {
            return new FragmentMapAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPCOMMON: {
          if ("layout/fragment_map_common_0".equals(tag)) {
            return new FragmentMapCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPGALAXY: {
          if ("layout/fragment_map_galaxy_0".equals(tag)) {
            return new FragmentMapGalaxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_galaxy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPSMART: {
          if ("layout/fragment_map_smart_0".equals(tag)) {
            return new FragmentMapSmartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_smart is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null. For a known layout, only an untagged first view causes an
    // exception, and every other case also returns null, since none of the four layouts is bound
    // from several root views here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null or unmatched tags give 0; for example, "layout/fragment_map_smart_0" returns
    // R.layout.fragment_map_smart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 6 resolve to names from InnerBrLookup, and any other id gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new vn.pelrevex.common.DataBinderMapperImpl());
    result.add(new vn.pelrevex.feature.share.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "hasItems");
      sKeys.put(3, "hasLastLogins");
      sKeys.put(4, "isLoading");
      sKeys.put(5, "longClickListener");
      sKeys.put(6, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_map_advanced_0", R.layout.fragment_map_advanced);
      sKeys.put("layout/fragment_map_common_0", R.layout.fragment_map_common);
      sKeys.put("layout/fragment_map_galaxy_0", R.layout.fragment_map_galaxy);
      sKeys.put("layout/fragment_map_smart_0", R.layout.fragment_map_smart);
    }
  }
}
