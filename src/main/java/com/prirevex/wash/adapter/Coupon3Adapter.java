/*
 * Binds owned coupons into ItemCouponOutBinding rows, with the same amount, condition, period and
 * description fields as Coupon2Adapter. The only clickable part it registers is a delete control.
 */
package com.prirevex.wash.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.wash.R;
import com.prirevex.wash.databinding.ItemCouponOutBinding;
import com.prirevex.wash.model.CouponBean;

import java.util.List;

public class Coupon3Adapter extends BaseQuickAdapter<CouponBean.HadCouponBean, Coupon3Adapter.MovieViewHolder> {
    public Coupon3Adapter(int layoutResId, @Nullable List<CouponBean.HadCouponBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(MovieViewHolder holder, CouponBean.HadCouponBean item) {
        holder.binding.priceTv.setText(item.getCoupon_money());
        // e.g. a condition of 50 is shown as 满￥50元可使用.
        holder.binding.tiaojianTv.setText("满￥"+item.getCondition()+"元可使用");
        holder.binding.timeTv.setText(item.getStart_time()+"-"+item.getEnd_time());
        holder.binding.title.setText(item.getCoupon_desc());


        // Delete taps reach the child-click listener with the row position, from which the
        // listener finds the HadCouponBean to remove.
        holder.addOnClickListener(R.id.delete_rl);

    }

    public class MovieViewHolder extends BaseViewHolder {

        ItemCouponOutBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            // The constructor's layout must be the one generating ItemCouponOutBinding.
            binding = DataBindingUtil.bind(view);
        }

    }
}
