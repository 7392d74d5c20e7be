/*
 * Shows a modal dialog in one of two modes, chosen by the constructor: a plain loading spinner
 * with a text label, or a cancellable task dialog with a progress bar that can be determinate or
 * indeterminate. The message constructor sets up the task layout and the others set up the spinner
 * layout. In spinner mode updateTaskProgress does nothing, and only the setLoadingText methods
 * change the label.
 */
package com.youdao.seniorbase.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.youdao.seniorbase.R;

/**
 * 加载对话框
 */
public class YDLoadingDialog extends Dialog {

    private TextView mLoadingTV;
    /**
     * Set only by the message constructor and left null in spinner mode; updateTaskProgress uses
     * that null to tell the two modes apart.
     */
    private ProgressBar taskProgress;

    public YDLoadingDialog(Context context) {
        this(context, R.style.DialogTheme);
    }

    public YDLoadingDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    public YDLoadingDialog(@NonNull Context context, CharSequence message) {
        super(context, R.style.DialogTheme);
        init(message);
    }

    /**
     * A null progress means the amount is unknown: the bar turns indeterminate and message is
     * shown as it is. Otherwise the value is clamped to 0..100 (130 becomes 100, -5 becomes 0) and
     * shown through the format string together with message.
     */
    public void updateTaskProgress(CharSequence message, Integer progress) {
        if (taskProgress == null) {
            return;
        }
        taskProgress.setIndeterminate(progress == null);
        if (progress == null) {
            mLoadingTV.setText(message);
        } else {
            progress = Math.max(0, Math.min(100, progress));
            taskProgress.setProgress(progress);
            mLoadingTV.setText(getContext().getString(R.string.common_task_progress_format, message,
                    progress));
        }
    }

    protected YDLoadingDialog(@NonNull Context context, boolean cancelable,
            DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        setContentView(R.layout.lv_material_loading_dialog);
        mLoadingTV = findViewById(R.id.tv_loading);
    }

    private void init(CharSequence message) {
        setContentView(R.layout.task_progress_dialog_view);
        mLoadingTV = findViewById(R.id.taskStatus);
        taskProgress = findViewById(R.id.taskProgress);
        // Pressing back cancels the dialog, but touches outside it do not. The cancel button also
        // calls cancel, which runs any OnCancelListener.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.cancelTask).setOnClickListener(view -> cancel());
        // Starts the dialog in indeterminate mode showing the given message.
        updateTaskProgress(message, null);
    }

    public void setLoadingText(String loadingText) {
        mLoadingTV.setText(loadingText);
    }

    public void setLoadingText(int resid) {
        mLoadingTV.setText(resid);
    }
}
