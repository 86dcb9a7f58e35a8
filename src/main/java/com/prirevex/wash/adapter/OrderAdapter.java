/*
 * Renders order cards showing the order number, price and time, a nested list of goods, and two
 * views that depend on status. The goods come from goods_info, a JSON array string. Gson parses it
 * into Imgs objects on each bind, and the result feeds a new OrderItemAdapter. Tapping any goods
 * row opens OrderDetailsActivity for the whole order. Clicks on the btn view go to the host
 * through the adapter's child-click listener.
 */
package com.prirevex.wash.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.wash.R;
import com.prirevex.wash.activity.OrderDetailsActivity;
import com.prirevex.wash.databinding.ItemOrderBinding;
import com.prirevex.wash.model.Imgs;
import com.prirevex.wash.model.OrderListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderListBean, OrderAdapter.MovieViewHolder> {

    public OrderAdapter(int layoutResId, @Nullable List<OrderListBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint({"SetTextI18n", "WrongConstant"})
    @Override
    protected void convert(MovieViewHolder holder, OrderListBean item) {
        holder.binding.orderNoTv.setText("订单号"+item.getOrder_no());
        holder.binding.price.setText("￥"+item.getPrice());
        holder.binding.time.setText(item.getAdd_time());

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        holder.binding.recyclerView.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        // The TypeToken keeps the generic element type, so Gson builds Imgs objects rather than
        // maps. A goods_info that is not a JSON array makes fromJson throw during binding.
        Type type = new TypeToken<LinkedList<Imgs>>(){}.getType();
        List<Imgs> list = new Gson().fromJson(item.getGoods_info(),type);
        OrderItemAdapter adapter = new OrderItemAdapter(R.layout.item_order_item,list);
        holder.binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext,OrderDetailsActivity.class);
                // The extra is the outer order's id, not the tapped goods row, so every row in one
                // card opens the same details screen.
                intent.putExtra("id",item.getId());
                mContext.startActivity(intent);
            }
        });


        // btn is shown only for status 3 and type only for status 5. Each else branch hides the
        // view again so a recycled holder does not keep it visible.
        if (item.getOrder_status()==3){
            holder.binding.btn.setVisibility(View.VISIBLE);
        }else {
            holder.binding.btn.setVisibility(View.GONE);
        }


        if (item.getOrder_status() == 5){
            holder.binding.type.setVisibility(View.VISIBLE);
        }else {
            holder.binding.type.setVisibility(View.GONE);
        }


        // Registers btn for child clicks. These reach the listener set with
        // setOnItemChildClickListener, not the goods-row listener above.
        holder.addOnClickListener(R.id.btn);


    }


    public class MovieViewHolder extends BaseViewHolder {
        ItemOrderBinding binding;

        public MovieViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
