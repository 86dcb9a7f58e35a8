/*
 * Binds GoodsBean rows: name, Glide image from RetrofitService.IMG_URL plus goods_img, and a price
 * prefixed with ￥. The minus and plus controls are registered as child clicks. The quantity is
 * written only while a user is logged in.
 */
package com.prirevex.wash.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.wash.App;
import com.prirevex.wash.R;
import com.prirevex.wash.databinding.ItemWashBinding;
import com.prirevex.wash.model.GoodsBean;
import com.prirevex.wash.network.retrofit.RetrofitService;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<GoodsBean, GoodsAdapter.MovieViewHolder> {
    public GoodsAdapter(int layoutResId, @Nullable List<GoodsBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(MovieViewHolder holder, GoodsBean item) {
        holder.binding.nameTv.setText(item.getGoods_name());
        Glide.with(mContext).load(RetrofitService.IMG_URL + item.getGoods_img()).into(holder.binding.img);
        // The price is shown unformatted after the sign, e.g. 12.5 becomes ￥12.5.
        holder.binding.priceTv.setText("￥"+item.getShop_price());
        // These ids reach the child-click listener with the row position of the GoodsBean.
        holder.addOnClickListener(R.id.subtraction_rl,R.id.add_rl);
        // When App.ISLOGIN is false, convert leaves editNum untouched.
        if(App.ISLOGIN){
            holder.binding.editNum.setText(""+item.getGoods_number());
        }
    }

    public class MovieViewHolder extends BaseViewHolder {

        ItemWashBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

    }
}
