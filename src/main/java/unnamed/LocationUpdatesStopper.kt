package unnamed

suspend fun LocationProvider.stopLocationUpdates() {
    // Provider "3" or an empty id starts updates instead of removing the listener.
    if (providerId() == "3" || providerId().isEmpty()) {
        startLocationUpdates()
    } else {
        // Without a listener or manager nothing is removed.
        locationListener?.let {
            locationManager?.removeUpdates(it)
        }
    }
}
