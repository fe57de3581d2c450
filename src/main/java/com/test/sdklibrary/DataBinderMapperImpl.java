/*
 * Resolves a layout resource id in two steps: a sparse lookup gives a small local number, and a
 * switch on that number checks the root view's tag before building the matching binding class. A
 * second table maps those root tags back to resource ids for getLayoutId, and BR names come from a
 * one-entry table. Ids this mapper does not own give null or 0, so the data binding runtime can
 * turn to the base adapters mapper listed as a dependency.
 */
package com.test.sdklibrary;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.test.sdklibrary.databinding.ActivityUcLoginBindingImpl;
import com.test.sdklibrary.databinding.ActivityUcNetworkDetectionBindingImpl;
import com.test.sdklibrary.databinding.ActivityUcSiteListBindingImpl;
import com.test.sdklibrary.databinding.ItemHeaderApplyAuthBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the login SDK's layout resource ids and view tags to its binding classes, in the form the
 * data binding compiler would generate. Layouts it does not know are left to other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these four.
   */
  private static final int LAYOUT_ACTIVITYUCLOGIN = 1;

  private static final int LAYOUT_ACTIVITYUCNETWORKDETECTION = 2;

  private static final int LAYOUT_ACTIVITYUCSITELIST = 3;

  private static final int LAYOUT_ITEMHEADERAPPLYAUTH = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uc_login, LAYOUT_ACTIVITYUCLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uc_network_detection, LAYOUT_ACTIVITYUCNETWORKDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uc_site_list, LAYOUT_ACTIVITYUCSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_apply_auth, LAYOUT_ITEMHEADERAPPLYAUTH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.activity_uc_site_list maps to 3 and reaches the site list case, while an
    // unknown id maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For one of these layouts, a missing root tag fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYUCLOGIN: {
          // Only the "_0" tag is accepted; any other tag on a known layout throws rather than
          // building a binding for the wrong view.
          if ("layout/activity_uc_login_0".equals(tag)) {
            return new ActivityUcLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_uc_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUCNETWORKDETECTION: {
          if ("layout/activity_uc_network_detection_0".equals(tag)) {
            return new ActivityUcNetworkDetectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_uc_network_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUCSITELIST: {
          if ("layout/activity_uc_site_list_0".equals(tag)) {
            return new ActivityUcSiteListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_uc_site_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERAPPLYAUTH: {
          if ("layout/item_header_apply_auth_0".equals(tag)) {
            return new ItemHeaderApplyAuthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_header_apply_auth is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // No layout here is registered for several roots, so this overload returns null in every case,
    // after throwing for a known layout whose first view lacks a tag.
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
    // 0 is the not-found answer for both a null tag and an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lists the base adapters mapper so that the runtime consults it as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of the BR ids; only "_all" exists, as no layout declares a variable.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Root tags of the layouts above and their resource ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Keys must equal the tags tested in getDataBinder, or getLayoutId and getDataBinder would
      // disagree about which views belong to these layouts.
      sKeys.put("layout/activity_uc_login_0", R.layout.activity_uc_login);
      sKeys.put("layout/activity_uc_network_detection_0", R.layout.activity_uc_network_detection);
      sKeys.put("layout/activity_uc_site_list_0", R.layout.activity_uc_site_list);
      sKeys.put("layout/item_header_apply_auth_0", R.layout.item_header_apply_auth);
    }
  }
}
