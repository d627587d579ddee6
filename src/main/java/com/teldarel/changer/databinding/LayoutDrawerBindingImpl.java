/*
 * Binds the drawer layout to its base class and keeps the root RelativeLayout in a private field.
 * mapBindings collects the root and ten id-mapped views into an eleven-slot array, which the
 * private constructor casts into the base constructor's parameters. The variable foo is accepted
 * and stored but drives no view. Dirty tracking follows one cycle: construction and invalidateAll
 * set a bit and request a rebind, hasPendingBindings reports any nonzero value, and
 * executeBindings clears it.
 */
package com.teldarel.changer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldarel.changer.BR;
import com.teldarel.changer.R;

public class LayoutDrawerBindingImpl extends LayoutDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 are id-mapped. Only slot 0, the root, lacks an entry and is found by its
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_back, 1);
        sViewsWithIds.put(R.id.iv_purchase, 2);
        sViewsWithIds.put(R.id.bt_dark_mode, 3);
        sViewsWithIds.put(R.id.bt_notification, 4);
        sViewsWithIds.put(R.id.bt_restore, 5);
        sViewsWithIds.put(R.id.bt_feedback, 6);
        sViewsWithIds.put(R.id.bt_rate, 7);
        sViewsWithIds.put(R.id.bt_share, 8);
        sViewsWithIds.put(R.id.bt_policy, 9);
        sViewsWithIds.put(R.id.ad_container, 10);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public LayoutDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in field order, so the slot numbers here look shuffled.
        // For example, adContainer comes first but reads slot 10, matching R.id.ad_container
        // above.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after it is captured, then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit keeps hasPendingBindings true until executeBindings clears it.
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
        // Plain store: no dirty bit and no rebind, and executeBindings never reads mFoo, so a new
        // value changes no view.
        this.mFoo = Foo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the entire rebind, because nothing in the layout depends on
            // foo.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
