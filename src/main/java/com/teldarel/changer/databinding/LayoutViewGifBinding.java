/*
 * Exposes the square GIF image view and a CardView from layout_view_gif as final fields, with no
 * variables. Inflate overloads converge on ViewDataBinding.inflateInternal with
 * R.layout.layout_view_gif, and bind overloads converge on ViewDataBinding.bind with the same id.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.teldarel.changer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldarel.changer.R;
import com.teldarel.changer.utils.SquareImageView;

public abstract class LayoutViewGifBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView ivGif;

  @NonNull
  public final CardView view2;

  /**
   * The two views arrive already located. They are assigned only after the base constructor
   * records the component, root and field count.
   */
  protected LayoutViewGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivGif, CardView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGif = ivGif;
    this.view2 = view2;
  }

  @NonNull
  public static LayoutViewGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the result matches the deprecated overload given that
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the returned root is already a child of root. Otherwise root only
    // shapes layout parameters.
    return ViewDataBinding.<LayoutViewGifBinding>inflateInternal(inflater, R.layout.layout_view_gif, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached and its layout parameters unresolved.
    return ViewDataBinding.<LayoutViewGifBinding>inflateInternal(inflater, R.layout.layout_view_gif, null, false, component);
  }

  public static LayoutViewGifBinding bind(@NonNull View view) {
    // Attaches to an existing view inflated from layout_view_gif instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewGifBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutViewGifBinding)bind(component, view, R.layout.layout_view_gif);
  }
}
