/*
 * Maps layout resource ids to data binding classes for the Android data binding library. A static
 * table turns each R.layout id into a small local constant. getDataBinder switches on that
 * constant, checks the root view's tag against the expected "layout/<name>_0" string, and
 * constructs the matching binding. getLayoutId does the reverse lookup from tag string to R.layout
 * id, and convertBrIdToString turns BR variable ids into their names. All tables are filled in
 * static initializers, so they are populated before any method reads them, and unknown layout ids
 * yield null rather than an exception.
 */
package tv.libre.x5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.libre.x5.databinding.ActivityLiveBindingImpl;
import tv.libre.x5.databinding.ActivityMainBindingImpl;
import tv.libre.x5.databinding.ActivityStartBindingImpl;
import tv.libre.x5.databinding.ItemChannelBindingImpl;
import tv.libre.x5.databinding.ItemHzBindingImpl;
import tv.libre.x5.databinding.ItemJdBindingImpl;
import tv.libre.x5.databinding.ItemRateBindingImpl;
import tv.libre.x5.databinding.ItemXjBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYLIVE = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSTART = 3;

  private static final int LAYOUT_ITEMCHANNEL = 4;

  private static final int LAYOUT_ITEMHZ = 5;

  private static final int LAYOUT_ITEMJD = 6;

  private static final int LAYOUT_ITEMRATE = 7;

  private static final int LAYOUT_ITEMXJ = 8;

  /**
   * Holds eight entries, one per bound layout; layouts without data binding, such as
   * dialog_remote, are absent.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hz, LAYOUT_ITEMHZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jd, LAYOUT_ITEMJD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rate, LAYOUT_ITEMRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xj, LAYOUT_ITEMXJ);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_remote is not in the table, so get returns 0, the branch is
    // skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag is treated as an error and throws, unlike an unknown layout,
      // which only returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIVE: {
          // Calling equals on the constant string means a tag of any other type or value simply
          // fails the match and leads to the exception that reports the received tag.
          if ("layout/activity_live_0".equals(tag)) {
            return new ActivityLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNEL: {
          if ("layout/item_channel_0".equals(tag)) {
            return new ItemChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHZ: {
          if ("layout/item_hz_0".equals(tag)) {
            return new ItemHzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hz is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJD: {
          if ("layout/item_jd_0".equals(tag)) {
            return new ItemJdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jd is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRATE: {
          if ("layout/item_rate_0".equals(tag)) {
            return new ItemRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXJ: {
          if ("layout/item_xj_0".equals(tag)) {
            return new ItemXjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xj is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout whose first view has a tag, this overload still reaches the final return
    // null; only an untagged first view throws.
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
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Keys are the same "layout/<name>_0" strings that getDataBinder checks; for example,
    // "layout/item_hz_0" gives R.layout.item_hz.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids that BR does not define.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for one entry: the mapper from the library's baseAdapters package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps each constant in BR to its name. For example, BR.live resolves to "live".
   */
  private static class InnerBrLookup {
    /**
     * Indexed by the BR int id, so any id outside the eight defined constants reads as null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.itemPresenter, "itemPresenter");
      sKeys.put(BR.live, "live");
      sKeys.put(BR.menu, "menu");
      sKeys.put(BR.menuTitleHandler, "menuTitleHandler");
      sKeys.put(BR.updateHandler, "updateHandler");
      sKeys.put(BR.vod, "vod");
    }
  }

  /**
   * Reverse of getDataBinder's tag checks; adding a bound layout means updating this table,
   * INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_live_0", tv.libre.x5.R.layout.activity_live);
      sKeys.put("layout/activity_main_0", tv.libre.x5.R.layout.activity_main);
      sKeys.put("layout/activity_start_0", tv.libre.x5.R.layout.activity_start);
      sKeys.put("layout/item_channel_0", tv.libre.x5.R.layout.item_channel);
      sKeys.put("layout/item_hz_0", tv.libre.x5.R.layout.item_hz);
      sKeys.put("layout/item_jd_0", tv.libre.x5.R.layout.item_jd);
      sKeys.put("layout/item_rate_0", tv.libre.x5.R.layout.item_rate);
      sKeys.put("layout/item_xj_0", tv.libre.x5.R.layout.item_xj);
    }
  }
}
