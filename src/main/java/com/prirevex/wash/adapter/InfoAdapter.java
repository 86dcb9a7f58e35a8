/*
 * Binds message rows with content, title and add time as text. The icon is chosen from is_read and
 * loaded from local mipmap resources through Glide. Four child ids are registered so the screen
 * can react per view.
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
import com.prirevex.wash.databinding.ItemInfoBinding;
import com.prirevex.wash.model.InfoBean;

import java.util.List;

public class InfoAdapter extends BaseQuickAdapter<InfoBean, InfoAdapter.MovieViewHolder> {
    public InfoAdapter(int layoutResId, @Nullable List<InfoBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(MovieViewHolder holder, InfoBean item) {
        holder.binding.content.setText(item.getContent());
        holder.binding.title.setText(item.getTitle());
        holder.binding.time.setText(item.getAdd_time());

        // Only 1 counts as read; any other value shows the unread icon. Glide runs on every bind,
        // so a recycled row's image is always replaced.
        if(item.getIs_read()==1){
            Glide.with(mContext).load(R.mipmap.message_icon).into(holder.binding.img);
        }else {
            Glide.with(mContext).load(R.mipmap.message_noread).into(holder.binding.img);
        }

        // Taps on these ids arrive at the child-click listener with the view id and row position.
        holder.addOnClickListener(R.id.delete_tv,R.id.content,R.id.edit,R.id.default_tv_more);
    }

    public class MovieViewHolder extends BaseViewHolder {

        ItemInfoBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

    }
}
