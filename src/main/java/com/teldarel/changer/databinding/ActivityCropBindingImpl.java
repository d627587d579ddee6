/*
 * Concrete binding for activity_crop, which has no included layouts. mapBindings fills a 14-slot
 * array in which slot 0 is the root LinearLayout and slots 1 to 13 are the views listed in
 * sViewsWithIds. Nothing is observed or bound, so a rebind only clears the dirty flag.
 */
package com.teldarel.changer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.isseiaoki.simplecropview.CropImageView;
import com.teldarel.changer.R;

public class ActivityCropBindingImpl extends ActivityCropBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot indexes here must agree with the casts in the private constructor. For example,
        // R.id.button1_1 goes to slot 8, which becomes button11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_back, 1);
        sViewsWithIds.put(R.id.bt_rotate, 2);
        sViewsWithIds.put(R.id.bt_done, 3);
        sViewsWithIds.put(R.id.crop_image_view, 4);
        sViewsWithIds.put(R.id.pb_loading, 5);
        sViewsWithIds.put(R.id.buttonFitImage, 6);
        sViewsWithIds.put(R.id.buttonFree, 7);
        sViewsWithIds.put(R.id.button1_1, 8);
        sViewsWithIds.put(R.id.button3_4, 9);
        sViewsWithIds.put(R.id.button4_3, 10);
        sViewsWithIds.put(R.id.button9_16, 11);
        sViewsWithIds.put(R.id.button16_9, 12);
        sViewsWithIds.put(R.id.button_circle, 13);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: the root plus the 13 views with ids. sIncludes is null because no
        // layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (CropImageView) bindings[4]
            , (ProgressBar) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Only the one dirty bit 0x1 is used; requestRebind leaves the timing of executeBindings to
     * the base class.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending exactly while the dirty flag is nonzero; there are no included bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since no values are bound to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
