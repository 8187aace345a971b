/*
 * Helpers for file paths and file writing: extractExtension and extractName split a path at its
 * last dot, the copy overloads write a stream or a byte array into a file, and getMIMEType guesses
 * a content type from a file name. Each copy overload wraps any IOException in a RuntimeException,
 * so callers need no checked exception handling.
 */
package it.unitn.disi.sweb.core.eb.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

public abstract class FileSystemUtils {

    /**
     * Shared table built by the JDK that maps file names to content types. It is read by
     * getMIMEType.
     */
    private final static FileNameMap MIME_TYPES = URLConnection.getFileNameMap();

    /**
     * The whole path is searched for the last dot. For "archive.tar.gz" this returns "gz". For
     * ".bashrc" the dot is at index 0, and for "file." it is the last character, so both return
     * null.
     */
    public static String extractExtension(String filePath) {
        int dotIndex = filePath.lastIndexOf('.');
        String ext = null;

        if (dotIndex > 0 && dotIndex < filePath.length() - 1) {
            ext = filePath.substring(dotIndex + 1);
        }

        return ext;
    }

    public static String extractName(String filePath) {
        // Directories are stripped first. For "/tmp/report.pdf" this gives "report". With no
        // usable dot, as in "README" or ".bashrc", the full file name is returned.
        String name = new File(filePath).getName();
        int dotIndex = name.lastIndexOf('.');

        if (dotIndex > 0 && dotIndex < name.length() - 1) {
            name = name.substring(0, dotIndex);
        }

        return name;
    }

    /**
     * Closes both streams when it is done, whether it succeeds or fails, so the caller must not
     * reuse them.
     */
    public static void copy(InputStream from, FileOutputStream to) {
        ReadableByteChannel inputChannel = null;
        FileChannel outputChannel = null;

        try {
            inputChannel = Channels.newChannel(from);
            outputChannel = to.getChannel();

            // Writes from position 0 of the output file and asks for up to Long.MAX_VALUE bytes.
            outputChannel.transferFrom(inputChannel, 0, Long.MAX_VALUE);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if (inputChannel != null) {
                    inputChannel.close();
                }
                // The wrapping channel and the stream it wraps are both closed. The same holds for
                // the output side.
                from.close();

                if (outputChannel != null) {
                    outputChannel.close();
                }
                to.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void copy(InputStream from, File to) {
        try {
            if (!to.exists()) {
                to.createNewFile();
            }

            // The FileOutputStream opened here is closed by the two-argument copy.
            copy(from, new FileOutputStream(to));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void copy(byte[] bytes, File to) {
        try {
            if (!to.exists()) {
                to.createNewFile();
            }

            FileOutputStream fo = new FileOutputStream(to);

            try {
                fo.write(bytes);
            } finally {
                fo.close();
            }

        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns whatever the JDK file name map gives for the name, and that may be null for
     * unrecognised extensions.
     */
    public static String getMIMEType(String filename) {
        return MIME_TYPES.getContentTypeFor(filename);
    }

}
