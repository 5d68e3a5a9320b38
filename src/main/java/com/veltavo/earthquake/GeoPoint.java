/*
 * Spherical geometry on latitude and longitude in degrees. destination projects a point along a
 * bearing, and distanceMeters measures the great-circle distance with a latitude-dependent radius.
 * isWithinDistance combines both to test direction.
 */
package com.veltavo.earthquake;

public final class GeoPoint
{

    public double latitude;
    public double longitude;
    
    public final static GeoPoint destination(double bearing, GeoPoint start, double distanceMeters)
    {
        final double startLatitudeRadians = toRadians(start.latitude);
        final double startLongitudeRadians = toRadians(start.longitude);
        final double bearingRadians = toRadians(bearing);
        // Destination-point formula on a sphere of radius 6378000 m, with angular distance
        // distanceMeters / 6378000 and the bearing clockwise from north. From (0, 0), bearing 90
        // and 10018760 m (a quarter circumference) give latitude 0, longitude 90.
        double destLatitudeRadians = Math.asin(Math.sin(startLatitudeRadians) * Math.cos(distanceMeters / 6378000D) + Math.cos(startLatitudeRadians) * Math.sin(distanceMeters / 6378000D) * Math.cos(bearingRadians));
        double destLongitudeRadians = startLongitudeRadians + Math.atan2(Math.sin(bearingRadians) * Math.sin(distanceMeters / 6378000D) * Math.cos(startLatitudeRadians), Math.cos(distanceMeters / 6378000D) - Math.sin(startLatitudeRadians) * Math.sin(destLatitudeRadians));
        GeoPoint p = new GeoPoint();
        p.latitude = (360D * destLatitudeRadians)/(Math.PI * 2);
        // Longitude is not wrapped, so crossing the antimeridian can give values past ±180.
        p.longitude = (360D * destLongitudeRadians)/(Math.PI * 2);
        return p;
    }

    public final static double distanceMeters(GeoPoint g1, GeoPoint g2)
    {
        double g2LatRadians = toRadians(g2.latitude);
        double g1LatRadians = toRadians(g1.latitude);
        double g1LonRadians = toRadians(g1.longitude);
        double g2LonRadians = toRadians(g2.longitude);
        double deltaLon = (g1LonRadians - g2LonRadians);
        double deltaLat = (g1LatRadians - g2LatRadians);
        // This is the haversine term a; the return line turns it into the central angle
        // 2·atan2(√a, √(1−a)).
        double haversine = Math.sin(deltaLon / 2D) * Math.sin(deltaLon / 2D) 
                * (Math.cos(g1LatRadians) * Math.cos(g2LatRadians))
                + Math.sin(deltaLat / 2D) * Math.sin(deltaLat / 2D);
        double earthRadius = 6378000D;
        double eccentricity = Math.sqrt(0.006574295401024166D);
        // The constant under the square root is squared straight back, so for that constant c the
        // radius becomes 6378000·√(1 − c). The return divides it by 1 − c·sin²(mean latitude),
        // which grows the radius away from the equator.
        earthRadius *= Math.sqrt(1.0D - eccentricity * eccentricity);
        double scaledSin = eccentricity * Math.sin((g2LatRadians + g1LatRadians) / 2D);
        return (earthRadius / (1.0D - scaledSin * scaledSin)) * (Math.atan2(Math.sqrt(haversine), Math.sqrt(1.0D - haversine)) * 2D);
    }

    /**
     * Takes the bearing from origin to target, moves from origin along it by the origin-to-point
     * distance, and tests whether point lies within distanceMeters of where that ends. This tests
     * whether point lies roughly in target's direction from origin.
     */
    public final static boolean isWithinDistance(GeoPoint origin, GeoPoint point, GeoPoint target, int distanceMeters)
    {
        double originLatRadians = toRadians(origin.latitude);
        double targetLatRadians = toRadians(target.latitude);
        double originLonRadians = toRadians(origin.longitude);
        double deltaLon = (toRadians(target.longitude) - originLonRadians);
        double y = (Math.sin(deltaLon) * Math.cos(targetLatRadians));
        double x = (Math.cos(originLatRadians) * Math.sin(targetLatRadians)) 
                 -(Math.sin(originLatRadians) * Math.cos(targetLatRadians) * Math.cos(deltaLon));
        // Initial bearing from origin to target in degrees. atan2 gives (−180, 180], so adding 360
        // and then the modulo below map it to [0, 360); for example, −90 becomes 270.
        double bearing = (360D 
                * Math.atan2(y, x)) / (Math.PI * 2) + 360D;

        // Move from origin towards target by the origin->point distance and check how close that
        // end is to point.
        bearing %= 360D;
        GeoPoint end = destination(bearing, origin, distanceMeters(origin, point));
        return distanceMeters(point, end) < distanceMeters;
    }

    /**
     * Degrees to radians; for example, 180 gives π.
     */
    protected final static double toRadians(double d)
    {
        return (Math.PI * 2 * d) / 360D;
    }
}
