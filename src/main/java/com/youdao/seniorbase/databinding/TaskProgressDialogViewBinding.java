/*
 * Binds the task-progress dialog layout: a root LinearLayout with a cancel TextView, a ProgressBar
 * and a status TextView. Both inflate overloads inflate task_progress_dialog_view and hand it to
 * bind. bind looks up the three children in a fixed order and throws, naming the first one not
 * found, so a returned binding always holds all three views.
 */
package com.youdao.seniorbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.seniorbase.R;

/**
 * Task processing.
 */
public final class TaskProgressDialogViewBinding implements ViewBinding {
    /**
     * The same object passed to bind; the cast there requires the layout root to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final TextView cancelTask;
    
    @NonNull
    public final ProgressBar taskProgress;
    
    @NonNull
    public final TextView taskStatus;
    
    private TaskProgressDialogViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelTask, @NonNull ProgressBar taskProgress,
            @NonNull TextView taskStatus) {
        this.rootView = rootView;
        this.cancelTask = cancelTask;
        this.taskProgress = taskProgress;
        this.taskStatus = taskStatus;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static TaskProgressDialogViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent means no layout params derived from a container, and nothing is attached.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static TaskProgressDialogViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is added to parent in a separate step after inflation; with attachToParent
        // true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.task_progress_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static TaskProgressDialogViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order cancelTask, taskProgress, taskStatus, and id is set before each
        // one. After a break, id therefore holds the failing ID: a layout that lacks only
        // taskStatus reports that name.
        missingId: {
            id = R.id.cancelTask;
            TextView cancelTask = ViewBindings.findChildViewById(rootView, id);
            if (cancelTask == null) {
                break missingId;
            }
            
            id = R.id.taskProgress;
            ProgressBar taskProgress = ViewBindings.findChildViewById(rootView, id);
            if (taskProgress == null) {
                break missingId;
            }
            
            id = R.id.taskStatus;
            TextView taskStatus = ViewBindings.findChildViewById(rootView, id);
            if (taskStatus == null) {
                break missingId;
            }
            
            return new TaskProgressDialogViewBinding((LinearLayout) rootView, cancelTask,
                    taskProgress, taskStatus);
        }
        // getResourceName turns the numeric ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
