/*
 * Binds each AddressBean to an address row through data binding. Consignee, phone and joined
 * location text are set on every bind, and the default tag shows only for the default address.
 * Four child views report their taps to the adapter's child-click listener.
 */
package com.prirevex.wash.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.wash.R;
import com.prirevex.wash.databinding.ItemAddressBinding;
import com.prirevex.wash.model.AddressBean;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, AddressAdapter.MovieViewHolder> {
    public AddressAdapter(int layoutResId, @Nullable List<AddressBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(MovieViewHolder holder, AddressBean item) {
        holder.binding.nameTv.setText(item.getConsignee());
        // Province, city, district and street are joined with no separator, e.g. parts "A", "B",
        // "C", "D" give "ABCD". A null part is rendered as the text null.
        holder.binding.addressTv.setText(item.getProvince()+item.getCity()+item.getDistrict()+item.getStreet());
        holder.binding.phoneTv.setText(item.getTel());
        // Only 1 marks the default; any other value hides the tag. Both branches are needed
        // because recycled rows keep the previous row's visibility.
        if(item.getIs_default()==1){
            holder.binding.defaultTv.setVisibility(View.VISIBLE);
        }else {
            holder.binding.defaultTv.setVisibility(View.GONE);
        }
        holder.addOnClickListener(R.id.delete_tv,R.id.content,R.id.edit,R.id.default_tv_more);
    }

    public class MovieViewHolder extends BaseViewHolder {

        ItemAddressBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            // The layout id given to the constructor must be the one that generates
            // ItemAddressBinding.
            binding = DataBindingUtil.bind(view);
        }

    }
}
