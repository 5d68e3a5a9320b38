package render;

import android.opengl.Matrix;

import gl.GlFilterWrapper;

import javax.microedition.khronos.opengles.GL10;

/**
 * Projects model points to window coordinates, as gluProject does, with the matrices that
 * GlFilterWrapper tracks for the surface's GL.
 */
public final class MatrixHelper {
    private final float[] modelView = new float[16];
    private final float[] projection = new float[16];
    private final float[] combined = new float[16];
    private int width;
    private int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Takes the current model-view matrix. */
    public void captureModelView(GL10 gl) {
        ((GlFilterWrapper) gl).getMatrix(GL10.GL_MODELVIEW, modelView);
        Matrix.multiplyMM(combined, 0, projection, 0, modelView, 0);
    }

    /** Takes the current projection matrix. */
    public void captureProjection(GL10 gl) {
        ((GlFilterWrapper) gl).getMatrix(GL10.GL_PROJECTION, projection);
        Matrix.multiplyMM(combined, 0, projection, 0, modelView, 0);
    }

    /**
     * Projects the point in[0..3] (x, y, z, w) to window x and y (origin at the bottom left) and
     * depth 0..1, written to out[4..6].
     */
    public void transform(float[] in, float[] out) {
        Matrix.multiplyMV(out, 4, combined, 0, in, 0);
        float w = out[7];
        out[4] = width * (out[4] / w + 1) / 2;
        out[5] = height * (out[5] / w + 1) / 2;
        out[6] = (out[6] / w + 1) / 2;
    }
}
