/*
 * Abstract binding for the activity_changer layout. It holds final references to that layout's
 * views and to two nested bindings for included layouts, and its static factories either inflate
 * the layout or bind a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_changer, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The concrete subclass resolves the views and passes them
 * to the protected constructor.
 */
package com.teldarel.changer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.giphy.sdk.ui.views.GifView;
import com.teldarel.changer.R;

public abstract class ActivityChangerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btAddGif;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView btChangeIcon;

  @NonNull
  public final TextView btDone;

  @NonNull
  public final TextView btRemoveGif;

  @NonNull
  public final EditText etAppName;

  @NonNull
  public final GifView gifView;

  @NonNull
  public final GifView gifViewBig;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivGifView;

  /**
   * Nested binding of an included layout; the subclass registers it as a contained binding and
   * forwards invalidation, pending checks and lifecycle owner to it.
   */
  @NonNull
  public final LayoutAddGifBinding layoutAddGif;

  @NonNull
  public final LayoutChangeIconBinding layoutChangeIcon;

  @NonNull
  public final FrameLayout layoutGifView;

  @NonNull
  public final FrameLayout layoutIconGif;

  @NonNull
  public final LinearLayout layoutUnion;

  /**
   * Each view argument is stored unchanged in its matching field; the subclass supplies them from
   * the slots filled while it maps the view tree.
   */
  protected ActivityChangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView btAddGif, ImageView btBack, TextView btChangeIcon,
      TextView btDone, TextView btRemoveGif, EditText etAppName, GifView gifView,
      GifView gifViewBig, ImageView ivAppIcon, ImageView ivGif, ImageView ivGifView,
      LayoutAddGifBinding layoutAddGif, LayoutChangeIconBinding layoutChangeIcon,
      FrameLayout layoutGifView, FrameLayout layoutIconGif, LinearLayout layoutUnion) {
    // The subclass always passes 0 for _localFieldCount, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btAddGif = btAddGif;
    this.btBack = btBack;
    this.btChangeIcon = btChangeIcon;
    this.btDone = btDone;
    this.btRemoveGif = btRemoveGif;
    this.etAppName = etAppName;
    this.gifView = gifView;
    this.gifViewBig = gifViewBig;
    this.ivAppIcon = ivAppIcon;
    this.ivGif = ivGif;
    this.ivGifView = ivGifView;
    this.layoutAddGif = layoutAddGif;
    this.layoutChangeIcon = layoutChangeIcon;
    this.layoutGifView = layoutGifView;
    this.layoutIconGif = layoutIconGif;
    this.layoutUnion = layoutUnion;
  }

  @NonNull
  public static ActivityChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when root is null, there is
    // nothing to attach to.
    return ViewDataBinding.<ActivityChangerBinding>inflateInternal(inflater, R.layout.activity_changer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view itself.
    return ViewDataBinding.<ActivityChangerBinding>inflateInternal(inflater, R.layout.activity_changer, null, false, component);
  }

  public static ActivityChangerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can match the view to this layout, then casts the
    // generic binding it returns to this type.
    return (ActivityChangerBinding)bind(component, view, R.layout.activity_changer);
  }
}
