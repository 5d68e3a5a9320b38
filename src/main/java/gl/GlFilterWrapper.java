/*
 * Wraps a GL10 so every call reaches the real context unchanged, while the float matrix calls also
 * replay on CPU-side copies of the model-view, projection and texture stacks. glMatrixMode picks
 * which copy later calls change. Push and pop move a per-stack depth counter, and each transform
 * post-multiplies the top matrix the way GL does, so the copy equals GL's own matrix as long as
 * only the tracked forms change it. getMatrix hands out the current model-view or projection
 * matrix. A new instance starts in model-view mode with identity at level 0 of every stack, the
 * state a fresh GL context starts in.
 */
package gl;

import android.opengl.Matrix;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

/**
 * Hands every call on to the wrapped GL and keeps its own copy of the matrix stacks, which GL10
 * cannot read back: MatrixHelper reads the model-view and projection matrices from here. The
 * float forms of the matrix calls are tracked.
 */
public final class GlFilterWrapper implements GL10 {
    /**
     * The constructor casts its GL argument to this type, so an object that does not implement
     * GL10 throws ClassCastException there.
     */
    private final GL10 gl;
    /** Model-view, projection and texture stacks, 16 levels each. */
    private final float[][] stacks = new float[3][16 * 16];
    /**
     * Current level of each stack. Level n's matrix sits at floats n*16 to n*16+15, column-major
     * as android.opengl.Matrix and GL store it; depth 3 gives top() = 48.
     */
    private final int[] depth = new int[3];
    /**
     * Scratch space for multiply. multiplyMM's result must not overlap its inputs, so the product
     * is built here and then copied back over the top matrix.
     */
    private final float[] product = new float[16];
    /**
     * Scratch space for the frustum and ortho matrices, rebuilt on each call just before multiply
     * reads it.
     */
    private final float[] operand = new float[16];
    /**
     * 0 is model-view, 1 is projection and 2 is texture. It indexes both stacks and depth.
     */
    private int mode;

    /**
     * Only level 0 of each stack is set to identity. A higher level gets its contents from
     * glPushMatrix before it is read.
     */
    public GlFilterWrapper(GL gl) {
        this.gl = (GL10) gl;
        for (float[] stack : stacks) {
            Matrix.setIdentityM(stack, 0);
        }
    }

    /** Copies the current matrix of GL_MODELVIEW or GL_PROJECTION into m. */
    public void getMatrix(int matrixMode, float[] m) {
        // Any mode other than GL_PROJECTION reads the model-view stack, GL_TEXTURE included, so
        // the texture copy is never handed out.
        int stack = matrixMode == GL_PROJECTION ? 1 : 0;
        System.arraycopy(stacks[stack], depth[stack] * 16, m, 0, 16);
    }

    /**
     * Offset of the current mode's top matrix. Depth must stay within 0..15, since this times 16
     * indexes a 256-float array.
     */
    private int top() {
        return depth[mode] * 16;
    }

    /**
     * Post-multiplies, current = current × m, which is how GL applies glMultMatrixf, glFrustumf
     * and glOrthof. It reads m from offset through offset+15.
     */
    private void multiply(float[] m, int offset) {
        Matrix.multiplyMM(product, 0, stacks[mode], top(), m, offset);
        System.arraycopy(product, 0, stacks[mode], top(), 16);
    }

    public void glActiveTexture(int a) { gl.glActiveTexture(a); }
    public void glAlphaFunc(int a, float b) { gl.glAlphaFunc(a, b); }
    public void glAlphaFuncx(int a, int b) { gl.glAlphaFuncx(a, b); }
    public void glBindTexture(int a, int b) { gl.glBindTexture(a, b); }
    public void glBlendFunc(int a, int b) { gl.glBlendFunc(a, b); }
    public void glClear(int a) { gl.glClear(a); }
    public void glClearColor(float a, float b, float c, float d) { gl.glClearColor(a, b, c, d); }
    public void glClearColorx(int a, int b, int c, int d) { gl.glClearColorx(a, b, c, d); }
    public void glClearDepthf(float a) { gl.glClearDepthf(a); }
    public void glClearDepthx(int a) { gl.glClearDepthx(a); }
    public void glClearStencil(int a) { gl.glClearStencil(a); }
    public void glClientActiveTexture(int a) { gl.glClientActiveTexture(a); }
    public void glColor4f(float a, float b, float c, float d) { gl.glColor4f(a, b, c, d); }
    public void glColor4x(int a, int b, int c, int d) { gl.glColor4x(a, b, c, d); }
    public void glColorMask(boolean a, boolean b, boolean c, boolean d) { gl.glColorMask(a, b, c, d); }
    public void glColorPointer(int a, int b, int c, Buffer d) { gl.glColorPointer(a, b, c, d); }
    public void glCompressedTexImage2D(int a, int b, int c, int d, int e, int f, int g, Buffer h) { gl.glCompressedTexImage2D(a, b, c, d, e, f, g, h); }
    public void glCompressedTexSubImage2D(int a, int b, int c, int d, int e, int f, int g, int h, Buffer i) { gl.glCompressedTexSubImage2D(a, b, c, d, e, f, g, h, i); }
    public void glCopyTexImage2D(int a, int b, int c, int d, int e, int f, int g, int h) { gl.glCopyTexImage2D(a, b, c, d, e, f, g, h); }
    public void glCopyTexSubImage2D(int a, int b, int c, int d, int e, int f, int g, int h) { gl.glCopyTexSubImage2D(a, b, c, d, e, f, g, h); }
    public void glCullFace(int a) { gl.glCullFace(a); }
    public void glDeleteTextures(int a, int[] b, int c) { gl.glDeleteTextures(a, b, c); }
    public void glDeleteTextures(int a, IntBuffer b) { gl.glDeleteTextures(a, b); }
    public void glDepthFunc(int a) { gl.glDepthFunc(a); }
    public void glDepthMask(boolean a) { gl.glDepthMask(a); }
    public void glDepthRangef(float a, float b) { gl.glDepthRangef(a, b); }
    public void glDepthRangex(int a, int b) { gl.glDepthRangex(a, b); }
    public void glDisable(int a) { gl.glDisable(a); }
    public void glDisableClientState(int a) { gl.glDisableClientState(a); }
    public void glDrawArrays(int a, int b, int c) { gl.glDrawArrays(a, b, c); }
    public void glDrawElements(int a, int b, int c, Buffer d) { gl.glDrawElements(a, b, c, d); }
    public void glEnable(int a) { gl.glEnable(a); }
    public void glEnableClientState(int a) { gl.glEnableClientState(a); }
    public void glFinish() { gl.glFinish(); }
    public void glFlush() { gl.glFlush(); }
    public void glFogf(int a, float b) { gl.glFogf(a, b); }
    public void glFogfv(int a, float[] b, int c) { gl.glFogfv(a, b, c); }
    public void glFogfv(int a, FloatBuffer b) { gl.glFogfv(a, b); }
    public void glFogx(int a, int b) { gl.glFogx(a, b); }
    public void glFogxv(int a, int[] b, int c) { gl.glFogxv(a, b, c); }
    public void glFogxv(int a, IntBuffer b) { gl.glFogxv(a, b); }
    public void glFrontFace(int a) { gl.glFrontFace(a); }
    /**
     * Builds the same frustum GL will build into operand, then folds it into the top matrix of
     * whichever stack is current, usually projection.
     */
    public void glFrustumf(float left, float right, float bottom, float top, float near, float far) {
        Matrix.frustumM(operand, 0, left, right, bottom, top, near, far);
        multiply(operand, 0);
        gl.glFrustumf(left, right, bottom, top, near, far);
    }
    /**
     * The fixed-point form goes to GL only. After it, the copy no longer matches GL's matrix until
     * a glLoadIdentity or glLoadMatrixf in that mode.
     */
    public void glFrustumx(int a, int b, int c, int d, int e, int f) { gl.glFrustumx(a, b, c, d, e, f); }
    public void glGenTextures(int a, int[] b, int c) { gl.glGenTextures(a, b, c); }
    public void glGenTextures(int a, IntBuffer b) { gl.glGenTextures(a, b); }
    public int glGetError() { return gl.glGetError(); }
    public void glGetIntegerv(int a, int[] b, int c) { gl.glGetIntegerv(a, b, c); }
    public void glGetIntegerv(int a, IntBuffer b) { gl.glGetIntegerv(a, b); }
    public String glGetString(int a) { return gl.glGetString(a); }
    public void glHint(int a, int b) { gl.glHint(a, b); }
    public void glLightModelf(int a, float b) { gl.glLightModelf(a, b); }
    public void glLightModelfv(int a, float[] b, int c) { gl.glLightModelfv(a, b, c); }
    public void glLightModelfv(int a, FloatBuffer b) { gl.glLightModelfv(a, b); }
    public void glLightModelx(int a, int b) { gl.glLightModelx(a, b); }
    public void glLightModelxv(int a, int[] b, int c) { gl.glLightModelxv(a, b, c); }
    public void glLightModelxv(int a, IntBuffer b) { gl.glLightModelxv(a, b); }
    public void glLightf(int a, int b, float c) { gl.glLightf(a, b, c); }
    public void glLightfv(int a, int b, float[] c, int d) { gl.glLightfv(a, b, c, d); }
    public void glLightfv(int a, int b, FloatBuffer c) { gl.glLightfv(a, b, c); }
    public void glLightx(int a, int b, int c) { gl.glLightx(a, b, c); }
    public void glLightxv(int a, int b, int[] c, int d) { gl.glLightxv(a, b, c, d); }
    public void glLightxv(int a, int b, IntBuffer c) { gl.glLightxv(a, b, c); }
    public void glLineWidth(float a) { gl.glLineWidth(a); }
    public void glLineWidthx(int a) { gl.glLineWidthx(a); }
    /**
     * Resets only the top level of the current stack, as GL does. Matrices saved below it by
     * pushes stay as they were.
     */
    public void glLoadIdentity() {
        Matrix.setIdentityM(stacks[mode], top());
        gl.glLoadIdentity();
    }
    /**
     * Replaces the top matrix with the 16 column-major floats starting at offset.
     */
    public void glLoadMatrixf(float[] m, int offset) {
        System.arraycopy(m, offset, stacks[mode], top(), 16);
        gl.glLoadMatrixf(m, offset);
    }
    public void glLoadMatrixf(FloatBuffer a) { gl.glLoadMatrixf(a); }
    public void glLoadMatrixx(int[] a, int b) { gl.glLoadMatrixx(a, b); }
    public void glLoadMatrixx(IntBuffer a) { gl.glLoadMatrixx(a); }
    public void glLogicOp(int a) { gl.glLogicOp(a); }
    public void glMaterialf(int a, int b, float c) { gl.glMaterialf(a, b, c); }
    public void glMaterialfv(int a, int b, float[] c, int d) { gl.glMaterialfv(a, b, c, d); }
    public void glMaterialfv(int a, int b, FloatBuffer c) { gl.glMaterialfv(a, b, c); }
    public void glMaterialx(int a, int b, int c) { gl.glMaterialx(a, b, c); }
    public void glMaterialxv(int a, int b, int[] c, int d) { gl.glMaterialxv(a, b, c, d); }
    public void glMaterialxv(int a, int b, IntBuffer c) { gl.glMaterialxv(a, b, c); }
    /**
     * Any value other than GL_PROJECTION or GL_TEXTURE selects slot 0, model-view. Texture mode
     * gets its own slot so that texture-matrix calls do not change the model-view copy.
     */
    public void glMatrixMode(int matrixMode) {
        mode = matrixMode == GL_PROJECTION ? 1 : matrixMode == GL_TEXTURE ? 2 : 0;
        gl.glMatrixMode(matrixMode);
    }
    /**
     * Updates the copy before forwarding the call. The copy does not depend on GL's state, so it
     * stays correct whatever GL does with the call.
     */
    public void glMultMatrixf(float[] m, int offset) {
        multiply(m, offset);
        gl.glMultMatrixf(m, offset);
    }
    public void glMultMatrixf(FloatBuffer a) { gl.glMultMatrixf(a); }
    public void glMultMatrixx(int[] a, int b) { gl.glMultMatrixx(a, b); }
    public void glMultMatrixx(IntBuffer a) { gl.glMultMatrixx(a); }
    public void glMultiTexCoord4f(int a, float b, float c, float d, float e) { gl.glMultiTexCoord4f(a, b, c, d, e); }
    public void glMultiTexCoord4x(int a, int b, int c, int d, int e) { gl.glMultiTexCoord4x(a, b, c, d, e); }
    public void glNormal3f(float a, float b, float c) { gl.glNormal3f(a, b, c); }
    public void glNormal3x(int a, int b, int c) { gl.glNormal3x(a, b, c); }
    public void glNormalPointer(int a, int b, Buffer c) { gl.glNormalPointer(a, b, c); }
    /**
     * Same as glFrustumf but with an orthographic matrix built by orthoM.
     */
    public void glOrthof(float left, float right, float bottom, float top, float near, float far) {
        Matrix.orthoM(operand, 0, left, right, bottom, top, near, far);
        multiply(operand, 0);
        gl.glOrthof(left, right, bottom, top, near, far);
    }
    public void glOrthox(int a, int b, int c, int d, int e, int f) { gl.glOrthox(a, b, c, d, e, f); }
    public void glPixelStorei(int a, int b) { gl.glPixelStorei(a, b); }
    public void glPointSize(float a) { gl.glPointSize(a); }
    public void glPointSizex(int a) { gl.glPointSizex(a); }
    public void glPolygonOffset(float a, float b) { gl.glPolygonOffset(a, b); }
    public void glPolygonOffsetx(int a, int b) { gl.glPolygonOffsetx(a, b); }
    /**
     * Only the counter drops. The popped level's floats stay in the array until the next push
     * overwrites them. Pushes and pops must pair within each stack.
     */
    public void glPopMatrix() {
        depth[mode]--;
        gl.glPopMatrix();
    }
    /**
     * Copies the top matrix one level up before raising depth, so the new top starts equal to the
     * one below, as GL's push does. From depth 0, floats 0-15 go to 16-31 and top() becomes 16.
     */
    public void glPushMatrix() {
        System.arraycopy(stacks[mode], top(), stacks[mode], top() + 16, 16);
        depth[mode]++;
        gl.glPushMatrix();
    }
    public void glReadPixels(int a, int b, int c, int d, int e, int f, Buffer g) { gl.glReadPixels(a, b, c, d, e, f, g); }
    /**
     * rotateM changes the top matrix in place, post-multiplying a rotation of angle degrees about
     * (x, y, z). This matches GL's order and unit.
     */
    public void glRotatef(float angle, float x, float y, float z) {
        Matrix.rotateM(stacks[mode], top(), angle, x, y, z);
        gl.glRotatef(angle, x, y, z);
    }
    public void glRotatex(int a, int b, int c, int d) { gl.glRotatex(a, b, c, d); }
    public void glSampleCoverage(float a, boolean b) { gl.glSampleCoverage(a, b); }
    public void glSampleCoveragex(int a, boolean b) { gl.glSampleCoveragex(a, b); }
    /**
     * scaleM scales the top matrix in place by post-multiplying, the same order GL uses.
     */
    public void glScalef(float x, float y, float z) {
        Matrix.scaleM(stacks[mode], top(), x, y, z);
        gl.glScalef(x, y, z);
    }
    public void glScalex(int a, int b, int c) { gl.glScalex(a, b, c); }
    public void glScissor(int a, int b, int c, int d) { gl.glScissor(a, b, c, d); }
    public void glShadeModel(int a) { gl.glShadeModel(a); }
    public void glStencilFunc(int a, int b, int c) { gl.glStencilFunc(a, b, c); }
    public void glStencilMask(int a) { gl.glStencilMask(a); }
    public void glStencilOp(int a, int b, int c) { gl.glStencilOp(a, b, c); }
    public void glTexCoordPointer(int a, int b, int c, Buffer d) { gl.glTexCoordPointer(a, b, c, d); }
    public void glTexEnvf(int a, int b, float c) { gl.glTexEnvf(a, b, c); }
    public void glTexEnvfv(int a, int b, float[] c, int d) { gl.glTexEnvfv(a, b, c, d); }
    public void glTexEnvfv(int a, int b, FloatBuffer c) { gl.glTexEnvfv(a, b, c); }
    public void glTexEnvx(int a, int b, int c) { gl.glTexEnvx(a, b, c); }
    public void glTexEnvxv(int a, int b, int[] c, int d) { gl.glTexEnvxv(a, b, c, d); }
    public void glTexEnvxv(int a, int b, IntBuffer c) { gl.glTexEnvxv(a, b, c); }
    public void glTexImage2D(int a, int b, int c, int d, int e, int f, int g, int h, Buffer i) { gl.glTexImage2D(a, b, c, d, e, f, g, h, i); }
    public void glTexParameterf(int a, int b, float c) { gl.glTexParameterf(a, b, c); }
    public void glTexParameterx(int a, int b, int c) { gl.glTexParameterx(a, b, c); }
    public void glTexSubImage2D(int a, int b, int c, int d, int e, int f, int g, int h, Buffer i) { gl.glTexSubImage2D(a, b, c, d, e, f, g, h, i); }
    /**
     * translateM post-multiplies in place. From identity, glTranslatef(0, 0, -3) sets floats 12 to
     * 14 of the top matrix to 0, 0 and -3.
     */
    public void glTranslatef(float x, float y, float z) {
        Matrix.translateM(stacks[mode], top(), x, y, z);
        gl.glTranslatef(x, y, z);
    }
    public void glTranslatex(int a, int b, int c) { gl.glTranslatex(a, b, c); }
    public void glVertexPointer(int a, int b, int c, Buffer d) { gl.glVertexPointer(a, b, c, d); }
    /**
     * The viewport passes straight through and this class stores none of it. getMatrix supplies
     * matrices only, so any mapping to window coordinates needs the surface size from elsewhere.
     */
    public void glViewport(int a, int b, int c, int d) { gl.glViewport(a, b, c, d); }
}
