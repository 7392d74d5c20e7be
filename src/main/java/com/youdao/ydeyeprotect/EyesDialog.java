/*
 * Shows a centered, translucent reminder with an image, a title, a message and one button that
 * dismisses it. The Builder collects the values. build then creates the dialog, applies the
 * dismiss listener and cancel settings, copies the values, and only after that calls setView,
 * which inflates the landscape or portrait layout and fills it once. Values set on the dialog
 * after build are not displayed.
 */
package com.youdao.ydeyeprotect;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class EyesDialog extends Dialog {


    private int mImgRes;
    private String mTitle;
    private String mContent;
    private DialogInterface.OnDismissListener mDismissListener;

    private boolean isLandScape;

    private Context mContext;


    /**
     * Uses the translucent no-title style; the context is kept so setView can inflate the layout.
     */
    public EyesDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
        mContext = context;
    }

    /**
     * Reads the stored fields once, so it must run after they are set, as build does; dismissing
     * through the button also fires any dismiss listener the builder set.
     */
    private void setView() {
        View view = LayoutInflater.from(mContext)
                .inflate(isLandScape ? R.layout.dialog_eyes_land_layout : R.layout.dialog_eyes_layout, null, false);
        ImageView iv = view.findViewById(R.id.iv);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_btn_know = view.findViewById(R.id.btn_know);
        iv.setImageResource(mImgRes);
        tv_title.setText(mTitle);
        tv_content.setText(mContent);
        if (!isLandScape) {
            setContentView(view);
        } else {
            setContentView(view);
        }
        getWindow().setGravity(Gravity.CENTER);
        tv_btn_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
            }
        });
    }

    public void setImgRes(int imgRes) {
        mImgRes = imgRes;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setLandScape(boolean landScape) {
        isLandScape = landScape;
    }

    /**
     * Only stores the listener; the builder passes its listener to the dialog's own
     * setOnDismissListener instead.
     */
    public void setmDismissListener(DialogInterface.OnDismissListener dismissListener) {
        mDismissListener = dismissListener;
    }

    public DialogInterface.OnDismissListener getmDismissListener() {
        return mDismissListener;
    }

    /**
     * By default the dialog is cancelable, is not cancelled by an outside touch, uses the portrait
     * layout, has image resource 0 and has no dismiss listener.
     */
    public static class Builder {
        private int mImgRes;
        private String mTitle;
        private String mContent;
        private boolean isLandScape;

        private DialogInterface.OnDismissListener mDismissListener;
        private boolean mCancelAble = true;
        private boolean canceledOnTouchOutside;

        public Builder setLandScape(boolean landScape) {
            isLandScape = landScape;
            return this;
        }

        public Builder setImgRes(int imgRes) {
            mImgRes = imgRes;
            return this;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setContent(String content) {
            mContent = content;
            return this;
        }

        public Builder setDismissListener(DialogInterface.OnDismissListener dismissListener) {
            mDismissListener = dismissListener;
            return this;
        }

        public Builder setCancelAble(boolean cancelAble) {
            mCancelAble = cancelAble;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Each call creates a new dialog from the builder's current values, so one builder can
         * make several dialogs, and the layout is built here before show is called.
         */
        public EyesDialog build(Context context) {
            EyesDialog eyesDialog = new EyesDialog(context);
            eyesDialog.setOnDismissListener(mDismissListener);
            eyesDialog.setContent(mContent);
            eyesDialog.setImgRes(mImgRes);
            eyesDialog.setTitle(mTitle);
            eyesDialog.setLandScape(isLandScape);
            eyesDialog.setCancelable(mCancelAble);
            eyesDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            eyesDialog.setView();
            return eyesDialog;
        }

    }
}
