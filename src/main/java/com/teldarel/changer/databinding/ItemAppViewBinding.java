/*
 * Gives access to the app icon and app name views of one app list row, together with static
 * factories for the item_app_view layout. Non-deprecated inflate and bind calls forward
 * DataBindingUtil's default component to the deprecated overloads, which do the work through
 * inflateInternal or bind. The concrete binding comes from ItemAppViewBindingImpl, which fills
 * these fields through the protected constructor.
 */
package com.teldarel.changer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldarel.changer.R;

public abstract class ItemAppViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final TextView tvAppName;

  /**
   * The final fields are set once here and never change for the life of the binding.
   */
  protected ItemAppViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivApp, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivApp = ivApp;
    this.tvAppName = tvAppName;
  }

  @NonNull
  public static ItemAppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list's parent with attachToRoot false so that the row gets the parent's layout
    // params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppViewBinding>inflateInternal(inflater, R.layout.item_app_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so any layout params come from the layout alone.
    return ViewDataBinding.<ItemAppViewBinding>inflateInternal(inflater, R.layout.item_app_view, null, false, component);
  }

  public static ItemAppViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view was not inflated from item_app_view.
    return (ItemAppViewBinding)bind(component, view, R.layout.item_app_view);
  }
}
