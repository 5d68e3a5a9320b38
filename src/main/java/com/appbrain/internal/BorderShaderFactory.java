package com.appbrain.internal;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/** A banner's frame: dark at the edges, light in the middle. */
final class BorderShaderFactory extends ShapeDrawable.ShaderFactory {
    @Override
    public final Shader resize(int width, int height) {
        return new LinearGradient(0, 0, 0, height, new int[] {0xFF9E9E9E, 0xFFF5F5F5, 0xFF9E9E9E},
                null, Shader.TileMode.CLAMP);
    }
}
