package it.unitn.disi.trinity.cgmtool.experiment.smtencoder;

import java.io.InputStream;

/**
 *class to store the encoded model and the duration
 *to encode a CGM diagram
 */

public class ModelEncoderResult {
	/**
	 * Holds the stream exactly as given, and the getter returns that same stream. Reading it once
	 * therefore consumes it for every caller.
	 */
	private InputStream encodedDiagramIS;
	private long totalEncodingTime;

	public ModelEncoderResult(InputStream encodedDiagramIS, long totalEncodingTime) {
		this.encodedDiagramIS = encodedDiagramIS;
		this.totalEncodingTime = totalEncodingTime;
	}

	/**
	 * return the encoded diagram in form of a stream
	 * @return
	 */
	public InputStream getEncodedModelIS() {
		return encodedDiagramIS;
	}
	/**
	 * Return the CGM diagram encoding time
	 * @return encoding time for a CGM diagram
	 */
	public long getTotalEncodingTime() {
		return totalEncodingTime;
	}
	
}
