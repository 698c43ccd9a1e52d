/*
 * Maps the base module's two data-bound layouts, dialog_common and activity_shopping_cart, to
 * their binding classes. A resource layout id is first narrowed to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag then picks and checks the concrete binding.
 * getLayoutId runs the reverse path, from tag to resource id, through InnerLayoutIdLookup. Ids
 * from other modules fall through to null or 0, and collectDependencies lists the base adapters
 * mapper so lookups can continue there.
 */
package com.normeno.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normeno.base.databinding.ActivityShoppingCartBindingImpl;
import com.normeno.base.databinding.DialogCommonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Data binding mapper for the base module's layouts, reached through the app's mapper. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout it does not own.
   */
  private static final int LAYOUT_DIALOGCOMMON = 1;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normeno.base.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normeno.base.R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, so get yields 0, the if is skipped and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the string for this layout's root, such as layout/dialog_common_0; a
      // null tag throws, and any other tag throws IllegalArgumentException in the matching case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGCART: {
          if ("layout/activity_shopping_cart_0".equals(tag)) {
            return new ActivityShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No local layout is bound from several root views, so the switch below has no cases; a known
    // layout id still requires a tag on the first view, then falls through to null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0, named _all, is present; other ids give null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * As nested holder classes, these tables are built only when getLayoutId or convertBrIdToString
   * first touches them.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_common_0", com.normeno.base.R.layout.dialog_common);
      sKeys.put("layout/activity_shopping_cart_0", com.normeno.base.R.layout.activity_shopping_cart);
    }
  }
}
