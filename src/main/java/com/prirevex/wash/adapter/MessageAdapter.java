/*
 * Renders a chat-style list in which each MessageBean becomes either a left card or a right card.
 * A left card holds text plus a nested vertical list of string options. A right card holds text
 * only. Tapping an option broadcasts a TO_CART intent that carries the option string and its
 * index, so another component can react without a reference to this adapter. Each holder creates
 * its ItemMessageBinding once, and convert reuses it on every rebind.
 */
package com.prirevex.wash.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.wash.R;
import com.prirevex.wash.databinding.ItemMessageBinding;
import com.prirevex.wash.model.MessageBean;
import com.prirevex.wash.util.BoradcastType;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, MessageAdapter.MovieViewHolder> {

    public MessageAdapter(int layoutResId, @Nullable List<MessageBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(MessageAdapter.MovieViewHolder holder, MessageBean item) {
        // Type 1 selects the left card with options, and any other value falls to the right card.
        // Both branches set both cards' visibility because a recycled holder may have shown the
        // other layout.
        if (item.getType() == 1) {
            holder.binding.rightCard.setVisibility(View.GONE);
            holder.binding.leftCard.setVisibility(View.VISIBLE);
            holder.binding.leftTv.setText(item.getContent());
            setRycvVertical(holder.binding.recyclerView);
            // A new nested adapter is built on every bind, so the option list always matches this
            // item's getList().
            MessageItemAdapter adapter = new MessageItemAdapter(R.layout.item_message_item, item.getList());
            holder.binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The same intent goes to local receivers through LocalBroadcastManager and to
                    // app-wide receivers through the context. Position is the index within
                    // item.getList(), so tapping the third option sends 2.
                    Intent intent = new Intent(BoradcastType.TO_CART);
                    intent.putExtra("content", item.getList().get(position));
                    intent.putExtra("position", position);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                    mContext.sendBroadcast(intent);

                }
            });

        } else {
            holder.binding.leftCard.setVisibility(View.GONE);
            holder.binding.rightCard.setVisibility(View.VISIBLE);
            holder.binding.rightTv.setText(item.getContent());
        }


    }

    @SuppressLint("WrongConstant")
    private void setRycvVertical(RecyclerView rycv) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rycv.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
    }


    public class MovieViewHolder extends BaseViewHolder {
        ItemMessageBinding binding;

        public MovieViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
