/*
 * Holds one listed trip as plain values: the constructor takes all nine fields in a fixed order,
 * and the getters only return them, with no setters. Dates and both statuses are already display
 * text, so nothing here parses or compares them; only tripID and fare are numbers.
 */
package com.lanvabex.ridelink.model;

/**
 * A trip as listed; dates, trip status and the user's own status are kept as the display strings
 * that the list builds.
 */
public class Trip {

    private int tripID;
    private String tripName;
    private String origin;
    private String destination;
    private String departureDate;
    private String returnDate;
    private String tripStatus;
    private String myStatus;
    /**
     * A double, so rounding and any currency sign are left to the code that shows it.
     */
    private double fare;

    /**
     * The arguments are positional and seven of them are Strings, so swapping two, such as origin
     * and destination, still compiles.
     */
    public Trip(int tripID, String tripName, String origin, String destination, String departureDate, String returnDate, String tripStatus, String myStatus, double fare) {
        this.tripID = tripID;
        this.tripName = tripName;
        this.origin = origin;
        this.destination = destination;
        this.departureDate = departureDate;
        this.returnDate = returnDate;
        this.tripStatus = tripStatus;
        this.myStatus = myStatus;
        this.fare = fare;
    }

    public int getTripID() {
        return tripID;
    }

    public String getTripName() {
        return tripName;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public String getTripStatus() {
        return tripStatus;
    }

    public String getMyStatus() {
        return myStatus;
    }

    public double getFare() {
        return fare;
    }
}
