package unnamed;

/**
 * One step over a shared BitsliceState. The step is written under one of three names (transform,
 * process or permute); each default hands on to the next, so a call under any name reaches the
 * one that a class writes.
 */
interface Transform {
    default void transform(byte[] first, byte[] second) {
        process(first, second);
    }

    default void process(byte[] first, byte[] second) {
        permute(first, second);
    }

    default void permute(byte[] first, byte[] second) {
        transform(first, second);
    }
}
