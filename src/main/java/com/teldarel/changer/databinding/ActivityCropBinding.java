/*
 * Abstract binding for the activity_crop layout. It exposes that layout's image buttons, its
 * TextView controls, the crop view and a progress bar as final fields. The concrete subclass looks
 * up the views and hands them to the protected constructor. The static inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, each with
 * R.layout.activity_crop.
 */
package com.teldarel.changer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.isseiaoki.simplecropview.CropImageView;
import com.teldarel.changer.R;

public abstract class ActivityCropBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView btDone;

  @NonNull
  public final ImageView btRotate;

  @NonNull
  public final TextView button11;

  @NonNull
  public final TextView button169;

  @NonNull
  public final TextView button34;

  @NonNull
  public final TextView button43;

  @NonNull
  public final TextView button916;

  @NonNull
  public final TextView buttonCircle;

  @NonNull
  public final TextView buttonFitImage;

  @NonNull
  public final TextView buttonFree;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Stores each view as passed. The parameter order must match the subclass's super call, because
   * nine of the parameters share the type TextView and swapping two of them would still compile.
   */
  protected ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btBack, TextView btDone, ImageView btRotate, TextView button11, TextView button169,
      TextView button34, TextView button43, TextView button916, TextView buttonCircle,
      TextView buttonFitImage, TextView buttonFree, CropImageView cropImageView,
      ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btDone = btDone;
    this.btRotate = btRotate;
    this.button11 = button11;
    this.button169 = button169;
    this.button34 = button34;
    this.button43 = button43;
    this.button916 = button916;
    this.buttonCircle = buttonCircle;
    this.buttonFitImage = buttonFitImage;
    this.buttonFree = buttonFree;
    this.cropImageView = cropImageView;
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_crop into root when attachToRoot is true; otherwise root is used
    // only to form the layout parameters.
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and the caller must attach it.
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, null, false, component);
  }

  public static ActivityCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from activity_crop and casts the resulting binding to this
    // type.
    return (ActivityCropBinding)bind(component, view, R.layout.activity_crop);
  }
}
