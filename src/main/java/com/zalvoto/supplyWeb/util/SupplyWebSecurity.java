package com.zalvoto.supplyWeb.util;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password hashing and reversible encryption of stored secrets.
 * <p>
 * User passwords are never stored in clear: encryptPassword gives a salted SHA-256 hash of the
 * form <code>salt$hash</code> (both Base64), and validatePassword checks a typed password
 * against it.
 * <p>
 * Secrets the application must send on (ftp, bus and certificate passwords of the gateway hosts)
 * are encrypted with AES; the key is derived from the system property
 * <code>supplyWeb.security.key</code>, or from a built-in phrase when the property is not set.
 * A null value stays null in every method.
 */
public class SupplyWebSecurity
{
    /** System property holding the phrase the AES key is derived from. */
    public static final String KEY_PROPERTY = "supplyWeb.security.key";

    private static final String DEFAULT_KEY_PHRASE = "supplyWeb stored secret key";
    private static final String ENCODING = "UTF-8";
    private static final int SALT_LENGTH = 16;
    private static final int IV_LENGTH = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    private SupplyWebSecurity()
    {
    }

    /**
     * Returns the salted hash of a password, to be stored instead of the password.
     */
    public static String encryptPassword(String password)
    {
        if (password == null)
        {
            return null;
        }
        byte[] salt = new byte[SALT_LENGTH];
        RANDOM.nextBytes(salt);
        return encode(salt) + "$" + encode(hash(salt, password));
    }

    /**
     * Tells whether a typed password matches a hash made by encryptPassword.
     */
    public static boolean validatePassword(String password, String encryptedPassword)
    {
        if (password == null || encryptedPassword == null)
        {
            return false;
        }
        int separator = encryptedPassword.indexOf('$');
        if (separator < 0)
        {
            return false;
        }
        try
        {
            byte[] salt = Base64.getDecoder().decode(encryptedPassword.substring(0, separator));
            byte[] expected = Base64.getDecoder().decode(encryptedPassword.substring(separator + 1));
            return MessageDigest.isEqual(expected, hash(salt, password));
        }
        catch (IllegalArgumentException e)
        {
            // not Base64, so not a hash this class made
            return false;
        }
    }

    /**
     * Encrypts a secret so it can be stored and later read back with decryptString. Each call
     * uses a fresh random initialisation vector, so equal values give different results.
     */
    public static String encryptString(String value)
    {
        if (value == null)
        {
            return null;
        }
        try
        {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, getKey(), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(ENCODING));
            byte[] result = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, result, 0, iv.length);
            System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
            return encode(result);
        }
        catch (GeneralSecurityException e)
        {
            throw new SupplyWebSystemError(1000, e);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new SupplyWebSystemError(1000, e);
        }
    }

    /**
     * Reads back a value made by encryptString.
     *
     * @throws SupplyWebSystemError when the value was not made by encryptString with the same key
     */
    public static String decryptString(String value)
    {
        if (value == null)
        {
            return null;
        }
        try
        {
            byte[] data = Base64.getDecoder().decode(value);
            if (data.length <= IV_LENGTH)
            {
                throw new SupplyWebSystemError(1000, new IllegalArgumentException("Not an encrypted value"));
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, getKey(), new IvParameterSpec(Arrays.copyOfRange(data, 0, IV_LENGTH)));
            byte[] decrypted = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            return new String(decrypted, ENCODING);
        }
        catch (IllegalArgumentException e)
        {
            throw new SupplyWebSystemError(1000, e);
        }
        catch (GeneralSecurityException e)
        {
            throw new SupplyWebSystemError(1000, e);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new SupplyWebSystemError(1000, e);
        }
    }

    private static byte[] hash(byte[] salt, String password)
    {
        try
        {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(password.getBytes(ENCODING));
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new SupplyWebSystemError(1000, e);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new SupplyWebSystemError(1000, e);
        }
    }

    /** The AES-128 key: the first 16 bytes of the SHA-256 digest of the key phrase. */
    private static SecretKeySpec getKey() throws GeneralSecurityException, UnsupportedEncodingException
    {
        String phrase = System.getProperty(KEY_PROPERTY, DEFAULT_KEY_PHRASE);
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(phrase.getBytes(ENCODING));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }

    private static String encode(byte[] bytes)
    {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
