/*
 * Part of the AMap stand-in (com.amap.api; AMap's search servers are not reachable here): the
 * small place list that reverse geocoding and POI search answer from, read from the class path
 * resource amap_places.json (stubs/resources). Not an AMap class.
 */
package com.amap.api.services.core;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Loads the place list once, lazily under the class lock, and keeps it for the life of the
 * process; nearest scans every place with the haversine distance on a sphere of radius 6,371 km
 * and returns null when the list is empty.
 */
public final class StubPlaces {
    public static final class Place {
        public String name;
        public String address;
        public String province;
        public String city;
        public String citycode;
        public String district;
        public String township;
        public double lat;
        public double lng;
    }

    private static List<Place> sPlaces;

    private StubPlaces() {
    }

    public static synchronized List<Place> all() {
        if (sPlaces == null) {
            try (InputStream in = StubPlaces.class.getClassLoader().getResourceAsStream("amap_places.json")) {
                sPlaces = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                        new TypeToken<List<Place>>() { }.getType());
            } catch (java.io.IOException e) {
                throw new IllegalStateException("amap_places.json unreadable", e);
            }
        }
        return sPlaces;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static Place nearest(double lat, double lng) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : all()) {
            double d = distance(lat, lng, p.lat, p.lng);
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }
}
