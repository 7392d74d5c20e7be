/*
 * A labelled text field row: a title and an edit box inflated from one layout into this
 * RelativeLayout, with initial text taken from XML attributes. Constructors inflate the layout and
 * read the attributes. onFinishInflate then pushes the stored title and text into the views
 * through setParams, and setTitle goes through the same path later.
 */
package com.youdao.mine.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.youdao.mine.R;

public class PreferenceEditView extends RelativeLayout {

    private String mTitle;
    private String mEditName;
    private TextView mViewTitle;
    private EditText mViewEditNick;

    /**
     * Created from code, no attributes are read and onFinishInflate is not called, so the title
     * stays empty until setTitle is called.
     */
    public PreferenceEditView(Context context) {
        super(context);
        initView(context);
    }

    public PreferenceEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
        initAttrs(context, attrs);
    }

    public PreferenceEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views are looked up again here, once inflation from XML finishes. They are
        // first looked up in initView.
        mViewTitle = findViewById(R.id.title);
        mViewEditNick = findViewById(R.id.et_nick);
        // Runs only after both child lookups so the text lands in the views just found.
        setParams();
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.user_setting_edit_item, this);
        mViewTitle = findViewById(R.id.title);
        mViewEditNick = findViewById(R.id.et_nick);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Reads both strings from the UserSettingEditItem styleable; either is null when its
        // attribute is absent, and the TypedArray is recycled even if reading throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserSettingEditItem);
        try {
            mTitle = typedArray.getString(R.styleable.UserSettingEditItem_user_edit_title);
            mEditName = typedArray.getString(R.styleable.UserSettingEditItem_user_edit_nick);
        } finally {
            typedArray.recycle();
        }
    }

    private void setParams() {
        // A null title leaves the title view empty, while a null edit text is skipped so the field
        // keeps whatever it already shows.
        mViewTitle.setText(mTitle);
        if (mEditName != null)
            mViewEditNick.setText(mEditName);
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        setParams();
    }

    public void setTitleColor(int color) {
        mViewTitle.setTextColor(color);
    }
    public TextView getViewTitle() {
        return mViewTitle;
    }

    /**
     * Replacing the view only changes the reference; later setTitle and setTitleColor calls act on
     * the new view, not on the one in the layout.
     */
    public void setViewTitle(TextView viewTitle) {
        this.mViewTitle = viewTitle;
    }

    public EditText getViewEditNick() {
        return mViewEditNick;
    }

    public void setViewEditNick(EditText viewEditNick) {
        this.mViewEditNick = viewEditNick;
    }
}
