/*
 * Builds an in-memory list of CGM report contributions from the Eclipse extension registry. The
 * static INSTANCE runs the constructor once, at class load. It turns each "contribution" element
 * into a descriptor, and each descriptor holds a tree of "part" descriptors. The list is sorted by
 * priority and wrapped as unmodifiable, and the contributor object itself is only created when
 * getReportContributor is called.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.report.internal.extentionpointloader;

import it.unitn.disi.trinity.cgmtool.reasoner.report.pdfgenerator.CGMReportContributor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

/**
 *
 * read xml extension point
 * <br>hold a list of extensions that contributes to CGM report
 *
 *
 */
public class ReportContributionLoader {

	/**
	 * extension point
	 */
	private static final String EXTENSIONPOINT_ID = "it.unitn.disi.cgmtool.report.contributor";

	/**
	 * singleton , expose entry point
	 */
	public static final ReportContributionLoader INSTANCE = new ReportContributionLoader();

	/**
	 * contributor list
	 */
	public final List<ReportContributionDescriptor> contributors;

	/**
	 * The platform extension registry must be available when this class is first touched, because
	 * the static singleton runs this constructor during class initialisation.
	 */
	private ReportContributionLoader() {
		final List<ReportContributionDescriptor> contributors = new ArrayList<ReportContributionDescriptor>();
		final IConfigurationElement[] config = Platform.getExtensionRegistry().getConfigurationElementsFor(EXTENSIONPOINT_ID);
		for (final IConfigurationElement configEle : config) {
			// A failure while reading one element is printed and that element is skipped, so one
			// bad contribution does not stop the others from loading.
			try {
				final String configElementName = configEle.getName();

				if (configElementName.equals("contribution")) {
					contributors.add(new ReportContributionDescriptor(configEle));
				}

			} catch (final Exception e) {
				e.printStackTrace();
			}
		}

		// Sorts in ascending priority: with priorities 10 and 1000 the comparator returns -990, so
		// the contribution with 10 comes first.
		Collections.sort(contributors, new Comparator<ReportContributionDescriptor>() {
			@Override
			public int compare(final ReportContributionDescriptor o1, final ReportContributionDescriptor o2) {
				return o1.priority - o2.priority;
			}
		});

		this.contributors = Collections.unmodifiableList(contributors);
	}

	public List<ReportContributionDescriptor> getContributors() {
		return contributors;
	}

	public static class ReportContributionDescriptor {

		private final IConfigurationElement ce;

		private final String id;

		private final int priority;

		private final List<ReportContributionPartDescriptor> parts;

		private ReportContributionDescriptor(final IConfigurationElement ce) {
			this.ce = ce;

			this.id = ce.getAttribute("id");
			int priority = 0;
			try {
				// A missing attribute gives null and a non-numeric one such as "abc" fails to
				// parse; both fall back to 1000, which places the contribution after those with
				// smaller explicit priorities.
				priority = Integer.parseInt(ce.getAttribute("priority"));
			} catch (final Exception e) {
				priority = 1000;
			}
			this.priority = priority;

			final List<ReportContributionPartDescriptor> parts = new ArrayList<ReportContributionPartDescriptor>();
			// Only direct "part" children are read here; deeper levels are built by the part
			// descriptor's own constructor.
			for (final IConfigurationElement sbce : ce.getChildren("part")) {
				final ReportContributionPartDescriptor desc = new ReportContributionPartDescriptor(sbce);
				parts.add(desc);
			}

			this.parts = Collections.unmodifiableList(parts);
		}

		public String getId() {
			return id;
		}

		public int getPriority() {
			return priority;
		}

		public List<ReportContributionPartDescriptor> getParts() {
			return this.parts;
		}

		/**
		 * Instantiates the "class" attribute on every call and returns null either when creation
		 * throws or when the object is not a CGMReportContributor.
		 */
		public CGMReportContributor getReportContributor() {
			try {
				final Object obj = ce.createExecutableExtension("class");
				if (!(obj instanceof CGMReportContributor)) {
					return null;
				}
				return (CGMReportContributor) obj;
			} catch (final Exception e) {
				return null;
			}
		}

	}

	public static class ReportContributionPartDescriptor {

		private final IConfigurationElement ce;

		private final String id;

		private final String name;

		private final boolean defaultSelected;

		private final boolean selectable;

		private final List<ReportContributionPartDescriptor> subParts;

		private ReportContributionPartDescriptor(final IConfigurationElement ce) {
			this.ce = ce;

			this.id = ce.getAttribute("id");
			this.name = ce.getAttribute("name");
			// Boolean.parseBoolean is true only for "true" in any letter case, so a missing
			// attribute (null) or any other text reads as false.
			this.defaultSelected = Boolean.parseBoolean(ce.getAttribute("defaultselected"));
			this.selectable = Boolean.parseBoolean(ce.getAttribute("selectable"));
			
			final List<ReportContributionPartDescriptor> subParts = new ArrayList<ReportContributionPartDescriptor>();
			// Recursing on nested "part" children builds the sub-part tree to any depth.
			for (final IConfigurationElement sbce : ce.getChildren("part")) {
				final ReportContributionPartDescriptor desc = new ReportContributionPartDescriptor(sbce);
				subParts.add(desc);
			}

			this.subParts = Collections.unmodifiableList(subParts);
		}

		public String getId() {
			return this.id;
		}

		public String getName() {
			return this.name;
		}

		public boolean getDefaultselected() {
			return this.defaultSelected;
		}

		public boolean getSelectable() {
			return this.selectable;
		}

		public List<ReportContributionPartDescriptor> getSubParts() {
			return this.subParts;
		}

	}

}
