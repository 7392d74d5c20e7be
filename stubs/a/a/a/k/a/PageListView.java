// Stand-in for the bundled office-file engine (obfuscated package a.a.a, not served by Maven Central):
// the page list of the print layout; the stand-in never makes one.
package a.a.a.k.a;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public abstract class PageListView extends FrameLayout {

    public PageListView(Context context) {
        super(context);
    }

    public abstract View getCurrentPageView();
}
