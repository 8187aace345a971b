/*
 * Serves lexicon queries by asking an ordered list of other lexicon services, resolved by bean
 * name from the Spring context once construction finishes. The primary service comes first and
 * receives the caller's resource; each additional service instead receives its own configured
 * resource. Yes/no queries return true as soon as any service in order answers true. Lemma lookup
 * merges the answers of every service that knows the language. init must have run before any
 * query, since the services list is built there.
 */
package it.unitn.disi.sweb.core.nlp.repository.lexicon;

import it.unitn.disi.sweb.core.nlp.exceptions.NLPException;
import it.unitn.disi.sweb.core.nlp.repository.INLPLexiconService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Repository;

/**
 * Combined lexicon repository supporting more than one repository at the same
 * time.
 */
@Repository("CombinedLexicon")
public class CombinedLexicon implements INLPLexiconService {

    /**
     * Bean name of the lexicon queried first. It defaults to NLPRepositoryCache and is the only
     * service that receives the caller's resource unchanged.
     */
    @Value("${nlp.CombinedLexicon.primaryService:NLPRepositoryCache}")
    private String primaryServiceName;

    /**
     * The expression trims the property and strips whitespace on either side of each comma before
     * splitting, so "LMFLexicon , Other" yields the names LMFLexicon and Other.
     */
    @Value("#{'${nlp.CombinedLexicon.services:LMFLexicon}'.trim().replaceAll(\"\\s*(?=,)|(?<=,)\\s*\", \"\").split(',')}")
    private String[] additionalServiceNames;

    /**
     * Parallel to the additional service names: entry k is the resource given to the service at
     * position k+1 of the services list, whatever resource the caller passed.
     */
    @Value("#{'${nlp.CombinedLexicon.additionalServiceResources:lexicon}'.trim().replaceAll(\"\\s*(?=,)|(?<=,)\\s*\", \"\").split(',')}")
    private String[] servicesResources;

    /*
     * Services set declared as a list in order to assure the order in which
     * services are queried
     */
    private List<INLPLexiconService> services;

    @Autowired
    private ApplicationContext applicationContext;

    protected Logger logger = LoggerFactory.getLogger(getClass());

    @PostConstruct
    public void init() {
        try {

            // Primary service
            services = new ArrayList<>(additionalServiceNames.length + 1);
            // The primary must go in first, because getServiceResource treats index 0 as the
            // service that gets the caller's resource.
            services.add(applicationContext.getBean(primaryServiceName, INLPLexiconService.class));

            // Secondary services
            for (String serviceName : additionalServiceNames) {
                services.add(applicationContext.getBean(serviceName,
                        INLPLexiconService.class));
            }

        } catch (BeansException ex) {
            // An unknown bean name, or a bean that does not implement INLPLexiconService, aborts
            // initialisation here, wrapped with the lookup's message.
            throw new NLPException(
                    "Could not locate appropriate lexicon service: "
                            + ex.getMessage(), ex);
        }

        // correct services check
        if (services.size() > 1
                && services.size() - 1 != servicesResources.length) {
            // This runs only after every bean has resolved. For example, two additional services
            // with the single default resource "lexicon" give 3 - 1 = 2 against 1, and startup
            // fails.
            throw new NLPException(
                    "The number of default resources does not match the number of additional services");
        }
    }

    /**
     * Maps a position in services to its resource: index 0 returns the argument, and index 2
     * returns servicesResources[1].
     */
    private String getServiceResource(String resource, int index) {
        if (index == 0) { // primary service
            return resource;
        } else { // additional services
            return servicesResources[index - 1];
        }
    }

    @Override
    public boolean isLanguageExists(String resource, String language) {
        // i must advance in step with the loop so each service gets the resource for its position.
        // The first service answering true ends the search, and later services are not asked.
        int i = 0;
        for (INLPLexiconService service : services) {
            String res = getServiceResource(resource, i);
            if (service.isLanguageExists(res, language)) {
                return true;
            }
            i++;
        }
        return false;
    }

    @Override
    public boolean isLemmaExists(String resource, String lang, String lemma) {
        // This uses the same ordered first-true search, with each service checked for the lemma in
        // its own resource.
        int i = 0;
        for (INLPLexiconService service : services) {
            String res = getServiceResource(resource, i);
            if (service.isLemmaExists(res, lang, lemma)) {
                return true;
            }
            i++;
        }
        return false;
    }

    @Override
    public boolean isLemmaExists(String resource, String lang, String lemma,
            String pos) {
        // As above, but the lemma must also match the given part of speech in some service.
        int i = 0;
        for (INLPLexiconService service : services) {
            String res = getServiceResource(resource, i);
            if (service.isLemmaExists(res, lang, lemma, pos)) {
                return true;
            }
            i++;
        }
        return false;
    }

    @Override
    public boolean isMultiWordExists(String resource, String lang, String token) {
        // This uses the same ordered search for a whole multiword token, followed below by prefix
        // and first-token variants.
        int i = 0;
        for (INLPLexiconService service : services) {
            String res = getServiceResource(resource, i);
            if (service.isMultiWordExists(res, lang, token)) {
                return true;
            }
            i++;
        }
        return false;
    }

    @Override
    public boolean isMultiWordStartsWith(String resource, String lang,
            String prefix) {
        int i = 0;
        for (INLPLexiconService service : services) {
            String res = getServiceResource(resource, i);
            if (service.isMultiWordStartsWith(res, lang, prefix)) {
                return true;
            }
            i++;
        }
        return false;
    }

    @Override
    public boolean isMultiWordFirstToken(String resource, String lang,
            String token) {
        int i = 0;
        for (INLPLexiconService service : services) {
            String res = getServiceResource(resource, i);
            if (service.isMultiWordFirstToken(res, lang, token)) {
                return true;
            }
            i++;
        }
        return false;
    }

    @Override
    public Set<String> getLemmasFromWordForm(String resource, String lang,
            String wordForm, String pos) {
        // Results go into a set, so a lemma returned by several services appears once. When
        // nothing matches, an empty set comes back rather than null.
        Set<String> lemmaSet = new HashSet<>();
        int i = 0;

        for (INLPLexiconService service : services) {
            String res = getServiceResource(resource, i);
            // Services that do not report the language are skipped, and a null result adds
            // nothing.
            if (service.isLanguageExists(res, lang)) {
                Set<String> result = service.getLemmasFromWordForm(res, lang,
                        wordForm, pos);
                if (result != null) {
                    lemmaSet.addAll(result);
                }
            }
            i++;
        }

        return lemmaSet;
    }
}
