/*
 * Lists goods with name, image and price. Taps on the toupiao_rl view are passed to the host
 * through the child-click listener rather than handled here.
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
import com.prirevex.wash.databinding.ItemToupiaoBinding;
import com.prirevex.wash.model.GoodsBean;
import com.prirevex.wash.network.retrofit.RetrofitService;

import java.util.List;

public class VoteAdapter extends BaseQuickAdapter<GoodsBean, VoteAdapter.MovieViewHolder> {

    public VoteAdapter(int layoutResId, @Nullable List<GoodsBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(MovieViewHolder holder, GoodsBean item) {

        holder.binding.nameTv.setText(item.getGoods_name());

        // Uses the same server base as order goods images, and goods_img is a relative path.
        Glide.with(mContext).load(RetrofitService.IMG_URL + item.getGoods_img()).into(holder.binding.img);

        // The price is prefixed with ￥ and shown as the bean returns it.
        holder.binding.priceTv.setText("￥"+item.getShop_price());

        // Only toupiao_rl is registered, so taps elsewhere on the row reach only an item click
        // listener, if the host sets one.
        holder.addOnClickListener(R.id.toupiao_rl);

    }

    /**
     * Creates the ItemToupiaoBinding once per holder, so convert can reach nameTv, img and priceTv
     * directly.
     */
    public class MovieViewHolder extends BaseViewHolder {
        ItemToupiaoBinding binding;

        public MovieViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
