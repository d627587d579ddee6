/*
 * Concrete binding for activity_changer. It walks the inflated tree once into an 18-slot array,
 * casts each slot into the matching inherited field, and links the two included bindings as
 * children. No variable is stored and no field change is handled, so each rebind only clears the
 * dirty flag and forwards pending work to the included bindings.
 */
package com.teldarel.changer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.giphy.sdk.ui.views.GifView;
import com.teldarel.changer.R;

public class ActivityChangerBindingImpl extends ActivityChangerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots: slot 0 is the root, slots 1 and 2 hold the included bindings, and
        // slots 3 to 17 hold views that have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Both includes sit under slot 0; layout_change_icon goes into slot 1 and layout_add_gif
        // into slot 2, matching the casts in the private constructor.
        sIncludes.setIncludes(0,
            new String[] {"layout_change_icon", "layout_add_gif"},
            new int[] {1, 2},
            new int[] {R.layout.layout_change_icon, R.layout.layout_add_gif});
        // Maps each view id to its slot. For example, R.id.ad_container maps to 14, which the
        // private constructor reads back as adContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_back, 3);
        sViewsWithIds.put(R.id.bt_done, 4);
        sViewsWithIds.put(R.id.iv_app_icon, 5);
        sViewsWithIds.put(R.id.layout_icon_gif, 6);
        sViewsWithIds.put(R.id.iv_gif, 7);
        sViewsWithIds.put(R.id.gif_view, 8);
        sViewsWithIds.put(R.id.et_app_name, 9);
        sViewsWithIds.put(R.id.bt_remove_gif, 10);
        sViewsWithIds.put(R.id.layout_union, 11);
        sViewsWithIds.put(R.id.bt_change_icon, 12);
        sViewsWithIds.put(R.id.bt_add_gif, 13);
        sViewsWithIds.put(R.id.ad_container, 14);
        sViewsWithIds.put(R.id.layout_gif_view, 15);
        sViewsWithIds.put(R.id.iv_gif_view, 16);
        sViewsWithIds.put(R.id.gif_view_big, 17);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityChangerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, because the super call
        // needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityChangerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[14]
            , (TextView) bindings[13]
            , (ImageView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (EditText) bindings[9]
            , (GifView) bindings[8]
            , (GifView) bindings[17]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[16]
            , (LayoutAddGifBinding) bindings[2]
            , (LayoutChangeIconBinding) bindings[1]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[11]
            );
        // Slot 0 is the layout root; it has no public field and is kept only here.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the root layout; setRootTag below then ties this binding to root.
        this.rootLayout.setTag(null);
        // Both included bindings are registered as children before the first invalidateAll, which
        // also invalidates them.
        setContainedBinding(this.layoutAddGif);
        setContainedBinding(this.layoutChangeIcon);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock, invalidates both included bindings, then asks
     * the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        layoutAddGif.invalidateAll();
        layoutChangeIcon.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding's own flag is set; otherwise it reports true if either
     * included binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAddGif.hasPendingBindings()) {
            return true;
        }
        if (layoutChangeIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both included bindings so they follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAddGif.setLifecycleOwner(lifecycleOwner);
        layoutChangeIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the included bindings run, so an
            // invalidateAll made during them sets the flag again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutAddGif);
        executeBindingsOn(layoutChangeIcon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
