package render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Text labels drawn with GL: the labels added between begin and build are drawn, one under the
 * other, into one texture; between draw and end each is drawn at a window position.
 */
public final class LabelRenderer {
    private final ArrayList<String> texts = new ArrayList<String>();
    private final ArrayList<Paint> paints = new ArrayList<Paint>();
    private final int[] texture = new int[1];
    private final FloatBuffer vertices = newBuffer();
    private final FloatBuffer texCoords = newBuffer();
    private Bitmap atlas;
    /** Top row, width and height of each label in the atlas. */
    private int[] tops, widths, heights;

    private static FloatBuffer newBuffer() {
        return ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    /** Makes the texture in the current GL context, with the labels already built. */
    public void init(GL10 gl) {
        gl.glGenTextures(1, texture, 0);
        if (atlas != null) {
            upload(gl);
        }
    }

    /** Forgets the texture of a lost GL context; init makes a new one. */
    public void reset(GL10 gl) {
        texture[0] = 0;
    }

    public void begin() {
        texts.clear();
        paints.clear();
    }

    public void addLabel(String text, Paint paint) {
        texts.add(text);
        paints.add(paint);
    }

    /** Draws the added labels into the atlas and loads it into the texture. */
    public void build(GL10 gl) {
        int count = texts.size();
        tops = new int[count];
        widths = new int[count];
        heights = new int[count];
        int width = 1, height = 0;
        for (int i = 0; i < count; i++) {
            Paint.FontMetricsInt metrics = paints.get(i).getFontMetricsInt();
            tops[i] = height;
            widths[i] = (int) Math.ceil(paints.get(i).measureText(texts.get(i)));
            heights[i] = metrics.descent - metrics.ascent;
            height += heights[i];
            width = Math.max(width, widths[i]);
        }
        // GL ES 1 textures have power-of-two sides.
        atlas = Bitmap.createBitmap(Integer.highestOneBit(width * 2 - 1),
                Integer.highestOneBit(Math.max(height, 1) * 2 - 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(atlas);
        for (int i = 0; i < count; i++) {
            canvas.drawText(texts.get(i), 0, tops[i] - paints.get(i).getFontMetricsInt().ascent, paints.get(i));
        }
        upload(gl);
    }

    private void upload(GL10 gl) {
        ByteBuffer pixels = ByteBuffer.allocateDirect(atlas.getByteCount()).order(ByteOrder.nativeOrder());
        atlas.copyPixelsToBuffer(pixels);
        pixels.position(0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA, atlas.getWidth(), atlas.getHeight(), 0,
                GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, pixels);
    }

    /** Sets up window coordinates (origin at the bottom left) for drawLabel. */
    public void draw(GL10 gl, int width, int height) {
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glPushMatrix();
        gl.glLoadIdentity();
        gl.glOrthof(0, width, 0, height, -1, 1);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glPushMatrix();
        gl.glLoadIdentity();
        gl.glDisable(GL10.GL_DEPTH_TEST);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glColor4f(1, 1, 1, 1);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertices);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoords);
    }

    /** Draws label i with its bottom left corner at window position x, y. */
    public void drawLabel(GL10 gl, float x, float y, int i) {
        float right = x + widths[i], top = y + heights[i], u = (float) widths[i] / atlas.getWidth();
        float vTop = (float) tops[i] / atlas.getHeight(), vBottom = (float) (tops[i] + heights[i]) / atlas.getHeight();
        vertices.put(0, x).put(1, y).put(2, right).put(3, y).put(4, x).put(5, top).put(6, right).put(7, top);
        texCoords.put(0, 0).put(1, vBottom).put(2, u).put(3, vBottom).put(4, 0).put(5, vTop).put(6, u).put(7, vTop);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
    }

    /** Restores the state that draw changed. */
    public void end(GL10 gl) {
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisable(GL10.GL_TEXTURE_2D);
        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glPopMatrix();
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glPopMatrix();
    }
}
