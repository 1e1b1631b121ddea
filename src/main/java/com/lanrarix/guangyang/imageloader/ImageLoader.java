/*
 * A shared loader hands out a fresh Request for each URL. The caller chains options onto that
 * Request, and start turns them into Glide RequestOptions. No Request shares state with another,
 * so each chain is independent.
 */
package com.lanrarix.guangyang.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image into an ImageView through Glide: loadImage(url), then optional rounded corners
 * and an error image, then start(view).
 */
public class ImageLoader {
    private static ImageLoader instance;

    public static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public Request loadImage(String url) {
        return new Request(url);
    }

    public static class Request {
        private final String url;
        /**
         * Zero, the default, means no rounding, because start applies only a positive radius.
         */
        private int radius;
        /**
         * Zero means no error image, since start skips a zero id.
         */
        private int errorResId;

        Request(String url) {
            this.url = url;
        }

        public Request imageRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Request error(int resId) {
            this.errorResId = resId;
            return this;
        }

        public void start(ImageView view) {
            RequestOptions options = new RequestOptions();
            if (radius > 0) {
                options = options.transform(new RoundedCorners(radius));
            }
            if (errorResId != 0) {
                options = options.error(errorResId);
            }
            // Glide.with(view) ties the load to the view's lifecycle, and into(view) replaces any
            // earlier load on that view.
            Glide.with(view).load(url).apply(options).into(view);
        }
    }
}
