/*
 * Immutable pair of a camera Packet and a JPEG quality, compared by value. equals and hashCode
 * both use the two fields, and toString prints them as In{packet=..., jpegQuality=...}.
 */
package unnamed;

import androidx.camera.core.processing.Packet;

public final class PacketInput {
  public final Packet packet;
  public final int jpegQuality;

  public PacketInput(Packet packet, int jpegQuality) {
    // A null packet is rejected at construction, so equals and hashCode can call the packet
    // without null checks. jpegQuality has no range check.
    if (packet == null) {
      throw new NullPointerException("Null packet");
    }
    this.packet = packet;
    this.jpegQuality = jpegQuality;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof PacketInput) {
      PacketInput that = (PacketInput) other;
      return this.packet.equals(that.packet)
          && this.jpegQuality == that.jpegQuality;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // Each step multiplies by 1000003 and XORs in one field; int overflow wraps silently.
    hash *= 1000003;
    hash ^= packet.hashCode();
    hash *= 1000003;
    hash ^= jpegQuality;
    return hash;
  }

  @Override
  public String toString() {
    return "In{"
        + "packet=" + packet
        + ", jpegQuality=" + jpegQuality
        + "}";
  }
}
