package com.android.volley.toolbox;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.ParseError;
import com.android.volley.error.VolleyError;

/**
 * Stand-in for Volley: fetches images through a RequestQueue, keeps recent ones in memory and
 * hands them to an ImageListener on the main thread.
 */
public class ImageLoader {

    public interface ImageListener extends Response.ErrorListener {
        /**
         * A null bitmap means the image is still loading.
         */
        void onResponse(Bitmap bitmap);
    }

    private final RequestQueue queue;
    private final LruCache<String, Bitmap> cache = new LruCache<>(40);

    public ImageLoader(RequestQueue queue) {
        this.queue = queue;
    }

    /**
     * Shows the default image while loading, then the bitmap, or the error image on failure.
     */
    public static ImageListener getImageListener(final ImageView view, final int defaultImageResId, final int errorImageResId) {
        return new ImageListener() {
            @Override
            public void onResponse(Bitmap bitmap) {
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                } else if (defaultImageResId != 0) {
                    view.setImageResource(defaultImageResId);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (errorImageResId != 0) {
                    view.setImageResource(errorImageResId);
                }
            }
        };
    }

    public void get(final String url, final ImageListener listener) {
        Bitmap cached = cache.get(url);
        listener.onResponse(cached);
        if (cached != null) {
            return;
        }
        queue.add(new Request<Bitmap>(Request.Method.GET, url, bitmap -> {
            cache.put(url, bitmap);
            listener.onResponse(bitmap);
        }, listener) {
            @Override
            protected Bitmap parseResponse(byte[] data) throws ParseError {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap == null) {
                    throw new ParseError(null);
                }
                return bitmap;
            }
        });
    }
}
