/*
 * Exposes the icon view and the focus view of the icon library item layout as final fields, with
 * no variables. Static factories either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_icon_library_view, and every bind overload ends in ViewDataBinding.bind with the
 * same id. The caller gets back the binding the library maps to that layout, whose constructor
 * fills the fields.
 */
package com.teldarel.changer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldarel.changer.R;
import com.teldarel.changer.utils.RoundRectCornerImageView;

public abstract class ItemIconLibraryViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectCornerImageView ivIconLibrary;

  @NonNull
  public final View viewFocus;

  /**
   * The subclass locates the views first. The base constructor records the component, root and
   * observable field count before the final fields are assigned.
   */
  protected ItemIconLibraryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectCornerImageView ivIconLibrary, View viewFocus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconLibrary = ivIconLibrary;
    this.viewFocus = viewFocus;
  }

  @NonNull
  public static ItemIconLibraryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), so the result matches the deprecated
    // overload called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconLibraryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIconLibraryViewBinding>inflateInternal(inflater, R.layout.item_icon_library_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconLibraryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconLibraryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root's XML layout parameters are not resolved
    // against any container, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemIconLibraryViewBinding>inflateInternal(inflater, R.layout.item_icon_library_view, null, false, component);
  }

  public static ItemIconLibraryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconLibraryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already holds this layout instead of inflating a new one.
    return (ItemIconLibraryViewBinding)bind(component, view, R.layout.item_icon_library_view);
  }
}
