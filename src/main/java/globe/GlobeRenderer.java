package globe;

import android.graphics.Color;
import android.os.SystemClock;
import android.util.Log;

import com.veltavo.earthquake.GeoPoint;
import com.veltavo.earthquake.Quake;

import geo.boundaries.CountryGroupEight;
import geo.boundaries.CountryGroupFive;
import geo.boundaries.CountryGroupFour;
import geo.boundaries.CountryGroupSeven;
import geo.boundaries.CountryGroupSix;
import geo.boundaries.CountryGroupThree;
import geo.boundaries.CountryGroupTwo;
import geo.boundaries.PlateData;
import geo.boundaries.StateBoundaries;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Main 3D visualisation of the Earth.
 * All of the geo-coordinates are initally converted to Cartesian vertices within buffers
 * that can be used quickly by OpenGL.
 * Based on the detail setting, the coast lines are drawn at different levels of detail.
 */
public final class GlobeRenderer {

	private static GlobeRenderer instance;

	private float red = 1f;
	private float green = 1f;
	private float blue = 1f;

	// Source geo-coordinates
	private double[][][] countries, plates, rings;

	private int[] fineSections, mediumSections, coarseSections, plateSections, ringSections;

	private int fineSectionCount, mediumSectionCount, coarseSectionCount, plateSectionCount, ringSectionCount;

	private float[] fullCoords, mediumCoords, coarseCoords, plateCoords, radialCoords, plateRadialCoords,
					ringRadialCoords, ringCoords;

	private int radialCount, plateRadialCount, ringRadialCount;

	private boolean loaded, showPlates, showDepth, useAlpha;

	public volatile boolean ready;

	private int ageIndex, ringSkip = 36, startIndex = 2, stepSize = 2;

	private FloatBuffer fullVertices, mediumVertices, coarseVertices, plateVertices, radialVertices,
						plateRadialVertices, ringRadialVertices, ringVertices;

	private FloatBuffer[] ringBuffers, quakeBuffers;

	private Quake[] quakes;

	private double[][][] ringPoints;

	private float zoom = 40f;

	private GlobeRenderer() {

		loaded = false;
		ready = false;

		// Create the load thread
		LoaderThread loader = new LoaderThread(this);
		// The loader runs alongside the ring setup below, and draw shows only these rings until
		// ready is set.
		loader.start();

		// Create base rings
		ringPoints = new double[16][1][72];
		Log.i("Globe", "rings " + ringPoints.length + " coords " + ringPoints[0][0].length);
		// Sixteen latitudes from -80 to 70 and 36 longitudes from -180 to 170 fill the 16 x 72
		// array exactly, as lon,lat pairs. The catch only ends filling early if these ranges
		// outgrow the array.
		for (int latitude = -80, j = 0; latitude < 80; latitude += 10, j++) {
			int k = 0;
			try {
				for (int longitude = -180; longitude < 180; longitude += 10) {
					ringPoints[j][0][k++] = longitude;
					ringPoints[j][0][k++] = latitude;
				}
			} catch (Exception e) {
				Log.e("Globe", "failed loading rings, ring:" + j + " coord:" + k, e);
				break;
			}
		}
		Log.i("Globe", "rings " + ringPoints.length);

		int points = 0;
		int sections = 0;

		for (int i = 0; i < ringPoints.length; i++) {
			sections += ringPoints[i].length;
			for (int j = 0; j < ringPoints[i].length; j++) {
				// Each input pair yields at most one vertex, so this is the most a path can emit.
				// A ring of 36 pairs has 72 values and needs 108 floats.
				int len = ringPoints[i][j].length;
				// Calculate the number of points needed. (Two coordinates are 3 points.)
				points += len + len / 2;
			}
		}

		ringCoords = new float[points];
		ringSections = new int[sections * 2];
		int position = 0;
		int vertexIndex = 0;
		// Process the rings
		for (int i = 0; i < ringPoints.length; i++) {

			for (int j = 0; j < ringPoints[i].length; j++) {

				// A minimum of 1 keeps every ring that emits any vertex, and raise 0.5 places the
				// rings at half the globe radius.
				int newLen = simplifyPath(ringPoints[i][j], ringCoords, position, 10, 1, 0.5);

				// Find out how many coordinates we used.
				int vertexCount = (newLen - position) / 3;

				if (vertexCount > 0) {
					// Sections are stored as first vertex and vertex count, the two values
					// glDrawArrays takes. That is why the array holds two ints per path and draw
					// steps by 2.
					ringSections[ringSectionCount++] = vertexIndex;
					ringSections[ringSectionCount++] = vertexCount;
					vertexIndex += vertexCount;
				}
				position = newLen;
			}
		}
		Log.i("Globe", "RING POINTS >>>>>>> " + position + " SECTIONS >>>>>>> " + ringSectionCount / 2);
		// Create arrays to store points for drawing on a radial axis.
		ringRadialCoords = new float[points * 2];
		position = 0;
		points = 0;
		for (int i = 0; i < ringPoints.length; i++)
			for (int j = 0; j < ringPoints[i].length; j++) {
				// Each radial point takes six floats, which is why this array is twice the plain
				// size: 72 values need at most 108 plain floats and 216 radial ones. Segments run
				// from radius 1 to 1.05.
				int newLen = simplifyRadialPath(ringPoints[i][j], ringRadialCoords, position, 10000, 1, 1.05);

				// Add to the number of radial points
				int vertexCount = (newLen - position) / 3;
				if (vertexCount > 0) {
					points += vertexCount;
					ringRadialCount = points;
				}
				position = newLen;
			}
		Log.i("Globe", "REDUCE RING RADIAL POINTS >>>>>>> " + position + " SECTIONS >>>>>>> " + ringRadialCount / 2);

		// Construct the ring vertex buffers.
		ByteBuffer byteBuf = ByteBuffer.allocateDirect(ringCoords.length * 4);
		byteBuf.order(ByteOrder.nativeOrder());
		ringVertices = byteBuf.asFloatBuffer();
		ringVertices.put(ringCoords);
		((Buffer) ringVertices).position(0);

		byteBuf = ByteBuffer.allocateDirect(ringRadialCoords.length * 4);
		byteBuf.order(ByteOrder.nativeOrder());
		ringRadialVertices = byteBuf.asFloatBuffer();
		ringRadialVertices.put(ringRadialCoords);
		((Buffer) ringRadialVertices).position(0);
	}

	static void loadCountries(GlobeRenderer renderer) {
		// Combine all of the countries into a single data structure, summing together
		// the total number of sections and points to calculate the final coordinate list
		// length. Also store the section lengths separately.
		Field[] stateFields, groupTwoFields, groupThreeFields, groupFourFields, groupFiveFields,
				groupSixFields, groupSevenFields, groupEightFields;
		// Every declared field counts toward the length, whether or not it later yields an array.
		// The eight groups are copied in this order.
		renderer.countries = new double[(stateFields = StateBoundaries.class.getDeclaredFields()).length
								+ (groupTwoFields = CountryGroupTwo.class.getDeclaredFields()).length
								+ (groupThreeFields = CountryGroupThree.class.getDeclaredFields()).length
								+ (groupFourFields = CountryGroupFour.class.getDeclaredFields()).length
								+ (groupFiveFields = CountryGroupFive.class.getDeclaredFields()).length
								+ (groupSixFields = CountryGroupSix.class.getDeclaredFields()).length
								+ (groupSevenFields = CountryGroupSeven.class.getDeclaredFields()).length
								+ (groupEightFields = CountryGroupEight.class.getDeclaredFields()).length][][];
		// Only the first seven groups advance countryCount, which then marks where the last group
		// begins.
		int countryCount = 0;
		try {
			Log.i("Globe", "fields 1 " + stateFields.length);
			for (int f = 0; f < stateFields.length; f++) {
				// get(null) reads a static field. A null value is logged and takes no slot.
				double[][] country = (double[][]) stateFields[f].get(null);
				if (country != null)
					renderer.countries[countryCount++] = country;
				else
					Log.i("Globe", "fields 1: " + stateFields[f].getName());
			}
		} catch (Exception e) {
			Log.e("Globe", "loading countries", e);
		}

		try {
			Log.i("Globe", "fields 2 " + groupTwoFields.length);
			for (int f = 0; f < groupTwoFields.length; f++) {
				double[][] country = (double[][]) groupTwoFields[f].get(null);
				if (country != null)
					renderer.countries[countryCount++] = country;
				else
					Log.i("Globe", "fields 2: " + groupTwoFields[f].getName());
			}
		} catch (Exception e) {
			Log.e("Globe", "loading countries", e);
		}

		try {
			Log.i("Globe", "fields 3 " + groupThreeFields.length);
			for (int f = 0; f < groupThreeFields.length; f++) {
				double[][] country = (double[][]) groupThreeFields[f].get(null);
				if (country != null)
					renderer.countries[countryCount++] = country;
				else
					Log.i("Globe", "fields 3: " + groupThreeFields[f].getName());
			}
		} catch (Exception e) {
			Log.e("Globe", "loading countries", e);
		}

		try {
			Log.i("Globe", "fields 4 " + groupFourFields.length);
			for (int f = 0; f < groupFourFields.length; f++) {
				double[][] country = (double[][]) groupFourFields[f].get(null);
				if (country != null)
					renderer.countries[countryCount++] = country;
				else
					Log.i("Globe", "fields 4: " + groupFourFields[f].getName());
			}
		} catch (Exception e) {
			Log.e("Globe", "loading countries", e);
		}

		try {
			Log.i("Globe", "fields 5 " + groupFiveFields.length);
			for (int f = 0; f < groupFiveFields.length; f++) {
				double[][] country = (double[][]) groupFiveFields[f].get(null);
				if (country != null)
					renderer.countries[countryCount++] = country;
				else
					Log.i("Globe", "fields 5: " + groupFiveFields[f].getName());
			}
		} catch (Exception e) {
			Log.e("Globe", "loading countries", e);
		}

		try {
			Log.i("Globe", "fields 6 " + groupSixFields.length);
			for (int f = 0; f < groupSixFields.length; f++) {
				double[][] country = (double[][]) groupSixFields[f].get(null);
				if (country != null)
					renderer.countries[countryCount++] = country;
				else
					Log.i("Globe", "fields 6: " + groupSixFields[f].getName());
			}
		} catch (Exception e) {
			Log.e("Globe", "loading countries", e);
		}

		try {
			Log.i("Globe", "fields 7 " + groupSevenFields.length);
			for (int f = 0; f < groupSevenFields.length; f++) {
				double[][] country = (double[][]) groupSevenFields[f].get(null);
				if (country != null)
					renderer.countries[countryCount++] = country;
				else
					Log.i("Globe", "fields 7: " + groupSevenFields[f].getName());
			}
		} catch (Exception e) {
			Log.e("Globe", "loading countries", e);
		}

		Log.i("Globe", "agressive countries " + countryCount);

		try {
			Log.i("Globe", "fields 8 " + groupEightFields.length);
			// The last group is appended without moving the aggressive reduction start.
			int index = countryCount;
			for (int f = 0; f < groupEightFields.length; f++) {
				double[][] country = (double[][]) groupEightFields[f].get(null);
				if (country != null)
					renderer.countries[index++] = country;
				else
					Log.i("Globe", "fields 8: " + groupEightFields[f].getName());
			}
		} catch (Exception e) {}

		Log.i("Globe", "countries " + renderer.countries.length);
		int points = 0;
		int sections = 0;

		for (int i = 0; i < renderer.countries.length; i++) {
			Log.i("Globe", "i " + i);
			sections += renderer.countries[i].length;
			for (int j = 0; j < renderer.countries[i].length; j++) {
				int len = renderer.countries[i][j].length;
				// Calculate the number of points needed. (Two coordinates are 3 points.)
				points += len + len / 2;
			}
		}
		// Construct arrays to hold the different levels of detail for the coastlines.
		renderer.coarseCoords = new float[points];
		// All coastline levels share the worst-case size, since each keeps only a subset of the
		// points.
		renderer.coarseSections = new int[sections * 2];
		// A radial point takes six floats, so the radial arrays are twice the plain size.
		renderer.radialCoords = new float[points * 2];
		long start = SystemClock.elapsedRealtime();
		int position = 0;
		int vertexIndex = 0;
		int radialPosition = 0;
		int radialCount = 0;
		// Process the actual countries
		for (int i = 0; i < renderer.countries.length; i++)
			for (int j = 0; j < renderer.countries[i].length; j++) {

				int threshold = 20000;
				// countryCount stops growing after the seventh group, so an index from
				// countryCount on is an entry of the last group. That group gets a larger
				// threshold, and larger thresholds skip more points.
				if (i >= countryCount)
					threshold = 60000;

				// Coarse level: paths with fewer than six vertices are dropped, and points are
				// placed at radius 1.
				int newLen = simplifyPath(renderer.countries[i][j], renderer.coarseCoords, position, threshold, 6, 1);

				// Find out how many coordinates we used.
				int vertexCount = (newLen - position) / 3;

				if (vertexCount > 0) {
					renderer.coarseSections[renderer.coarseSectionCount++] = vertexIndex;
					renderer.coarseSections[renderer.coarseSectionCount++] = vertexCount;
					vertexIndex += vertexCount;
				}

				// Radial segments run from the surface to radius 10, with a much larger threshold,
				// so far fewer points get one.
				int newRadialLen = simplifyRadialPath(renderer.countries[i][j], renderer.radialCoords, radialPosition,
						200000, 1, 10);

				// Add to the number of radial points
				vertexCount = (newRadialLen - radialPosition) / 3;
				if (vertexCount > 0) {
					radialCount += vertexCount;
					renderer.radialCount = radialCount;
				}
				radialPosition = newRadialLen;
				// The two write positions advance separately because the arrays fill at different
				// rates.
				position = newLen;
			}

		// The budget is measured from the start of the coarse pass and is cumulative, so the full
		// level is built only if coarse plus medium together took under 5 seconds. A skipped level
		// leaves its coords, sections and vertices null, and draw relies on that.
		if (SystemClock.elapsedRealtime() - start < 5000L) {
			renderer.mediumCoords = new float[points];
			renderer.mediumSections = new int[sections * 2];
			int detailPosition = 0;
			int detailIndex = 0;
			for (int i = 0; i < renderer.countries.length; i++)
				for (int j = 0; j < renderer.countries[i].length; j++) {
					int threshold = 5000;
					if (i >= countryCount)
						threshold = 30000;

					int newLen = simplifyPath(renderer.countries[i][j], renderer.mediumCoords, detailPosition,
							threshold, 5, 1);
					int vertexCount = (newLen - detailPosition) / 3;
					if (vertexCount > 0) {
						renderer.mediumSections[renderer.mediumSectionCount++] = detailIndex;
						renderer.mediumSections[renderer.mediumSectionCount++] = vertexCount;
						detailIndex += vertexCount;
					}
					detailPosition = newLen;
				}
			Log.i("Globe", "REDUCE 1 POINTS >>>>>>> " + detailPosition + " SECTIONS >>>>>>> "
								+ renderer.mediumSectionCount / 2);
		}

		if (SystemClock.elapsedRealtime() - start < 5000L) {
			renderer.fullCoords = new float[points];
			renderer.fineSections = new int[sections * 2];
			int detailPosition = 0;
			int detailIndex = 0;
			for (int i = 0; i < renderer.countries.length; i++)
				for (int j = 0; j < renderer.countries[i].length; j++) {
					// A threshold of 10 keeps almost every point for the full level.
					int threshold = 10;
					if (i >= countryCount)
						threshold = 1000;

					int newLen = simplifyPath(renderer.countries[i][j], renderer.fullCoords, detailPosition,
							threshold, 5, 1);
					int vertexCount = (newLen - detailPosition) / 3;
					if (vertexCount > 0) {
						renderer.fineSections[renderer.fineSectionCount++] = detailIndex;
						renderer.fineSections[renderer.fineSectionCount++] = vertexCount;
						detailIndex += vertexCount;
					}
					detailPosition = newLen;
				}
			Log.i("Globe", "FULL POINTS >>>>>>> " + detailPosition + " SECTIONS >>>>>>> "
								+ renderer.fineSectionCount / 2);
		}
		Log.i("Globe", "REDUCE 2 POINTS >>>>>>> " + position + " SECTIONS >>>>>>> " + renderer.coarseSectionCount / 2);
		Log.i("Globe", "REDUCE RADIAL POINTS >>>>>>> " + radialPosition + " SECTIONS >>>>>>> "
								+ renderer.radialCount / 2);
		// Repeat the process for the plates data
		Field[] boundaries = PlateData.class.getDeclaredFields();
		renderer.plates = new double[boundaries.length][][];

		try {
			int i = 0;
			for (int j = 0; j < boundaries.length; j++) {
				double[][] plate = (double[][]) boundaries[j].get(null);
				if (plate != null)
					renderer.plates[i++] = plate;
			}
		} catch (Exception e) {}
		Log.i("Globe", "plates " + renderer.plates.length);

		points = 0;
		sections = 0;

		for (int i = 0; i < renderer.plates.length; i++) {
			sections += renderer.plates[i].length;
			for (int j = 0; j < renderer.plates[i].length; j++) {
				int len = renderer.plates[i][j].length;
				// Calculate the number of points needed. (Two coordinates are 3 points.)
				points += len + len / 2;
			}
		}
		renderer.plateCoords = new float[points];
		renderer.plateSections = new int[sections * 2];
		position = vertexIndex = 0;
		for (int i = 0; i < renderer.plates.length; i++)
			for (int j = 0; j < renderer.plates[i].length; j++) {
				int threshold = 30000;
				// Plates keep any path that emits at least one vertex.
				int newLen = simplifyPath(renderer.plates[i][j], renderer.plateCoords, position, threshold, 1, 1);
				int vertexCount = (newLen - position) / 3;
				if (vertexCount > 0) {
					renderer.plateSections[renderer.plateSectionCount++] = vertexIndex;
					renderer.plateSections[renderer.plateSectionCount++] = vertexCount;
					vertexIndex += vertexCount;
				}
				position = newLen;
			}
		Log.i("Globe", "PLATE POINTS >>>>>>> " + position + " SECTIONS >>>>>>> " + renderer.plateSectionCount / 2);
		// Create arrays to store points for drawing on a radial axis.
		renderer.plateRadialCoords = new float[points * 2];
		position = 0;
		points = 0;
		for (int i = 0; i < renderer.plates.length; i++)
			for (int j = 0; j < renderer.plates[i].length; j++) {
				// Plate radial segments run from radius 0.8 up to the surface, pointing inward,
				// unlike the coastline ones.
				int newLen = simplifyRadialPath(renderer.plates[i][j], renderer.plateRadialCoords, position, 100000,
						0.8, 1);

				// Add to the number of radial points
				int vertexCount = (newLen - position) / 3;
				if (vertexCount > 0) {
					points += vertexCount;
					renderer.plateRadialCount = points;
				}
				position = newLen;
			}
		Log.i("Globe", "REDUCE PLATE RADIAL POINTS >>>>>>> " + position + " SECTIONS >>>>>>> "
								+ renderer.plateRadialCount / 2);

		// fullCoords and mediumCoords stay null when the time budget ran out, so their buffers are
		// built only when present.
		if (renderer.fullCoords != null) {
			// Construct the OpenGL vertex buffers for the coastline details.
			ByteBuffer byteBuf = ByteBuffer.allocateDirect(renderer.fullCoords.length * 4);
			byteBuf.order(ByteOrder.nativeOrder());
			renderer.fullVertices = byteBuf.asFloatBuffer();
			renderer.fullVertices.put(renderer.fullCoords);
			((Buffer) renderer.fullVertices).position(0);
		}

		if (renderer.mediumCoords != null) {
			ByteBuffer byteBuf = ByteBuffer.allocateDirect(renderer.mediumCoords.length * 4);
			byteBuf.order(ByteOrder.nativeOrder());
			renderer.mediumVertices = byteBuf.asFloatBuffer();
			renderer.mediumVertices.put(renderer.mediumCoords);
			((Buffer) renderer.mediumVertices).position(0);
		}

		ByteBuffer byteBuf = ByteBuffer.allocateDirect(renderer.coarseCoords.length * 4);
		byteBuf.order(ByteOrder.nativeOrder());
		renderer.coarseVertices = byteBuf.asFloatBuffer();
		renderer.coarseVertices.put(renderer.coarseCoords);
		((Buffer) renderer.coarseVertices).position(0);

		byteBuf = ByteBuffer.allocateDirect(renderer.radialCoords.length * 4);
		byteBuf.order(ByteOrder.nativeOrder());
		renderer.radialVertices = byteBuf.asFloatBuffer();
		renderer.radialVertices.put(renderer.radialCoords);
		((Buffer) renderer.radialVertices).position(0);

		byteBuf = ByteBuffer.allocateDirect(renderer.plateCoords.length * 4);
		byteBuf.order(ByteOrder.nativeOrder());
		renderer.plateVertices = byteBuf.asFloatBuffer();
		renderer.plateVertices.put(renderer.plateCoords);
		((Buffer) renderer.plateVertices).position(0);

		byteBuf = ByteBuffer.allocateDirect(renderer.plateRadialCoords.length * 4);
		byteBuf.order(ByteOrder.nativeOrder());
		renderer.plateRadialVertices = byteBuf.asFloatBuffer();
		renderer.plateRadialVertices.put(renderer.plateRadialCoords);
		((Buffer) renderer.plateRadialVertices).position(0);

		// Set last, after every buffer that draw reads has been built. Until then draw shows only
		// the loading rings.
		renderer.ready = true;
	}

	private void buildRingBuffers(double[][][] quakeRings) {
		rings = quakeRings;

		// Build the 3D models of the rings as OpenGL buffers.
		// Project the ring points in 3D space.
		ringBuffers = new FloatBuffer[15];
		// Frame i of every quake's rings goes into buffer i. So each quakeRings[j] needs at least
		// 15 frames, and the frame passed to draw must be 0 to 14.
		for (int i = 0; i < 15; i++) {
			int points = 0;
			for (int j = 0; j < quakeRings.length; j++) {
				points += quakeRings[j][i].length + quakeRings[j][i].length / 2;
			}
			float[] coords = new float[points];
			points = 0;
			for (int k = 0; k < quakeRings.length; k++) {
				// Unlike putPoint, there is no zero-coordinate skip here. Each quake's ring adds
				// exactly length / 2 vertices, and draw relies on that as it counts vertices.
				double[] ring = quakeRings[k][i];
				for (int j = 0; j < ring.length; j += 2) {
					// Convert to spherical coordinates - pi/180 is degrees to radians conversion
					final double radLong = ring[j] * Math.PI / 180.0;
					final double radLat = ring[j + 1] * Math.PI / 180.0;

					// Same axis convention as putPoint, at radius 1: lon 0, lat 0 maps to (-1, 0,
					// 0) and lat 90 maps to (0, 1, 0).
					final double xScale = -1 * Math.cos(radLat);
					float x = (float) (xScale * Math.cos(radLong));

					float z = (float) (1 * Math.cos(radLat) * Math.sin(radLong));
					float y = (float) (1 * Math.sin(radLat));
					coords[points++] = x;
					coords[points++] = y;
					coords[points++] = z;
				}
			}

			// Put the 3d data into an OpenGL buffer.
			ByteBuffer byteBuf = ByteBuffer.allocateDirect(coords.length * 4);
			byteBuf.order(ByteOrder.nativeOrder());
			ringBuffers[i] = byteBuf.asFloatBuffer();
			ringBuffers[i].put(coords);
			((Buffer) ringBuffers[i]).position(0);
		}
	}
	/** Helper function for 2D to 3D conversion. */
	public static final int putPoint(GeoPoint p, int coordIndex, float[] coords, double radius) {
		// Writes nothing and returns coordIndex unchanged when either coordinate is exactly zero.
		// The simplifiers rely on this: their window starts at 0,0, so their first two passes emit
		// nothing. A real point with zero longitude or latitude is left out the same way.
		if (p.longitude != 0 && p.latitude != 0) {

			// Convert to spherical coordinates - pi/180 is degrees to radians conversion
			final double radLong = p.longitude * (Math.PI / 180.0);
			final double radLat = p.latitude * (Math.PI / 180.0);

			// Apply the radius.
			final double xScale = -radius * Math.cos(radLat);
			// x carries the negated cosine, so longitude 0 faces -x. With radius 1, lon 90, lat 45
			// gives (0, 0.707, 0.707).
			coords[coordIndex++] = (float) (xScale * Math.cos(radLong));
			coords[coordIndex++] = (float) (radius * Math.sin(radLat));

			coords[coordIndex++] = (float) (radius * Math.cos(radLat) * Math.sin(radLong));
		}
		return coordIndex;
	}
	/**
	 * Helper function to convert a geo-coordinate into a two-sided line. Takes the position of the
	 * first point into the list of coordinates, a geo-coordinate, and two radii. Returns the
	 * coordinate index after the two lines for the point have been added.
	 */
	public static final int putPointPair(GeoPoint p, int coordIndex, float[] coords, double radius1, double radius2) {
		// Same zero rule as putPoint, but it writes six floats per point: two vertices in one
		// direction, at radii radius1 and radius2. A two-vertex strip starting at the first of them
		// draws one radial segment.
		if (p.longitude != 0 && p.latitude != 0) {

			// Convert to spherical coordinates - pi/180 is degrees to radians conversion
			final double radLong = p.longitude * (Math.PI / 180.0);
			final double radLat = p.latitude * (Math.PI / 180.0);

			// Apply the radii.
			final double xScale = -radius1 * Math.cos(radLat);
			coords[coordIndex++] = (float) (xScale * Math.cos(radLong));
			coords[coordIndex++] = (float) (radius1 * Math.sin(radLat));

			coords[coordIndex++] = (float) (radius1 * Math.cos(radLat) * Math.sin(radLong));

			final double xScale2 = -radius2 * Math.cos(radLat);
			coords[coordIndex++] = (float) (xScale2 * Math.cos(radLong));
			coords[coordIndex++] = (float) (radius2 * Math.sin(radLat));

			coords[coordIndex++] = (float) (radius2 * Math.cos(radLat) * Math.sin(radLong));
		}
		return coordIndex;
	}
	public static GlobeRenderer getInstance() {
		// The first call builds the loading rings on the calling thread and starts the loader
		// thread.
		if (instance == null)
			instance = new GlobeRenderer();
		return instance;
	}
	/**
	 * Convert an array of lon,lat coordinates into a set of x,y,z points that can be used as an
	 * OpenGL line strip, skipping points that lie close to their neighbours.
	 * @param threshold - Distance used to decide whether a point can be skipped. Zero or less keeps
	 *            every point.
	 * @param minimumVertices - If fewer vertices than this remain, the path is dropped.
	 * @param raise - The radius at which the points are placed.
	 */
	private static int simplifyPath(double[] coords, float[] newCoords, int startPos, int threshold,
									int minimumVertices, double raise) {
		int coordCount = coords.length;
		// The next position being investigated.
		GeoPoint next;
		// The two current positions to investigate
		GeoPoint current, middle;

		current = new GeoPoint();
		middle = new GeoPoint();
		next = new GeoPoint();

		int coordIndex = startPos;
		int i = 0;
		// Reads whole pairs, so a trailing odd value is ignored. current, middle and next form a
		// sliding window of three points, and current is emitted on each pass.
		while (i < coordCount - 1) {
			current.longitude = middle.longitude;
			current.latitude = middle.latitude;
			middle.longitude = next.longitude;
			middle.latitude = next.latitude;
			next.longitude = coords[i];
			next.latitude = coords[i + 1];

			coordIndex = putPoint(current, coordIndex, newCoords, raise);

			if (threshold > 0) {
				// While middle can be dropped, it is replaced by next and next moves on, so several
				// points can be skipped in one pass. The window never reads past the last pair.
				while (GeoPoint.isWithinDistance(current, middle, next, threshold)) {
					middle.longitude = next.longitude;
					middle.latitude = next.latitude;

					// Only stop if there is a next to read in.
					if (i + 2 < coordCount - 1) {
						i += 2;
						// Add the next position onto the end.
						next.longitude = coords[i];
						next.latitude = coords[i + 1];
					} else
						break;
				}
			}
			i += 2;
		}

		// The window still holds its last two points, so they are flushed here. When the path is
		// dropped, returning startPos lets the next path overwrite what was written, and the
		// caller sees zero vertices and records no section.
		coordIndex = putPoint(middle, coordIndex, newCoords, raise);
		coordIndex = putPoint(next, coordIndex, newCoords, raise);

		// Discard the path if too few vertices remain.
		if ((coordIndex - startPos) / 3 < minimumVertices)
			return startPos;
		else
			return coordIndex;
	}
	/**
	 * Put the quake positions into a vertex array. In this case each quake is represented by a single
	 * line that will appear as a point on the surface.
	 */
	private void fillQuakeVertices(Quake[] newQuakes, int cyclePosition, float[] array) {
		int pointIndex = 0;
		// Writes six floats (two vertices) per quake, with no zero-coordinate skip. Quake m
		// therefore always owns vertices 2m and 2m+1, and array must hold newQuakes.length * 6.
		for (int m = 0; m < newQuakes.length; m++) {
			// Convert to spherical coordinates - pi/180 is degrees to radians conversion
			final double radLong = newQuakes[m].getLongitude() * Math.PI / 180.0;
			final double radLat = newQuakes[m].getLatitude() * Math.PI / 180.0;

			// Calculate the depth adjustment for the earthquake point.
			double adjustedDepth = newQuakes[m].getDepth() / 2000f;

			// Limit the maximum adjustment.
			if (adjustedDepth > 0.7)
				adjustedDepth = 0.7;

			// Depth is scaled by 1/2000 and capped at 0.7, so the inner end stays at radius 0.3 or
			// more: depth 700 gives 0.35, radius 0.65. With depth off, every quake starts on the
			// surface.
			if (!showDepth)
				adjustedDepth = 0;

			final double innerRadius = 1 - adjustedDepth;

			array[pointIndex++] = (float) (-innerRadius * Math.cos(radLat) * Math.cos(radLong));
			array[pointIndex++] = (float) (innerRadius * Math.sin(radLat));
			array[pointIndex++] = (float) (innerRadius * Math.cos(radLat) * Math.sin(radLong));

			// Calculate the end point on the shell - the end of the ray.
			// Vibrate the height a little to highlight the point.
			double rayLength = ((float) (15 - cyclePosition) / 300 + 1f) * (newQuakes[m].getMagnitude() / 10f + 1f);

			// Ray length pulses with the frame. For magnitude 5, frame 0 gives (1 + 15/300) * 1.5
			// = 1.575 and frame 14 gives about 1.505. Below magnitude 1 the ray ends on the
			// surface.
			if (newQuakes[m].getMagnitude() < 1)
				rayLength = 1;

			// Reverse the sign of the ray in the x direction.
			array[pointIndex++] = (float) (-rayLength * Math.cos(radLat) * Math.cos(radLong));
			array[pointIndex++] = (float) (rayLength * Math.sin(radLat));
			array[pointIndex++] = (float) (rayLength * Math.cos(radLat) * Math.sin(radLong));
		}
	}
	/**
	 * This method works like simplifyPath but writes a line between two radii at each kept position.
	 */
	private static int simplifyRadialPath(double[] coords, float[] newCoords, int startPos, int threshold,
											double raise, double radialRaise) {
		int coordCount = coords.length;
		GeoPoint next;
		GeoPoint current, middle;
		// The two current positions to investigate
		current = new GeoPoint();
		middle = new GeoPoint();

		// The next position being investigated.
		next = new GeoPoint();

		int coordIndex = startPos;
		int i = 0;
		while (i < coordCount - 1) {
			current.longitude = middle.longitude;
			current.latitude = middle.latitude;
			middle.longitude = next.longitude;
			middle.latitude = next.latitude;
			next.longitude = coords[i];
			next.latitude = coords[i + 1];

			coordIndex = putPointPair(current, coordIndex, newCoords, raise, radialRaise);

			while (GeoPoint.isWithinDistance(current, middle, next, threshold)) {
				middle.longitude = next.longitude;
				middle.latitude = next.latitude;

				// Only stop if there is a next to read in.
				if (i + 2 < coordCount - 1) {
					i += 2;
					// Add the next position onto the end.
					next.longitude = coords[i];
					next.latitude = coords[i + 1];
				} else
					break;
			}
			i += 2;
		}

		coordIndex = putPointPair(middle, coordIndex, newCoords, raise, radialRaise);
		coordIndex = putPointPair(next, coordIndex, newCoords, raise, radialRaise);

		// Discard the path if too few vertices remain.
		if ((coordIndex - startPos) / 3 < 5)
			return startPos;
		else
			return coordIndex;
	}
	public final synchronized void setQuakes(Quake[] newQuakes, double[][][] quakeRings, int ageIndex) {
		this.ageIndex = ageIndex;
		// A null list clears loaded, so the next non-null call rebuilds. While loaded, further
		// calls only update ageIndex and ignore the new quakes and rings.
		if (newQuakes == null)
			loaded = false;
		else if (!loaded) {
			buildRingBuffers(quakeRings);
			quakes = newQuakes;

			// Convert the data into 3D models, using lines.
			quakeBuffers = new FloatBuffer[15];
			// Fifteen frames, matching ringBuffers, one for each cycle position passed to
			// fillQuakeVertices.
			for (int i = 0; i < 15; i++) {
				float[] array = new float[newQuakes.length * 6];
				fillQuakeVertices(newQuakes, i, array);

				// Put the 3d data into an OpenGL buffer.
				ByteBuffer byteBuf = ByteBuffer.allocateDirect(array.length * 4);
				byteBuf.order(ByteOrder.nativeOrder());
				quakeBuffers[i] = byteBuf.asFloatBuffer();
				quakeBuffers[i].put(array);
				((Buffer) quakeBuffers[i]).position(0);
			}
			loaded = true;
		}
	}
	/**
	 * @param detail - Graphics detail level - 0=Full, 1=Medium, 2=Coarse.
	 */
	public final void draw(GL10 gl, int frame, int detail, int fps) {
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glClearColor(0, 0, 0, 0.5f);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		if (!ready) {
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, ringVertices);
			if (ringSections != null) {
				gl.glColor4f(1, 1, 1, 0.4f);
				// ringSkip drops by one each frame and resets to 36 here, so each ring is drawn up
				// to 36 vertices short and grows back every cycle while loading.
				if (ringSkip < 1)
					ringSkip = 36;
				gl.glColor4f(1, 1, 1, 0.9f);
				for (int i = 0; i < ringSectionCount; i += 2)
					gl.glDrawArrays(GL10.GL_LINE_STRIP, ringSections[i], ringSections[i + 1] - ringSkip);
			}
			ringSkip--;

			// Add lines on an axis from the centre of the globe through each of the points.
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, ringRadialVertices);
			gl.glColor4f(1, 1, 1, 0.6f);
			// Starting from an even index and stepping by 4 draws every other point's segment. An
			// odd start would join one point's outer vertex to the next point's inner vertex.
			for (int i = startIndex; i < ringRadialCount; i += 4)
				gl.glDrawArrays(GL10.GL_LINE_STRIP, i, 2);

			gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
			return;
		}
		// Set the colour for drawing the vertices and coastlines.
		gl.glColor4f(red, green, blue, 0.95f);

		// Draw the coastlines.
		switch (detail) {
		case 0: // Full.
			if (fullVertices != null) {
				gl.glVertexPointer(3, GL10.GL_FLOAT, 0, fullVertices);
				if (fineSections != null) {
					// Be more specific with colour.
					if (zoom > 1) {
						gl.glColor4f(red, green, blue, 1f);
						for (int i = 0; i < fineSectionCount; i += 2)
							gl.glDrawArrays(GL10.GL_LINE_STRIP, fineSections[i],
											(int) (fineSections[i + 1] / zoom));
					} else
						for (int i = 0; i < fineSectionCount; i += 2)
							gl.glDrawArrays(GL10.GL_LINE_STRIP, fineSections[i], fineSections[i + 1]);
				}

				// If the application is zoomed in...
				if (zoom > 1) {
					// Set the amount to zoom out per cycle based on the frame rate.
					if (fps < 30) {
						// Each frame zoom shrinks by a tenth, a fortieth or a hundredth as fps
						// rises, so a slow device ends the zoom in fewer frames: from 40 at a
						// tenth a frame, it is under 1 after 35 frames.
						zoom -= zoom / 10f;
						stepSize = 16;
					} else if (fps < 55) {
						zoom -= zoom / 40f;
						stepSize = 10;
					} else {
						zoom -= zoom / 100f;
						stepSize = 6;
					}

					// Add lines on an axis from the centre of the globe through each of the points.
					gl.glLineWidth(1);
					gl.glColor4f(red, green, blue, 0.8f);
					gl.glVertexPointer(3, GL10.GL_FLOAT, 0, radialVertices);
					// startIndex moves two vertices per frame, so radial segments vanish from the
					// front of the list. It stays even, as do all step sizes, which keeps each
					// strip on one point's inner and outer vertex.
					if (startIndex < radialCount)
						startIndex += 2;
					for (int i = startIndex; i < radialCount; i += stepSize)
						gl.glDrawArrays(GL10.GL_LINE_STRIP, i, 2);
				}
				break;
			}
		// Reached by fall-through from case 0 when fullVertices is null, because the break sits
		// inside the null check. So detail 0 drops to medium, then to coarse, when the finer
		// levels were never built.
		case 1: // Medium.
			if (mediumVertices != null) {
				gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mediumVertices);
				if (mediumSections != null) {
					// Be more specific with colour.
					if (zoom > 1) {
						gl.glColor4f(red, green, blue, 1f);
						for (int i = 0; i < mediumSectionCount; i += 2)
							gl.glDrawArrays(GL10.GL_LINE_STRIP, mediumSections[i],
											(int) (mediumSections[i + 1] / zoom));
					} else
						for (int i = 0; i < mediumSectionCount; i += 2)
							gl.glDrawArrays(GL10.GL_LINE_STRIP, mediumSections[i], mediumSections[i + 1]);
				}

				// If the application is zoomed in...
				if (zoom > 1) {
					// Set the amount to zoom out per cycle based on the frame rate.
					if (fps < 30) {
						zoom -= zoom / 10f;
						stepSize = 16;
					} else if (fps < 55) {
						zoom -= zoom / 40f;
						stepSize = 10;
					} else {
						zoom -= zoom / 100f;
						stepSize = 6;
					}

					// Add lines on an axis from the centre of the globe through each of the points.
					gl.glLineWidth(1);
					gl.glColor4f(red, green, blue, 0.8f);
					gl.glVertexPointer(3, GL10.GL_FLOAT, 0, radialVertices);
					if (startIndex < radialCount)
						startIndex += 2;
					for (int i = startIndex; i < radialCount; i += stepSize)
						gl.glDrawArrays(GL10.GL_LINE_STRIP, i, 2);
				}
				break;
			}
		// Also reached by fall-through when the finer buffers are null. Coarse buffers are always
		// built, so this case needs no null check.
		case 2: // Coarse.
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, coarseVertices);
			if (coarseSections != null) {
				// Be more specific with colour.
				if (zoom > 1) {
					gl.glColor4f(red, green, blue, 1f);
					for (int i = 0; i < coarseSectionCount; i += 2)
						gl.glDrawArrays(GL10.GL_LINE_STRIP, coarseSections[i],
										(int) (coarseSections[i + 1] / zoom));
				} else
					for (int i = 0; i < coarseSectionCount; i += 2)
						gl.glDrawArrays(GL10.GL_LINE_STRIP, coarseSections[i], coarseSections[i + 1]);
			}

			// If the application is zoomed in...
			if (zoom > 1) {
				// Set the amount to zoom out per cycle.
				zoom -= zoom / 10f;
				// Add lines on an axis from the centre of the globe through each of the points.
				gl.glLineWidth(1);
				gl.glColor4f(red, green, blue, 0.8f);
				gl.glVertexPointer(3, GL10.GL_FLOAT, 0, radialVertices);
				if (startIndex < radialCount)
					startIndex += 2;
				for (int i = startIndex; i < radialCount; i += 16)
					gl.glDrawArrays(GL10.GL_LINE_STRIP, i, 2);
			}
			break;
		}

		// Draw the tectonic plates.
		if (showPlates) {
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, plateVertices);
			if (plateSections != null) {
				gl.glColor4f(1, 1, 1, 0.4f);
				if (zoom > 1) {
					gl.glColor4f(1, 1, 1, 0.9f);
					for (int i = 0; i < plateSectionCount; i += 2)
						gl.glDrawArrays(GL10.GL_LINE_STRIP, plateSections[i],
										(int) (plateSections[i + 1] / zoom));
				} else
					for (int i = 0; i < plateSectionCount; i += 2)
						gl.glDrawArrays(GL10.GL_LINE_STRIP, plateSections[i], plateSections[i + 1]);
			}

			// Add lines on an axis from the centre of the globe through each of the points.
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, plateRadialVertices);
			gl.glColor4f(1, 1, 1, 0.6f);
			for (int i = 0; i < plateRadialCount; i += 4)
				gl.glDrawArrays(GL10.GL_LINE_STRIP, i, 2);
		}

		// Draw the rings
		if (loaded && zoom <= 1) {
			// Rings and quakes appear only once the zoom animation has ended. rings and quakes are
			// indexed together, so they must match in length and order; frame selects the
			// animation frame.
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, ringBuffers[frame]);

			int firstVertex = 0;
			for (int i = 0; i < rings.length; i++) {
				SpectrumColor col = quakes[i].getMarker(ageIndex);
				gl.glColor4f(col.red, col.green, col.blue, useAlpha ? col.intensity : 1.0f);

				// Rings hold lon,lat pairs, so half the length is this ring's vertex count in the
				// buffer.
				int length = rings[i][frame].length / 2;
				gl.glDrawArrays(GL10.GL_LINE_STRIP, firstVertex, length);
				firstVertex += length;
			}

			// Draw the quakes
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, quakeBuffers[frame]);
			firstVertex = 0;
			for (int i = 0; i < quakes.length; i++) {
				SpectrumColor col = quakes[i].getMarker(ageIndex);
				gl.glColor4f(col.red, col.green, col.blue, useAlpha ? col.intensity : 1.0f);
				gl.glDrawArrays(GL10.GL_LINE_STRIP, firstVertex, 2);
				firstVertex += 2;
			}
		}

		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}
	public final void setZoomed(boolean zoomed) {
		// Zooming restarts the animation from 40 and resets startIndex. Unzooming sets 1, which
		// ends it at once and lets rings and quakes draw.
		if (zoomed) {
			zoom = 40;
			startIndex = 2;
		} else
			zoom = 1;
	}
	/**
	 * Call this method to set the colour used for drawing the globe. Get the values in the correct
	 * range for the OpenGL colour functions.
	 * @param color - A packed colour int.
	 */
	public final void setColor(int color) {
		// Channels are 0 to 255 and OpenGL wants 0 to 1: 0xFF8000 gives 1.0, 0.502, 0. Alpha is
		// ignored, because draw sets its own.
		red = Color.red(color) / 255.0f;
		green = Color.green(color) / 255.0f;
		blue = Color.blue(color) / 255.0f;
	}
	public final void setUseAlpha(boolean enable) {
		useAlpha = enable;
	}
	public final void setShowDepth(boolean enable) {
		showDepth = enable;
	}
	public final void setShowPlates(boolean enable) {
		showPlates = enable;
	}
}
