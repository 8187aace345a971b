/*
 * Writes the SMT-LIB 2 encoding of the diagram open in the active editor to a file in the editor's
 * project. The constructor resolves the editor and its CGMDiagram adapter, failing fast when
 * either is absent. createEncodedFile picks the encoder by type, then writes its stream into the
 * "Optimathsat" folder as "<diagram name>.smt2".
 */
package it.unitn.disi.trinity.cgmtool.reasoner.encoder;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;

public class EncodeModelToSMT2 {
    private final IEditorPart activeEditor;
    private CGMDiagram diagram;

    public EncodeModelToSMT2(final IWorkbench workbench) {
        if (workbench == null) {
            throw new RuntimeException("workbench can not be null");
        } else {
            // True only when there is an active window and its active page has an active editor.
            if (!(((workbench.getActiveWorkbenchWindow() == null)) || ((workbench.getActiveWorkbenchWindow()
                    .getActivePage()
                    .getActiveEditor() == null)))) {
                this.activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
                this.diagram = this.activeEditor.getAdapter(CGMDiagram.class);

                if (this.diagram == null) {
                    throw new RuntimeException("Diagram can not be null: may be invalid active editor");
                }

            } else {
                throw new RuntimeException("Invalid workbench");
            }
        }
    }

    /**
     * Creates the folder if needed and removes any previous output, since IFile.create fails on an
     * existing resource. Every exception, including the null-stream case, is only printed, so
     * callers get no failure signal.
     */
    public void createEncodedFile(final EncoderType encoderType) {
        InputStream encodedDiagram = null;

        try {
            final IFile file = this.activeEditor.getAdapter(IFile.class);
            final IProject currentProject = file.getProject();
            final IFolder smtFolder = currentProject.getFolder("Optimathsat");
            // Name is the trimmed diagram name plus ".smt2", e.g. " Plan " gives "Plan.smt2".
            IFile encodedFile = (smtFolder)
                    .getFile(new StringBuilder(this.diagram.getName().trim()).append(".smt2")
                            .toString().trim());

            if (!smtFolder.exists()) {
                smtFolder.create(true, true, null);
            }
            if (encodedFile.exists()) {
                encodedFile.delete(true, null);
                encodedFile = (smtFolder).getFile(new StringBuilder(this.diagram.getName().trim()).append(".smt2")
                        .toString().trim());
            }

            // An encoder type outside these two leaves encodedDiagram null, which triggers the
            // exception below.
            if (encoderType.equals(EncoderType.REASONING)) {
                final ReasoningEncoder reasoningEncoder = new ReasoningEncoder(this.diagram);
                encodedDiagram = reasoningEncoder.encodeCGMDiagram();

            } else if (encoderType.equals(EncoderType.UNSAT_CORE_EXTRACTION)) {
                final UnSATCoreExtractionEncoder unsatCoreEncoder = new UnSATCoreExtractionEncoder(this.diagram);
                encodedDiagram = unsatCoreEncoder.encodeCGMDiagram();

            }

            if (encodedDiagram == null) {
                throw new Exception(
                        ("Encoded file can not be null") + (this.getClass().toString()));
            }

            // force=true lets creation proceed even when the workspace is out of sync with the
            // file system.
            encodedFile.create(encodedDiagram, true, new NullProgressMonitor());

        } catch (final Exception e) {
            e.printStackTrace();
        }

    }
}
