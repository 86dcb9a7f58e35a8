/*
 * Concrete binding for fragment_order. A static table assigns slots 1 to 9 to the two entry
 * TextViews, both tab rows with their labels and indicator views, and the list. mapBindings
 * returns an array of 10 with the root LinearLayout in slot 0. The private constructor casts each
 * slot to the type the parent expects. There are no variables or observable fields, so the flag
 * methods only set, test and clear one pending-rebind bit.
 */
package com.prirevex.wash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevex.wash.R;

public class FragmentOrderBindingImpl extends FragmentOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The service row takes slots 3 to 5 and the completed row slots 6 to 8, each as
        // container, label, then indicator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.kefu_rl, 1);
        sViewsWithIds.put(R.id.add_rl, 2);
        sViewsWithIds.put(R.id.service_ll, 3);
        sViewsWithIds.put(R.id.service_tv, 4);
        sViewsWithIds.put(R.id.service_view, 5);
        sViewsWithIds.put(R.id.completed_ll, 6);
        sViewsWithIds.put(R.id.completed_tv, 7);
        sViewsWithIds.put(R.id.completed_view, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters. addRl reads slot 2, completedLl 6, completedTv
        // 7, completedView 8, kefuRl 1, recyclerView 9, serviceLl 3, serviceTv 4 and serviceView
        // 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping is done with it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for retrieval from that view.
        setRootTag(root);
        // Leaves a pending flag so the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single flag this binding tracks.
                mDirtyFlags = 0x1L;
        }
        // Requests a rebind through the base class instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero flags, the initial all-ones value included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no value and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False: no observed field exists here to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to 0 under the lock keeps this pass consistent with a concurrent
            // invalidateAll. No views are updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
