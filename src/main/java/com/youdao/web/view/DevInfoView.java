/*
 * Overlay panel that covers the current Activity's content with a translucent gray layer and a
 * close button at the top. The first show call attaches it to the content frame at full size, and
 * later calls only make it visible again. hide just sets it GONE, so the view stays attached for
 * the next show.
 */
package com.youdao.web.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.youdao.web.R;

public class DevInfoView extends LinearLayout {
    public DevInfoView(Context context) {
        this(context,null);
    }

    public DevInfoView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DevInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(ContextCompat.getColor(context,R.color.transparent_cover_gray));
        // Being clickable makes the panel consume touches, so they do not reach the views beneath
        // it.
        setClickable(true);
        Button close = new Button(context);
        close.setText("关闭");
        close.setTextColor(ContextCompat.getColor(context, R.color.white));
        addView(close,LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        close.setOnClickListener(view -> hide());
    }


    public void show() {
        Context context = getContext();
        // With a context that is not an Activity there is no content frame to attach to, so show
        // does nothing.
        if (context != null && context instanceof Activity) {
            FrameLayout contentView = ((Activity) context).findViewById(android.R.id.content);
            if (contentView.indexOfChild(this) == -1) {
                contentView.addView(this, -1, -1);
            } else {
                setVisibility(View.VISIBLE);
            }
        }

    }

    public void hide(){
        setVisibility(View.GONE);
    }
}
