/*
 * Runs a three-page intro. A ViewPager of empty ImageViews handles the swiping, while
 * onPageSelected puts the picture and texts for each page onto separate views, and a red dot
 * slides along a row of dots as the pager scrolls. The dot spacing is measured once after layout
 * and then used in every scroll callback. On the last page a start button appears that opens a
 * consent popup; its links open the agreement screens, confirm goes to the home page, and cancel
 * closes the guide.
 */
package com.prirevex.wash.activity;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.databinding.ActivityGuideBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity {
    ActivityGuideBinding binding;
    /**
     * Fixes the page count at three, and the order must match the position branches in
     * onPageSelected.
     */
    private int[] mImageIds = new int[]{R.mipmap.ydy1, R.mipmap.ydy2,
            R.mipmap.ydy3};

    /**
     * One pager page per image id, built in initData and served by GuideAdapter; no image is set
     * on them, because the pictures go to binding.img instead.
     */
    private ArrayList<ImageView> mImageViewList;

    /**
     * Pixel distance between the left edges of the first two dots. It stays 0 until the first
     * global layout, so any scroll before then leaves the red dot at margin 0.
     */
    private int mPaintDis;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide,null);
    }

    @Override
    protected void setEvent() {

    }

    @Override
    protected void initData() {
        mImageViewList = new ArrayList<ImageView>();
        // Each pass adds one pager page and one dot, and every dot after the first gets a 20 px
        // left margin.
        for (int i = 0; i < mImageIds.length; i++) {
            ImageView image = new ImageView(this);
            mImageViewList.add(image);

            ImageView point = new ImageView(GuideActivity.this);
            point.setImageResource(R.drawable.shape_point1);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                params.leftMargin = 20;
            }
            point.setLayoutParams(params);
            binding.llContainer.addView(point);
        }


        GuideAdapter adapter = new GuideAdapter();
        binding.vpGuide.setAdapter(adapter);//注意需要传入适配器对象

        // Dot positions are only known after layout, so they are measured in a global layout
        // callback that removes itself and runs once; getChildAt(1) needs at least two dots, which
        // three image ids provide.
        binding.ivRed.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                binding.ivRed.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                mPaintDis = binding.llContainer.getChildAt(1).getLeft()
                        - binding.llContainer.getChildAt(0).getLeft();
                System.out.println("距离：" + mPaintDis);
            }
        });


        binding.vpGuide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
                System.out.println("state:" + arg0);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

                // The margin is the whole pages scrolled plus the fraction of the current one. For
                // example, with mPaintDis 40, position 1 and offset 0.25, the margin is 10 + 40 =
                // 50 px; resting on the last page gives 2 × 40 = 80.
                int leftMargin = (int) (mPaintDis * positionOffset) + position
                        * mPaintDis;
                // 修改小红点的左边距
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivRed
                        .getLayoutParams();
                params.leftMargin = leftMargin;
                binding.ivRed.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
                // 选中某一页，这里的参数position就是选中的位置0,1,2,
                System.out.println("position:" + position);
                // Any position other than 0, 1 or 2 leaves the picture and texts unchanged.
                if (position == 0) {
                    binding.img.setImageResource(mImageIds[0]);
                    binding.title.setText("手机下单");
                    binding.content.setText("躺着下单 衣物取送到家");
                } else if (position == 1) {
                    binding.img.setImageResource(mImageIds[1]);
                    binding.title.setText("种类齐全");
                    binding.content.setText("想洗什么就洗什么");
                } else if (position == 2) {
                    binding.img.setImageResource(mImageIds[2]);
                    binding.title.setText("专业护理");
                    binding.content.setText("严格把控清洗护理工序");
                }
                // 如果划到最后一页，显示进入主页面 的按钮
                if (position == mImageViewList.size() - 1) {
                    binding.startBtn.setVisibility(View.VISIBLE);
                    // binding.rl is hidden only on the last page, and the else branch shows it
                    // again when the user swipes back.
                    binding.rl.setVisibility(View.GONE);

                } else {
                    binding.startBtn.setVisibility(View.GONE);
                    binding.rl.setVisibility(View.VISIBLE);
                }
            }

        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The button only opens the consent popup; whether the user leaves or moves on is
            // decided by the popup's buttons.
            case R.id.start_btn:
                new XPopup.Builder(ctx)
                        .asCustom(new CustomAttachPopup(ctx))
                        .show();
                break;
        }
    }

    /**
     * Serves the pre-built views. instantiateItem adds the stored ImageView and returns it as the
     * page key, isViewFromObject matches that key by identity, and destroyItem removes it so the
     * same instance can be added again later.
     */
    class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageViewList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // 得到的view对象和instantiateItem中的view的是否是同1个
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {//注意这里用到的是ViewGroup 而非LinearLayout
            // 将要显示的view填充到container里边
            ImageView view = mImageViewList.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    /**
     * Consent popup on layout pop_mast. Its text links open the two agreement screens, and its
     * buttons either close the guide or continue to the home page.
     */
    public class CustomAttachPopup extends CenterPopupView {
        public CustomAttachPopup(@NonNull Context context) {
            super(context);
        }

        TextView tv_cancel, tv_confirm, content2;

        @Override
        protected void onCreate() {
            super.onCreate();
            tv_cancel = findViewById(R.id.tv_cancel);

            content2 = findViewById(R.id.content2);

            // content2 is built from five pieces: a plain prefix, a clickable span, a plain
            // joiner, a second clickable span and a plain tail. Each span covers its whole string.
            SpannableString spannableString = new SpannableString("《服务协议》");
            SpannableString he = new SpannableString("和");
            SpannableString spannableString2 = new SpannableString("《隐私条款》");

            SpannableString spannableString3 = new SpannableString("了解详细信息，如你同意，请点击同意开始接受我们的服务。");

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    skipAnotherActivity(GuideActivity.this, BaozhangActivity.class);
                }
            }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString2.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    skipAnotherActivity(GuideActivity.this, YinsiActivity.class);
                }
            }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            content2.setText("你可阅读下面的");
            content2.append(spannableString);
            content2.append(he);
            content2.append(spannableString2);
            content2.append(spannableString3);
            // Without LinkMovementMethod the ClickableSpans would never receive taps and would
            // show as plain text.
            content2.setMovementMethod(LinkMovementMethod.getInstance());


            tv_confirm = findViewById(R.id.tv_confirm);
            // Cancel closes the popup and then finishes the guide without opening the home page.
            findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    finish();
                }
            });
            // Confirm opens the home page and finishes the guide, so pressing back does not return
            // to it.
            tv_confirm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipAnotherActivity(GuideActivity.this, HomePageActivity.class);
                    finish();

                }
            });

        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
        }

        @Override
        protected int getMaxHeight() {
            // Caps the popup at 85% of the window height; for example, a 2000 px window gives 1700
            // px.
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_mast;
        }
    }

}
