/*
 * Pairs the encoded SMT-LIB script, held as a byte stream, with the nanoseconds spent producing
 * it; the constructor sets both values and they are only read afterward.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.smt2encoder;

import java.io.InputStream;

public class CGMModelEncoderResult {

	private InputStream encodedModelInputStream;
	private long totalEncodingTime;

	public CGMModelEncoderResult(final InputStream encodedModelInputStream, final long totalEncodingTime) {
		this.encodedModelInputStream = encodedModelInputStream;
		this.totalEncodingTime = totalEncodingTime;
	}

	public InputStream getEncodedModelInputStream() {
		return encodedModelInputStream;
	}

	public long getTotalEncodingTime() {
		return totalEncodingTime;
	}

}
