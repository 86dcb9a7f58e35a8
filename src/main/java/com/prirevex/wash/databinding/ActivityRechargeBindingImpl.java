/*
 * Builds the recharge-screen binding. mapBindings fills a 32-slot array, with the root
 * LinearLayout at slot 0 and the 31 ids from the table in slots 1 to 31. The constructor casts
 * every slot and passes it, in the superclass's parameter order, into the public fields. It then
 * tags the root and schedules a first pass. No variables or observable fields exist, so the rebind
 * pass only clears mDirtyFlags, and all three rebind methods share that word under the instance
 * lock.
 */
package com.prirevex.wash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevex.wash.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids come in groups of four per amount row, in the order money_X, price1_X, price_X,
        // price2_X. For example, money_100 through price2_100 take slots 3 to 6, and the sixth
        // group ends at slot 26. The edit box, money, song and the two check boxes take slots 27
        // to 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.money_100, 3);
        sViewsWithIds.put(R.id.price1_100, 4);
        sViewsWithIds.put(R.id.price_100, 5);
        sViewsWithIds.put(R.id.price2_100, 6);
        sViewsWithIds.put(R.id.money_200, 7);
        sViewsWithIds.put(R.id.price1_200, 8);
        sViewsWithIds.put(R.id.price_200, 9);
        sViewsWithIds.put(R.id.price2_200, 10);
        sViewsWithIds.put(R.id.money_300, 11);
        sViewsWithIds.put(R.id.price1_300, 12);
        sViewsWithIds.put(R.id.price_300, 13);
        sViewsWithIds.put(R.id.price2_300, 14);
        sViewsWithIds.put(R.id.money_500, 15);
        sViewsWithIds.put(R.id.price1_500, 16);
        sViewsWithIds.put(R.id.price_500, 17);
        sViewsWithIds.put(R.id.price2_500, 18);
        sViewsWithIds.put(R.id.money_1000, 19);
        sViewsWithIds.put(R.id.price1_1000, 20);
        sViewsWithIds.put(R.id.price_1000, 21);
        sViewsWithIds.put(R.id.price2_1000, 22);
        sViewsWithIds.put(R.id.money_2000, 23);
        sViewsWithIds.put(R.id.price1_2000, 24);
        sViewsWithIds.put(R.id.price_2000, 25);
        sViewsWithIds.put(R.id.price2_2000, 26);
        sViewsWithIds.put(R.id.edit, 27);
        sViewsWithIds.put(R.id.money, 28);
        sViewsWithIds.put(R.id.song, 29);
        sViewsWithIds.put(R.id.ali_check, 30);
        sViewsWithIds.put(R.id.wx_check, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 32 is the 31 ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names join the id parts without the underscore. For example, price1_1000 has slot
        // 20, and bindings[20] is passed as price11000, while money_1000 has slot 19 and becomes
        // money1000. Each cast must match the layout's view class.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.CheckBox) bindings[31]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value is accepted, nothing is stored, and the result is true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear happen together under the lock, so an invalidateAll from another
            // thread is not lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
