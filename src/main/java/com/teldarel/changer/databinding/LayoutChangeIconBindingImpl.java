/*
 * Connects the change-icon layout to its base class. mapBindings fills a thirteen-slot array from
 * the inflated tree, and the private constructor casts each slot to the matching base-constructor
 * parameter. Only foo is accepted as a variable, and storing it updates no view. mDirtyFlags moves
 * from all ones at field initialization to a single bit in invalidateAll, and back to zero in
 * executeBindings. hasPendingBindings reads it under the same lock.
 */
package com.teldarel.changer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldarel.changer.BR;
import com.teldarel.changer.R;

public class LayoutChangeIconBindingImpl extends LayoutChangeIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 12 are found by id. Slot 0 (the root) and slot 1 (layoutUnlock) have no
        // entry, so mapBindings must locate them through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_icon_library, 2);
        sViewsWithIds.put(R.id.bt_photo, 3);
        sViewsWithIds.put(R.id.bt_existing_app_icon, 4);
        sViewsWithIds.put(R.id.layout_icon_library, 5);
        sViewsWithIds.put(R.id.rv_icon_library, 6);
        sViewsWithIds.put(R.id.rv_icon_group, 7);
        sViewsWithIds.put(R.id.layout_photo, 8);
        sViewsWithIds.put(R.id.bt_open_camera, 9);
        sViewsWithIds.put(R.id.bt_open_gallery, 10);
        sViewsWithIds.put(R.id.layout_existing_app_icon, 11);
        sViewsWithIds.put(R.id.rv_exist, 12);
    }

    public LayoutChangeIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, layoutUnlock and the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutChangeIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with sViewsWithIds. For example, btExistingAppIcon reads slot 4
        // because R.id.bt_existing_app_icon maps to 4, so renumbering one side without the other
        // hands a field the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[6]
            );
        // Drops the tags used to find the two untracked views, then tags the root with this
        // binding.
        this.layoutChangeIcon.setTag(null);
        this.layoutUnlock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs after super returns, so this call, not the
                // initializer, leaves the value at 0x2 once construction finishes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        // Only BR.foo is accepted. A null variable fails on unboxing, and a non-Integer fails on the
        // cast.
        if (BR.foo == variableId) {
            setFoo((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFoo(int Foo) {
        // Stores only. It marks nothing dirty and requests no rebind, and executeBindings does not
        // read mFoo.
        this.mFoo = Foo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole rebind, because no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
