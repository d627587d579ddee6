/*
 * Resolves a layout resource id and the root view's tag into the matching view binding class for
 * fourteen binding layouts. A static SparseIntArray turns each R.layout id into an internal number
 * from 1 to 14, which getDataBinder switches on and then checks against the expected tag string
 * before building the binding. getLayoutId runs the other way, from tag string to R.layout id, and
 * convertBrIdToString turns a BR id into its name; both read static tables held in nested classes.
 * collectDependencies returns one further mapper from the data binding library.
 */
package com.teldarel.changer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldarel.changer.databinding.ActivityChangerBindingImpl;
import com.teldarel.changer.databinding.ActivityCropBindingImpl;
import com.teldarel.changer.databinding.ActivityHomeBindingImpl;
import com.teldarel.changer.databinding.ActivitySplashBindingImpl;
import com.teldarel.changer.databinding.ActivitySuccessBindingImpl;
import com.teldarel.changer.databinding.ActivityTransparentBindingImpl;
import com.teldarel.changer.databinding.DialogPurchaseBindingImpl;
import com.teldarel.changer.databinding.ItemAppViewBindingImpl;
import com.teldarel.changer.databinding.ItemIconGroupViewBindingImpl;
import com.teldarel.changer.databinding.ItemIconLibraryViewBindingImpl;
import com.teldarel.changer.databinding.LayoutAddGifBindingImpl;
import com.teldarel.changer.databinding.LayoutChangeIconBindingImpl;
import com.teldarel.changer.databinding.LayoutDrawerBindingImpl;
import com.teldarel.changer.databinding.LayoutViewGifBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state; every table is static and filled once in static initializers, so all
 * instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * 0 marks a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYCHANGER = 1;

  private static final int LAYOUT_ACTIVITYCROP = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ACTIVITYSUCCESS = 5;

  private static final int LAYOUT_ACTIVITYTRANSPARENT = 6;

  private static final int LAYOUT_DIALOGPURCHASE = 7;

  private static final int LAYOUT_ITEMAPPVIEW = 8;

  private static final int LAYOUT_ITEMICONGROUPVIEW = 9;

  private static final int LAYOUT_ITEMICONLIBRARYVIEW = 10;

  private static final int LAYOUT_LAYOUTADDGIF = 11;

  private static final int LAYOUT_LAYOUTCHANGEICON = 12;

  private static final int LAYOUT_LAYOUTDRAWER = 13;

  private static final int LAYOUT_LAYOUTVIEWGIF = 14;

  /**
   * Capacity 14 matches the fourteen put calls below; each key is an R.layout id and each value
   * one of the LAYOUT_ constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // A layout added here also needs a matching case in getDataBinder's switch, otherwise that
    // method returns null for it; getLayoutId only finds it if InnerLayoutIdLookup lists its tag
    // too.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changer, LAYOUT_ACTIVITYCHANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transparent, LAYOUT_ACTIVITYTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase, LAYOUT_DIALOGPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_view, LAYOUT_ITEMAPPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_group_view, LAYOUT_ITEMICONGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_library_view, LAYOUT_ITEMICONLIBRARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_gif, LAYOUT_LAYOUTADDGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_icon, LAYOUT_LAYOUTCHANGEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer, LAYOUT_LAYOUTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_gif, LAYOUT_LAYOUTVIEWGIF);
  }

  /**
   * Builds the binding for a single root view: for example layoutId R.layout.activity_crop looks
   * up 2, the switch reaches LAYOUT_ACTIVITYCROP, and tag "layout/activity_crop_0" yields a new
   * ActivityCropBindingImpl. An unknown layoutId looks up 0 and returns null without reading the
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a null tag there throws RuntimeException instead
      // of giving a null result as an unknown layoutId does.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGER: {
          // Only the _0 form of each tag is accepted; any other tag value throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/activity_changer_0".equals(tag)) {
            return new ActivityChangerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_changer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESS: {
          if ("layout/activity_success_0".equals(tag)) {
            return new ActivitySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSPARENT: {
          if ("layout/activity_transparent_0".equals(tag)) {
            return new ActivityTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPURCHASE: {
          if ("layout/dialog_purchase_0".equals(tag)) {
            return new DialogPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPVIEW: {
          if ("layout/item_app_view_0".equals(tag)) {
            return new ItemAppViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICONGROUPVIEW: {
          if ("layout/item_icon_group_view_0".equals(tag)) {
            return new ItemIconGroupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_group_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICONLIBRARYVIEW: {
          if ("layout/item_icon_library_view_0".equals(tag)) {
            return new ItemIconLibraryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_library_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDGIF: {
          if ("layout/layout_add_gif_0".equals(tag)) {
            return new LayoutAddGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANGEICON: {
          if ("layout/layout_change_icon_0".equals(tag)) {
            return new LayoutChangeIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_change_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRAWER: {
          if ("layout/layout_drawer_0".equals(tag)) {
            return new LayoutDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_drawer is invalid. Received: " + tag);
        }
        // Last case; since the switch covers all fourteen lookup values, every known layoutId
        // either returns a binding or throws inside it.
        case  LAYOUT_LAYOUTVIEWGIF: {
          if ("layout/layout_view_gif_0".equals(tag)) {
            return new LayoutViewGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_gif is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * The multi-view overload returns no binding for any input: it returns null for a null or empty
   * array and for every layoutId, known or not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int    localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; for a known layout a missing tag still throws RuntimeException
      // before the method would return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the lookup in getDataBinder: tag "layout/activity_home_0" returns
   * R.layout.activity_home, while a null or unlisted tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unlisted tag, and unboxing that straight to int would throw
    // NullPointerException, hence the null check before returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns "_all" for id 0 and "foo" for id 1; SparseArray.get yields null for any other id, and
   * that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the data binding
   * library's base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is built by the class initializer the first time
   * convertBrIdToString reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys and names mirror the constants in BR; a new BR id needs an entry here for its name to
      // be found.
      sKeys.put(0, "_all");
      sKeys.put(1, "foo");
    }
  }

  /**
   * Holder for the tag-to-layout table, initialized on first use by getLayoutId; capacity 14
   * matches the fourteen layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each key is the same tag string tested in getDataBinder for that layout, so the two must
      // change together.
      sKeys.put("layout/activity_changer_0", R.layout.activity_changer);
      sKeys.put("layout/activity_crop_0", R.layout.activity_crop);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_success_0", R.layout.activity_success);
      sKeys.put("layout/activity_transparent_0", R.layout.activity_transparent);
      sKeys.put("layout/dialog_purchase_0", R.layout.dialog_purchase);
      sKeys.put("layout/item_app_view_0", R.layout.item_app_view);
      sKeys.put("layout/item_icon_group_view_0", R.layout.item_icon_group_view);
      sKeys.put("layout/item_icon_library_view_0", R.layout.item_icon_library_view);
      sKeys.put("layout/layout_add_gif_0", R.layout.layout_add_gif);
      sKeys.put("layout/layout_change_icon_0", R.layout.layout_change_icon);
      sKeys.put("layout/layout_drawer_0", R.layout.layout_drawer);
      sKeys.put("layout/layout_view_gif_0", R.layout.layout_view_gif);
    }
  }
}
