/*
 * A checked exception with no state of its own: no message and no cause.
 */
package com.draronex.pasbanguard.LocationManger.Listener;

public final class LocationException extends Exception {
}
