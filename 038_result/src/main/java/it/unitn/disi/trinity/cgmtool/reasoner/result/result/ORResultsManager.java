package it.unitn.disi.trinity.cgmtool.reasoner.result.result;

import it.unitn.disi.trinity.cgmtool.development.editor.MultiViewEditor;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMLink;
import it.unitn.disi.trinity.cgmtool.model.CGMNode;
import it.unitn.disi.trinity.cgmtool.model.GraphicalConstraint;
import it.unitn.disi.trinity.cgmtool.reasoner.result.Log;
import it.unitn.disi.trinity.cgmtool.reasoner.result.ui.internal.ORReasonerResultView;
import it.unitn.disi.trinity.cgmtool.utils.adapters.ActiveEditorTracker;
import it.unitn.disi.trinity.cgmtool.utils.notification.NotificationFilters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * This class is responsible to manage the results for each open diagram
 */
public class ORResultsManager extends ActiveEditorTracker {

	private static ORResultsManager INSTANCE;
	
	private IEditorPart activeEditor;
	
	/* result cache */
	private Map< IEditorPart, Map<IORResult, ORGraphicalResult> > resultsCache =
		new HashMap<IEditorPart, Map<IORResult,ORGraphicalResult>>();
	private Map<IEditorPart, Map<ORAffectedObject, Map<IORResult, ORAffectedObject>>> markerCache = 
		new HashMap<IEditorPart, Map<ORAffectedObject, Map<IORResult, ORAffectedObject>>>();
	private Map<IEditorPart, List<IORResult>> markedResultsCache =
		new HashMap<IEditorPart, List<IORResult>>();
	
	private Map<IORResult, ORGraphicalResult> results = 
		new HashMap<IORResult, ORGraphicalResult>();
	private List<IORResult> markedResults = 
		new ArrayList<IORResult>();
	private Map<ORAffectedObject, Map<IORResult, ORAffectedObject>> markedObject = 
		new HashMap<ORAffectedObject, Map<IORResult,ORAffectedObject>>();
	
	private CGMDiagram diagram = null;
	private DiagramAdpater diagramAdapter = new DiagramAdpater();
	
	private List<ORResultsManagerListener> listeners = new ArrayList<ORResultsManagerListener>();
	
	private ORResultsManager() {
		super();
	}
	
	public static final ORResultsManager getManager() {
		// The single instance is created lazily on the first call.
		if (INSTANCE==null) { INSTANCE = new ORResultsManager(); init(); }
		return INSTANCE;
	}
	
	/**
	 * registers the manager on the active workbench page
	 */
	private static final void init() {
		if (INSTANCE ==null) getManager();

		try {
			// Failures are ignored, for example when no workbench window or page is active yet.
			INSTANCE.register(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage());
		} catch (Exception e) {
		}
	}

	/*
	 * Cache all the data of the old editor and replace them
	 * with the data for the new editor
	 */
	@Override
	protected void editorChanged(IEditorPart activeEditor) 
	{

		/* save the old results */
		if (this.activeEditor != null)
		{
			// The live maps are stored by reference, so later changes made while this editor is
			// active are kept.
			resultsCache.put(this.activeEditor, results);
			markerCache.put(this.activeEditor, markedObject);
			markedResultsCache.put(this.activeEditor, markedResults);
		}

		/* clear diagram and needed elements */
		if (diagram!= null) diagram.eAdapters().remove(diagramAdapter);


		// Editors that do not adapt to a CGMDiagram are treated like no editor at all.
		if (activeEditor != null &&
				activeEditor.getAdapter(CGMDiagram.class)==null) activeEditor=null;
		
		/* new data */
		this.activeEditor = activeEditor;

		if (activeEditor != null)
		{
			diagram = activeEditor.getAdapter(CGMDiagram.class);
			// The adapter is moved to each newly active diagram so that only edits to the visible
			// diagram mark results inaccurate.
			diagram.eAdapters().add(diagramAdapter);

			if (resultsCache.containsKey(activeEditor))
				results = resultsCache.get(activeEditor);
			else
				results = new HashMap<IORResult, ORGraphicalResult>();

			if (markerCache.containsKey(activeEditor))
				markedObject = markerCache.get(activeEditor);
			else
				markedObject = new HashMap<ORAffectedObject, Map<IORResult,ORAffectedObject>>();

			if (markedResultsCache.containsKey(activeEditor))
				markedResults = markedResultsCache.get(activeEditor);
			else
				markedResults = new ArrayList<IORResult>();
		}
		else
		{
			// With no diagram editor, these stay null until the next diagram editor is activated,
			// and listeners receive null instead of an empty collection.
			results = null;
			markedObject = null;
			markedResults = null;
		}

		/* Notify the results view */
		fireUpdateResults();
	}
	
	/*
	 *Clean cache for the closed editor
	 */
	@Override
	protected void editorClosed(IEditorPart editor) 
	{
		if (resultsCache.containsKey(editor)) 
			resultsCache.remove(editor);
		markerCache.remove(editor);
		markedResultsCache.remove(editor);
	}
	
	/**
	 * show the result view
	 */
	public void showReasultView() {
		// showView must run on the UI thread, so it is queued with asyncExec and runs later, not
		// inside this call.
		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			public void run() {
				try {

					//Show the result view
					PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getActivePage().showView(ORReasonerResultView.VIEW_ID);
				} catch (PartInitException e) {}

			}
		});
	}
	
	/**
	 * Update the result view list
	 */
	protected void fireUpdateResults() {
		Collection<ORGraphicalResult> gresults;		
		// The view is unmodifiable but still tracks the live map, so listeners see later changes
		// without being able to edit it.
		if (results!=null)
			gresults = Collections.unmodifiableCollection(results.values());
		else
			gresults=null;
		
		for(ORResultsManagerListener listener: listeners) {
			// A failing listener is logged so that the remaining listeners are still notified.
			try {
				listener.resultsChanged(gresults);
			} catch (Exception e) {
				Log.getLog().ERROR(e);
			}
		}
	}
	
	/**
	 * A notify method called when the diagram changes
	 */
	protected void diagramChanged() {
		boolean changes = false;
		
		//iterate through the results and mark them inaccurate
		for(ORGraphicalResult gr : results.values()) 
		{
			// Only results that change from accurate to inaccurate count, so repeated diagram
			// edits do not refresh the view again.
			if (gr.isAccurate()) 
			{
				gr.setInaccurate();
				changes=true;
			}
		}
		if (changes) fireUpdateResults();
	}
	
	/**
	 * Add a list of results to the view.
	 * @param results: list of results to be added
	 */
	public void addAnalysisReuslts(Collection<IORResult> results) {
		
		for(IORResult r : results) {
			addReasonerReasult(r, false);
		}
		fireUpdateResults();
	}
	
	/**
	 * Add a new ORReasonerResult to the result view
	 * @param result: the result to be added
	 */
	public void addAnalysisReuslt(IORResult result) {
		addReasonerReasult(result, true);
	}
	
	/**
	 * Add a new ORReasonerResult to the result view
	 * @param result: the result to be added
	 * @param fireUpdate: if we have to notify the ui
	 */
	private void addReasonerReasult(IORResult result, boolean fireUpdate) {
		// A duplicate is ignored, which keeps the existing graphical result and its marked or
		// inaccurate state.
		if (results.containsKey(result)) return;
		results.put(result, new ORGraphicalResult(result));
		
		if (fireUpdate)
			fireUpdateResults();
	}
	
	/**
	 * to remove a set of results stored in the view
	 * @param analysisName: Result analysis name
	 */
	public void removeReasonerResultByAnalysisName(String analysisName) {
		// Matches are collected first so the map is not changed while its key set is being
		// iterated.
		Set< IORResult> resutls = new HashSet<IORResult>();
		
		for(IORResult r : results.keySet()) {
			if (r.getAnalysisName().equals(analysisName))
				resutls.add(r);
		}
		
		if (resutls.size()>0) {
			for(IORResult r : resutls) {
				removeReasonerResult(r, false);
			}
		}
		
		fireUpdateResults();
		
	}
	
	/**
	 * Remove a list of results from the view.
	 * @param results: list of results to be removed
	 */
	public void removeReasonerResult(Collection<IORResult> results) {
		
		for(IORResult r : results) {
			removeReasonerResult(r,false);
		}
		fireUpdateResults();
	}
	
	/**
	 * delete an ORReasonerResult from the result view
	 * @param result: the result to be deleted
	 */
	public void removeReasonersResult(IORResult result) {
		removeReasonerResult(result, true);
	}
	
	/**
	 * delete an ORReasonerResult from the result view
	 * @param result: the result to be deleted
	 * @param fireUpdate: if we have to notify the ui
	 */
	private void removeReasonerResult(IORResult result,  boolean fireUpdate) {
		if (!results.containsKey(result)) return;
		
		// This must run before the removal, because unmarkResult returns early for results that
		// are not in the map, and the element markers would then be left set.
		unmarkReasonerResult(result);
		results.remove(result);
		
		if (fireUpdate){
			fireUpdateResults();
		}
	}
	
	/**
	 * delete all ORReasonerResult from the result view
	 */
	public void clearAllResults() {
		
		// Iterate over a copy, because removeReasonerResult removes entries from the map being
		// iterated.
		for(IORResult r : new HashSet<IORResult>(results.keySet())) {
			removeReasonerResult(r, false);
		}
		
		fireUpdateResults();
	}
	
	/**
	 * count the results
	 * @return the number of results, or null if there is no active diagram
	 */
	public Integer countResults() 
	{
		if (results!= null) 
			return results.size();
		// Null means no diagram editor is active, which is different from zero results.
		return null;
	}
	
	/**
	 * Reveal the affected object in the editor
	 * @param ao: the object to be shown
	 */
	public void revealAffectedObject(ORAffectedObject ao) 
	{
		if(activeEditor!= null) 
		{
			MultiViewEditor mve = activeEditor.getAdapter(MultiViewEditor.class);
			if (mve!=null) 
			{
				// The view is switched before the edit part is looked up in the viewer and
				// revealed.
				mve.changeView(ao.getViewID());
				GraphicalViewer gv = activeEditor.getAdapter(GraphicalViewer.class);
				EditPart ep = (EditPart) gv.getEditPartRegistry().get(ao.getElement());
				// Elements without an edit part in the viewer are skipped silently.
				if (ep!=null) 
				{
					gv.reveal(ep);
					gv.select(ep);
				}
			}
		}
	}
	
	/**
	 * Mark the list of all results
	 * @param results: list of results to be marked
	 */
	public void markReasonerResults(Collection<IORResult> results) 
	{		
		for(IORResult ar : results) 
		{
			markResult(ar, false);
		}		
		fireUpdateResults();
	}
	
	public void unmarkReasonerResults(Collection<IORResult> results) 
	{
		for (IORResult ar : results) 
		{
			unmarkResult(ar, false);
		}					
		fireUpdateResults();
	}
	
	public void markGraphicalResults(Collection<ORGraphicalResult> results) 
	{		
		for(ORGraphicalResult gr : results) 
		{
			markResult(gr.getAnalysisResult(), false);
		}		
		fireUpdateResults();
	}
	
	public void unmarkGraphicalResults(Collection<ORGraphicalResult> results) 
	{
		for (ORGraphicalResult gr : results) 
		{
			unmarkResult(gr.getAnalysisResult(), false);
		}					
		fireUpdateResults();
	}
	
	
	/**
	 * Mark a ORGraphicalResult
	 * @param result: the graphical result
	 */
	public void markGraphicalResult(ORGraphicalResult result) {
		markReasonerResult(result.getAnalysisResult());
	}
	
	public void unmarkGraphicalResult(ORGraphicalResult result) {
		unmarkReasonerResult(result.getAnalysisResult());
	}
	
	public void markReasonerResult(IORResult result) {
		markResult(result,true);
	}
	
	public void unmarkReasonerResult(IORResult result) {
		unmarkResult(result, true);
	}

	/**
	 * mark the result 
	 * @param result: the result to be marked
	 */
	private void markResult(IORResult result, boolean update) 
	{
		if (!results.containsKey(result) || markedResults.contains(result)) return;
		
		markedResults.add(result);
		results.get(result).setMarked(true);
		
		
		try 
		{
			for(ORAffectedObject ao: result.getAffectedObjects() ) 
			{
				Map<IORResult, ORAffectedObject> res = null;
				
				if (markedObject.containsKey(ao))
					res = markedObject.get(ao);
				else
					res = new HashMap<IORResult, ORAffectedObject>();
				
				// Several results can affect the same object, so each object keeps one entry per
				// marking result.
				res.put(result, ao);
				markedObject.put(ao, res);
				
				updateMarker(ao);
			}
			
			if (update)
				fireUpdateResults();
		} 
		catch (Exception e) 
		{
			// If registering the markers fails, the marked list and the marked flag are restored,
			// and listeners are not notified.
			markedResults.remove(result);
			results.get(result).setMarked(false);
			e.printStackTrace();
		}
	}
	
	/**
	 * unmark the result
	 * @param result: the result to be unmarked
	 */
	private void unmarkResult(IORResult result, boolean update) 
	{
		if (!results.containsKey(result) || !markedResults.contains(result)) return;
		
		markedResults.remove(result);
		results.get(result).setMarked(false);
		
		try 
		{
			for(ORAffectedObject ao: result.getAffectedObjects() ) 
			{
				Map<IORResult, ORAffectedObject> res = markedObject.get(ao);
				
				if (res!=null && res.containsKey(result)) 
				{
					res.remove(result);
					markedObject.put(ao, res);
					updateMarker(ao);
				}
			}
			
			if (update)
				fireUpdateResults();
		} 
		catch (Exception e) 
		{
			// The result goes back into the marked list so that a later unmark can try again.
			markedResults.add(result);
			e.printStackTrace();
		}	
	}
	
	/**
	 * a method that handle the marker option and tag the graphical constraint
	 * @param ao: the affected object whose marker changes
	 */
	private void updateMarker(ORAffectedObject ao) 
	{
		Map<IORResult, ORAffectedObject> res = markedObject.get(ao);
		IORResult higerPriorAr= null;
		
		for (IORResult ar : res.keySet()) 
		{
			// The result whose type isWorst wins. On a tie the earlier one in the iteration order
			// is kept. An empty map leaves this null, and the marker is then only cleared.
			if (higerPriorAr==null || ar.getType().isWorst(higerPriorAr.getType()))
				higerPriorAr = ar;
		}
		
		// find the graphical properties
		Object o = null;
		if (ao.getElement() instanceof CGMLink) {
			o = ((CGMLink) ao.getElement()).getGraphicalConstraint(ao.getViewID()) ;
		} else if (ao.getElement() instanceof CGMNode) {
			o = ((CGMNode) ao.getElement()).getGraphicalConstraint(ao.getViewID());
		}
		
		// update the value
		if (o !=null ) {
			// Any old marker is cleared first, so an object with no marking results left ends up
			// with no marker.
			if (((GraphicalConstraint)o).getMarker() != null) {
				((GraphicalConstraint)o).setMarker(null);
			}
			
			// The marker comes from the affected object stored for the winning result, not from
			// the object used as the key.
			if (higerPriorAr!=null) {
				((GraphicalConstraint)o).setMarker(res.get(higerPriorAr).getMarker(ao));
			}
		}
	}
	
	/********************
	 *     Support for ORResultManager listeners
	 *******************/
	
	public void addListener(ORResultsManagerListener listener) {
		listeners.add(listener);
	}
	
	public void addListener(ORResultsManagerListener listener, boolean fireUpdate) {
		addListener(listener);
		// The new listener gets a copy of the current results straight away, whatever fireUpdate
		// says.
		if (results!= null)
			listener.resultsChanged(new ArrayList<ORGraphicalResult>(results.values()));
		else
			listener.resultsChanged(null);
	}
	
	public void removeListener(ORResultsManagerListener listener) {
		listeners.remove(listener);
	}
	
	
	
	/**
	 * adapter for the diagram content
	 */
	private class DiagramAdpater extends EContentAdapter {
		@Override
		public void notifyChanged(Notification notification) {
			// The super call must stay: it is what lets EContentAdapter follow contents that are
			// added or removed.
			super.notifyChanged(notification);
			// Only notifications that pass this filter mark results inaccurate.
			if (NotificationFilters.removeGraphicalNotification(notification))
				ORResultsManager.this.diagramChanged();
		}
	}
}
