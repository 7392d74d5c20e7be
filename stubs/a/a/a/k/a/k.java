// Stand-in for the bundled office-file engine (obfuscated package a.a.a, not served by Maven Central):
// a.a.a.k.a.k, the word document view. The stand-in shows the document's paragraphs as text in one
// continuous column of a fixed page width, scrolled vertically and zoomable.
package a.a.a.k.a;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import a.a.a.h.DocumentControl;

public class k extends FrameLayout {

    /** the only layout of the stand-in: one continuous column */
    private static final int ROOT_CONTINUOUS = 0;
    private static final float TEXT_SIZE_PX = 28f;

    private final LinearLayout column;
    private final int pageWidth;
    private final DocumentControl control;
    private float zoom = 1f;

    public k(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        pageWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 360f, getResources().getDisplayMetrics()));
        ScrollView scroll = new ScrollView(context);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int pad = pageWidth / 20;
        column.setPadding(pad, pad, pad, pad);
        scroll.addView(column, new ScrollView.LayoutParams(pageWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        control = new DocumentControl(this);
    }

    public void setParagraphs(List<String> paragraphs) {
        column.removeAllViews();
        for (String text : paragraphs) {
            TextView line = new TextView(getContext());
            line.setTextColor(Color.BLACK);
            line.setText(text);
            column.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        applyZoom();
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
        applyZoom();
    }

    private void applyZoom() {
        ViewGroup.LayoutParams lp = column.getLayoutParams();
        lp.width = Math.round(pageWidth * zoom);
        column.setLayoutParams(lp);
        for (int n = 0; n < column.getChildCount(); n++) {
            ((TextView) column.getChildAt(n)).setTextSize(TypedValue.COMPLEX_UNIT_PX, TEXT_SIZE_PX * zoom);
        }
    }

    public int getCurrentRootType() {
        return ROOT_CONTINUOUS;
    }

    /** The print layout; the stand-in has none. */
    public PrintWord getPrintWord() {
        return null;
    }

    /** Zooms the column to the view's width (any mode value). */
    public void setFitSize(int mode) {
        if (getWidth() > 0) {
            setZoom(getWidth() / (float) pageWidth);
        }
    }

    /** width of the page at zoom 1 */
    public int getWordWidth() {
        return pageWidth;
    }

    public int getPageCount() {
        return 1;
    }

    public DocumentControl getControl() {
        return control;
    }
}
