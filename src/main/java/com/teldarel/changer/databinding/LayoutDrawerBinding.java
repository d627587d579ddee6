/*
 * Holds the drawer layout's ten views as final fields: an ad container, the back button, seven
 * RelativeLayout entries and the purchase image. It also carries one integer variable, foo.
 * Inflate overloads resolve to ViewDataBinding.inflateInternal with R.layout.layout_drawer, and
 * bind overloads resolve to ViewDataBinding.bind with that id. Those without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Subclasses provide setFoo and the ten views, while
 * getFoo reads mFoo directly.
 */
package com.teldarel.changer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldarel.changer.R;

public abstract class LayoutDrawerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final RelativeLayout btDarkMode;

  @NonNull
  public final RelativeLayout btFeedback;

  @NonNull
  public final RelativeLayout btNotification;

  @NonNull
  public final RelativeLayout btPolicy;

  @NonNull
  public final RelativeLayout btRate;

  @NonNull
  public final RelativeLayout btRestore;

  @NonNull
  public final RelativeLayout btShare;

  @NonNull
  public final ImageView ivPurchase;

  @Bindable
  protected int mFoo;

  /**
   * Seven of the parameters are RelativeLayouts, so their order is only checked by position. A
   * subclass passing btRate where btRestore is expected would still compile.
   */
  protected LayoutDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView btBack, RelativeLayout btDarkMode,
      RelativeLayout btFeedback, RelativeLayout btNotification, RelativeLayout btPolicy,
      RelativeLayout btRate, RelativeLayout btRestore, RelativeLayout btShare,
      ImageView ivPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btBack = btBack;
    this.btDarkMode = btDarkMode;
    this.btFeedback = btFeedback;
    this.btNotification = btNotification;
    this.btPolicy = btPolicy;
    this.btRate = btRate;
    this.btRestore = btRestore;
    this.btShare = btShare;
    this.ivPurchase = ivPurchase;
  }

  /**
   * Abstract so the subclass defines what storing a new value involves.
   */
  public abstract void setFoo(int foo);

  /**
   * Returns the stored value, or 0 by default.
   */
  public int getFoo() {
    return mFoo;
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to root before returning. With false, root only
    // provides layout parameters.
    return ViewDataBinding.<LayoutDrawerBinding>inflateInternal(inflater, R.layout.layout_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, so the caller must add the root to a container.
    return ViewDataBinding.<LayoutDrawerBinding>inflateInternal(inflater, R.layout.layout_drawer, null, false, component);
  }

  public static LayoutDrawerBinding bind(@NonNull View view) {
    // Uses the default component when attaching to an already inflated drawer view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding registered for layout_drawer.
    return (LayoutDrawerBinding)bind(component, view, R.layout.layout_drawer);
  }
}
