package it.unitn.disi.ststool.vision.integration.preferences;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class VisionCryptoUtils {

	/**
	 * The server and the client both build their ciphers from the same secret, so a mismatched
	 * secret yields unreadable bytes rather than an error.
	 */
	public static InputStream createEncriptedInputStreamStream(InputStream is, String secret) throws Exception {
		return new CipherInputStream(is, createChiper(Cipher.DECRYPT_MODE, secret));
	}

	public static OutputStream createEncryptedOutputStream(OutputStream out, String secret) throws Exception {
		return new CipherOutputStream(out, createChiper(Cipher.ENCRYPT_MODE, secret));
	}

	/**
	 * Both ends must derive the same key and IV from the secret alone. The salt must be drawn
	 * before the IV, and the sizes must stay the same, or the two sides stop agreeing.
	 */
	private static Cipher createChiper(int chiperMode, String secret)	throws NoSuchAlgorithmException, InvalidKeySpecException,
																		NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
		SecureRandom r = SecureRandom.getInstance("SHA1PRNG");
		// The generator is seeded before its first output, so the bytes it draws follow from the
		// secret.
		r.setSeed(secret.getBytes());
		byte[] salt = new byte[32];
		r.nextBytes(salt);
		// 65536 PBKDF2 iterations produce a 128-bit (16-byte) key, which gives AES-128.
		KeySpec spec = new PBEKeySpec(secret.toCharArray(), salt, 65536, 128);
		SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
		byte[] keyBytes = f.generateSecret(spec).getEncoded();
		SecretKey key = new SecretKeySpec(keyBytes, "AES");
		// 16 bytes is the AES block size, which is the IV length AES requires.
		byte[] ivBytes = new byte[16];
		r.nextBytes(ivBytes);
		IvParameterSpec IV = new IvParameterSpec(ivBytes);
		// Do not use padding nor integrity checking!
		Cipher chiper = Cipher.getInstance("AES/CFB8/NoPadding");
		// CFB8 works one byte at a time, so each line can be decrypted as soon as its bytes
		// arrive, and nothing is held back waiting for a full block.
		chiper.init(chiperMode, key, IV);
		return chiper;
	}
}
