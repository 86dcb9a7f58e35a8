/*
 * Runs a question-and-answer chat. setEvent calls all_question, which loads the preset questions,
 * builds the adapter over beanList and adds an opening type-1 message listing the questions as
 * numbered lines. A TO_CART broadcast carries the user's text in "content" and a question index in
 * "position". The receiver appends that text as a type-0 message and calls answer, which fetches
 * the reply for that question's m_id and appends it as another type-1 message with the numbered
 * list. beanList is the shared conversation that every step appends to and the adapter displays.
 */
package com.prirevex.wash.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.adapter.MessageAdapter;
import com.prirevex.wash.databinding.ActivityMessageBinding;
import com.prirevex.wash.model.MessageBean;
import com.prirevex.wash.model.QuestionBean;
import com.prirevex.wash.network.HttpRequest;
import com.prirevex.wash.network.exception.ApiException;
import com.prirevex.wash.network.observe.HttpRxObservable;
import com.prirevex.wash.network.observe.HttpRxObserver;
import com.prirevex.wash.util.BoradcastType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import es.dmoral.toasty.Toasty;

public class MessageActivity extends BaseActivity {
    ActivityMessageBinding binding;
    List<MessageBean> beanList = new ArrayList<>();
    BroadcastReceiver upDataMessage;
    /**
     * Preset questions from all_question; answer() and its callback index into it, so it has to be
     * loaded before a broadcast arrives.
     */
    List<QuestionBean> list;
    MessageAdapter adapter;
    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_message,null);
    }

    @Override
    protected void setEvent() {
        all_question();
    }
    private void answer(int id) {
        Map<String, Object> params = HttpRequest.getRequest();
        // The broadcast's position is a zero-based index into list, e.g. position 2 picks the
        // question shown as "3.".
        params.put("m_id", list.get(id).getM_id());
        HttpRxObserver observer = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {

                    Log.e("answer", response.toString());
                MessageBean bean = new MessageBean();
                bean.setType(1);

                List<String>l = new ArrayList<>();

                // The numbered list is rebuilt from list after every answer, so each reply repeats
                // all questions with 1-based labels.
                for (int i=0;i<list.size();i++){
                    l.add((i+1)+"."+list.get(i).getQuestion());
                }
                bean.setList(l);
                // The reply is parsed as a single JSON string, and a fixed follow-up prompt is
                // appended after a newline.
                bean.setContent(new Gson().fromJson(response.toString(), String.class) + "\n很高兴为您解答，请问您有什么问题吗？");
                beanList.add(bean);
                // One refresh redraws both the user message added by the receiver and this reply,
                // then the view scrolls to the last item.
                adapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);



            }
        };
        HttpRxObservable.getObservable(dataManager.answer(params)).subscribe(observer);
    }
    private void all_question() {
        Map<String, Object> params = HttpRequest.getRequest();
        HttpRxObserver observer = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
            }

            @Override
            protected void onSuccess(Object response) {
                Log.e("all_question", response.toString());
                Log.e("respon", response.toString());
                Type type = new TypeToken<LinkedList<QuestionBean>>() {
                }.getType();
                Gson gson = new Gson();
                // Parsed as a JSON array through a TypeToken so that Gson keeps the QuestionBean
                // element type.
                list = gson.fromJson(response.toString(), type);
                MessageBean bean = new MessageBean();
                bean.setType(1);
                List<String>l = new ArrayList<>();

                for (int i=0;i<list.size();i++){
                    l.add((i+1)+"."+list.get(i).getQuestion());
                }
                bean.setList(l);
                bean.setContent("很高兴为您服务，请问您有什么问题需要的问的吗？");
                beanList.add(bean);
                setRycvVertical(binding.recyclerView);
                // The adapter is created only here, on a successful load, over the shared beanList
                // that later messages are appended to.
                adapter = new MessageAdapter(R.layout.item_message,beanList);
                binding.recyclerView.setAdapter(adapter);
            }
        };
        HttpRxObservable.getObservable(dataManager.all_question(params)).subscribe(observer);
    }
    @Override
    protected void initData() {
        // The inherited filter gains the TO_CART action, which is what lets this receiver get
        // those broadcasts.
        filter.addAction(BoradcastType.TO_CART);
        upDataMessage = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                MessageBean bean = new MessageBean();
                bean.setType(0);
                bean.setContent(intent.getStringExtra("content"));
                // The user's message is added to beanList without notifying the adapter; the list
                // is redrawn when answer() succeeds.
                beanList.add(bean);
                answer(intent.getIntExtra("position",0));
            }
        };
        broadcastManager.registerReceiver(upDataMessage,filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops broadcasts from reaching this activity once it is destroyed.
        unregister(upDataMessage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_rl:
                finish();
                break;
        }
    }
}
