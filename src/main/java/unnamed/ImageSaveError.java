/*
 * Four error constants, ordinals 0 to 3 in declared order.
 */
package unnamed;

public enum ImageSaveError {
    FILE_IO_FAILED,
    ENCODE_FAILED,
    CROP_FAILED,
    UNKNOWN
}
