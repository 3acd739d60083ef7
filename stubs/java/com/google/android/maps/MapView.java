/*
 * Stand-in for the Google Maps add-on's MapView, which no registry serves and which renders map
 * tiles: a blank view that keeps what it is told (centre, zoom, satellite) and draws no map.
 */
package com.google.android.maps;

import android.content.Context;
import android.view.View;

public class MapView extends View {

    GeoPoint center;
    int zoom;
    private boolean satellite;
    private final MapController controller = new MapController(this);

    public MapView(Context context, String apiKey) {
        super(context);
    }

    public void setBuiltInZoomControls(boolean on) {
    }

    public MapController getController() {
        return controller;
    }

    public GeoPoint getMapCenter() {
        return center;
    }

    public int getZoomLevel() {
        return zoom;
    }

    public void setSatellite(boolean on) {
        satellite = on;
    }

    public boolean isSatellite() {
        return satellite;
    }
}
