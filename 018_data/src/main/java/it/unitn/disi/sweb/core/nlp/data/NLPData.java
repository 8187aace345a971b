/*
 * Resolves bundled model resources on the classpath; opening and existence checks both use
 * getModelPath, so they look at the same file.
 */
package it.unitn.disi.sweb.core.nlp.data;

import java.io.IOException;
import java.io.InputStream;

public final class NLPData {
   public static final String MODEL_BASE_PATH = "/model/";
   public static final String MODEL_SUFFIX = ".bin";

   public static String getModelPath(String languageCode, String modelName) {
      // For language "en" and model "pos" this yields /model/pos/en-pos.bin; the leading slash
      // makes the lookup absolute, not relative to this package.
      StringBuilder path = new StringBuilder(MODEL_BASE_PATH).append(modelName).append("/").append(languageCode).append("-")
            .append(modelName).append(MODEL_SUFFIX);
      return path.toString();

   }

   public static InputStream getModelStream(String languageCode, String modelName) throws IOException {
      InputStream is = NLPData.class.getResourceAsStream(getModelPath(languageCode, modelName));
      // A missing resource comes back as null and is turned into an IOException; the caller must
      // close the returned stream.
      if (is == null) {
         throw new IOException("Could not open " + modelName + " resource of type " + languageCode + ".");
      }
      return is;
   }

   public static boolean isModelExists(String languageCode, String modelName) {
      // Checks the same path without opening a stream.
      return NLPData.class.getResource(getModelPath(languageCode, modelName)) != null;
   }

   private NLPData() {
   }
}
