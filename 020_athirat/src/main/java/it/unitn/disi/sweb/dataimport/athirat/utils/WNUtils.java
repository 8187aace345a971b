/*
 * Exports a tab-separated file for one knowledge base and language that maps provenance
 * identifiers to concept uk ids, labels, synset ids and glosses. main starts a Spring context from
 * two XML files and runs dumpWNMapping with fixed arguments. dumpWNMapping pages through the
 * vocabulary's synset ids 1000 at a time with a native SQL query. For each page it runs a second
 * native query that joins concepts, synsets and provenance tables restricted to those ids, and
 * appends the rows to the file. The oldProvenanceSchema flag only selects which pair of provenance
 * table names that join uses.
 */
package it.unitn.disi.sweb.dataimport.athirat.utils;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.repository.IGenericDao;
import it.unitn.disi.sweb.core.kb.IKnowledgeBaseService;
import it.unitn.disi.sweb.core.kb.IVocabularyService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.io.BufferedWriter;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.hibernate.SQLQuery;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class WNUtils {
    private static final Logger LOGGER = LoggerFactory.getLogger(WNUtils.class);
    
    @Autowired
    private IVocabularyService vocabularyService;
    
    @Autowired
    private IKnowledgeBaseService knowledgeBaseService;
    
    @Autowired
    @Qualifier("GenericDao")
    private IGenericDao repo;
    
    /**
     * The shutdown hook closes the context when the JVM exits. The run always uses knowledge base
     * "uk", language "en", the old provenance tables and mappings.txt in the working directory.
     */
    public static void main(String[] args) {
        ApplicationContext context = new ClassPathXmlApplicationContext(
                new String[]{"classpath*:/META-INF/sweb-athirat-context.xml", "classpath*:/META-INF/sweb-eb-context.xml"});
        ((ClassPathXmlApplicationContext) context).registerShutdownHook();
        
        WNUtils wn = context.getBean(WNUtils.class);
        wn.dumpWNMapping("uk", "en", true, "mappings.txt");
    }

    @Transactional(readOnly = true)
    public void dumpWNMapping(String kbLabel, String lang, boolean oldProvenanceSchema, String path) {
        KnowledgeBase kb = knowledgeBaseService.readKnowledgeBase(kbLabel);
        if (kb == null) {
            throw new IllegalArgumentException("Cannot find the KB " + kbLabel);
        }
        
        Vocabulary vocabulary = vocabularyService.readVocabulary(kb, lang);
        if (vocabulary == null) {
            throw new IllegalArgumentException("Cannot find the vocabulary for language " + lang);
        }
        
        BufferedWriter writer = null;
        try {
            writer = Files.newBufferedWriter(Paths.get(path), Charset.forName("UTF-8"));
            // The header columns follow the five columns selected by the provenance query, in the
            // same order.
            writer.write("Offset\tukid\tlabel\tid\tgloss");
            writer.newLine();
            writer.flush();
            
            // Both queries are built once and reused for every page; their parameters and row
            // window are set again on each pass.
            int pageSize = 1000;
            SQLQuery provQuery = repo.createSqlQuery(getProvenanceQuery(oldProvenanceSchema)).unwrap(SQLQuery.class);
            SQLQuery synsetsQuery = repo.createSqlQuery(getSynsetsQuery()).unwrap(SQLQuery.class);
            // The loop has no condition; it ends only through the return on an empty page or
            // through an exception.
            for (Page page = new Page(0, pageSize); ; ) {
                LOGGER.info("Loading batch of {} synsets...", pageSize);
                
                //load a batch of synset ids
                synsetsQuery.setParameter("id", vocabulary.getId());
                synsetsQuery.setFirstResult(page.getFirstRow());
                synsetsQuery.setMaxResults(page.getMaxResults());
                List<Object> synsets = synsetsQuery.list();
                
                // An empty page means every synset has been processed; a vocabulary with no
                // synsets produces a file with only the header.
                if (synsets.isEmpty()) {
                    writer.flush();
                    return;
                }
                
                //fetch provenance data
                LOGGER.info("Finding provenance mapping for {} synsets...", synsets.size());
                // Each id returned by the native query is cast to BigInteger and bound as a long
                // in the IN list.
                Object[] ids = new Object[synsets.size()];
                for (int i=0; i<synsets.size(); i++) {
                    ids[i] = ((BigInteger) synsets.get(i)).longValue();
                }
                provQuery.setParameterList("id", ids);
                List<Object[]> result = provQuery.list();
                // The join is inner, so a synset with several provenance records produces several
                // lines and one with none produces no line. Columns are written with toString and
                // separated by tabs.
                for (Object[] row : result) {
                    for (int i=0; i<row.length; i++) {
                        writer.write(row[i].toString());
                        if (i < row.length - 1) {
                            writer.write("\t");
                        }
                    }
                    writer.newLine();
                }
                writer.flush();
                
                // The offset advances by the number of ids actually fetched: 0, 1000, 2000 and so
                // on, until a page comes back empty.
                page.setFirstRow(page.getFirstRow() + synsets.size());
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        } finally {
            // closeQuietly closes the writer on normal return and on failure and ignores any error
            // from closing.
            IOUtils.closeQuietly(writer);
        }
    }
    
    /**
     * Ordering by id gives setFirstResult a fixed sequence, so consecutive pages do not overlap.
     */
    private String getSynsetsQuery() {
        return "SELECT id FROM vocabulary_synsets s WHERE s.vocabulary_id=:id ORDER BY id";
    }
    
    /**
     * The join links concepts to synsets through concept_id, synsets to provenance_synsets through
     * subject, then to the provenance and its reference through provenance and source. The old
     * schema uses provenance_kb and provenance_kb_references; otherwise provenances and
     * provenance_references are used, and the link table is the same for both.
     */
    private String getProvenanceQuery(boolean oldSchema) {
        String provenanceTable = "provenances";
        String provenanceReferenceTable = "provenance_references";
        if (oldSchema) {
            provenanceTable = "provenance_kb";
            provenanceReferenceTable = "provenance_kb_references";
        }
        
        StringBuffer buffer = new StringBuffer();
        buffer.append("SELECT r.identifier_value, c.uk_id, c.label, s.id, s.gloss FROM concepts c, vocabulary_synsets s, provenance_synsets s_p, ");
        buffer.append(provenanceTable).append(" p, ").append(provenanceReferenceTable).append(" r ");
        buffer.append("WHERE c.id = s.concept_id AND s.id = s_p.subject ");
        buffer.append("AND s_p.provenance = p.id AND p.source = r.id AND s_p.subject IN (:id) ");
        buffer.append("ORDER BY s.id");
        
        return buffer.toString();
    }
    
}
