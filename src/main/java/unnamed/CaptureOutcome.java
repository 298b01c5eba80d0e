package unnamed;

/** The result of a video recording; CaptureError is its failure. No file defines its other cases. */
public interface CaptureOutcome {
}
