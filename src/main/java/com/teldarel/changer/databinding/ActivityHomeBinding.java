/*
 * Abstract binding for the activity_home layout. Its fields include a DrawerLayout, a search
 * EditText, a RecyclerView, two FrameLayouts and a nested LayoutDrawerBinding. The static inflate
 * overloads resolve to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding.bind, each with R.layout.activity_home. The concrete subclass passes the
 * resolved views to the protected constructor.
 */
package com.teldarel.changer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teldarel.changer.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btMenu;

  @NonNull
  public final ImageView btPremium;

  /**
   * In the subclass this field is slot 0, which is the layout's root view itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etSearch;

  /**
   * Binding of an included layout; it is created during mapping, and the subclass sets it as a
   * child of this binding.
   */
  @NonNull
  public final LayoutDrawerBinding layoutMenu;

  @NonNull
  public final FrameLayout noneFunction;

  @NonNull
  public final RecyclerView rvApps;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView btMenu, ImageView btPremium, DrawerLayout drawerLayout,
      EditText etSearch, LayoutDrawerBinding layoutMenu, FrameLayout noneFunction,
      RecyclerView rvApps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btMenu = btMenu;
    this.btPremium = btPremium;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.layoutMenu = layoutMenu;
    this.noneFunction = noneFunction;
    this.rvApps = rvApps;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root view.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding found for view under R.layout.activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
