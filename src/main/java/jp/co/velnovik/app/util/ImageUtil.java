/*
 * Loads a URL, bitmap or drawable resource id into an ImageView through Glide, turning disk
 * caching on only when the caller asks, and can cancel a pending load. Every setImage overload
 * funnels into setImageAll, which applies the cache rule to the given RequestOptions or to a new
 * one. ClipTop is a Glide transformation that crops the top-left square of a bitmap.
 */
package jp.co.velnovik.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class ImageUtil {

    private static final String TAG = ImageUtil.class.getSimpleName();

    private static void setImageAll(Context context, ImageView imageView, Object object, RequestOptions requestOptions, boolean forceCache) {
        if (requestOptions == null) {
            requestOptions = new RequestOptions();
        }
        if (forceCache) {
            // RESOURCE caches only the decoded, transformed result. NONE skips the disk cache, so
            // each load without forceCache fetches the source again.
            requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        } else {
            requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        try {
            // Exceptions from Glide, such as starting a load for a destroyed activity, are printed
            // and the view is left as it was.
            Glide.with(context).load(object).apply(requestOptions).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setImage(Context context, ImageView imageView, String url, RequestOptions requestOptions) {
        setImage(context, imageView, url, requestOptions, false);
    }

    public static void setImage(Context context, ImageView imageView, String url, RequestOptions requestOptions, boolean forceCache) {
        // Both branches hand the url through unchanged, and a null reaches Glide as a null model.
        if (url == null) {
            setImageAll(context, imageView, null, requestOptions, forceCache);
        } else {
            setImageAll(context, imageView, url, requestOptions, forceCache);
        }
    }

    public static void setImage(Context context, ImageView imageView, Bitmap bitmap, RequestOptions requestOptions) {
        setImage(context, imageView, bitmap, requestOptions, false);
    }

    private static void setImage(Context context, ImageView imageView, Bitmap bitmap, RequestOptions requestOptions, boolean forceCache) {
        setImageAll(context, imageView, bitmap, requestOptions, forceCache);
    }

    public static void setImage(Context context, ImageView imageView, int resourceId, RequestOptions requestOptions) {
        setImage(context, imageView, resourceId, requestOptions, false);
    }

    public static void setImage(Context context, ImageView imageView, int resourceId, RequestOptions requestOptions, boolean forceCache) {
        setImageAll(context, imageView, resourceId, requestOptions, forceCache);
    }

    public static void cancelLoadImage(Context context, ImageView imageView) {
        try {
            Glide.with(context).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class ClipTop extends BitmapTransformation {

        /**
         * Identifies this transformation in Glide's disk cache key. It has no parameters, so the
         * class name alone tells it apart.
         */
        private static final byte[] ID_BYTES = ClipTop.class.getName().getBytes(Charset.forName("UTF-8"));

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // 短辺に合わせて左上から正方形に切り出す
            int size = (toTransform.getWidth() < toTransform.getHeight()) ? toTransform.getWidth() : toTransform.getHeight();
            return Bitmap.createBitmap(toTransform, 0, 0, size, size);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update(ID_BYTES);
        }
    }
}
