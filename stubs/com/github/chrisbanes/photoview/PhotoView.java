// Stand-in for com.github.chrisbanes.photoview.PhotoView of the PhotoView library (not served by Maven
// Central): an ImageView; setScale scales the view itself, there is no pinch zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private final PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoViewAttacher(this);
    }

    public PhotoViewAttacher getAttacher() {
        return attacher;
    }

    public void setScale(float scale, boolean animate) {
        if (animate) {
            animate().scaleX(scale).scaleY(scale).start();
        } else {
            setScaleX(scale);
            setScaleY(scale);
        }
    }
}
