/*
 * Banner image loader that passes each path to Glide, which is bound to the application instance
 * rather than to the passed context.
 */
package com.prirevex.wash.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prirevex.wash.App;
import com.youth.banner.loader.ImageLoader;

/**
 * 自定义图片加载器
 */

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(App.getInstance).load(path).into(imageView);
    }

}
