package unnamed;

/** The same painterResource under the name IconComposable calls it by. */
public final class PainterResources extends PainterLoader {
    /**
     * No instances; callers reach the inherited static painterResource.
     */
    private PainterResources() {
    }
}
