/*
 * Holds six views of the add-GIF layout as final fields: the explore and favorites buttons, the
 * guide image, the list and two containers. It also carries one integer variable, foo. Inflate
 * overloads pass R.layout.layout_add_gif to ViewDataBinding.inflateInternal, and bind overloads
 * attach to a view already inflated from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setFoo, while getFoo reads mFoo
 * directly.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldarel.changer.R;

public abstract class LayoutAddGifBinding extends ViewDataBinding {
  @NonNull
  public final TextView btExplore;

  @NonNull
  public final TextView btFavorites;

  @NonNull
  public final ImageView ivAddGuide;

  @NonNull
  public final LinearLayout layoutAddGif;

  @NonNull
  public final RelativeLayout layoutExplore;

  @NonNull
  public final RecyclerView rvAddGif;

  @Bindable
  protected int mFoo;

  protected LayoutAddGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btExplore, TextView btFavorites, ImageView ivAddGuide, LinearLayout layoutAddGif,
      RelativeLayout layoutExplore, RecyclerView rvAddGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btExplore = btExplore;
    this.btFavorites = btFavorites;
    this.ivAddGuide = ivAddGuide;
    this.layoutAddGif = layoutAddGif;
    this.layoutExplore = layoutExplore;
    this.rvAddGif = rvAddGif;
  }

  /**
   * Left abstract so the subclass decides what, beyond storing the value, follows a change.
   */
  public abstract void setFoo(int foo);

  /**
   * Returns the last stored value, or 0 when none was set.
   */
  public int getFoo() {
    return mFoo;
  }

  @NonNull
  public static LayoutAddGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters even when attachToRoot is false. When attachToRoot is
    // true, the returned root is already added to that parent.
    return ViewDataBinding.<LayoutAddGifBinding>inflateInternal(inflater, R.layout.layout_add_gif, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is not attached and its layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<LayoutAddGifBinding>inflateInternal(inflater, R.layout.layout_add_gif, null, false, component);
  }

  public static LayoutAddGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddGifBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view instead of inflating a new one.
    return (LayoutAddGifBinding)bind(component, view, R.layout.layout_add_gif);
  }
}
