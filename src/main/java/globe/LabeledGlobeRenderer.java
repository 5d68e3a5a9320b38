package globe;

import android.graphics.Color;
import android.graphics.Paint;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.os.SystemClock;
import android.util.Log;

import com.veltavo.earthquake.Quake;

import render.LabelRenderer;
import render.MatrixHelper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renders the globe with its quake labels.
 */

public final class LabeledGlobeRenderer implements GLSurfaceView.Renderer {

   /**
    * Set by setRingFrame and passed to globeRenderer.draw every frame.
    */
   int ringFrame;
   /**
    * 0 is the highest quality; 1 and 2 are lower levels chosen from the measured fps.
    */
   private int quality = 0;
   /**
    * Starts at 60, so quality choices made before the first measurement assume full speed.
    */
   private int fps = 60;
   private float zoom = 1.0f;
   private float yaw = 0.0f;       //degrees
   private float pitch = 0.0f;     //degrees
   private float yawVelocity = 0.1f;
   private float pitchVelocity = 0.0f;
   private long lastFpsTime;
   private GlobeRenderer globeRenderer;
   private boolean flingEnabled = false;      // enable/disable flinging
   /**
    * Public and mutable. setFogColor writes its RGB in place, and fogBuffer holds a copy taken at
    * that moment.
    */
   public static final float[] fogColor = {
      0f, 0f, 0f, 0.1f,
   };
   /**
    * Set by setFogColor. The next frame uploads fogBuffer to GL and clears this flag.
    */
   private boolean fogDirty = false;
   private FloatBuffer fogBuffer;
   private int[] fogModes = { GL10.GL_EXP, GL10.GL_EXP2, GL10.GL_LINEAR };
   private int frameCount;
   private int lineWidth = 2;
   private int viewWidth;
   private int viewHeight;
   float touchX;
   float touchY;
   String[] labels;
   float[][] positions;
   int closestIndex;
   /**
    * Slots 0-3 hold the input point; after transform, the screen x, y and depth are read from
    * slots 4-6.
    */
   private float[]tmpVector = new float[8];
   boolean hasTarget;
   boolean selecting;
   private LabelRenderer labelRenderer;
   boolean labelsReady;
   boolean labelsDirty;
   /**
    * The first density passed wins, and later getInstance calls ignore their argument.
    */
   private static LabeledGlobeRenderer instance;
   private MatrixHelper matrixHelper;
   Paint labelPaint = new Paint();
   
   
   private LabeledGlobeRenderer(float density){
      matrixHelper = new MatrixHelper();
      lineWidth = 1;    
      // Holds the four fog floats as 16 bytes; native order lets GL read the direct buffer.
      ByteBuffer byteBuffer = ByteBuffer.allocateDirect(16);
      byteBuffer.order(ByteOrder.nativeOrder());

      fogBuffer = byteBuffer.asFloatBuffer();
      fogBuffer.put(fogColor);
      fogBuffer.position(0);

      globeRenderer = GlobeRenderer.getInstance();
      labelPaint.setAntiAlias(true);
      labelPaint.setColor(Color.WHITE);
      // Scaled by density, so 12 becomes 36 px at density 3.
      labelPaint.setTextSize(density * 12);
      labelPaint.setFakeBoldText(true);
   }
   
   
   public static LabeledGlobeRenderer getInstance(float density){
      if (instance == null){
         instance = new LabeledGlobeRenderer(density);
      }
      return instance;
   }

   public void setAnimated(boolean animate){
      globeRenderer.setZoomed(animate);   
   }
   
   
   public void setLineColor(int color){
      globeRenderer.setColor(color);   
   }
   
   
   public void setFogColor(int color, boolean enabled){
      if (enabled){
         // Each channel is scaled to 0..1 and then divided by 3, so pure red 255 gives 0.333.
         // Alpha stays 0.1.
         fogColor[0] = (Color.red(color) / 255f)/3;
         fogColor[1] = (Color.green(color) / 255f)/3;
         fogColor[2] = (Color.blue(color) / 255f)/3;   
      } else {
         fogColor[0] = 0.0f;
         fogColor[1] = 0.0f;
         fogColor[2] = 0.0f;
      }
      
      // The new buffer reaches GL only on the next frame, through fogDirty.
      ByteBuffer byteBuffer = ByteBuffer.allocateDirect(16);
      byteBuffer.order(ByteOrder.nativeOrder());
      fogBuffer = byteBuffer.asFloatBuffer();
      fogBuffer.put(fogColor);
      fogBuffer.position(0);
      fogDirty = true;
   }
   
   //turn fling on/off
   public void setFlingEnabled(boolean enabled){
      flingEnabled = enabled;
   }
   
   
   public void setAgeFade(boolean fade){
      globeRenderer.setUseAlpha(fade);
   }
   
   
   public void setShowDepth(boolean show){
      globeRenderer.setShowDepth(show);
   }
   
   
   public void setShowPlates(boolean show){
      globeRenderer.setShowPlates(show);
   }
   
   
   public boolean isReady(){
      return globeRenderer.ready;
   }
   
   public void setZoom(float newZoom){
      zoom = newZoom;
   }
   
   
   /**
    * Drag deltas scale by 0.1/zoom, so at zoom 2 a 100 px drag turns 5 degrees. Any fling motion
    * stops here.
    */
   public void rotate(float yawAmt, float pitchAmt){
      yaw += (0.1f / zoom) * yawAmt;
      pitch += (0.1f / zoom) * pitchAmt;
      // Pitch is clamped to ±90 so dragging never tips the globe past a pole.
      if (pitch > 90){
         pitch = 90;
      }
      if (pitch < -90){
         pitch = -90;
      }
      yawVelocity = 0.0f;
      pitchVelocity = 0.0f;
      
      quality = 0;//lower the drawing quality when the frame rate is low
      // Thresholds here are 30 and 40; fling and frame timing use 30 and 55.
      if (fps < 30){
         quality = 2;
      } else if (fps < 40){
         quality = 1;
      }
   }    
   
   
   /**
    * Selects the frame of the ring animation, 0 to 14, and returns whether the globe is ready.
    */
   public boolean setRingFrame(int frame){
      ringFrame = frame;
      return globeRenderer.ready;
   }
   
   
   /**
    * Only the first maxLabels quakes get labels. A null array clears labelsReady but keeps the old
    * labels and positions. It holds the lock onDrawFrame holds, so the loader thread never swaps
    * the arrays while a frame reads them.
    */
   public synchronized void setQuakes(final Quake[] quakes, double[][][] rings,
         final int ageIndex, final int maxLabels){
      globeRenderer.setQuakes(quakes, rings, ageIndex);
      
      if (quakes != null){
         int labelCount = Math.min(maxLabels, quakes.length);
         HashMap<String, String> labeledKeys = new HashMap<String, String>();
         positions = new float[labelCount][3];
      
         String[] newLabels = new String[labelCount];
         for (int i = 0; i < labelCount; i++){
            double theta = quakes[i].getLongitude() * Math.PI / 180.0;
            double phi = quakes[i].getLatitude() * Math.PI / 180.0;
            // The radius is 1 + magnitude/10; magnitude 5 puts the label at 1.5.
            double radius = 1f + quakes[i].getMagnitude() / 10f;
            
            // x is negated, so longitude 0 on the equator lands at (-r, 0, 0).
            positions[i][0] = (float)((-radius) * Math.cos(phi) * Math.cos(theta));
            positions[i][1] = (float)(radius * Math.sin(phi));
            positions[i][2] = (float)(radius * Math.cos(phi) * Math.sin(theta));
            
            // Only the first quake for each location key gets the full text; later ones show the
            // magnitude only.
            if (labeledKeys.containsKey(quakes[i].getLocationKey())){
               newLabels[i] = quakes[i].getMagnitude() + "";
            } else {
               newLabels[i] = quakes[i].getMagnitude() + " " + quakes[i].getPlace() +
                     ", " + quakes[i].getAgeText();
               labeledKeys.put(quakes[i].getLocationKey(), quakes[i].getLocationKey());
            }
         }    
         labels = newLabels;
         // Labels are built later in onDrawFrame, where the GL context is available.
         labelsDirty = true;
      } else {
         labelsReady = false;
      }
   }
   
   
   /**
    * yawSpeed always sets the yaw speed, but pitchSpeed sets the pitch speed only when flingEnabled
    * is on. Quality is only ever lowered here.
    */
   public void fling(float yawSpeed, float pitchSpeed){
      yawVelocity = yawSpeed;
      if (flingEnabled){
         pitchVelocity = pitchSpeed;
      }
      if (fps < 30){
         quality = 2;
      } else if (fps < 55){
         if (quality < 1){
            quality = 1;
         }
      }
   }
   
   
   @Override
   public synchronized void onDrawFrame(GL10 gl) {
      gl.glMatrixMode(GL10.GL_MODELVIEW);
      /*
       * Usually, the first thing one might want to do is to clear the screen.
       * The most efficient way of doing this is to use glClear().
       */
      gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

      gl.glLoadIdentity();

      /*
       * Here we are pretending our eye is placed 3 units in front of the
       * center of our model.
       */
      gl.glTranslatef(0f, 0f, -3f);

      // Zoom scales the model, and the eye stays 3 units away.
      gl.glScalef(zoom, zoom, zoom);

      // Yaw spins the globe about its own axis first, and pitch then tilts it about the screen's
      // horizontal axis.
      gl.glRotatef(pitch, 1f, 0, 0);
      gl.glRotatef(yaw, 0, 1f, 0);
      
      // The fog color upload happens here because GL calls belong on the render thread.
      if (fogDirty){
         gl.glFogfv(GL10.GL_FOG_COLOR, fogBuffer);
         fogDirty = false;
      }
      
      gl.glLineWidth(lineWidth);
      globeRenderer.draw(gl, ringFrame, quality, fps);
      
      //rebuild labels when new quake data received
      if (labelsDirty){
         // labelRenderer is created in onSurfaceCreated, so labels cannot be built before a surface
         // exists.
         labelRenderer.begin();
         
         for (int i = 0; i < labels.length; i++){
            // Labels are added in array order, so renderer index i matches positions[i].
            String label = labels[i].toUpperCase();
            labelRenderer.addLabel(label, labelPaint);
         }
         labelRenderer.build(gl);
         labelsDirty = false;
         labelsReady = true;
      }
      
      if (labelsReady){
         matrixHelper.captureModelView(gl);
         labelRenderer.draw(gl, viewWidth, viewHeight);
         
         //find the visible label closest to the touch point
         if (selecting && !hasTarget){
            // Screen distance is Manhattan. Only points with depth below 0.97 count, and a match
            // must be closer than 200.
            float closest = Float.MAX_VALUE;
            for (int i = 0; i < labels.length; i++){
               tmpVector[0] = positions[i][0];
               tmpVector[1] = positions[i][1];
               tmpVector[2] = positions[i][2];
               tmpVector[3] = 1;
               matrixHelper.transform(tmpVector, tmpVector);
               float x = tmpVector[4];
               float y = tmpVector[5];
               float z = tmpVector[6];
               // Selection accepts depths up to 0.97 but drawing all labels stops at 0.95, so a
               // slightly hidden label can still be picked.
               if (z < 0.97){
                  float distance = Math.abs(touchY - y) + Math.abs(touchX - x);
                  if (distance < closest){
                     closest = distance;
                     closestIndex = i;
                  }
               }
            }
            
            // With nothing within 200, selection is cancelled and the all-labels path runs in this
            // same frame.
            if (closest < 200){
               hasTarget = true;
            } else {
               hasTarget = false;
               selecting = false;
            }
         }
         
         //draw the selected label
         if (selecting && hasTarget){
            tmpVector[0] = positions[closestIndex][0];
            tmpVector[1] = positions[closestIndex][1];
            tmpVector[2] = positions[closestIndex][2];
            tmpVector[3] = 1;
            matrixHelper.transform(tmpVector, tmpVector);
            
            float x = tmpVector[4];
            float y = tmpVector[5];
               // Depth is not checked, so the selected label draws even when it lies behind the
               // globe.
               labelRenderer.drawLabel(gl, x, y, closestIndex);
         //otherwise, draw all visible labels
         } else {
            for (int i = 0; i < labels.length; i++){
               tmpVector[0] = positions[i][0];
               tmpVector[1] = positions[i][1];
               tmpVector[2] = positions[i][2];
               tmpVector[3] = 1;
               matrixHelper.transform(tmpVector, tmpVector);
               float x = tmpVector[4];
               float y = tmpVector[5];
               float z = tmpVector[6];
               
               if (z < 0.95){
                  labelRenderer.drawLabel(gl, x, y, i);
               }
            }
         }
         
         labelRenderer.end(gl);
      }
      
      // Velocities are per frame, so spin follows the frame rate: 0.1 at 60 fps is 6 degrees per
      // second.
      pitch += pitchVelocity;
      yaw += yawVelocity;
      
      //frame rate tracking
      frameCount++;
      long now = SystemClock.elapsedRealtime();
      long timeDelta = now - lastFpsTime;
      // Integer seconds, so 100 frames over 1999 ms counts as 100 fps. The divisor is at least 1
      // here.
      if (timeDelta > 1000){
         //calculate frames per second over whole elapsed seconds
         fps = (int)(frameCount / (timeDelta / 1000));
         
         //restore highest quality when the globe is not moving
         if (pitchVelocity == 0 && yawVelocity == 0){
            quality = 0;
         } else if (fps < 30){
            quality = 2;
         } else if (fps < 55){
            if (quality < 1){
               quality = 1;
            }
         }
         Log.i("GlRenderer", "QUALITY " + quality + " FRAMES PER SEC " + fps);
               
         lastFpsTime = now;
         frameCount = 0;
      }
   }


   @Override
   public void onSurfaceChanged(GL10 gl, int width, int height) {
      //protect divide by 0 when aspect ratio is calculated
      if (height == 0) {
         height = 1;
      }
      viewWidth = width;
      viewHeight = height;

      /*
       * Set the OpenGL viewport to the same size as the surface.
       */
      gl.glViewport(0, 0, width, height);

      /*
       * Set our projection matrix. This doesn't have to be done each time we
       * draw, but usually a new projection needs to be set when the viewport
       * is resized.
       */
      gl.glMatrixMode(GL10.GL_PROJECTION);
      gl.glLoadIdentity();
      matrixHelper.setSize(width, height);
      // A 45 degree field with depth 0.1 to 100 keeps the globe, 3 units back, well inside the
      // view volume.
      GLU.gluPerspective(gl, 45.0f, (float) width / (float) height, 0.1f, 100.0f);

      gl.glMatrixMode(GL10.GL_MODELVIEW);
      gl.glLoadIdentity();
      matrixHelper.captureProjection(gl);
   }

   @Override
   public void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {
      // Frames are counted from the surface's start, not from boot or from before a pause.
      lastFpsTime = SystemClock.elapsedRealtime();
      gl.glEnable(GL10.GL_BLEND);
      gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
      
      //antialias the lines a bit
      if (lineWidth > 1){
         gl.glHint(GL10.GL_LINE_SMOOTH_HINT, GL10.GL_DONT_CARE);
         gl.glEnable(GL10.GL_LINE_SMOOTH);
      }
      
      gl.glEnable(GL10.GL_DIFFUSE);
      gl.glShadeModel(GL10.GL_SMOOTH); // Enable Smooth Shading

      gl.glClearColor(0, 0, 0, 0.2f);
      gl.glClearDepthf(1.0f); // Depth Buffer Setup
      
      gl.glEnable(GL10.GL_DEPTH_TEST);                 // Enables Depth Testing
      gl.glDepthFunc(GL10.GL_LEQUAL);                    // The Type Of Depth Testing To Do
      // Linear fog from depth 2 to 3: at zoom 1 the near face of a unit globe is clear and fades
      // toward the center. Density affects only the EXP modes.
      gl.glFogf(GL10.GL_FOG_MODE, fogModes[2]);               // Fog Mode
      gl.glFogfv(GL10.GL_FOG_COLOR, fogBuffer);               // Set Fog Color
      gl.glFogf(GL10.GL_FOG_DENSITY, 1.0f);               // How Dense Will The Fog Be
      gl.glHint(GL10.GL_FOG_HINT, GL10.GL_DONT_CARE);          // Fog Hint Value
      gl.glFogf(GL10.GL_FOG_START, 2);                 // Fog Start Depth
      gl.glFogf(GL10.GL_FOG_END, 3);                   // Fog End Depth
      gl.glEnable(GL10.GL_FOG);
      gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);

      gl.glLineWidth(lineWidth);
      
      // A new surface means a new GL context, so an existing renderer is reset before init
      // rebuilds it.
      if (labelRenderer != null){
         labelRenderer.reset(gl);
      } else {
         labelRenderer = new LabelRenderer();
      }
      labelRenderer.init(gl);
   }

}
