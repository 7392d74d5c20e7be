package com.player.core.render;

import android.content.Context;

/**
 * Supplies TextureRenderView as the render view.
 */
public class TextureRenderViewFactory implements IRenderViewFactory {
    @Override
    public IRenderView createRenderView(Context context) {
        return new TextureRenderView(context);
    }
}
