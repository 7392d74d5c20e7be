// Stand-in for the BasePopup library's razerdp.basepopup.BasePopupWindow (not served by Maven Central):
// a popup shown in a full-screen translucent Dialog. The content view made by onCreateContentView
// sits on a mask (the popup background), placed by the popup gravity on the screen or next to an
// anchor view / point; show and dismiss animations run on the content view.
package razerdp.basepopup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;

/**
 * In this stub the popup lives in a full-screen translucent Dialog whose mask layer draws the
 * background, places the content by gravity or anchor and turns outside touches into dismissals.
 * The library instead builds its popup on android's PopupWindow, so window flags, focus and
 * back-key handling can differ from the real class.
 */
public abstract class BasePopupWindow {

    /** Told when the popup has gone; onDismissAnimationStart when its dismiss animation begins. */
    public abstract static class OnDismissListener {
        public abstract void onDismiss();

        public void onDismissAnimationStart() {
        }
    }

    private static final int DEFAULT_BACKGROUND_COLOR = 0x8f000000;

    private final Context context;
    private final View contentView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private int popupGravity = Gravity.CENTER;
    private boolean outSideDismiss = true;
    private boolean outSideTouchable = false;
    private boolean touchable = true;
    private Drawable background = new ColorDrawable(DEFAULT_BACKGROUND_COLOR);
    private OnDismissListener onDismissListener;

    private Dialog dialog;
    private MaskLayout mask;
    private boolean showing;
    // dismiss() ran and its dismiss animation has not finished yet
    private boolean dismissPending;
    // anchor of the current show: a view, or a point (x, y) in screen coordinates
    private View anchorView;
    private int[] anchorPoint;

    public BasePopupWindow(Context context) {
        this.context = context;
        this.contentView = onCreateContentView();
        if (contentView != null) {
            onViewCreated(contentView);
        }
    }

    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** Back key while showing: true when handled. By default the popup is dismissed. */
    public boolean onBackPressed() {
        // The back key always dismisses here, unlike the library, which dismisses and returns true
        // only when back-press handling is enabled and otherwise returns false.
        dismiss();
        return true;
    }

    public View createPopupById(int layoutId) {
        // a parent for the inflation keeps the layout params written on the layout's root
        FrameLayout parent = new FrameLayout(context);
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    public Context getContext() {
        return context;
    }

    public View getContentView() {
        return contentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        if (contentView == null) {
            return null;
        }
        return (T) contentView.findViewById(id);
    }

    public int getPopupGravity() {
        return popupGravity;
    }

    public void setPopupGravity(int gravity) {
        this.popupGravity = gravity;
    }

    public boolean isOutSideDismiss() {
        return outSideDismiss;
    }

    public void setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
    }

    public boolean isOutSideTouchable() {
        return outSideTouchable;
    }

    /** When true, touches outside the content reach the screen below the popup. */
    public void setOutSideTouchable(boolean outSideTouchable) {
        this.outSideTouchable = outSideTouchable;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
        applyTouchable();
    }

    /** Background behind the content: a drawable resource, or none for 0. */
    public void setBackground(int drawableResId) {
        setBackgroundDrawable(drawableResId == 0 ? null : context.getResources().getDrawable(drawableResId, context.getTheme()));
    }

    public void setBackgroundColor(int color) {
        setBackgroundDrawable(new ColorDrawable(color));
    }

    private void setBackgroundDrawable(Drawable drawable) {
        this.background = drawable;
        if (mask != null) {
            mask.setBackground(drawable);
        }
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    public void showPopupWindow() {
        show(null, null);
    }

    public void showPopupWindow(View anchorView) {
        show(anchorView, null);
    }

    public void showPopupWindow(int x, int y) {
        show(null, new int[]{x, y});
    }

    public void dismiss() {
        dismiss(true);
    }

    public void dismiss(boolean animateDismiss) {
        if (!showing) {
            return;
        }
        showing = false;
        dismissPending = true;
        handler.removeCallbacksAndMessages(null);
        Animation animation = animateDismiss && contentView != null ? onCreateDismissAnimation() : null;
        if (onDismissListener != null && animation != null) {
            onDismissListener.onDismissAnimationStart();
        }
        if (animation == null) {
            closeDialog();
            return;
        }
        contentView.startAnimation(animation);
        handler.postDelayed(this::closeDialog, Math.max(0L, animation.getDuration()));
    }

    private void show(View anchor, int[] point) {
        if (contentView == null) {
            return;
        }
        if (dismissPending) {
            // a dismiss animation is still running: finish that dismiss first
            handler.removeCallbacksAndMessages(null);
            closeDialog();
        }
        this.anchorView = anchor;
        this.anchorPoint = point;
        if (dialog == null) {
            createDialog();
        }
        placeContent();
        mask.setBackground(background);
        applyTouchable();
        if (!dialog.isShowing()) {
            dialog.show();
        }
        showing = true;
        contentView.clearAnimation();
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }

    private void createDialog() {
        mask = new MaskLayout(context);
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (!BasePopupWindow.this.onBackPressed()) {
                    super.onBackPressed();
                }
            }
        };
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.setOnDismissListener(d -> {
            // dismissed from outside the popup (not by dismiss())
            if (showing && !dialog.isShowing()) {
                showing = false;
                notifyDismissed();
            }
        });
    }

    private void placeContent() {
        if (contentView.getParent() != mask) {
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            ViewGroup.LayoutParams given = contentView.getLayoutParams();
            FrameLayout.LayoutParams lp = given instanceof ViewGroup.MarginLayoutParams
                    ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) given)
                    : new FrameLayout.LayoutParams(
                            given != null ? given.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                            given != null ? given.height : ViewGroup.LayoutParams.WRAP_CONTENT);
            mask.addView(contentView, lp);
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        lp.gravity = isAnchored() ? (Gravity.TOP | Gravity.START) : popupGravity;
        contentView.setLayoutParams(lp);
        mask.requestLayout();
    }

    private boolean isAnchored() {
        return anchorView != null || anchorPoint != null;
    }

    private void applyTouchable() {
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        if (touchable) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    private void closeDialog() {
        if (contentView != null) {
            contentView.clearAnimation();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (dismissPending) {
            dismissPending = false;
            notifyDismissed();
        }
    }

    private void notifyDismissed() {
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    private Activity ownerActivity() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Full-screen layer under the content: draws the background and takes the outside touches. */
    private final class MaskLayout extends FrameLayout {
        private boolean outsideGesture;

        MaskLayout(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (!isAnchored() || contentView.getParent() != this) {
                return;
            }
            int[] self = new int[2];
            getLocationOnScreen(self);
            int ax;
            int ay;
            int aw = 0;
            int ah = 0;
            if (anchorView != null) {
                int[] loc = new int[2];
                anchorView.getLocationOnScreen(loc);
                ax = loc[0];
                ay = loc[1];
                aw = anchorView.getWidth();
                ah = anchorView.getHeight();
            } else {
                ax = anchorPoint[0];
                ay = anchorPoint[1];
            }
            ax -= self[0];
            ay -= self[1];
            int w = contentView.getMeasuredWidth();
            int h = contentView.getMeasuredHeight();
            int horizontal = Gravity.getAbsoluteGravity(popupGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = popupGravity & Gravity.VERTICAL_GRAVITY_MASK;
            int x;
            switch (horizontal) {
                case Gravity.LEFT:
                    x = ax - w;
                    break;
                case Gravity.RIGHT:
                    x = ax + aw;
                    break;
                case Gravity.CENTER_HORIZONTAL:
                    x = ax + (aw - w) / 2;
                    break;
                default:
                    x = anchorView != null ? ax : ax - w / 2;
                    break;
            }
            int y;
            switch (vertical) {
                case Gravity.TOP:
                    y = ay - h;
                    break;
                case Gravity.BOTTOM:
                    y = ay + ah;
                    break;
                case Gravity.CENTER_VERTICAL:
                    y = ay + (ah - h) / 2;
                    break;
                default:
                    y = anchorView != null ? ay + ah : ay - h / 2;
                    break;
            }
            // kept on the screen, as a popup window is
            x = Math.max(0, Math.min(x, getWidth() - w));
            y = Math.max(0, Math.min(y, getHeight() - h));
            contentView.layout(x, y, x + w, y + h);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // reached only by touches that no content view took: the outside of the popup
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                outsideGesture = x < contentView.getLeft() || x >= contentView.getRight()
                        || y < contentView.getTop() || y >= contentView.getBottom();
            }
            if (!outsideGesture) {
                return false;
            }
            if (outSideTouchable) {
                Activity activity = ownerActivity();
                if (activity != null) {
                    activity.dispatchTouchEvent(event);
                }
            }
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                outsideGesture = false;
                if (outSideDismiss && showing) {
                    dismiss();
                }
            } else if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                outsideGesture = false;
            }
            return true;
        }
    }
}
