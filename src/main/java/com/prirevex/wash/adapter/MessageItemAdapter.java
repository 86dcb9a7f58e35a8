/*
 * Shows each string of one message's option list as a text row. MessageAdapter creates one of
 * these per message and attaches the click handling, so this adapter only sets the text.
 */
package com.prirevex.wash.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.wash.databinding.ItemMessageItemBinding;

import java.util.List;

public class MessageItemAdapter extends BaseQuickAdapter<String, MessageItemAdapter.MovieViewHolder> {

    public MessageItemAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(MessageItemAdapter.MovieViewHolder holder, String item) {

        holder.binding.tv.setText(item);





    }

    /**
     * Creates the ItemMessageItemBinding once per holder, so convert can set the text without
     * looking up views again.
     */
    public class MovieViewHolder extends BaseViewHolder {
        ItemMessageItemBinding binding;

        public MovieViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
