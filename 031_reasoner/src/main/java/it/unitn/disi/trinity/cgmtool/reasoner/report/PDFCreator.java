/*
 * Renders a reasoning result as an A4 PDF with iText and copies it to a caller-supplied stream.
 * createPDFReport opens a document with 50-point margins, binds a PdfWriter to a private in-memory
 * stream, and has BuildReport add five sections in a fixed order. It then closes the document and
 * copies the buffer out.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.report;

import com.itextpdf.text.Document;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;

import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.ReasoningSATResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.IEditorPart;

public class PDFCreator {

    private IEditorPart activeEditor;
    private ReasoningSATResult diagramSATResult;
    
    public PDFCreator(IEditorPart activeEditor,ReasoningSATResult diagramSATResult){
    	this.activeEditor=activeEditor;
    	this.diagramSATResult=diagramSATResult;
    }

    public void createPDFReport(OutputStream os, IProgressMonitor monitor) throws Exception {
            Document document = new Document(PageSize.A4, 50f, 50f, 50f, 50f);

            // build the document in a temporary in-memory stream first
            TempOutputStream tempOS = new TempOutputStream();
            PdfWriter writer = PdfWriter.getInstance(document, tempOS);            
            // Images stay in the order they are added instead of text being moved ahead of them.
            writer.setStrictImageSequence(true);
            writer.setLinearPageMode();            
            document.open();
            
            BuildReport br=new BuildReport(document,activeEditor, diagramSATResult);
            
            br.buildTitlePage();
            br.buildModelImagePage();            
            br.buildTabularResultPage();        
            br.buildSMTFormulaPage();
            br.buildOptimathsatOutputPage();            
            // Closing writes the rest of the PDF into tempOS, so it must come before the copy or
            // the output would be incomplete.
            document.close();
            // write temporary heap os to real os
            tempOS.writeToStream(os); 
    }
    
    /**
     * The subclass reaches the protected buf and count so it can write the data without the copy
     * that toByteArray makes.
     */
    private class TempOutputStream extends ByteArrayOutputStream
    {
            private TempOutputStream(){ super(4096000); }

            public void writeToStream(OutputStream os) throws IOException
            {
                    // Only the first count bytes are data; the rest of buf is unused capacity.
                    os.write(buf, 0, count);
            }
    }
   
}
