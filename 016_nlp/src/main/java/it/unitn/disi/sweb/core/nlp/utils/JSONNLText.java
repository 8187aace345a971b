/*
 * Converts NLText to and from JSON and to and from deflate-compressed UTF-8 JSON bytes. Both
 * toNLText and decompress end in toNLText. After deserializing, toNLText walks every sentence and
 * points each multi-word's and phrase's token list back at that sentence's own token objects.
 * Without this, a token shared by a phrase and the sentence would exist as separate deserialized
 * copies. compress and decompress wrap I/O errors in NLPException.
 */
package it.unitn.disi.sweb.core.nlp.utils;

import flexjson.JSONDeserializer;

import it.unitn.disi.sweb.core.nlp.exceptions.NLPException;
import it.unitn.disi.sweb.core.nlp.model.NLMultiWord;
import it.unitn.disi.sweb.core.nlp.model.NLPhrase;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import org.apache.commons.io.IOUtils;

public final class JSONNLText
{
    private static final String CHARSET = "UTF-8";
    private static final int BUFFER_SIZE = 1024;

    /**
     * A single deserializer bound to NLText, built once and reused by every toNLText call.
     */
    private static final JSONDeserializer<NLText> DESERIALIZER = JSON.getDeserializer(NLText.class);

    public static NLText toNLText(final String json)
    {
        final NLText nlText = DESERIALIZER.deserialize(json);

        for (final NLSentence s : nlText.getSentences())
        {
            // The map is rebuilt per sentence, so token ids only need to be unique within one
            // sentence; if two tokens share an id, the later one wins.
            final Map<Integer, NLToken> tokens = new HashMap<Integer, NLToken>();

            for (final NLToken tok : s.getTokens())
                tokens.put(tok.getId(), tok);

            // Each list is replaced by a fresh one rather than edited in place, so the original
            // deserialized lists are dropped.
            for (final NLMultiWord mw : s.getMultiWords())
                mw.setTokens(checkDuplicates(tokens, mw.getTokens()));

            for (final NLPhrase p : s.getPhrases())
                p.setTokens(checkDuplicates(tokens, p.getTokens()));
        }

        return nlText;
    }

    public static String toJSON(final NLText nlText,
                                final boolean prettyPrint)
    {
        return JSON.toString(nlText, prettyPrint);
    }

    public static byte[] compress(final NLText text)
    {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final DeflaterOutputStream zout = new DeflaterOutputStream(baos);

        try {
            // Serializes without pretty-printing, which keeps the payload smaller before
            // compression.
            zout.write(JSON.toString(text, false).getBytes(Charset.forName(CHARSET)));
        }
        catch (final IOException ex) {
            throw new NLPException(ex.getMessage(), ex);
        }
        finally {
            // Closing the deflater also finishes the compressed stream, so the bytes are only
            // complete after this runs; toByteArray is therefore read after the finally block.
            IOUtils.closeQuietly(zout);
        }

        return baos.toByteArray();
    }

    public static NLText decompress(final byte[] data)
    {
        final InflaterInputStream zin = new InflaterInputStream(new ByteArrayInputStream(data));
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();

        final byte[] buf = new byte[BUFFER_SIZE];
        int count;

        try {
            // read returns -1 at end of stream, which ends the loop; the bytes are decoded as
            // UTF-8 only after the whole stream is inflated, so multibyte characters are never
            // split across buffers.
            while ((count = zin.read(buf)) > 0)
                baos.write(buf, 0, count);
        }
        catch (final IOException ex) {
            throw new NLPException(ex);
        }
        finally {
            IOUtils.closeQuietly(zin);
        }

        final String json = new String(baos.toByteArray(), Charset.forName(CHARSET));

        return toNLText(json);
    }

    private static List<NLToken> checkDuplicates(final Map<Integer, NLToken> tokens,
                                                 final List<NLToken> candidates)
    {
        final List<NLToken> newT = new ArrayList<NLToken>();

        for (final NLToken t : candidates)
        {
            // For example, if the sentence has tokens with ids 1, 2 and 3 and a phrase lists
            // copies with ids 2 and 7, the result holds the sentence's token 2 and the phrase's
            // own token 7, in the original order.
            final NLToken actual = tokens.get(t.getId());

            if (actual != null)
                newT.add(actual);
            else
                newT.add(t);
        }

        return newT;
    }

    private JSONNLText()
    {
    }
}
