package it.unitn.disi.ststool.vision.integration.preferences;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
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

	public static InputStream createEncriptedInputStreamStream(InputStream is, String secret) throws Exception {
		// The IV comes in front of the stream and is read with its first bytes.
		return new FilterInputStream(is) {
			@Override
			public int read() throws IOException {
				return start() ? in.read() : -1;
			}

			@Override
			public int read(byte[] b, int off, int len) throws IOException {
				return start() ? in.read(b, off, len) : -1;
			}

			private boolean start() throws IOException {
				if (in == is) {
					byte[] ivBytes = is.readNBytes(16);
					if (ivBytes.length < 16) {
						return false;
					}
					try {
						in = new CipherInputStream(is, createChiper(Cipher.DECRYPT_MODE, secret, ivBytes));
					} catch (GeneralSecurityException e) {
						throw new IOException(e);
					}
				}
				return true;
			}
		};
	}

	public static OutputStream createEncryptedOutputStream(OutputStream out, String secret) throws Exception {
		byte[] ivBytes = new byte[16];
		new SecureRandom().nextBytes(ivBytes);
		out.write(ivBytes);
		return new CipherOutputStream(out, createChiper(Cipher.ENCRYPT_MODE, secret, ivBytes));
	}

	private static Cipher createChiper(int chiperMode, String secret, byte[] ivBytes)	throws NoSuchAlgorithmException, InvalidKeySpecException,
																		NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
		SecureRandom r = SecureRandom.getInstance("SHA1PRNG");
		r.setSeed(secret.getBytes());
		byte[] salt = new byte[32];
		r.nextBytes(salt);
		KeySpec spec = new PBEKeySpec(secret.toCharArray(), salt, 65536, 128);
		SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
		byte[] keyBytes = f.generateSecret(spec).getEncoded();
		SecretKey key = new SecretKeySpec(keyBytes, "AES");
		IvParameterSpec IV = new IvParameterSpec(ivBytes);
		// Do not use padding nor integrity checking!
		Cipher chiper = Cipher.getInstance("AES/CFB8/NoPadding");
		chiper.init(chiperMode, key, IV);
		return chiper;
	}
}
