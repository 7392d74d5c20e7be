// Stand-in for the bundled office-file engine (obfuscated package a.a.a, not served by Maven Central):
// a.a.a.f.b.i, the slide show view. The stand-in shows the text of one slide at a time on a white page;
// all slides are read before it is shown.
package a.a.a.f.b;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class i extends FrameLayout {

    private final TextView page;
    private final List<List<String>> slides = new ArrayList<>();
    private int currentIndex = -1;

    public i(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        page = new TextView(context);
        page.setTextColor(Color.BLACK);
        page.setGravity(Gravity.CENTER);
        addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setSlides(List<List<String>> slideTexts) {
        slides.clear();
        slides.addAll(slideTexts);
        a(slides.isEmpty() ? -1 : 0, false);
    }

    public int getSlideCount() {
        return slides.size();
    }

    /** slides read so far */
    public int getRealSlideCount() {
        return slides.size();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /** Shows slide {@code index}; the stand-in does not animate. */
    public void a(int index, boolean animate) {
        if (index < 0 || index >= slides.size()) {
            return;
        }
        currentIndex = index;
        page.setText(String.join("\n", slides.get(index)));
    }
}
