package com.veltavo.earthquake;

public final class GeoPoint
{

    public double latitude;
    public double longitude;
    
    /**
     * Great-circle destination on a sphere of radius 6378000 m; bearing is in degrees, with 0
     * toward north. The resulting longitude is not wrapped into -180..180.
     */
    public final static GeoPoint destination(double bearing, GeoPoint start, double distanceMeters)
    {
        final double userLatitudeRadians = toRadians(start.latitude);
        final double userLongitudeRadians = toRadians(start.longitude);
        final double bearingRadians = toRadians(bearing);
        double destLatitudeRadians = Math.asin(Math.sin(userLatitudeRadians) * Math.cos(distanceMeters / 6378000D) + Math.cos(userLatitudeRadians) * Math.sin(distanceMeters / 6378000D) * Math.cos(bearingRadians));
        double destLongitudeRadians = userLongitudeRadians + Math.atan2(Math.sin(bearingRadians) * Math.sin(distanceMeters / 6378000D) * Math.cos(userLatitudeRadians), Math.cos(distanceMeters / 6378000D) - Math.sin(userLatitudeRadians) * Math.sin(destLatitudeRadians));
        GeoPoint p = new GeoPoint();
        p.latitude = (360D * destLatitudeRadians)/(Math.PI * 2);
        p.longitude = (360D * destLongitudeRadians)/(Math.PI * 2);
        return p;
    }

    /**
     * Returns meters: the haversine central angle times a radius that depends on the mean latitude
     * of the two points.
     */
    public final static double distanceMeters(GeoPoint g1, GeoPoint g2)
    {
        double g2LatRadius = toRadians(g2.latitude);
        double g1LatRadius = toRadians(g1.latitude);
        double lon2 = toRadians(g1.longitude);
        double lon1 = toRadians(g2.longitude);
        double deltaLon = (lon2 - lon1);
        double deltaLat = (g1LatRadius - g2LatRadius);
        double haversine = Math.sin(deltaLon / 2D) * Math.sin(deltaLon / 2D) 
                * (Math.cos(g1LatRadius) * Math.cos(g2LatRadius))
                + Math.sin(deltaLat / 2D) * Math.sin(deltaLat / 2D);
        double earthRadius = 6378000D;
        double eccentricity = Math.sqrt(0.006574295401024166D);
        earthRadius *= Math.sqrt(1.0D - eccentricity * eccentricity);
        double scaledSin = eccentricity * Math.sin((g2LatRadius + g1LatRadius) / 2D);
        return (earthRadius / (1.0D - scaledSin * scaledSin)) * (Math.atan2(Math.sqrt(haversine), Math.sqrt(1.0D - haversine)) * 2D);
    }

    /**
     * Takes the bearing from user to g1, moves from user along it by the user-to-g distance, and
     * tests whether g lies within distanceMeters of that point. This tests whether g lies roughly
     * in g1's direction from user.
     */
    public final static boolean isWithinDistance(GeoPoint user, GeoPoint g, GeoPoint g1, int distanceMeters)
    {
        double userLatRadius = toRadians(user.latitude);
        double g1LatRadius = toRadians(g1.latitude);
        double userLonRadius = toRadians(user.longitude);
        double deltaLon = (toRadians(g1.longitude) - userLonRadius);
        double y = (Math.sin(deltaLon) * Math.cos(g1LatRadius));
        double x = (Math.cos(userLatRadius) * Math.sin(g1LatRadius)) 
                 -(Math.sin(userLatRadius) * Math.cos(g1LatRadius) * Math.cos(deltaLon));
        // atan2 gives -180..180; adding 360 then taking mod 360 maps to [0, 360), so -90 becomes
        // 270.
        double bearing = (360D 
                * Math.atan2(y, x)) / (Math.PI * 2) + 360D;

        // Move from user towards g1 by the user->g distance and check how close that point is to g.
        bearing %= 360D;
        GeoPoint overDetermined = destination(bearing, user, distanceMeters(user, g));
        return distanceMeters(g, overDetermined) < distanceMeters;
    }

    /**
     * Degrees to radians; 180 gives π.
     */
    protected final static double toRadians(double d)
    {
        return (Math.PI * 2 * d) / 360D;
    }
}
