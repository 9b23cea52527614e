// Stands in for the device's "AndroidKeyStore" security provider: RSA key pairs made from KeyGenParameterSpec, kept per alias.
package keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.interfaces.RSAKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.MGF1ParameterSpec;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

/**
 * Gives "AndroidKeyStore": a KeyStore of entries per alias, an RSA KeyPairGenerator taking a
 * KeyGenParameterSpec, and the RSA/OAEP cipher for its private keys. As on a device, a private key
 * never leaves the store (other providers refuse it), its OAEP cipher uses SHA-1 for MGF1 unless
 * told otherwise, and only the purposes, digests and paddings of the key's spec are allowed.
 */
public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** The device's key entries, by alias, in creation order. */
    static final Map<String, Entry> ENTRIES = Collections.synchronizedMap(new LinkedHashMap<String, Entry>());

    /** The device's second provider, placed first, that runs ciphers on the store's keys. */
    public static final String WORKAROUND_NAME = "AndroidKeyStoreBCWorkaround";

    private AndroidKeyStoreProvider(String name) {
        super(name, "1.0", "Android KeyStore stand-in");
        if (NAME.equals(name)) {
            putService(new StandInService(this, "KeyStore", NAME));
            putService(new StandInService(this, "KeyPairGenerator", KeyProperties.KEY_ALGORITHM_RSA));
        } else {
            // Only this transformation is registered; the device store's cipher provider also
            // offers RSA with no padding, with PKCS#1 padding and with OAEP over other digests.
            putService(new StandInService(this, "Cipher", "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"));
        }
    }

    /**
     * Installs the providers as a device has them, with an empty key store as on a freshly set-up
     * device: "AndroidKeyStore" last (asked for by name), its cipher provider first (chosen for the
     * store's keys only). The launcher and tests call this before the app runs.
     */
    public static synchronized void install() {
        Security.removeProvider(NAME);
        Security.removeProvider(WORKAROUND_NAME);
        // Entries live only in this map, so they vanish when the process ends and every install
        // wipes them; the device store keeps its keys across restarts until they are deleted.
        ENTRIES.clear();
        Security.addProvider(new AndroidKeyStoreProvider(NAME));
        Security.insertProviderAt(new AndroidKeyStoreProvider(WORKAROUND_NAME), 1);
    }

    static final class Entry {
        final KeyPair keyPair;
        final KeyGenParameterSpec spec;
        final PublicKeyCertificate certificate;
        final StorePrivateKey privateKey;
        final Date created = new Date();

        Entry(KeyPair keyPair, KeyGenParameterSpec spec) {
            this.keyPair = keyPair;
            this.spec = spec;
            this.certificate = new PublicKeyCertificate(keyPair.getPublic());
            this.privateKey = new StorePrivateKey(spec.getKeystoreAlias(), (RSAKey) keyPair.getPrivate());
        }
    }

    private static final class StandInService extends Provider.Service {
        StandInService(Provider provider, String type, String algorithm) {
            super(provider, type, algorithm, StandInService.class.getName(), null, null);
        }

        @Override
        public Object newInstance(Object constructorParameter) {
            switch (getType()) {
                case "KeyStore":
                    return new StoreSpi();
                case "KeyPairGenerator":
                    return new RsaGeneratorSpi();
                default:
                    return new OaepCipherSpi();
            }
        }

        @Override
        public boolean supportsParameter(Object parameter) {
            // The cipher takes only this store's private keys; other RSA work stays with the
            // other providers.
            return !"Cipher".equals(getType()) || parameter instanceof StorePrivateKey;
        }
    }

    /** A private key of the store: it names its alias and modulus but gives out no key material. */
    public static final class StorePrivateKey implements PrivateKey, RSAKey {
        final String alias;
        private final transient RSAKey key;

        StorePrivateKey(String alias, RSAKey key) {
            this.alias = alias;
            this.key = key;
        }

        @Override
        public BigInteger getModulus() {
            return key.getModulus();
        }

        @Override
        public String getAlgorithm() {
            return KeyProperties.KEY_ALGORITHM_RSA;
        }

        @Override
        public String getFormat() {
            return null;
        }

        @Override
        public byte[] getEncoded() {
            return null;
        }
    }

    /** The entry's self-signed certificate, reduced to the public key it carries. */
    public static final class PublicKeyCertificate extends Certificate {
        private final PublicKey publicKey;

        PublicKeyCertificate(PublicKey publicKey) {
            super("X.509");
            this.publicKey = publicKey;
        }

        /**
         * Returns the public key's own encoding rather than a certificate; the device store's
         * entry holds a real self-signed X509Certificate, whose encoding is the DER of the whole
         * certificate.
         */
        @Override
        public byte[] getEncoded() throws CertificateEncodingException {
            return publicKey.getEncoded();
        }

        /**
         * Compares keys instead of checking a signature, unlike verify on the device store's
         * X509Certificate, which checks the signature cryptographically.
         */
        @Override
        public void verify(PublicKey key) throws java.security.SignatureException {
            // Self-signed: only its own key verifies it.
            if (!publicKey.equals(key)) {
                throw new java.security.SignatureException("Certificate not signed by this key");
            }
        }

        @Override
        public void verify(PublicKey key, String sigProvider) throws java.security.SignatureException {
            verify(key);
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }

        @Override
        public String toString() {
            return "Self-signed certificate for " + publicKey.getAlgorithm() + " public key";
        }
    }

    static final class StoreSpi extends KeyStoreSpi {
        /**
         * A stream or password passed to load is ignored here; the device store throws
         * IllegalArgumentException for either.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // The device store has no file or password; load(null) only opens it.
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("AndroidKeyStore cannot be stored");
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            Entry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.privateKey;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry == null ? null : new Certificate[] {entry.certificate};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.certificate;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.created;
        }

        /**
         * Imports are refused here; the device store accepts an existing private key together with
         * its certificate chain.
         */
        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Keys are made in AndroidKeyStore by its KeyPairGenerator");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Keys are made in AndroidKeyStore by its KeyPairGenerator");
        }

        /**
         * The device store keeps trusted certificate entries; here none can be added, so
         * engineIsCertificateEntry is always false.
         */
        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("Certificate entries are not supported");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (ENTRIES) {
                return Collections.enumeration(Arrays.asList(ENTRIES.keySet().toArray(new String[0])));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            synchronized (ENTRIES) {
                for (Map.Entry<String, Entry> entry : ENTRIES.entrySet()) {
                    if (entry.getValue().certificate.equals(cert)) {
                        return entry.getKey();
                    }
                }
            }
            return null;
        }
    }

    static final class RsaGeneratorSpi extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("AndroidKeyStore needs a KeyGenParameterSpec");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("Unsupported params class: " + params + ". Supported: KeyGenParameterSpec");
            }
            this.spec = (KeyGenParameterSpec) params;
        }

        /** Makes the pair (2048 bits unless the spec says otherwise) and keeps it under the spec's alias, replacing any old one. */
        @Override
        public KeyPair generateKeyPair() {
            if (spec == null) {
                throw new IllegalStateException("Not initialized");
            }
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA);
                generator.initialize(spec.getKeySize() > 0 ? spec.getKeySize() : 2048);
                // An attestation challenge in the spec is ignored here; the device store then
                // gives an attestation certificate chain instead of one self-signed certificate.
                Entry entry = new Entry(generator.generateKeyPair(), spec);
                ENTRIES.put(spec.getKeystoreAlias(), entry);
                return new KeyPair(entry.keyPair.getPublic(), entry.privateKey);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** RSA/ECB/OAEPWithSHA-256AndMGF1Padding for the store's private keys, run by the JDK on the real key. */
    static final class OaepCipherSpi extends CipherSpi {
        private Cipher delegate;

        @Override
        protected void engineSetMode(String mode) throws NoSuchAlgorithmException {
            if (!"ECB".equalsIgnoreCase(mode)) {
                throw new NoSuchAlgorithmException("Unsupported mode " + mode);
            }
        }

        @Override
        protected void engineSetPadding(String padding) throws NoSuchPaddingException {
            if (!"OAEPWithSHA-256AndMGF1Padding".equalsIgnoreCase(padding)) {
                throw new NoSuchPaddingException("Unsupported padding " + padding);
            }
        }

        @Override
        protected int engineGetBlockSize() {
            return 0;
        }

        @Override
        protected int engineGetOutputSize(int inputLen) {
            return delegate.getOutputSize(inputLen);
        }

        @Override
        protected byte[] engineGetIV() {
            return null;
        }

        @Override
        protected AlgorithmParameters engineGetParameters() {
            return delegate == null ? null : delegate.getParameters();
        }

        @Override
        protected void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
            try {
                engineInit(opmode, key, (AlgorithmParameterSpec) null, random);
            } catch (InvalidAlgorithmParameterException e) {
                throw new InvalidKeyException(e);
            }
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            try {
                engineInit(opmode, key, params == null ? null : params.getParameterSpec(OAEPParameterSpec.class), random);
            } catch (java.security.spec.InvalidParameterSpecException e) {
                throw new InvalidAlgorithmParameterException(e);
            }
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            if (!(key instanceof StorePrivateKey)) {
                throw new InvalidKeyException("Only AndroidKeyStore private keys are supported");
            }
            Entry entry = ENTRIES.get(((StorePrivateKey) key).alias);
            if (entry == null || entry.privateKey != key) {
                throw new InvalidKeyException("Key no longer in AndroidKeyStore");
            }
            if (opmode != Cipher.DECRYPT_MODE && opmode != Cipher.UNWRAP_MODE) {
                throw new InvalidKeyException("A private key only decrypts");
            }
            if ((entry.spec.getPurposes() & KeyProperties.PURPOSE_DECRYPT) == 0) {
                throw new InvalidKeyException("Key not authorized for decryption");
            }
            if (!Arrays.asList(entry.spec.getEncryptionPaddings()).contains(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)) {
                throw new InvalidKeyException("Key not authorized for OAEP padding");
            }
            if (!entry.spec.isDigestsSpecified() || !Arrays.asList(entry.spec.getDigests()).contains(KeyProperties.DIGEST_SHA256)) {
                throw new InvalidKeyException("Key not authorized for digest SHA-256");
            }
            // The key store's default: SHA-256 for OAEP, SHA-1 for MGF1.
            AlgorithmParameterSpec spec = params != null ? params
                    : new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
            // Nothing else of the spec is enforced: user authentication and the key's validity
            // dates, which the device store checks when a cipher is initialized, are ignored here.
            try {
                delegate = Cipher.getInstance("RSA/ECB/OAEPPadding");
                delegate.init(opmode, entry.keyPair.getPrivate(), spec, random);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                throw new InvalidKeyException(e);
            }
        }

        @Override
        protected byte[] engineUpdate(byte[] input, int inputOffset, int inputLen) {
            return delegate.update(input, inputOffset, inputLen);
        }

        @Override
        protected int engineUpdate(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
                throws ShortBufferException {
            return delegate.update(input, inputOffset, inputLen, output, outputOffset);
        }

        @Override
        protected byte[] engineDoFinal(byte[] input, int inputOffset, int inputLen)
                throws IllegalBlockSizeException, BadPaddingException {
            return delegate.doFinal(input, inputOffset, inputLen);
        }

        @Override
        protected int engineDoFinal(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
                throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
            return delegate.doFinal(input, inputOffset, inputLen, output, outputOffset);
        }
    }
}
