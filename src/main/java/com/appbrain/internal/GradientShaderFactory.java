package com.appbrain.internal;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/** A button's shading: light at the top, darker at the bottom. */
final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
    @Override
    public final Shader resize(int width, int height) {
        return new LinearGradient(0, 0, 0, height, 0xFF66BB6A, 0xFF2E7D32, Shader.TileMode.CLAMP);
    }
}
