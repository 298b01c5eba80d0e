package unnamed

import java.net.NetworkInterface

/** What the login request sends besides the typed credentials. */
object Repository {
    /** Persian digits typed on a Persian keyboard are sent as Latin digits. */
    fun encode(input: String): String = PasbanRepository.toEnglishDigits(input)

    /** The device's Wi-Fi MAC address ("02:00:00:00:00:00" where the system hides it). */
    fun deviceInfo(): String {
        try {
            // Only the interface named wlan0 counts. With no such interface, or on any exception,
            // the fallback below is returned.
            for (networkInterface in NetworkInterface.getNetworkInterfaces()) {
                if (!networkInterface.name.equals("wlan0", ignoreCase = true)) continue
                val mac = networkInterface.hardwareAddress ?: return "02:00:00:00:00:00"
                // Each byte becomes two uppercase hex digits, e.g. bytes 0x0A, 0xB1 give "0A:B1".
                return mac.joinToString(":") { String.format("%02X", it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "02:00:00:00:00:00"
    }
}
