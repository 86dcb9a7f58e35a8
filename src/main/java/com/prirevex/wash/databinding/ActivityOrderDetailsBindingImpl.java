/*
 * Builds the order-details binding from an inflated view tree. mapBindings fills a 20-slot array:
 * slot 0 is the root LinearLayout, and slots 1 to 19 hold the views whose ids are in the static
 * table. Each slot is then cast and passed to the superclass constructor, which stores them in its
 * public fields. No variables or observable fields exist, so setVariable, onFieldChange and
 * executeBindings do no view work. Rebind state is the single mDirtyFlags word, guarded by the
 * instance lock.
 */
package com.prirevex.wash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevex.wash.R;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the table, not field order. For example, baoxian_tv gets slot 7, and
        // bindings[7] is the first superclass argument, so it lands in baoxianTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_phone_tv, 1);
        sViewsWithIds.put(R.id.city_tv, 2);
        sViewsWithIds.put(R.id.stree_tv, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.coupon_tv, 5);
        sViewsWithIds.put(R.id.yunfei_tv, 6);
        sViewsWithIds.put(R.id.baoxian_tv, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.type, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.song_time, 11);
        sViewsWithIds.put(R.id.message, 12);
        sViewsWithIds.put(R.id.img1, 13);
        sViewsWithIds.put(R.id.close_1, 14);
        sViewsWithIds.put(R.id.img2, 15);
        sViewsWithIds.put(R.id.close_2, 16);
        sViewsWithIds.put(R.id.img3, 17);
        sViewsWithIds.put(R.id.close_3, 18);
        sViewsWithIds.put(R.id.order_no_tv, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is the 19 table ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction fails with
        // ClassCastException. For example, slot 4 must be a RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so binding the same view again finds this instance.
        setRootTag(root);
        // Makes hasPendingBindings true and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value is accepted without being stored, and the result is true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields there is nothing to react to, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means an invalidateAll running concurrently on another
            // thread is not lost; it is either consumed here or left pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
