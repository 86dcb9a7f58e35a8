/*
 * Binds owned coupons into ItemCouponBinding rows showing amount, use condition, validity period
 * and description. The action button's visibility follows the static CouponActivity.type at bind
 * time. After type changes, the list must be refreshed before existing rows update.
 */
package com.prirevex.wash.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.wash.R;
import com.prirevex.wash.activity.CouponActivity;
import com.prirevex.wash.databinding.ItemCouponBinding;
import com.prirevex.wash.model.CouponBean;

import java.util.List;

public class Coupon2Adapter extends BaseQuickAdapter<CouponBean.HadCouponBean, Coupon2Adapter.MovieViewHolder> {
    public Coupon2Adapter(int layoutResId, @Nullable List<CouponBean.HadCouponBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(MovieViewHolder holder, CouponBean.HadCouponBean item) {
        holder.binding.priceTv.setText(item.getCoupon_money());
        // Wraps the condition in fixed text, e.g. a condition of 100 becomes 满￥100元可使用.
        holder.binding.tiaojianTv.setText("满￥"+item.getCondition()+"元可使用");
        // Start and end times appear exactly as the bean gives them, joined by a hyphen.
        holder.binding.timeTv.setText(item.getStart_time()+"-"+item.getEnd_time());
        holder.binding.title.setText(item.getCoupon_desc());

        holder.addOnClickListener(R.id.btn);

        // type 0 hides the button; any other value shows it. Both branches run because recycled
        // rows would otherwise keep the last visibility.
        if(CouponActivity.type==0){
            holder.binding.btn.setVisibility(View.GONE);
        }else{
            holder.binding.btn.setVisibility(View.VISIBLE);
        }
    }

    public class MovieViewHolder extends BaseViewHolder {

        ItemCouponBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

    }
}
