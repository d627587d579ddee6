/*
 * Exposes the icon and selection-mark views of one icon group cell, along with static inflate and
 * bind entry points for item_icon_group_view. The overloads that take no component call the
 * deprecated ones with DataBindingUtil's default component; those call inflateInternal or bind
 * with the layout id. ItemIconGroupViewBindingImpl supplies the two views, the icon as a
 * RoundRectCornerImageView so its corners are clipped.
 */
package com.teldarel.changer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldarel.changer.R;
import com.teldarel.changer.utils.RoundRectCornerImageView;

public abstract class ItemIconGroupViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectCornerImageView ivIconGroup;

  @NonNull
  public final ImageView ivSelected;

  /**
   * The two view arguments arrive in field order: the rounded icon first, then the selection mark.
   */
  protected ItemIconGroupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectCornerImageView ivIconGroup, ImageView ivSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconGroup = ivIconGroup;
    this.ivSelected = ivSelected;
  }

  @NonNull
  public static ItemIconGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated cell is added to root right away; RecyclerView
    // adapters pass false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIconGroupViewBinding>inflateInternal(inflater, R.layout.item_icon_group_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the caller must add the returned root view itself.
    return ViewDataBinding.<ItemIconGroupViewBinding>inflateInternal(inflater, R.layout.item_icon_group_view, null, false, component);
  }

  public static ItemIconGroupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconGroupViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind build the matching implementation for a view that was inflated
    // without data binding.
    return (ItemIconGroupViewBinding)bind(component, view, R.layout.item_icon_group_view);
  }
}
