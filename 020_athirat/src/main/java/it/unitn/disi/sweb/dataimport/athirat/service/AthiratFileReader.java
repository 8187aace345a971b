/*
 * Reads line-oriented JSON files and collects the ids they list into an AthiratFileData. Each file
 * is scanned line by line. Every array found is rebuilt from its lines and split into a header and
 * a JSON array. Each element's value id is recorded as an entity when the header names a disease
 * or food category, and as a concept otherwise. The list overload feeds every file into the same
 * data object, so ids from all files accumulate together.
 */
package it.unitn.disi.sweb.dataimport.athirat.service;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import it.unitn.disi.sweb.dataimport.athirat.dto.AthiratFileData;
import it.unitn.disi.sweb.dataimport.athirat.exceptions.ImportException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class AthiratFileReader {

  private static final Logger LOGGER = LoggerFactory.getLogger(AthiratFileReader.class);
  private static final String JSON_PROPERTY_LABEL = "label";
  private static final String JSON_PROPERTY_CATEGORY = "category";
  private static final String JSON_PROPERTY_VALUE = "value";
  private static final Set<String> ENTITY_CATEGORIES =
      new HashSet<String>(Arrays.asList("disease", "food"));

  /**
   * Files are read in list order, and an empty list yields an empty data object.
   */
  public AthiratFileData loadData(List<File> jsonFiles) {
    AthiratFileData data = new AthiratFileData();
    for (File file : jsonFiles) {
      loadData(file, data);
    }

    return data;
  }

  /**
   * Adds to the given data and returns that same object. An IOException while opening or reading
   * the file is rethrown as ImportException, and the reader is closed in either case.
   */
  public AthiratFileData loadData(File jsonFile, AthiratFileData data) {
    LOGGER.info("Parsing file {}", jsonFile);
    BufferedReader reader = null;
    try {
      reader =
          new BufferedReader(
              new InputStreamReader(new FileInputStream(jsonFile), Charset.forName("UTF-8")));

      Gson gson = new Gson();
      String line = null;
      while ((line = reader.readLine()) != null) {
        // The file is not parsed as a whole; each array is rebuilt from the lines from a line with
        // "[" to the first line, that one included, with "]".
        if (line.contains("[")) {
          StringBuilder builder = new StringBuilder(line.trim());
          // Stops after the first line containing "]". If the opening line already has it, the
          // loop body never runs, and reaching end of file ends the array early.
          while (!line.contains("]") && (line = reader.readLine()) != null) {
            builder.append(line.trim());
            if (line.contains("]")) {
              break;
            }
          }
          // A trailing comma that separates this array from the next property is dropped so that
          // the value parses as a JSON array.
          if (builder.charAt(builder.length() - 1) == ',') {
            builder.deleteCharAt(builder.length() - 1);
          }

          // Splits at the first colon only, so colons inside the array survive. For example,
          // "Disease Concept Id 123": [...] gives the header disease concept id 123 and the array
          // text.
          String[] array = builder.toString().split(":", 2);

          String header = array[0].toLowerCase().replaceAll("\"", "");
          LOGGER.info("Processing category: " + header);
          String arrayValue = array[1];

          // A header of the form category concept id N records N as a concept labelled with the
          // category. With the example above, 123 is added with the label disease, and the array's
          // elements become entities.
          String[] headerSplit = header.split("concept id", 2);
          boolean isEntity = false;
          if (headerSplit.length > 1) {
            String category = headerSplit[0].trim();
            String conceptId = headerSplit[1].trim();
            if (ENTITY_CATEGORIES.contains(category)) {
              LOGGER.warn("Entity Category: " + category);
              isEntity = true;
            }

            data.addConcept(
                Long.valueOf(conceptId), category);
          }

          JsonArray jsonData = gson.fromJson(arrayValue, JsonArray.class);
          for (JsonElement element : jsonData) {
            JsonObject json = element.getAsJsonObject();
            String label = null;
            JsonElement jsonValue = json.get(JSON_PROPERTY_LABEL);
            if (jsonValue != null) {
              label = jsonValue.getAsString().trim();
            }

            // Elements without a value id are only logged.
            if ((jsonValue = json.get(JSON_PROPERTY_VALUE)) == null) {
              LOGGER.debug(
                  "No id for the concept with label " + (label == null ? "N/A" : label));
            } else {
              if (isEntity) {
                data.addEntity(jsonValue.getAsLong(), label);
              } else {
                data.addConcept(jsonValue.getAsLong(), label);
              }
            }

            // A category property is taken as one more concept id and is added without a label.
            if ((jsonValue = json.get(JSON_PROPERTY_CATEGORY)) != null) {
              data.addConcept(jsonValue.getAsLong(), null);
            }
          }
        }
      }
    } catch (IOException e) {
      throw new ImportException(e.getMessage(), e);
    } finally {
      // closeQuietly ignores a null reader, which is the case when opening the file failed.
      IOUtils.closeQuietly(reader);
    }

    return data;
  }
}
