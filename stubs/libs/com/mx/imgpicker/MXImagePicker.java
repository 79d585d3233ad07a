/*
 * Stand-in for the MXImagePicker library (com.mx.imgpicker), which no registry serves: keeps the
 * image loader the app registers. Only the members the app calls.
 */
package com.mx.imgpicker;

import android.net.Uri;
import android.widget.ImageView;

public final class MXImagePicker {
    public interface ImageLoader {
        void load(Uri uri, ImageView imageView);
    }

    private static ImageLoader imageLoader;

    private MXImagePicker() {
    }

    /** Kept for the library's own thumbnails; the system picker this stand-in opens draws its own. */
    public static void registerImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }
}
