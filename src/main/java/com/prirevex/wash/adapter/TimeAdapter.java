/*
 * Shows pickup time slots as start-end labels and highlights one chosen slot. selectedPosition
 * holds the chosen row, and changeSelected updates it and rebinds every row, so convert alone
 * decides how each slot looks. Selection outranks state: a selected row gets the chosen background
 * and tick whatever its expired or full flags say.
 */
package com.prirevex.wash.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.wash.R;
import com.prirevex.wash.databinding.ItemTimeBinding;
import com.prirevex.wash.model.TimeBean;

import java.util.List;

public class TimeAdapter extends BaseQuickAdapter<TimeBean.PickInfoBean.TimesBean, TimeAdapter.MovieViewHolder> {

    /**
     * -1 means no slot is selected, because no adapter position is negative.
     */
    int selectedPosition = -1;

    public TimeAdapter(int layoutResId, @Nullable List<TimeBean.PickInfoBean.TimesBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(MovieViewHolder holder, TimeBean.PickInfoBean.TimesBean item) {

        holder.binding.timeTv.setText(item.getStart_time()+"-"+item.getEnd_time());


        // This compares against the holder's adapter position, so callers of changeSelected must
        // pass a position in that same numbering.
        if (selectedPosition == holder.getAdapterPosition()){
            holder.binding.rl.setBackgroundResource(R.drawable.time_chose);
            holder.binding.img.setImageResource(R.mipmap.gou);
            holder.binding.img.setVisibility(View.VISIBLE);
        }else {
            // Expired rows keep the default background whether full or not. Only rows that are
            // neither expired nor full get the white background.
            if (item.getIs_expired() == 1){ //过期
                //是否已约满
                holder.binding.rl.setBackgroundResource(R.drawable.time_defaut);
                //约满
                if (item.getIs_full() == 1){
                    holder.binding.img.setImageResource(R.mipmap.man);
                    holder.binding.img.setVisibility(View.VISIBLE);
                }
                //未约满
                else {
                    holder.binding.img.setVisibility(View.GONE);
                }
            }
            else {//未过期
                //已约满
                if (item.getIs_full() == 1){
                    holder.binding.rl.setBackgroundResource(R.drawable.time_defaut);
                    holder.binding.img.setImageResource(R.mipmap.man);
                    holder.binding.img.setVisibility(View.VISIBLE);
                }
                //未约满
                else {
                    holder.binding.img.setVisibility(View.GONE);
                    holder.binding.rl.setBackgroundResource(R.drawable.time_defaut_white);
                }
            }
        }





    }



    /**
     * Passing the current position again does nothing. Otherwise notifyDataSetChanged rebinds all
     * rows, so moving from 2 to 4 redraws row 2 by its own state and row 4 as chosen. No
     * is_expired or is_full check happens here, so the caller decides whether a slot may be
     * picked.
     */
    public void changeSelected(int positon){
        if (positon != selectedPosition){
            selectedPosition=positon;
            notifyDataSetChanged();
        }
    }


    public class MovieViewHolder extends BaseViewHolder {
        ItemTimeBinding binding;

        public MovieViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
