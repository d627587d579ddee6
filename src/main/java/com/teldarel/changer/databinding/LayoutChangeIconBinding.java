/*
 * Holds thirteen views of the change-icon layout as final fields: five TextView and ImageView
 * buttons, five container layouts and three RecyclerViews. It also carries one integer variable,
 * foo. Every inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.layout_change_icon, and both bind overloads resolve to ViewDataBinding.bind with that
 * id. Overloads without a component argument supply DataBindingUtil.getDefaultComponent(), so they
 * act like the deprecated ones given that default. A subclass must implement setFoo and pass all
 * thirteen views to the constructor in parameter order.
 */
package com.teldarel.changer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldarel.changer.R;

public abstract class LayoutChangeIconBinding extends ViewDataBinding {
  @NonNull
  public final TextView btExistingAppIcon;

  @NonNull
  public final TextView btIconLibrary;

  @NonNull
  public final ImageView btOpenCamera;

  @NonNull
  public final ImageView btOpenGallery;

  @NonNull
  public final TextView btPhoto;

  @NonNull
  public final LinearLayout layoutChangeIcon;

  @NonNull
  public final RelativeLayout layoutExistingAppIcon;

  @NonNull
  public final LinearLayout layoutIconLibrary;

  @NonNull
  public final ConstraintLayout layoutPhoto;

  @NonNull
  public final RelativeLayout layoutUnlock;

  @NonNull
  public final RecyclerView rvExist;

  @NonNull
  public final RecyclerView rvIconGroup;

  @NonNull
  public final RecyclerView rvIconLibrary;

  @Bindable
  protected int mFoo;

  /**
   * Parameters follow field order, not layout order, so a subclass must match each view to its
   * position. Swapping two views of the same type, such as the three RecyclerViews, would still
   * compile.
   */
  protected LayoutChangeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btExistingAppIcon, TextView btIconLibrary, ImageView btOpenCamera,
      ImageView btOpenGallery, TextView btPhoto, LinearLayout layoutChangeIcon,
      RelativeLayout layoutExistingAppIcon, LinearLayout layoutIconLibrary,
      ConstraintLayout layoutPhoto, RelativeLayout layoutUnlock, RecyclerView rvExist,
      RecyclerView rvIconGroup, RecyclerView rvIconLibrary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btExistingAppIcon = btExistingAppIcon;
    this.btIconLibrary = btIconLibrary;
    this.btOpenCamera = btOpenCamera;
    this.btOpenGallery = btOpenGallery;
    this.btPhoto = btPhoto;
    this.layoutChangeIcon = layoutChangeIcon;
    this.layoutExistingAppIcon = layoutExistingAppIcon;
    this.layoutIconLibrary = layoutIconLibrary;
    this.layoutPhoto = layoutPhoto;
    this.layoutUnlock = layoutUnlock;
    this.rvExist = rvExist;
    this.rvIconGroup = rvIconGroup;
    this.rvIconLibrary = rvIconLibrary;
  }

  /**
   * Implemented by the subclass, which chooses whether storing a value has any further effect.
   */
  public abstract void setFoo(int foo);

  /**
   * Returns the last stored value, or 0 when none was set.
   */
  public int getFoo() {
    return mFoo;
  }

  @NonNull
  public static LayoutChangeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChangeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the returned root is already a child of root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutChangeIconBinding>inflateInternal(inflater, R.layout.layout_change_icon, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChangeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChangeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so nothing is attached and the root's layout parameters stay unresolved.
    return ViewDataBinding.<LayoutChangeIconBinding>inflateInternal(inflater, R.layout.layout_change_icon, null, false, component);
  }

  public static LayoutChangeIconBinding bind(@NonNull View view) {
    // Binds to a view already inflated from layout_change_icon rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChangeIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChangeIconBinding)bind(component, view, R.layout.layout_change_icon);
  }
}
