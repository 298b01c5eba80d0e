/*
 * Contract for writing a value onto a property owner, exposing its animator.
 */
package unnamed;

public interface PropertyApplier {
   PropertyAnimation getAnimator();

   void apply(PropertyOwner owner, Object value);
}
