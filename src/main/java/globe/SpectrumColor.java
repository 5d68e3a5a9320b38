/*
 * Maps a position from 0 to 1 onto a wavelength from 380 to 645 and, through piecewise linear
 * ramps, into red, green and blue fractions packed as an opaque rgb int; alpha is kept only as
 * intensity.
 */
package globe;

import android.graphics.Color;

/**
This class provides an rgb value based on a wavelength.
*/
public final class SpectrumColor
{
   public float red = 0f;
   public float green = 0f;
   public float blue = 0f;
   public float intensity = 0;
   public int rgb;

   public SpectrumColor(float position, float alpha){
      //0-1 mapped to 380 - 645
      float wavelength = Math.round(380.0 + 265.0 * position);

      if (wavelength >= 380 && wavelength <= 439){
         // At position 0 the wavelength is 380, so red is 60/60 = 1 with full blue.
         red = -(wavelength - 440) / (440 - 380);
         blue = 1;
      } else if (wavelength >= 440 && wavelength <= 489){
         green = (wavelength - 440) / (490 - 440);
         blue = 1;
      } else if (wavelength >= 490 && wavelength <= 509){
         green = 1;
         blue = -(wavelength - 510) / (510 - 490);
      } else if (wavelength >= 510 && wavelength <= 579){
         red = (wavelength - 510) / (580 - 510);
         green = 1;
      } else if (wavelength >= 580 && wavelength <= 644){
         red = 1;
         green = -(wavelength - 645) / (645 - 580);
      } else if (wavelength >= 645){
         red = 1;
      }

      intensity = alpha;
      // Each fraction from 0 to 1 is scaled to 0 to 255 and truncated.
      rgb = Color.rgb((int)(red * 255), (int)(green * 255), (int)(blue * 255));
   }
}
