package com.app.vehicle.tracker.home.main.model;

/**
 * A state's coordinates, kept as the strings they are given in.
 */
public class StateLocation {
    public String latitude;
    public String longitude;

    public StateLocation(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
