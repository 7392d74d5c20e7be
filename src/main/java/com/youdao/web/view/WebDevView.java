/*
 * A vertical panel with a selectable URL line on top and a scrolling, selectable console log
 * filling the rest. setUrl replaces the line, and addConsoleLog appends one line per call and
 * scrolls to the end.
 */
package com.youdao.web.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 开发模式下显示当前网页地址和网页的 console 输出
 */
public class WebDevView extends LinearLayout {

    private final TextView mUrlView;
    private final TextView mConsoleView;
    private final ScrollView mConsoleScroll;

    public WebDevView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mUrlView = new TextView(context);
        mUrlView.setTextColor(Color.WHITE);
        mUrlView.setTextIsSelectable(true);
        addView(mUrlView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        mConsoleScroll = new ScrollView(context);
        mConsoleView = new TextView(context);
        mConsoleView.setTextColor(Color.WHITE);
        mConsoleView.setTextIsSelectable(true);
        mConsoleScroll.addView(mConsoleView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Height 0 with weight 1 makes the scroll area take all the space left under the URL line.
        addView(mConsoleScroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setUrl(String url) {
        mUrlView.setText("url: " + url);
    }

    public void addConsoleLog(String log) {
        mConsoleView.append(log + "\n");
        // Posted so the scroll runs after the appended text is laid out; scrolling at once could
        // stop short of the new line.
        mConsoleScroll.post(() -> mConsoleScroll.fullScroll(FOCUS_DOWN));
    }
}
