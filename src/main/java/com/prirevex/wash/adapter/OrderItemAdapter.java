/*
 * Fills one row per goods entry of an order with its name, quantity, unit price and image.
 * OrderAdapter supplies the list it parsed from goods_info and owns the click handling.
 */
package com.prirevex.wash.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.wash.databinding.ItemOrderItemBinding;
import com.prirevex.wash.model.Imgs;
import com.prirevex.wash.network.retrofit.RetrofitService;

import java.util.List;

public class OrderItemAdapter extends BaseQuickAdapter<Imgs, OrderItemAdapter.MovieViewHolder> {

    public OrderItemAdapter(int layoutResId, @Nullable List<Imgs> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(OrderItemAdapter.MovieViewHolder holder, Imgs imgs) {


        // The name and quantity are joined with no separator and followed by 件. For example, a
        // name of Shirt with number 2 reads Shirt2件.
        holder.binding.contentTv.setText(imgs.getGoods_name()+imgs.getGoods_number()+"件");
        // The price is printed as the bean returns it, with no rounding or formatting.
        holder.binding.priceTv.setText("单价"+imgs.getShop_price()+"元");

        // goods_img is a relative path appended to the server base. Glide ties the load to
        // mContext's lifecycle.
        Glide.with(mContext).load(RetrofitService.IMG_URL + imgs.getGoods_img()).into(holder.binding.img);



    }

    /**
     * Creates the ItemOrderItemBinding once per holder, so each rebind only writes new text and
     * starts a new image load.
     */
    public class MovieViewHolder extends BaseViewHolder {
        ItemOrderItemBinding binding;

        public MovieViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
