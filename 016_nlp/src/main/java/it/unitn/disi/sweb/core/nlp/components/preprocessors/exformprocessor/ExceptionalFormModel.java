/*
 * Reads an XML dictionary of replacement rules through JAXB and turns each rule into an
 * ExceptionalFormEntry that pairs a source pattern with the tokens that replace it. All parsing
 * happens in the constructor, and getExpansionModel then exposes the result in the dictionary's
 * order. getTargetList converts each rule's target into NLTokens. The input stream is closed
 * whether or not parsing succeeds, and any failure surfaces as an NLPException.
 */
package it.unitn.disi.sweb.core.nlp.components.preprocessors.exformprocessor;

import it.unitn.disi.sweb.core.nlp.components.preprocessors.exformprocessor.model.ConceptType;
import it.unitn.disi.sweb.core.nlp.components.preprocessors.exformprocessor.model.Dictionary;
import it.unitn.disi.sweb.core.nlp.components.preprocessors.exformprocessor.model.ReplacementSourceType;
import it.unitn.disi.sweb.core.nlp.components.preprocessors.exformprocessor.model.ReplacementTargetType;
import it.unitn.disi.sweb.core.nlp.components.preprocessors.exformprocessor.model.ReplacementType;
import it.unitn.disi.sweb.core.nlp.components.preprocessors.exformprocessor.model.SourceTypeType;
import it.unitn.disi.sweb.core.nlp.components.preprocessors.exformprocessor.model.TargetTokenType;
import it.unitn.disi.sweb.core.nlp.exceptions.NLPException;
import it.unitn.disi.sweb.core.nlp.model.NLSenseMeaning;
import it.unitn.disi.sweb.core.nlp.model.NLToken;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

public class ExceptionalFormModel {

	/**
	 * Every constructor overwrites this default, and the one-argument constructor sets it to
	 * false.
	 */
	private boolean plainSourceCaseSensitive = true;

	private List<ExceptionalFormEntry> expansionModel;

	private Logger logger = Logger.getLogger("ExceptionalFormModel");


	/**
	 * With case sensitivity off, plain sources are stored in lower case.
	 */
	public ExceptionalFormModel(InputStream inputStream) {
		this(inputStream, false);
	}

	public ExceptionalFormModel(InputStream inputStream, boolean sourceCaseSensitive) {
		plainSourceCaseSensitive = sourceCaseSensitive;
		expansionModel = new ArrayList<>();
		try{


			JAXBContext context;
			context = JAXBContext.newInstance(Dictionary.class);

			Unmarshaller unmarshaller = context.createUnmarshaller();

			// the dictionary is read without resolving DTDs or external entities
			XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
			xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);

			Dictionary dict = (Dictionary)unmarshaller.unmarshal(xmlInputFactory.createXMLStreamReader(inputStream));


			for(ReplacementType r : dict.getReplacement()){

				ReplacementSourceType source = r.getSource();
				String ssource = source.getPattern();

				if(!plainSourceCaseSensitive)
					ssource = r.getSource().getPattern().toLowerCase();

				ExceptionalFormEntry re = new ExceptionalFormEntry();
				re.setReplacements(getTargetList(r));

				if(source.getType().equals(SourceTypeType.REGEX)){
					re.setSource(source.getPattern());
					re.setRegex(true);
				}
				else{
					re.setSource(ssource);
				}

				expansionModel.add(re);
			}

		}
		catch(JAXBException e){
			logger.error(e);
			throw new NLPException(e);
		}
		catch(Exception e){
			// Any other failure, such as a stream-reader error or a null source or target, is
			// wrapped with its message.
			throw new NLPException(e.getMessage(),e);
		}
		finally{
			// The stream is closed in every case, so callers cannot reuse it afterwards.
			IOUtils.closeQuietly(inputStream);
		}
	}

	public boolean isPlainSourceCaseSensitive() {
		return plainSourceCaseSensitive;
	}

	/**
	 * Only the flag changes; entries that were already built are not lowercased again.
	 */
	protected void setPlainSourceCaseSensitive(boolean plainSourceCaseSensitive) {
		this.plainSourceCaseSensitive = plainSourceCaseSensitive;
	}

	/**
	 * Builds one NLToken per target token, in document order; the wordform becomes the token text.
	 */
	private List<NLToken> getTargetList(ReplacementType r){


		ReplacementTargetType target = r.getTarget();

		List<NLToken> nlts = new ArrayList<>();

		for(TargetTokenType token : target.getToken()){
			NLToken toadd = new NLToken();
			toadd.setText(token.getWordform());

			// A concept gives the token a single meaning with rank 1 and frequency 0, which is
			// selected and marks the token as recognized.
			if(token.getConcept() != null){
				ConceptType concept = token.getConcept();
				NLSenseMeaning newMeaning = new NLSenseMeaning();
				newMeaning.setConceptId(concept.getValue());
				newMeaning.setGlobalId(concept.getGlobalid());
				newMeaning.setSenseRank(1);
				newMeaning.setSenseFrequency(0);
				if(token.getPos() != null && !token.getPos().isEmpty())
					newMeaning.setPos(token.getPos());

				toadd.addMeaning(newMeaning);
				toadd.setSelectedMeaning(newMeaning);
				toadd.setRecognized(true);
			}

			// Pos is set on the token as well as on the meaning; null or empty pos and postag
			// values are skipped.
			if(token.getPos() != null && !token.getPos().isEmpty())
				toadd.setPos(token.getPos());

			if(token.getPostag() != null && !token.getPostag().isEmpty())
				toadd.setPosTag(token.getPostag());

			nlts.add(toadd);
		}


		return nlts;


	}

	/**
	 * Returns the internal list itself, so changes made by callers alter the model.
	 */
	public List<ExceptionalFormEntry> getExpansionModel() {
		return expansionModel;
	}

}
