/*
 * Wires the add-GIF layout to its base class. mapBindings walks the inflated tree into a six-slot
 * array, and the private constructor casts each slot to the field type the base constructor
 * expects. Only the variable foo is accepted, and storing it affects no view. The dirty flags
 * follow a fixed cycle: construction and invalidateAll set a bit and request a rebind,
 * hasPendingBindings reports any nonzero value, and executeBindings clears it.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldarel.changer.BR;
import com.teldarel.changer.R;

public class LayoutAddGifBindingImpl extends LayoutAddGifBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 come from ids. Slot 0 (the root LinearLayout) and slot 1 (the explore
        // RelativeLayout) have no entry here, so mapBindings finds both by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_favorites, 2);
        sViewsWithIds.put(R.id.bt_explore, 3);
        sViewsWithIds.put(R.id.rv_add_gif, 4);
        sViewsWithIds.put(R.id.iv_add_guide, 5);
    }

    public LayoutAddGifBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the two tag-located views plus the four id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutAddGifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional. For example, btExplore takes slot 3 because R.id.bt_explore
        // maps to 3 above, so renumbering a slot means changing both places.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[4]
            );
        // Clears the tags through which these two views were located, then marks the root as
        // belonging to this binding.
        this.layoutAddGif.setTag(null);
        this.layoutExplore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to make hasPendingBindings true until the next
                // executeBindings.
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
        // Only BR.foo is accepted, and any other id returns false. A null variable fails on
        // unboxing, and a non-Integer fails on the cast.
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
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads mFoo, so a new value changes no view.
        this.mFoo = Foo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Taken under the same lock as invalidateAll, so a concurrent invalidation either
            // lands before the clear or survives it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
