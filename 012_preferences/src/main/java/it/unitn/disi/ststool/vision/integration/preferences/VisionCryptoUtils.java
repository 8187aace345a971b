/*
 * Wraps streams so bytes travel as AES-GCM messages with a length prefix. The output side buffers
 * writes and seals each non-empty flush as one message, and the input side opens messages one at a
 * time and serves their bytes. Both sides derive the key from the secret through createKey, so a
 * reader opens only what a writer with the same secret produced. Decryption failures surface as
 * IOException.
 */
package it.unitn.disi.ststool.vision.integration.preferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class VisionCryptoUtils {

	public static InputStream createEncriptedInputStreamStream(InputStream is, String secret) throws Exception {
		// Each message comes as its length, its IV and its ciphertext with the tag that shows it unchanged.
		DataInputStream messages = new DataInputStream(is);
		SecretKey key = createKey(secret);
		// The empty source makes the first read call fill; after that, in is replaced by the bytes
		// of each decrypted message.
		return new FilterInputStream(new ByteArrayInputStream(new byte[0])) {
			@Override
			public int read() throws IOException {
				return fill() ? in.read() : -1;
			}

			@Override
			public int read(byte[] b, int off, int len) throws IOException {
				return fill() ? in.read(b, off, len) : -1;
			}

			private boolean fill() throws IOException {
				// Loops so a message that decrypts to no bytes is skipped; end of input at a
				// length prefix ends the stream with -1.
				while (in.available() == 0) {
					byte[] message;
					try {
						message = messages.readNBytes(messages.readInt());
					} catch (EOFException e) {
						return false;
					}
					try {
						in = new ByteArrayInputStream(createChiper(Cipher.DECRYPT_MODE, key, Arrays.copyOf(message, 12))
								.doFinal(message, 12, message.length - 12));
					} catch (GeneralSecurityException e) {
						throw new IOException(e);
					}
				}
				return true;
			}
		};
	}

	public static OutputStream createEncryptedOutputStream(OutputStream out, String secret) throws Exception {
		// Each flush sends what was written as one message: its length, a random IV and its ciphertext with the tag.
		SecretKey key = createKey(secret);
		return new ByteArrayOutputStream() {
			@Override
			public void flush() throws IOException {
				// Empty flushes write nothing, so a close right after a flush adds no message.
				if (size() > 0) {
					byte[] ivBytes = new byte[12];
					new SecureRandom().nextBytes(ivBytes);
					try {
						byte[] data = createChiper(Cipher.ENCRYPT_MODE, key, ivBytes).doFinal(toByteArray());
						// The length counts IV plus ciphertext and tag: 5 written bytes give 21
						// bytes of data, a length of 33 and 37 bytes in all.
						out.write(ByteBuffer.allocate(4 + 12 + data.length).putInt(12 + data.length).put(ivBytes).put(data).array());
					} catch (GeneralSecurityException e) {
						throw new IOException(e);
					}
					// Clears the buffer so the next message holds only later writes.
					reset();
				}
				out.flush();
			}

			@Override
			public void close() throws IOException {
				flush();
				out.close();
			}
		};
	}

	private static SecretKey createKey(String secret) throws NoSuchAlgorithmException, InvalidKeySpecException {
		SecureRandom r = SecureRandom.getInstance("SHA1PRNG");
		// The salt comes from a generator seeded with the secret, so reader and writer build it
		// from the same input.
		r.setSeed(secret.getBytes());
		byte[] salt = new byte[32];
		r.nextBytes(salt);
		KeySpec spec = new PBEKeySpec(secret.toCharArray(), salt, 65536, 128);
		SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
		byte[] keyBytes = f.generateSecret(spec).getEncoded();
		return new SecretKeySpec(keyBytes, "AES");
	}

	private static Cipher createChiper(int chiperMode, SecretKey key, byte[] ivBytes)	throws NoSuchAlgorithmException,
																		NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
		// A 128-bit tag makes GCM add 16 bytes to each ciphertext, which the length prefix
		// includes.
		GCMParameterSpec IV = new GCMParameterSpec(128, ivBytes);
		// No padding; GCM refuses a message whose bytes were changed.
		Cipher chiper = Cipher.getInstance("AES/GCM/NoPadding");
		chiper.init(chiperMode, key, IV);
		return chiper;
	}
}
