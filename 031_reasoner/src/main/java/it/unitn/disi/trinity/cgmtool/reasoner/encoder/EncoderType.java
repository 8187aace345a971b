package it.unitn.disi.trinity.cgmtool.reasoner.encoder;

/**
 * Type of encoder (reasoning vs. unsat core extraction)
 *
 */
public enum EncoderType {
    /**
     * Selects the encoder createEncodedFile runs; a value without a branch there writes no file.
     */
    REASONING,
    UNSAT_CORE_EXTRACTION
}
