/*
 * Loads a remote image into an ImageView through Picasso, returning before any request when the
 * url is null or empty.
 */
package com.app.yuanzhen.fslpqj.components.image;

import android.content.Context;
import android.widget.ImageView;

import com.app.yuanzhen.fslpqj.utils.StrUtil;
import com.squareup.picasso.Picasso;

public class ImageLoadUtil {

    /**
     * An empty url loads nothing.
     */
    public static void loadImg(Context context, String url, ImageView imageView) {
        if (StrUtil.isEmpty(url)) {
            return;
        }
        Picasso.with(context).load(url).into(imageView);
    }
}
