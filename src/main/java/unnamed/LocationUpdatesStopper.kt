package unnamed

suspend fun LocationProvider.stopLocationUpdates() {
    // Provider "3" or an empty id also removes the listener.
    if (providerId() == "3" || providerId().isEmpty()) {
        locationListener?.let {
            locationManager?.removeUpdates(it)
        }
    } else {
        // Without a listener or manager nothing is removed.
        locationListener?.let {
            locationManager?.removeUpdates(it)
        }
    }
}
