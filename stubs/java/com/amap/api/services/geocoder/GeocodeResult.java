/*
 * Stand-in for AMap search (com.amap.api.services; its servers are not reachable here): the result
 * of a forward geocode, which the app never starts (it only appears in the listener).
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
