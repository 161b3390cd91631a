package com.app.yuanzhen.fslpqj.utils;

import android.hardware.Camera;

import java.util.List;

public class CameraUtil {

    /**
     * The supported size whose shape is nearest the screen's. Camera sizes are landscape, so the
     * long sides are compared with the short ones; among equal shapes the larger size wins.
     */
    public CaSize getPrvSize(List<Camera.Size> sizes, int width, int height) {
        float screenRatio = (float) Math.max(width, height) / Math.min(width, height);
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float diff = Math.abs((float) Math.max(size.width, size.height)
                    / Math.min(size.width, size.height) - screenRatio);
            if (diff < bestDiff || (diff == bestDiff && size.width > best.width)) {
                best = size;
                bestDiff = diff;
            }
        }
        return new CaSize(best.width, best.height);
    }

    public static class CaSize {
        private final int width;
        private final int height;

        public CaSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
