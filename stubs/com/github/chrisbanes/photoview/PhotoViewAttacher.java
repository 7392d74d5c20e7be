// Stand-in for com.github.chrisbanes.photoview.PhotoViewAttacher of the PhotoView library (not served by
// Maven Central): update() lays out and redraws the image view after its image changed.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public class PhotoViewAttacher {

    private final ImageView imageView;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
    }

    public void update() {
        imageView.requestLayout();
        imageView.invalidate();
    }
}
