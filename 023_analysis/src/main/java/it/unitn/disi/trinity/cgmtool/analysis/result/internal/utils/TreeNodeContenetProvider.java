package it.unitn.disi.trinity.cgmtool.analysis.result.internal.utils;

import it.unitn.disi.trinity.cgmtool.reasoner.result.internal.util.ORTreeNodeContenetProvider;

/**
 * Content provider of {@link TreeNode} trees: the reasoner result bundle's
 * {@link ORTreeNodeContenetProvider} under the name this bundle uses.
 */
public class TreeNodeContenetProvider<T> extends ORTreeNodeContenetProvider<T> {
}
