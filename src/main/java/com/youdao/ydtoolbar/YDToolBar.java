/*
 * An AppBarLayout that inflates its own title-bar layout into itself and exposes that layout's
 * title, left and right views. The constructor wires both left views to the enclosing activity's
 * back handling. Setters that change an image or the right text also make that view visible. The
 * getters hand out the views so callers can style them further.
 */
package com.youdao.ydtoolbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.youdao.seniorbase.databinding.YdtoolbarBinding;

/**
 * Title bar of the app's screens: a fixed title in the middle, a left (back) button and a right
 * button that is either text or an image. The left button goes back unless a listener is set.
 */
public class YDToolBar extends AppBarLayout {

    private YdtoolbarBinding mBinding;
    private TextView mTvFixTitle;

    public YDToolBar(@NonNull Context context) {
        this(context, null);
    }

    public YDToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attaches the inflated views to this bar during construction, so every other method may
        // assume mBinding is set.
        mBinding = YdtoolbarBinding.inflate(LayoutInflater.from(context), this, true);
        mTvFixTitle = mBinding.tvFixtitle;
        // getContext() is read at click time and unwrapped, since a view's context can be a
        // wrapper around the activity, such as a themed one.
        setOnLeftClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
    }

    private static Activity findActivity(Context context) {
        // Walks the base-context chain and ends with null once a base context is no longer a
        // wrapper, so a bar built from a non-activity context gets no back action.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(CharSequence title) {
        mTvFixTitle.setText(title);
    }

    public CharSequence getTitle() {
        return mTvFixTitle.getText();
    }

    public void setTitleColor(int color) {
        mTvFixTitle.setTextColor(color);
    }

    public TextView getmTvFixTitle() {
        return mTvFixTitle;
    }

    public ImageView getLeftButtonImage() {
        return mBinding.ivLeft;
    }

    public ImageView getRightButtonImage() {
        return mBinding.ivRight;
    }

    public TextView getRightButtonTextView() {
        return mBinding.tvRight;
    }

    /**
     * Also shows the image, so callers need no separate visibility call.
     */
    public void setLeftButtonImage(int resId) {
        mBinding.ivLeft.setImageResource(resId);
        mBinding.ivLeft.setVisibility(VISIBLE);
    }

    public void setRightButtonImage(int resId) {
        mBinding.ivRight.setImageResource(resId);
        mBinding.ivRight.setVisibility(VISIBLE);
    }

    public void setRightButtonText(CharSequence text) {
        mBinding.tvRight.setText(text);
        mBinding.tvRight.setVisibility(VISIBLE);
    }

    public void setRightButtonTextColor(int color) {
        mBinding.tvRight.setTextColor(color);
    }

    public void setLeftImageSize(int width, int height) {
        ViewGroup.LayoutParams lp = mBinding.ivLeft.getLayoutParams();
        // Width and height are pixel sizes or the MATCH_PARENT and WRAP_CONTENT constants, as with
        // any LayoutParams.
        lp.width = width;
        lp.height = height;
        mBinding.ivLeft.setLayoutParams(lp);
    }

    /**
     * The left image and the left text share the listener.
     */
    public void setOnLeftClickListener(View.OnClickListener listener) {
        mBinding.ivLeft.setOnClickListener(listener);
        mBinding.tvLeft.setOnClickListener(listener);
    }

    /**
     * The right text and the right image share the listener.
     */
    public void setOnRightClickListener(View.OnClickListener listener) {
        mBinding.tvRight.setOnClickListener(listener);
        mBinding.ivRight.setOnClickListener(listener);
    }
}
