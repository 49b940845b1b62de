/*
 * Encrypts and decrypts strings with an AES key kept in the Android keystore under a fixed alias.
 * It uses CBC with PKCS7 padding and one IV that is generated once and saved in the app's private
 * files. getInstance builds the shared instance: the constructor opens the keystore and creates
 * the key if it is absent, and then every call reloads the IV or creates it, so encrypt and
 * decrypt have both before use. Failures are printed rather than thrown, so the public string
 * methods fall back to returning their input or an empty string.
 */
package jp.co.velnovik.app.util;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.security.auth.x500.X500Principal;

public class Encryption {

    private static final String TAG = "Encryption";
    private static final String KEY_PROVIDER = "AndroidKeyStore";
    private static final String KEY_ALIAS = "jp.co.velnovik.app";
    /**
     * Resolves to "AES/CBC/PKCS7Padding". It must agree with the block mode and padding the key is
     * authorised for in createSecretKey.
     */
    private static final String ALGORITHM = KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7;
    private static final int IV_LENGTH = 16;
    private static final String IV_FILE_NAME = "iv";

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static Encryption mInstance = null;

    private KeyStore mKeyStore;
    /**
     * Holds the IV as a 16-character ASCII string; its bytes form the IV, so it must encode to
     * exactly 16 bytes.
     */
    private String mIvString;

    public static Encryption getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new Encryption();
        }
        // Runs on every call, even when the instance already exists, so the IV file is read each
        // time. The context is needed because the file lives in app-private storage.
        mInstance.createIvString(context);
        return mInstance;
    }

    private Encryption() {
        try {
            mKeyStore = KeyStore.getInstance(KEY_PROVIDER);
            // Loading with null initialises the AndroidKeyStore provider, which takes no input
            // stream.
            mKeyStore.load(null);
            createSecretKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createSecretKey() {
        try {
            // The key persists in the keystore across app restarts, so it is generated only once
            // and earlier ciphertext stays decryptable.
            if (mKeyStore.containsAlias(KEY_ALIAS)) {
                return;
            }
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_PROVIDER);
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
            builder.setCertificateSubject(new X500Principal("CN=" + KEY_ALIAS));
            builder.setCertificateSerialNumber(BigInteger.ONE);
            builder.setBlockModes(KeyProperties.BLOCK_MODE_CBC);
            builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
            // Allows encrypt to pass its own IV to cipher.init; otherwise the keystore refuses
            // caller-supplied IVs for encryption.
            builder.setRandomizedEncryptionRequired(false);
            keyGenerator.init(builder.build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private SecretKey getSecretKey() throws Exception {
        return (SecretKey) mKeyStore.getKey(KEY_ALIAS, null);
    }

    private void createIvString(Context context) {
        File file = context.getFileStreamPath(IV_FILE_NAME);
        if (file != null && file.exists()) {
            try (InputStream inputStream = context.openFileInput(IV_FILE_NAME)) {
                byte[] fileData = new byte[inputStream.available()];
                inputStream.read(fileData);
                mIvString = new String(fileData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An IV read from the file is kept. Only a missing, unreadable or empty file leads to a
        // new IV being made and written.
        if (mIvString != null && !mIvString.isEmpty()) {
            return;
        }

        mIvString = createRandomString();

        try (OutputStream outputStream = context.openFileOutput(IV_FILE_NAME, Context.MODE_PRIVATE)) {
            outputStream.write(mIvString.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private IvParameterSpec getIvParameterSpec() {
        return new IvParameterSpec(mIvString.getBytes());
    }

    private String createRandomString() {
        // IV 用乱数生成
        byte[] iv = new byte[IV_LENGTH];
        try {
            SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG");
            secureRandom.nextBytes(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 16 random bytes Base64-encode to 24 characters. Keeping the first 16 gives 16 ASCII
        // characters, which is 16 bytes, the AES block size.
        return Base64.encodeToString(iv, Base64.NO_WRAP).substring(0, IV_LENGTH);
    }

    private byte[] encrypt(byte[] bytes) {
        byte[] encrypted = null;
        try {
            SecretKey secretKey = getSecretKey();
            IvParameterSpec ivParameterSpec = getIvParameterSpec();

            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
            // Returns null on any failure, for example a missing key; the string overload then
            // hands back the plaintext unchanged.
            encrypted = cipher.doFinal(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encrypted;
    }

    public String encrypt(String value) {
        // Defaults to the input, so a failed byte-level encrypt returns the original text. Only an
        // exception here, such as from a null value, yields "".
        String encrypted = value;
        try {
            byte[] bytes = encrypt(value.getBytes());
            if (bytes != null) {
                encrypted = Base64.encodeToString(bytes, Base64.NO_WRAP);
            }
        } catch (Exception e) {
            e.printStackTrace();
            encrypted = "";
        }
        return encrypted;
    }

    private byte[] decrypt(byte[] bytes) {
        byte[] decrypted = null;
        try {
            SecretKey secretKey = getSecretKey();
            IvParameterSpec ivParameterSpec = getIvParameterSpec();

            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
            decrypted = cipher.doFinal(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decrypted;
    }

    public String decrypt(String value) {
        String decrypted = value;
        try {
            // Expects Base64 produced by encrypt. Invalid Base64 makes decode throw, which yields
            // "". A decryption failure returns the input unchanged.
            byte[] bytes = decrypt(Base64.decode(value, Base64.DEFAULT));
            if (bytes != null) {
                decrypted = new String(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            decrypted = "";
        }
        return decrypted;
    }
}
