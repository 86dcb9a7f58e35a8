/*
 * Binds home categories to ItemHomeBinding rows, showing the category name and an image that Glide
 * loads from RetrofitService.IMG_URL joined with cat_img. No child clicks are registered, so taps
 * can only be handled through the adapter's item click listener.
 */
package com.prirevex.wash.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.wash.databinding.ItemHomeBinding;
import com.prirevex.wash.model.IndexBean;
import com.prirevex.wash.network.retrofit.RetrofitService;

import java.util.List;

public class IndexAdapter extends BaseQuickAdapter<IndexBean.CatBean, IndexAdapter.MovieViewHolder> {
    public IndexAdapter(int layoutResId, @Nullable List<IndexBean.CatBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(MovieViewHolder holder, IndexBean.CatBean item) {
        holder.binding.nameTv.setText(item.getCat_name());

        // cat_img is appended to the server root, so it is a relative path.
        Glide.with(mContext).load(RetrofitService.IMG_URL + item.getCat_img()).into(holder.binding.img);
    }

    public class MovieViewHolder extends BaseViewHolder {

        ItemHomeBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            // The constructor's layout must be the one generating ItemHomeBinding.
            binding = DataBindingUtil.bind(view);
        }

    }
}
