/*
 * Shows PickInfoBean rows of day and weekday text. Exactly one row, selectedPosition, is drawn as
 * selected with the indicator view and accent colour; the rest use color66. changeSelected moves
 * the selection and rebinds the list.
 */
package com.prirevex.wash.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.wash.R;
import com.prirevex.wash.databinding.ItemDayBinding;
import com.prirevex.wash.model.TimeBean;

import java.util.List;

public class DayAdapter extends BaseQuickAdapter<TimeBean.PickInfoBean, DayAdapter.MovieViewHolder> {
    public DayAdapter(int layoutResId, @Nullable List<TimeBean.PickInfoBean> data) {
        super(layoutResId, data);
    }
    /**
     * Starts at 0, so the first row is highlighted before the user picks anything. convert
     * compares it with each holder's adapter position.
     */
    int selectedPosition = 0;
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(MovieViewHolder holder, TimeBean.PickInfoBean item) {
        holder.binding.day.setText(item.getCurrent_day());

        holder.binding.week.setText(item.getWeek_day());

        // Both branches set the indicator and both text colours, so a recycled row never keeps an
        // old highlight.
        if (selectedPosition == holder.getAdapterPosition()) {
            //选中状态
            holder.binding.view.setVisibility(View.VISIBLE);
            holder.binding.day.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            holder.binding.week.setTextColor(mContext.getResources().getColor(R.color.colorAccent));

        } else {
            //未选中状态
            holder.binding.view.setVisibility(View.GONE);
            holder.binding.day.setTextColor(mContext.getResources().getColor(R.color.color66));
            holder.binding.week.setTextColor(mContext.getResources().getColor(R.color.color66));
        }
    }

    public void changeSelected(int positon) {
        // Repeating the current position does nothing. Otherwise the whole list rebinds, e.g.
        // going from 0 to 3 redraws row 0 plain and row 3 highlighted.
        if (positon != selectedPosition) {
            selectedPosition = positon;
            notifyDataSetChanged();
        }
    }

    public class MovieViewHolder extends BaseViewHolder {

        ItemDayBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

    }
}
