package com.draronex.pasbanguard.Tracking;

/**
 * Checked exception scoped to the tracking location client.
 */
public final class LocationClient$LocationException extends Exception {
}
