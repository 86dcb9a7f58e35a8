/*
 * Binds coupons that can still be claimed into the same ItemCouponBinding layout used for owned
 * coupons. Each row shows amount, condition, period and description, and the button is relabelled
 * and wired as a child click.
 */
package com.prirevex.wash.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.wash.R;
import com.prirevex.wash.databinding.ItemCouponBinding;
import com.prirevex.wash.model.CouponBean;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean.WillCouponBean, CouponAdapter.MovieViewHolder> {
    public CouponAdapter(int layoutResId, @Nullable List<CouponBean.WillCouponBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(MovieViewHolder holder, CouponBean.WillCouponBean item) {
        holder.binding.priceTv.setText(item.getCoupon_money());
        // e.g. a condition of 200 is shown as 满￥200元可使用.
        holder.binding.tiaojianTv.setText("满￥"+item.getCondition()+"元可使用");
        holder.binding.timeTv.setText(item.getStart_time()+"-"+item.getEnd_time());
        holder.binding.title.setText(item.getCoupon_desc());
        // Setting the label on every bind overrides whatever text the shared layout declares for
        // the button.
        holder.binding.btn.setText("立即领取");
        // Claim taps arrive at the child-click listener together with the row position.
        holder.addOnClickListener(R.id.btn);
    }

    public class MovieViewHolder extends BaseViewHolder {

        ItemCouponBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

    }
}
