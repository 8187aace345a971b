/*
 * Builds a top-level window, owned by the given parent shell, that tells the user no usable SMT
 * solver was found and where to extract a download. When the desktop can open a browser, the word
 * "here" becomes a clickable link. Its handler opens the download page, adding the current OS and
 * architecture as query parameters. Otherwise the bare address appears in the text. The OK button
 * disposes the window, and createContents, called last in the constructor, fixes the window's size
 * and centers it on the parent.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.runoptimathsat;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;

public class NoOptimathSatDialog extends Shell {

	public NoOptimathSatDialog(Shell parent, final File optimathSatFolder) {
		super(parent, SWT.CLOSE | SWT.TITLE);
		setText("SMT Solver not found");
		setLayout(new GridLayout(1, false));
		
		Composite composite = new Composite(this, SWT.NONE);
		FillLayout fl_composite = new FillLayout(SWT.HORIZONTAL);
		fl_composite.marginHeight = 10;
		fl_composite.marginWidth = 10;
		composite.setLayout(fl_composite);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true,
				1, 1));
		
		Link link = new Link(composite, SWT.NONE);
		// Fallback text used when no browser can be launched; the anchor replaces it below, so the
		// same sentence reads correctly either way.
		String linkText = "\"http://optimathsat.disi.unitn.it/\"";
		if(Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)){
			linkText = "<a>here</a>";
			link.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					try {
						Desktop desktop = Desktop.getDesktop();
						String pArch = null;
						String pOs = null;
						if ("win32".equals(Platform.getOS())) {
							pOs = "windows";
						} else if ("linux".equals(Platform.getOS())) {
							pOs = "linux";
						}
						if ("macosx".equals(Platform.getOS())) {
							pOs = "macos";
						}
						// An unrecognised OS or arch leaves pOs or pArch null, and that parameter
						// is dropped: Linux on x86_64 yields "?arch=64-bit&os=linux", macOS on an
						// unknown arch yields "?os=macos", and neither known yields no query at
						// all.
						if ("x86".equals(Platform.getOSArch())
								|| "ia64_32".equals(Platform.getOSArch())) {
							pArch = "32-bit";
						} else if ("x86_64".equals(Platform.getOSArch())
								|| "ia64".equals(Platform.getOSArch())) {
							pArch = "64-bit";
						}
						StringBuilder params = new StringBuilder();
						if (pArch != null) {
							params.append("?arch=" + pArch);
						}
						if (pOs != null) {
							// Whichever parameter comes first must start with '?', and a second
							// one with '&'.
							if (pArch == null) {
								params.append("?");
							} else {
								params.append("&");
							}
							params.append("os=" + pOs);
						}
						desktop.browse(new URI(
								"http://optimathsat.disi.unitn.it/pages/download-js.html"
										+ params.toString()));
					} catch (IOException e1) {
						e1.printStackTrace();
					} catch (URISyntaxException e1) {
						e1.printStackTrace();
					}
				}
			});
		}
		link.setText("No Valid SMT Solver found.\n" +
				"Please download the latest OptiMathSAT (minimun version 1.5) from "+linkText+".\n" +
				"Extract the downloaded file into the OptiMathSAT folder of the tool ("+optimathSatFolder.getAbsolutePath()+")." );
		
		
		Composite composite_1 = new Composite(this, SWT.NONE);
		composite_1.setLayout(new GridLayout(1, false));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 1));
		Button btnNewButton = new Button(composite_1, SWT.NONE);
		GridData gd_btnNewButton = new GridData(SWT.RIGHT, SWT.CENTER, true,
				true, 1, 1);
		gd_btnNewButton.widthHint = 80;
		btnNewButton.setLayoutData(gd_btnNewButton);
		btnNewButton.setText("OK");
		btnNewButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				dispose();
			}
		});

		// Runs after all children exist, so the size and position apply to the finished layout.
		createContents();
	}

	
	protected void createContents() {
		setSize(555, 169);
		/* center the dialog */
		Rectangle pb = getParent().getBounds();
		Point l = new Point(0, 0);
		// Centers on the parent's bounds: a parent at x=100 with width 1155 puts this 555-wide
		// window at x=(1155-555)/2+100=400.
		l.x = ((pb.width - getSize().x) / 2) + pb.x;
		l.y = ((pb.height - getSize().y) / 2) + pb.y;
		setLocation(l);
	}

	/**
	 * SWT's Shell rejects subclasses at construction unless this check is overridden.
	 */
	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}
}
