/*
 * Concrete binding for activity_home. mapBindings fills 8 slots: slot 0 is the DrawerLayout root,
 * slot 1 is the included layout_drawer binding, and slots 2 to 7 are the views with ids.
 * Invalidation, pending checks, lifecycle owner and execution are each forwarded to the nested
 * drawer binding after this binding handles its own part.
 */
package com.teldarel.changer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.teldarel.changer.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots; layout_drawer sits under slot 0 and is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_drawer"},
            new int[] {1},
            new int[] {R.layout.layout_drawer});
        // Ids map to slots 2 to 7. For example, R.id.rv_apps maps to slot 6, which is cast to
        // RecyclerView and stored as rvApps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_menu, 2);
        sViewsWithIds.put(R.id.bt_premium, 3);
        sViewsWithIds.put(R.id.none_function, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.rv_apps, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (DrawerLayout) bindings[0]
            , (EditText) bindings[5]
            , (LayoutDrawerBinding) bindings[1]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[6]
            );
        // The root is itself the drawerLayout field, so its tag is cleared through that field
        // rather than through a separate root reference.
        this.drawerLayout.setTag(null);
        // layoutMenu is linked as a child before invalidateAll, which also invalidates it.
        setContainedBinding(this.layoutMenu);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets dirty bit 0x1, invalidates the nested drawer binding, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        layoutMenu.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the own flag first, then the nested binding's pending state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every id reports success, and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class receives the owner first, then the nested binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag, then runs any pending bindings of layoutMenu.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
