/*
 * Builds a dialog with a title, a message, up to three buttons and an optional custom view.
 * Setters store text, colors, click callbacks and set-flags in fields. onCreate inflates
 * getLayoutId, sizes the content through updateLayoutParams, and calls initViews, which applies
 * the stored state and then runs initCustomViews. Because of that order, most setters take effect
 * only when called before the dialog is first created; setTitle and setCustomView(View) also
 * update views that already exist. Subclasses change the layout by overriding getLayoutId and
 * extend the binding by overriding initViews.
 */
package com.youdao.keuirepos.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youdao.seniorbase.utils.DensityUtils;
import com.youdao.ui.R;

public class KeDialogShort extends Dialog {

    protected TextView titleTv;
    protected TextView msgTv;
    protected TextView positiveTv;
    protected TextView negativeTv;
    protected TextView middleTv;
    protected LinearLayout custom;
    private View divider;
    private View dividerHorizontal;
    private View mView;

    private CharSequence msg = "";
    private CharSequence title = "";
    private CharSequence positiveMsg = "";
    private CharSequence negativeMsg = "";
    private CharSequence middleMsg = "";
    /**
     * Zero means no color was given, so initViews keeps the layout's color; a color value of 0
     * cannot be applied through these setters.
     */
    private int negativeTvColor = 0;
    private int positiveTvColor = 0;
    private int middleTvColor = 0;
    /**
     * These flags record which button setters were called, and initViews picks the button
     * arrangement from them rather than from the texts.
     */
    private boolean positiveSet = false;
    private boolean middleSet = false;
    private boolean negativeSet = false;


    protected Context mContext;

    public interface CustomOnClick{

        public void onClick();
    }

    protected CustomOnClick positiveOnClick = null;
    protected CustomOnClick middleOnClick = null;
    protected CustomOnClick negativeOnClick = null;

    public KeDialogShort(Context context) {
        super(context, R.style.KeDialogTheme);
        this.mContext = context;
    }

    public KeDialogShort(Context context, int theme) {
        super(context, theme);
        this.mContext = context;

    }

    protected KeDialogShort(Context context, boolean cancelable,
                               DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;

    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, so its root's own layout params are ignored and
        // the size comes from updateLayoutParams.
        rootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null , false);
        setContentView(rootView, updateLayoutParams());
        initViews(rootView);

    }

    protected View rootView;


    protected int getLayoutId() {
        return R.layout.ke_dialog;
    }

    protected void initViews(View rootView) {
        msgTv = rootView.findViewById(R.id.ke_tv_sub_title);//消息文本
        positiveTv = rootView.findViewById(R.id.ke_bt_positive);//确定
        negativeTv = rootView.findViewById(R.id.ke_bt_negative);//取消
        middleTv = rootView.findViewById(R.id.ke_bt_browse);
        titleTv = rootView.findViewById(R.id.ke_tv_title);
        divider = rootView.findViewById(R.id.ke_v_two_divider);
        custom = rootView.findViewById(R.id.custom_view);

        dividerHorizontal = rootView.findViewById(R.id.ke_horizontal_divider);

        // An empty message leaves msgTv at its layout visibility, while an empty title hides the
        // title view.
        if(!TextUtils.isEmpty(msg)){//消息
            msgTv.setText(msg);
            msgTv.setVisibility(View.VISIBLE);
        }

        if(!TextUtils.isEmpty(title)){//标题
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }else{
            titleTv.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(positiveMsg)){
            positiveTv.setText(positiveMsg);
        }

        if(!TextUtils.isEmpty(middleMsg)){
            middleTv.setText(middleMsg);
        }

        if(!TextUtils.isEmpty(negativeMsg)){
            negativeTv.setText(negativeMsg);
        }
        if (positiveTvColor != 0) {
            positiveTv.setTextColor(positiveTvColor);
        }

        // middleTv is null-checked here and at the listener, so a layout without ke_bt_browse can
        // still bind colors and listeners.
        if (middleTvColor != 0 && middleTv != null) {
            middleTv.setTextColor(middleTvColor);
        }

        if (negativeTvColor != 0) {
            negativeTv.setTextColor(negativeTvColor);
        }

        positiveTv.setOnClickListener(positveListener);
        if (middleTv != null) {
            middleTv.setOnClickListener(middleListener);
        }
        negativeTv.setOnClickListener(negativeListener);

        // The middle button is made visible only in this branch; if it is set without both of the
        // others, it keeps its layout visibility. When only one of positive or negative is set,
        // that button gets MATCH_PARENT params so it fills the row.
        if (positiveSet && negativeSet && middleSet) {//全部显示
            positiveTv.setVisibility(View.VISIBLE);
            middleTv.setVisibility(View.VISIBLE);
            negativeTv.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else if(positiveSet && negativeSet){//两个可见
            positiveTv.setVisibility(View.VISIBLE);
            negativeTv.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else if(positiveSet){//只显示正确按钮
            positiveTv.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            positiveTv.setLayoutParams(params);
            negativeTv.setVisibility(View.GONE);
        }else if(negativeSet){//只显示负确按钮
            positiveTv.setVisibility(View.GONE);
            negativeTv.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            negativeTv.setLayoutParams(params);
        }else{
            positiveTv.setVisibility(View.GONE);
            negativeTv.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            dividerHorizontal.setVisibility(View.GONE);
        }
        initCustomViews(rootView);
    }

    protected ViewGroup.LayoutParams updateLayoutParams() {

        // Example: in portrait, with a 1080 px screen and dpToPx(40) returning 120, width is 1080
        // - 240 = 840. In landscape, with a 1920 px screen and dpToPx(100) returning 300, width is
        // 640 + 300 = 940. Height always wraps content.
        int width = DensityUtils.isScreenLandscape(mContext) ? DensityUtils.getScreenWidth(mContext)/3 + DensityUtils.dpToPx(mContext,100) : DensityUtils.getScreenWidth(mContext) - DensityUtils.dpToPx(mContext,40) * 2;
        return new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    public void initCustomViews(View rootView){
        LinearLayout customView = rootView.findViewById(R.id.custom_view);
        View childView = mView;
        // A view passed to setCustomView(View) takes precedence over a layout id. The id is
        // inflated with the container as parent only for its layout params, and the view is then
        // added here.
        if (childView == null && mViewLayoutResId != 0) {
            childView =  LayoutInflater.from(mContext).inflate(mViewLayoutResId, customView, false);
        }
        if (childView != null) {
            customView.addView(childView);
        }
    }

    private int mViewLayoutResId = 0;

    public void setCustomView(int layoutID) {
        mViewLayoutResId = layoutID;
    }

    public void setCustomView(View view) {
        mView = view;
        // Before onCreate, custom is null, so the view is only stored and added later by
        // initCustomViews; after creation it is added right away.
        if (custom != null) {
            custom.addView(view);
        }
    }

    public View getCustomView(){
        // rootView is assigned in onCreate, so this works only once the dialog has been created.
        // It returns the container, not the view added to it.
        return rootView.findViewById(R.id.custom_view);
    }


    protected View.OnClickListener positveListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {//positiveButton相关

            if(positiveOnClick != null){
                positiveOnClick.onClick();
            }

            dismiss();
        }
    };

    protected View.OnClickListener middleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {//MiddleButton相关

            if(middleOnClick != null){
                middleOnClick.onClick();
            }

            dismiss();
        }
    };

    protected View.OnClickListener negativeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {//negativeButton相关

            if(negativeOnClick != null){
                negativeOnClick.onClick();
            }

            dismiss();
        }
    };


    public void setMsg(CharSequence msg){

        // The value is only stored. Once the dialog is created, initViews has already run, so a
        // later call does not change the text shown.
        this.msg = msg;

    }

    public void setPositiveButton(int textId, CustomOnClick positiveOnClick) {

        positiveSet = true;
        // The string resource is resolved right away through the dialog's context.
        this.positiveMsg = getContext().getString(textId);
        this.positiveOnClick = positiveOnClick;
    }
    public void setPositiveButton(int textId, int color, CustomOnClick positiveOnClick) {

        positiveSet = true;
        this.positiveMsg = getContext().getString(textId);
        this.positiveTvColor = color;
        this.positiveOnClick = positiveOnClick;
    }
    public void setPositiveButton(CharSequence text, CustomOnClick positiveOnClick) {

        positiveSet = true;
        this.positiveMsg = text;
        this.positiveOnClick = positiveOnClick;
    }
    public void setPositiveButton(CharSequence text, int color, CustomOnClick positiveOnClick) {

        positiveSet = true;
        this.positiveMsg = text;
        this.positiveTvColor = color;
        this.positiveOnClick = positiveOnClick;
    }

    public void setTitle(CharSequence string) {

        // Null or empty titles are ignored, so this cannot clear a title once it is set.
        if (TextUtils.isEmpty(string)) {
            return;
        }
        title = string;
        if (null != titleTv) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(string);
        }
    }

    public void setTitle(CharSequence string, float size) {

        if (TextUtils.isEmpty(string)) {
            return;
        }
        title = string;
        if (null != titleTv) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(string);
            // TextView.setTextSize(float) reads the size in scaled pixels. Before creation,
            // titleTv is null and the size is not stored, so only the text applies.
            titleTv.setTextSize(size);
        }

    }

    public void setNegativeButton(int textId, CustomOnClick negativeOnClick) {

        negativeSet = true;
        this.negativeMsg = getContext().getString(textId);
        this.negativeOnClick = negativeOnClick;
    }

    public void setNegativeButton(int textId, int color, CustomOnClick negativeOnClick) {

        negativeSet = true;
        this.negativeMsg = getContext().getString(textId);
        this.negativeTvColor = color;
        this.negativeOnClick = negativeOnClick;
    }

    public void setNegativeButton(CharSequence text, int color, CustomOnClick negativeOnClick) {
        negativeSet = true;
        this.negativeMsg = text;
        this.negativeTvColor = color;
        this.negativeOnClick = negativeOnClick;
    }
    public void setNegativeButton(CharSequence text, CustomOnClick negativeOnClick) {
        negativeSet = true;
        this.negativeMsg = text;
        this.negativeOnClick = negativeOnClick;
    }

    public void setMiddleButton(int textId, CustomOnClick middleOnClick) {
        this.middleSet = true;
        this.middleMsg = getContext().getString(textId);
        this.middleOnClick = middleOnClick;
    }
    public void setMiddleButton(CharSequence text, CustomOnClick middleOnClick) {
        this.middleSet = true;
        this.middleMsg = text;
        this.middleOnClick = middleOnClick;
    }

    public void setMiddleButton(CharSequence text, int color, CustomOnClick middleOnClick) {
        this.middleSet = true;
        this.middleMsg = text;
        this.middleTvColor = color;
        this.middleOnClick = middleOnClick;
    }

    public void show() {
        super.show();

    }
}
