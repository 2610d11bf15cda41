// Replacement for Google's Directions and Geocoding web services (http://maps.googleapis.com/maps/api/...):
// a route is the great-circle distance times a road factor, driven at a city speed; no road network is
// rebuilt. An address is the nearest seeded district (stubs/server/data/districts.json).
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

class Maps {

    static final double ROAD_FACTOR = 1.3;
    static final double CITY_SPEED = 25 / 3.6; // metres per second

    static double greatCircle(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    static long roadMetres(double lat1, double lng1, double lat2, double lng2) {
        return Math.round(greatCircle(lat1, lng1, lat2, lng2) * ROAD_FACTOR);
    }

    static long seconds(long metres) {
        return Math.round(metres / CITY_SPEED);
    }

    static double[] point(String latlng) {
        try {
            String[] p = latlng.split(",");
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unlike the Directions service, which also accepts addresses and place names, only "lat,lng"
     * text is read here. The route has no steps or overview_polyline.
     */
    static String directions(String origin, String destination) throws Exception {
        double[] o = point(origin), d = point(destination);
        if (o == null || d == null) {
            return new JSONObject().put("status", "NOT_FOUND").put("routes", new JSONArray()).toString();
        }
        long m = roadMetres(o[0], o[1], d[0], d[1]);
        long s = seconds(m);
        JSONObject leg = new JSONObject()
                .put("distance", new JSONObject().put("value", m).put("text", String.format(java.util.Locale.ROOT, "%.1f 公里", m / 1000.0)))
                .put("duration", new JSONObject().put("value", s).put("text", (s / 60) + " 分鐘"))
                .put("start_location", new JSONObject().put("lat", o[0]).put("lng", o[1]))
                .put("end_location", new JSONObject().put("lat", d[0]).put("lng", d[1]));
        JSONObject route = new JSONObject().put("summary", "").put("legs", new JSONArray().put(leg));
        return new JSONObject().put("status", "OK").put("routes", new JSONArray().put(route)).toString();
    }

    /**
     * Reverse geocoding returns at most one result here, carrying only formatted_address, with no
     * address_components or geometry.
     */
    static String geocode(String latlng, JSONArray districts) throws Exception {
        double[] p = point(latlng);
        JSONObject nearest = null;
        double best = Double.MAX_VALUE;
        for (int i = 0; p != null && i < districts.length(); i++) {
            JSONObject d = districts.getJSONObject(i);
            double m = greatCircle(p[0], p[1], d.getDouble("lat"), d.getDouble("lng"));
            if (m < best) {
                best = m;
                nearest = d;
            }
        }
        if (nearest == null) {
            return new JSONObject().put("status", "ZERO_RESULTS").put("results", new JSONArray()).toString();
        }
        JSONObject result = new JSONObject().put("formatted_address", nearest.getString("address"));
        return new JSONObject().put("status", "OK").put("results", new JSONArray().put(result)).toString();
    }
}
