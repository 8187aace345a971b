/*
 * Holds one connection bendpoint as two integer width/height pairs and converts collections of
 * bendpoints to and from text. serializeCollection writes each bendpoint through serialize and
 * joins the results with semicolons. initCollectionFormString splits its input on semicolons and
 * passes each piece to initFormString, which discards pieces that do not have exactly four comma
 * fields. For example, a bendpoint with pairs (1,2) and (3,4) becomes "1,2,3,4", and that string
 * parses back to the same values.
 */
package it.unitn.disi.sweng.gmt.model.constraints;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Relative bendpoint of a connection, stored as two pairs of integers, with
 * helpers to serialize collections of bendpoints to and from strings. <br/>
 * <br/>
 * <b>Format:</b> each bendpoint is written as "w1,h1,w2,h2"; bendpoints in a
 * collection are separated by ";".
 */
public class GMTRelativeBendpoint {
	/**
	 * A mutable width/height pair; clone returns a new pair holding the same two values.
	 */
	public static class RelativeBendPointDimension implements Cloneable {
		public int width;
		public int height;

		public RelativeBendPointDimension() {
			this(0, 0);
		}

		public RelativeBendPointDimension(int width, int height) {
			super();
			this.width = width;
			this.height = height;
		}

		@Override
		public RelativeBendPointDimension clone() {
			return new RelativeBendPointDimension(width, height);
		}
	}

	/**
	 * Both pairs start at (0,0), so a bendpoint made with the no-argument constructor serializes
	 * as "0,0,0,0".
	 */
	private RelativeBendPointDimension d1 = new RelativeBendPointDimension();
	private RelativeBendPointDimension d2 = new RelativeBendPointDimension();

	public GMTRelativeBendpoint(RelativeBendPointDimension firstDimension, RelativeBendPointDimension secondDimension) {
		super();
		setRelativeDimensions(firstDimension, secondDimension);
	}

	public GMTRelativeBendpoint() {
	}

	public RelativeBendPointDimension getFirstRelativeDimension() {
		return d1;
	}

	public RelativeBendPointDimension getSecondRelativeDimension() {
		return d2;
	}

	/**
	 * Stores the given objects themselves, so later changes to them show through this bendpoint;
	 * both must be non-null for serialize to work.
	 */
	public void setRelativeDimensions(RelativeBendPointDimension firstDimension,
			RelativeBendPointDimension secondDimension) {
		this.d1 = firstDimension;
		this.d2 = secondDimension;
	}

	private static String serialize(GMTRelativeBendpoint bp) {
		StringBuilder sb = new StringBuilder();
		sb.append(bp.d1.width);
		sb.append(",");
		sb.append(bp.d1.height);
		sb.append(",");
		sb.append(bp.d2.width);
		sb.append(",");
		sb.append(bp.d2.height);
		return sb.toString();
	}

	/**
	 * Returns null for null input or when the comma split yields anything other than four fields.
	 * A field that is not an integer raises a RuntimeException that wraps the
	 * NumberFormatException. For example, "1,2,3" gives null, while "1,x,3,4" throws.
	 */
	private static GMTRelativeBendpoint initFormString(String s) {
		if (s == null)
			return null;
		String[] values = s.split(",");
		if (values.length != 4)
			return null;
		GMTRelativeBendpoint result = new GMTRelativeBendpoint();
		try {
			result.d1 = new RelativeBendPointDimension(Integer.parseInt(values[0]), Integer.parseInt(values[1]));
			result.d2 = new RelativeBendPointDimension(Integer.parseInt(values[2]), Integer.parseInt(values[3]));
		} catch (NumberFormatException e) {
			throw new RuntimeException("Cannot parse bendpoint string", e);
		}
		return result;
	}

	/**
	 * Serialize a collection of relative bendpoints as string
	 */
	public static String serializeCollection(Collection<GMTRelativeBendpoint> bps) {
		if (bps == null)
			return null;
		StringBuilder sb = new StringBuilder();

		int i = 0;
		for (Iterator<GMTRelativeBendpoint> it = bps.iterator(); it.hasNext();) {
			// The counter adds a separator before every bendpoint except the first, so two
			// bendpoints give "a;b" and an empty collection gives an empty string.
			if ((i++) > 0)
				sb.append(";");
			sb.append(serialize(it.next()));
		}
		return sb.toString();
	}

	/**
	 * Deserialize a collection of relative bendpoints as string
	 */
	public static List<GMTRelativeBendpoint> initCollectionFormString(String s) {
		// Null or blank input returns an empty, modifiable list rather than null.
		if (s == null || s.trim().length() == 0)
			return new ArrayList<GMTRelativeBendpoint>();
		List<GMTRelativeBendpoint> result = new ArrayList<GMTRelativeBendpoint>();
		String[] ss = s.split(";");
		for (String bps : ss) {
			GMTRelativeBendpoint bp = initFormString(bps);
			// Pieces with the wrong field count are skipped, so "1,2,3,4;5,6" yields a single
			// bendpoint.
			if (bp != null)
				result.add(bp);
		}
		return result;
	}

}
