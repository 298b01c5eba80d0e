/*
 * Static pass-throughs that read the scaled horizontal and vertical scroll factors from a
 * ViewConfiguration; both platform methods require API 26.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollFactors {

  public static float getHorizontalScrollFactor(ViewConfiguration conf) {
    return conf.getScaledHorizontalScrollFactor();
  }

  public static float getVerticalScrollFactor(ViewConfiguration conf) {
    return conf.getScaledVerticalScrollFactor();
  }
}
