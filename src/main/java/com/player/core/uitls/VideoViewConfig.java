/*
 * Holds two final factory references that are set once through the nested Builder; build hands the
 * builder to the private constructor, which copies its fields and fills in a default render
 * factory.
 */
package com.player.core.uitls;

import com.player.core.player.IPlayerFactory;
import com.player.core.render.IRenderViewFactory;
import com.player.core.render.TextureRenderViewFactory;

/**
 * 视频控件的全局配置：用哪个播放内核、用哪种 View 显示画面。通过 {@link VideoViewManager#setConfig} 设置。
 */
public class VideoViewConfig {

    /**
     * Null when the builder was never given a player factory, as in the config VideoViewManager
     * creates when none was set.
     */
    public final IPlayerFactory<?> mPlayerFactory;

    public final IRenderViewFactory mRenderViewFactory;

    private VideoViewConfig(Builder builder) {
        mPlayerFactory = builder.mPlayerFactory;
        // Without a render factory the picture is shown in a TextureView.
        mRenderViewFactory = builder.mRenderViewFactory != null
                ? builder.mRenderViewFactory : new TextureRenderViewFactory();
    }

    public static final class Builder {
        private IPlayerFactory<?> mPlayerFactory;
        private IRenderViewFactory mRenderViewFactory;

        /**
         * Each setter returns the builder, so calls can be chained before build.
         */
        public Builder setPlayerFactory(IPlayerFactory<?> playerFactory) {
            mPlayerFactory = playerFactory;
            return this;
        }

        public Builder setRenderViewFactory(IRenderViewFactory renderViewFactory) {
            mRenderViewFactory = renderViewFactory;
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig(this);
        }
    }
}
