/*
 * Stand-in for the Google Maps add-on's MapController, which no registry serves: it moves the
 * centre and the zoom of its MapView, with no animation.
 */
package com.google.android.maps;

public class MapController {

    private final MapView map;

    MapController(MapView map) {
        this.map = map;
    }

    public void animateTo(GeoPoint point) {
        map.center = point;
    }

    public int setZoom(int zoomLevel) {
        map.zoom = zoomLevel;
        return zoomLevel;
    }
}
