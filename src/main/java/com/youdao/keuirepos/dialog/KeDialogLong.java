/*
 * A variant of KeDialogShort that inflates the ke_dialog_long layout instead of the base layout.
 * After the base class has bound and configured its views, it also looks up the ke_sub_content
 * container into subContent, for subclasses or callers to fill.
 */
package com.youdao.keuirepos.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import com.youdao.ui.R;

public class KeDialogLong extends KeDialogShort {
    protected LinearLayout subContent;

    public KeDialogLong(Context context) {
        super(context, R.style.KeDialogTheme);
    }

    public KeDialogLong(Context context, int theme) {
        super(context, theme);
    }

    protected KeDialogLong(Context context, boolean cancelable,
                               DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    public int getLayoutId(){
        return R.layout.ke_dialog_long;
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        subContent = rootView.findViewById(R.id.ke_sub_content);

    }
}
