// Stand-in for the bundled office-file engine (obfuscated package a.a.a, not served by Maven Central):
// the control of a shown document: n() gives its view, b(action, args) runs an action on it (the
// stand-in knows the zoom action of the text document view).
package a.a.a.h;

import android.view.View;

import a.a.a.k.a.k;

public class DocumentControl {

    /** zoom: args[0] is the scale in fixed point, 10000 meaning 1 */
    public static final int ACTION_ZOOM = 0x20000005;

    private final View view;

    public DocumentControl(View view) {
        this.view = view;
    }

    public Object n() {
        return view;
    }

    public void b(int action, int[] args) {
        if (action == ACTION_ZOOM && view instanceof k && args != null && args.length > 0 && args[0] > 0) {
            ((k) view).setZoom(args[0] / 10000f);
        }
    }
}
