package it.unitn.disi.sweb.dataimport.athirat;

import it.unitn.disi.sweb.dataimport.athirat.dto.AthiratDBData;
import it.unitn.disi.sweb.dataimport.athirat.dto.AthiratFileData;
import it.unitn.disi.sweb.dataimport.athirat.dto.ImportData;
import it.unitn.disi.sweb.dataimport.athirat.dto.ImportResults;
import it.unitn.disi.sweb.dataimport.athirat.dto.UKCDBData;
import it.unitn.disi.sweb.dataimport.athirat.repository.TenantIdentifierResolver;
import it.unitn.disi.sweb.dataimport.athirat.service.AthiratFileReader;
import it.unitn.disi.sweb.dataimport.athirat.service.AthiratService;
import it.unitn.disi.sweb.dataimport.athirat.service.ImportService;
import it.unitn.disi.sweb.dataimport.athirat.service.UKCService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.stereotype.Service;

/**
 * Manages the import into the kb
 */
@Service
public class AthiratImport {

	/**
	 * Command-line flags that select the import mode; main compares them to args[0] ignoring case.
	 */
	private enum IMPORT_TYPE {
		FILE("-f"),
		UKC("-i"),
		DUMP_ONLY("-d");

		private String arg;

		IMPORT_TYPE(String arg) {
			this.arg = arg;
		}

		public String getArg() {
			return arg;
		}

	}
    /**
     * The logger
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(AthiratImport.class);

    /**
     * The context to use
     */
    private static final String[] CONTEXT = new String[]{
            "classpath*:/META-INF/sweb-athirat-context.xml",
            "classpath*:/META-INF/sweb-eb-context.xml"
    };

    /**
     * The name of the kb tenant to use when using the UKC as data source
     */
    @Value("${ukc.kb:uk}")
    private String ukcKB;

    /**
     * The name of the kb tenant to use when working on athirat
     */
    @Value("${athirat.kb:uk}")
    private String athiratKB;

    /**
     * The folder where to look for the files
     */
    @Value("${athirat.data.folder}")
    private String dataFolder;

    /**
     * If entities should be processed.
     */
    @Value("${athirat.processEntities}")
    private Boolean processEntities;

    /**
     * If the intermediate, augmented, athirat json files should be saved on
     * disk.
     */
    @Value("${athirat.saveResult}")
    private Boolean saveResult;

    /**
     * When true, ukcImport calls addTemplateLanguage for each language after merging the UKC data.
     */
    @Value("${athirat.generateTemplate:true}")
    private Boolean generateTemplate;

    /**
     * Base name of the per-language input files, e.g. prefix "athirat" and language "es" give
     * "athirat.es.json"; a second argument after -f overrides it.
     */
    @Value("${athirat.data.importFilePrefix:athirat}")
    private String importFilePrefix;
    /**
     * The file names whose athirat id will be used to fetch data from the UKC
     */
    private String[] fileNames;

    /**
     * Trims each element in place and returns the same array; null or empty input is returned
     * unchanged, but a null element would throw.
     */
    private static String[] trim(String[] array) {
        if (array == null || array.length == 0) {
            return array;
        }

        for (int i = 0; i < array.length; i++) {
            array[i] = array[i].trim();
        }

        return array;
    }

	/**
	 * Splits the comma-separated property into names, so "a.json, b.json" becomes ["a.json",
	 * "b.json"]; an empty property yields one empty name.
	 */
	@Autowired
    public void setFiles(@Value("${athirat.data.files}") String files) {
        this.fileNames = trim(files.split(","));
    }

    /**
     * The reference languages data
     */
    private String[] refLangs = new String[]{"en", "it"};

    /**
     * The languages data that will be imported
     */
    private String[] langs = new String[]{"es"};

    /**
     * Handles the athirat file
     */
    @Autowired
    private AthiratFileReader athiratFileReader;

    /**
     * Handles the athirat db data
     */
    @Autowired
    private AthiratService athiratService;

    /**
     * Handles the ukc db data
     */
    @Autowired
    private UKCService ukcService;

    /**
     * Handles the import
     */
    @Autowired
    private ImportService importService;

    /**
     * Replaces the default {"es"}; the property has no default, so it must be set.
     */
    @Autowired
    public void setLangs(@Value("${athirat.langs}") String langs) {
        this.langs = trim(langs.split(","));
    }

    /**
     * The default "en, it" yields {"en", "it"} after trimming.
     */
    @Autowired
    public void setRefLangs(@Value("${athirat.refLangs:en, it}") String langs) {
        this.refLangs = trim(langs.split(","));
    }

    /**
     * parses the arguments and runs the import
     *
     * @param args the import type flag (-f [filePrefix], -i or -d)
     */
    public static void main(String[] args) {
		// Stays null only on the unsupported-argument path, which exits before doImport is
		// reached.
		IMPORT_TYPE importType = null;
		String importFilePrefix = null;

		if (args.length == 0) {
			// Default
			importType = IMPORT_TYPE.FILE;
		} else if (args[0].equalsIgnoreCase(IMPORT_TYPE.UKC.getArg())) {
			// Explicitly UKC import
			importType = IMPORT_TYPE.UKC;
		} else if (args[0].equalsIgnoreCase(IMPORT_TYPE.DUMP_ONLY.getArg())) {
			// Explicitly UKC Dump only
			importType = IMPORT_TYPE.DUMP_ONLY;
		} else if (args[0].equalsIgnoreCase(IMPORT_TYPE.FILE.getArg())) {
			// Explicitly File import
			if (args.length > 1) {
				// Any arguments after the prefix are ignored.
				importFilePrefix = args[1];
			}
			importType = IMPORT_TYPE.FILE;
		} else {
			// Prints usage and exits with status 0, so callers cannot tell bad arguments from
			// success by exit code.
			System.out.println(String.format("Arguments %s not supported, usage: \n" +
					"To import from a file: AthiratImport -f [filePrefix] \n" +
					"To import from the UKC: AthiratImport -i \n" +
					"To dump UKC data: AthiratImport -d \n", Arrays.toString(args)));
			System.exit(0);
		}

		if (importType != null) {
			doImport(importType, importFilePrefix);
		}
	}

	/**
	 * Runs the specified import
	 * @param type the type of import
	 * @param importFilePrefix override the file import prefix
	 */
	private static void doImport(IMPORT_TYPE type, String importFilePrefix) {
		// The bean comes from the Spring context so that its @Value and @Autowired members are
		// filled; a plain new instance would have none set.
		ApplicationContext context = new ClassPathXmlApplicationContext(CONTEXT);
		((ClassPathXmlApplicationContext) context).registerShutdownHook();
		AthiratImport athiratImport = context.getBean(AthiratImport.class);

		switch (type) {
			case FILE:
				// The prefix is written on the bean after injection, overriding the configured
				// value for this run only.
				if (importFilePrefix != null) {
					athiratImport.importFilePrefix = importFilePrefix;
				}
				athiratImport.fileImport();
				break;
			case UKC:
				athiratImport.ukcImport(false);
				break;
			case DUMP_ONLY:
				athiratImport.ukcImport(true);
				break;
			default:
				// Not reachable with the current enum values; it only guards constants added later
				// without a case.
				throw new IllegalArgumentException(String.format("Type %s not supported", type.toString()));
		}
	}

	/**
     * Runs the import
     */
    public void fileImport() {
        // Reads one file per language in langs; the first missing file throws and stops the loop,
        // so earlier languages stay saved.
        LOGGER.info("Integrating data from file, file prefix: {}", importFilePrefix);
        LOGGER.info("Athirat KB: {}", athiratKB);

        // select the athirat tenant
        useAthiratDataSource();
        ImportResults result = new ImportResults();
        File folder = getDataFolder();
        for (String lang : langs) {
            // The file name is prefix.lang.json inside the data folder.
            File file = new File(folder, importFilePrefix + "." + lang + ".json");
            if (!file.exists()) {
                throw new IllegalArgumentException(String.format("Could not find file: %s", file.toString()));
            }
            ImportData importData = importService.parseImportData(athiratKB, lang, file.getPath());
            ImportResults.Stats importStats = importService.saveData(lang, importData);
            result.add(lang, importStats);
        }
        printImportResult(result);
    }

    /**
     * Runs the import
     */
    public void ukcImport(boolean dumpOnly) {
    	if (dumpOnly) {
			LOGGER.info("Dumping data from UKC:");
		} else {
			LOGGER.info("Integrating data from the UKC:");
		}

		LOGGER.info("Athirat KB: {}", athiratKB);
        LOGGER.info("UKC KB: {}", ukcKB);
        LOGGER.info("Reference Languages: {}", Arrays.toString(refLangs));
        LOGGER.info("Languages: {}", Arrays.toString(langs));
        LOGGER.info("Process Entities: {}", processEntities);
        LOGGER.info("Save Results: {}", saveResult);

        // loads all the necessary files into memory
        List<File> files = new ArrayList<>(fileNames.length);
        // Missing mapping files are only logged and skipped; if none exist, loadData gets an empty
        // list.
        File folder = getDataFolder();
        for (String file : fileNames) {
            File jsonFile = new File(folder, file);
            if (!jsonFile.exists()) {
                LOGGER.warn("The mapping file " + jsonFile + " does not exist");
            } else {
                files.add(jsonFile);
            }
        }

        // loads the athirat data from the mapping files
        AthiratFileData athiratFileData = athiratFileReader.loadData(files);
        // print stats
        LOGGER.info("Number of concepts: " + athiratFileData.getConcepts().size());
        LOGGER.info("Number of entities: " + athiratFileData.getEntities().size());

        // Returns early without printing results when the files held no concepts and no entities.
        if (athiratFileData.getConcepts().isEmpty() && athiratFileData.getEntities().isEmpty()) {
            LOGGER.warn("Nothing to import, the provided data was empty");
            return;
        }

        // select the athirat tenant
        useAthiratDataSource();
        // find concepts that are already present in the athirat kb
        AthiratDBData athiratData = athiratService.loadAthiratData(athiratFileData, processEntities, refLangs);
        // print stats
        LOGGER.info("Number of concepts without a suitable UK id: {}", athiratData.getMissingConcepts().size());
        LOGGER.info("Number of concepts with a UK id: {}", athiratData.getUkIds().size());

        // Stops before any tenant switch for the UKC when the athirat kb gave neither UK ids nor
        // missing concepts.
        if (athiratData.getUkIds().isEmpty() && athiratData.getMissingConcepts().isEmpty()) {
            LOGGER.warn("Nothing to import, could not find any usable data from the UKC");
            return;
        }

		ImportResults result = new ImportResults();

        // The tenant is switched for each language: UKC for reading, then back to athirat for
        // merging and saving. This order matters because the services read the current tenant.
        for (String lang : langs) {
            LOGGER.info("Processing language: {}", lang);
            // select the ukc tenant
            useUKCDataSource();

            // loads synsets details from the resources identified by an athirat concept id
            UKCDBData ukcData = ukcService.loadUKCData(ukcKB, lang, athiratData);
            // print stats
            LOGGER.info("Number of missing synsets in the UKC for {}: {}", lang, ukcData.getMissingSynsets().size());

            // merge data retrieved from the UKC into the athirat data
            useAthiratDataSource();
            // athiratData is shared across languages, so merges for earlier languages are visible
            // to later ones.
            athiratService.mergeMissing(athiratKB, lang, ukcData, athiratData, refLangs);

            if (generateTemplate) {
				athiratService.addTemplateLanguage(athiratData, lang, refLangs);
			}

			// In dump-only mode nothing is saved, result stays empty and printImportResult logs
			// nothing.
			if (dumpOnly) {
				ukcService.writeData(ukcData, lang);
			} else {
            	// parse import data
        	    ImportData importData = importService.parseImportData(athiratKB, lang, ukcData.getSynsetMap().values());
            	// save the data in the athirat kb
        	    ImportResults.Stats importStats = importService.saveData(lang, importData);
        	    result.add(lang, importStats);
			}

            // writes athirat data in a file
            if (saveResult) {
                athiratService.writeData(athiratData, lang);
            }
        }
		printImportResult(result);
	}

	/**
	 * An empty or blank folder setting falls back to the working directory; the fallback is stored
	 * in the field.
	 */
	private File getDataFolder() {
        if (dataFolder == null || dataFolder.trim().isEmpty()) {
            dataFolder = ".";
        }
        File folder = new File(dataFolder);
        if (!folder.exists()) {
            throw new IllegalArgumentException("The folder " + dataFolder + " does not exist.");
        }
        return folder;
    }

	/**
	 * Prints nothing when no language was saved.
	 */
	private void printImportResult(ImportResults result) {
		if (result.isEmpty()) {
			return;
		}

		for (Map.Entry<String, ImportResults.Stats> stats : result.getStats()) {
			LOGGER.info("Import result for {} ({}):", stats.getKey(), stats.getValue().isVocabularyCreated() ? "Created" :
					"Already Present");
			LOGGER.info("Number of words created: " + stats.getValue().getWords());
			LOGGER.info("Number of senses created: " + stats.getValue().getSenses());
			LOGGER.info("Number of synsets created: " + stats.getValue().getSynsets());
			LOGGER.info("Number of lexical gaps created: " + stats.getValue().getGaps());
		}
	}

	/**
     * Select the ukc tenant
     */
    private static void useUKCDataSource() {
        selectDataSource("ukc");
    }

    /**
     * Selects the athirat tenant
     */
    private static void useAthiratDataSource() {
        selectDataSource("athirat");
    }

    /**
     * Selects a data source
     * @param tenant the tenant to select
     */
    private static void selectDataSource(String tenant) {
        LOGGER.info("Selecting data source: {}", tenant);
        // Sets the tenant globally through TenantIdentifierResolver; later data access follows
        // this selection until it is changed.
        TenantIdentifierResolver.setCurrentTenant(tenant);
    }
}
