/*
 * Exposes the price text and the remove-ads button of the purchase dialog layout, plus the static
 * ways to obtain a binding for it. Each inflate overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, which inflates
 * R.layout.dialog_purchase; bind wraps a view that has already been inflated. The views arrive
 * through the protected constructor from DialogPurchaseBindingImpl.
 */
package com.teldarel.changer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldarel.changer.R;

public abstract class DialogPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btRemoveAds;

  @NonNull
  public final TextView tvPrice;

  /**
   * _localFieldCount is how many observable fields the subclass watches; DialogPurchaseBindingImpl
   * passes 0.
   */
  protected DialogPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btRemoveAds, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRemoveAds = btRemoveAds;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<DialogPurchaseBinding>inflateInternal(inflater, R.layout.dialog_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout is never attached and gets no parent layout params.
    return ViewDataBinding.<DialogPurchaseBinding>inflateInternal(inflater, R.layout.dialog_purchase, null, false, component);
  }

  public static DialogPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of dialog_purchase, because the binding is looked up
    // by that layout id.
    return (DialogPurchaseBinding)bind(component, view, R.layout.dialog_purchase);
  }
}
