/*
 * Binds cart lines to rows: quantity, name and price as text, plus the product image loaded with
 * Glide from RetrofitService.IMG_URL joined with goods_img. The minus and plus controls are
 * registered as child clicks so the screen can act on the row.
 */
package com.prirevex.wash.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.wash.R;
import com.prirevex.wash.databinding.ItemAddcartBinding;
import com.prirevex.wash.model.CartBean;
import com.prirevex.wash.network.retrofit.RetrofitService;

import java.util.List;

public class CartAdapter extends BaseQuickAdapter<CartBean.DataBean, CartAdapter.MovieViewHolder> {
    public CartAdapter(int layoutResId, @Nullable List<CartBean.DataBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(MovieViewHolder holder, CartBean.DataBean item) {

        // Appending an empty string makes the value text. An int passed straight to setText would
        // instead be looked up as a string resource id.
        holder.binding.editNum.setText(item.getGoods_number()+"");
        holder.binding.nameTv.setText(item.getGoods_name());
        holder.binding.priceTv.setText(item.getShop_price()+"");

        // goods_img is a path relative to the server root, so it should carry no leading
        // slash.
        Glide.with(mContext).load(RetrofitService.IMG_URL + item.getGoods_img()).into(holder.binding.img);
        // Taps on these two ids reach the child-click listener with the row position, which
        // identifies the CartBean.DataBean in the adapter's data.
        holder.addOnClickListener(R.id.subtraction_rl,R.id.add_rl);
    }

    public class MovieViewHolder extends BaseViewHolder {

        ItemAddcartBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            // Requires the constructor's layout to be the one generating ItemAddcartBinding.
            binding = DataBindingUtil.bind(view);
        }

    }
}
