/*
 * Creates a new IRenderView for a given Context.
 */
package com.player.core.render;

import android.content.Context;

public interface IRenderViewFactory {
    IRenderView createRenderView(Context context);
}
