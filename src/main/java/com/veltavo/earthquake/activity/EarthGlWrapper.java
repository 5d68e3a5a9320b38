/*
 * Wraps every GL object the surface hands out in a GlFilterWrapper.
 */
package com.veltavo.earthquake.activity;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.opengles.GL;

import gl.GlFilterWrapper;

final class EarthGlWrapper implements GLSurfaceView.GLWrapper {
    @Override
    public final GL wrap(GL gl) {
        return new GlFilterWrapper(gl);
    }
}
