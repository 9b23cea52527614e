/*
 * Mixes several unrelated jobs in one class that implements many callback interfaces. Static
 * helpers keep counters and flags in shared preferences, and look up or update albums in the
 * shared static listAlbum. verifyApkSignature matches an APK's signing certificate against fixed
 * SHA-256 digests. An RSA-OAEP key pair kept in the Android keystore under one alias lets E
 * encrypt a string to Base64 and D reverse it. The remaining overrides serialize and parse Tink
 * key and parameter protos, build track selections, answer binder and ad callbacks, and act as a
 * DRM object that opens no sessions.
 */
package androidx.lifecycle;

import android.content.Context;
import android.media.MediaDrmException;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.appcompat.widget.w3_2;

import com.google.android.gms.internal.ads.ce1;
import com.google.android.gms.internal.ads.d51;
import com.google.android.gms.internal.ads.fd1;
import com.google.android.gms.internal.ads.fu0;
import com.google.android.gms.internal.ads.gl0;
import com.google.android.gms.internal.ads.h61;
import com.google.android.gms.internal.ads.ht0;
import com.google.android.gms.internal.ads.i61;
import com.google.android.gms.internal.ads.ip0;
import com.google.android.gms.internal.ads.is0;
import com.google.android.gms.internal.ads.j60;
import com.google.android.gms.internal.ads.j61;
import com.google.android.gms.internal.ads.j81;
import com.google.android.gms.internal.ads.ja1;
import com.google.android.gms.internal.ads.je1;
import com.google.android.gms.internal.ads.k10;
import com.google.android.gms.internal.ads.k81;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.l2_2;
import com.google.android.gms.internal.ads.l51;
import com.google.android.gms.internal.ads.l81;
import com.google.android.gms.internal.ads.n3_2;
import com.google.android.gms.internal.ads.n81;
import com.google.android.gms.internal.ads.na1;
import com.google.android.gms.internal.ads.nb1;
import com.google.android.gms.internal.ads.o41;
import com.google.android.gms.internal.ads.om1;
import com.google.android.gms.internal.ads.op;
import com.google.android.gms.internal.ads.q30;
import com.google.android.gms.internal.ads.q3_2;
import com.google.android.gms.internal.ads.q51;
import com.google.android.gms.internal.ads.q81;
import com.google.android.gms.internal.ads.qd1;
import com.google.android.gms.internal.ads.r51;
import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.internal.ads.r81;
import com.google.android.gms.internal.ads.sa1;
import com.google.android.gms.internal.ads.sd1;
import com.google.android.gms.internal.ads.t71;
import com.google.android.gms.internal.ads.u81;
import com.google.android.gms.internal.ads.ua1;
import com.google.android.gms.internal.ads.ub1;
import com.google.android.gms.internal.ads.uc1;
import com.google.android.gms.internal.ads.v6_2;
import com.google.android.gms.internal.ads.vb1;
import com.google.android.gms.internal.ads.w2_2;
import com.google.android.gms.internal.ads.wa1;
import com.google.android.gms.internal.ads.we1;
import com.google.android.gms.internal.ads.xc1;
import com.google.android.gms.internal.ads.ya1;
import com.google.android.gms.internal.ads.zt;
import com.google.android.gms.internal.ads.zy0;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.telravio.lockimagevideo.model.Album;
import com.telravio.lockimagevideo.model.ListAlbum;

import h7.AdResponse;

import ha.s1_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class w0_2 implements b1.b_2, z9.h_2, com.google.android.gms.internal.ads.c0_2, zt,
		com.google.android.gms.internal.ads.k0_2, j60, b7.n_2, ht0, k10, zy0, n81, t71, l81, r71, j81, ip0, p1.y_2,
		sa.e_2, t5.w_2, fc.h_2, w9.o_2, x1.r {

	/**
	 * Created lazily by K(), which every caller goes through to share one instance.
	 */
	public static w0_2 instance;
	/**
	 * Shared by G, H and P, which read it without a null check, so it must be assigned before any
	 * of them runs.
	 */
	public static ListAlbum listAlbum;
	public static Album currentAlbum;
	public static ArrayList pendingUris;

	/**
	 * The class has no instance fields, so these instances all behave alike and differ only by
	 * identity.
	 */
	public static final w0_2 sentinelA = new w0_2();
	public static final w0_2 sentinelB = new w0_2();
	public static final w0_2 sentinelC = new w0_2();
	public static final w0_2 sentinelD = new w0_2();
	public static final w0_2 sentinelG = new w0_2();
	public static final w0_2 sentinelH = new w0_2();
	public static final w0_2 sentinelI = new w0_2();
	public static final w0_2 sentinelJ = new w0_2();
	public static final w0_2 sentinelK = new w0_2();

	/**
	 * Both arrays are 32-byte SHA-256 digests that verifyApkSignature compares with the digest of
	 * the APK's signing certificate.
	 */
	public static final byte[] trustedSignatureHash = {61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67, 106, -73, -64, -119, 107, -5,
			79, -74, 121, -12, -34, 95, -25, -62, 63, 50, 108, -113, -103, 74};

	public static final byte[] debugSignatureHash = { -110, -13, -34, 70, -83, 43, 97, 21, -44, 16, -54, -125, -28, -57, -125,
			-127, -7, 17, 102, -69, 116, -121, -79, 43, -13, 120, 58, 55, -29, -108, 95, 83};

	public static final w0_2 sentinelN = new w0_2();
	public static final w0_2 sentinelO = new w0_2();
	public static final w0_2 sentinelP = new w0_2();
	public static final w0_2 sentinelQ = new w0_2();
	public static final w0_2 sentinelR = new w0_2();
	public static final w0_2 sentinelS = new w0_2();
	public static final w0_2 sentinelT = new w0_2();
	public static final w0_2 sentinelU = new w0_2();
	public static final w0_2 V = new w0_2();
	public static final w0_2 sentinelW = new w0_2();
	public static final w0_2 sentinelX = new w0_2();
	public static final w0_2 sentinelY = new w0_2();
	public static final w0_2 sentinelZ = new w0_2();

	/**
	 * The one alias used by createKeyPair, getEncryptCipher and initDecryptCipher. Changing it
	 * leaves the old key pair unused, so strings E encrypted before the change can no longer be
	 * decrypted.
	 */
	private static final String FP_PIN_LOCK_SCREEN_KEY_ALIAS = "fp_pin_lock_screen_key_store";

	public static w0_2 K() {
		if (instance == null) {
			instance = new w0_2();
		}

		return instance;
	}

	/**
	 * Returns the stored "ipuser" flag, or false if it was never written.
	 */
	public static boolean N(Context context) {
		settings.AppSettings.getInstance();
		return settings.AppSettings.getBoolean(context, "ipuser", false);
	}

	/**
	 * Returns true while the stored time_load_app count does not exceed time_free_ad. Missing keys
	 * read as 0, so with neither stored the result is true, and with load 3 and free 2 it is
	 * false.
	 */
	public static boolean B(Context context) {
		K();
		settings.AppSettings.getInstance();
		int time_load_app = context.getSharedPreferences("", 0).getInt("time_load_app", 0);
		K();
		settings.AppSettings.getInstance();
		int time_free_ad = context.getSharedPreferences("", 0).getInt("time_free_ad", 0);

		if (time_load_app > time_free_ad) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Increments the integer stored under the given key. A missing key reads as 0, so the first
	 * call stores 1. apply() writes asynchronously, and later reads in the same process still see
	 * the new value.
	 */
	public static void L(Context context, String str) {
		settings.AppSettings.getInstance();
		int countClick = context.getSharedPreferences("", 0).getInt(str, 0);
		settings.AppSettings.getInstance();
		context.getSharedPreferences("", 0).edit().putInt(str, countClick + 1).apply();
	}

	public static Album G(String name) {
		// listAlbum must be assigned before this is called. The first album whose name matches
		// exactly is returned, or null if none does.
		for (Album album : listAlbum.getListAlbum()) {
			if (album.getName().compareTo(name) == 0) {
				return album;
			}
		}
		return null;
	}

	/**
	 * Returns the names of all albums except the one at index 0. With albums A, B, C the result is
	 * [B, C]. With one or zero albums the loop never runs and the list is empty.
	 */
	public static ArrayList H() {
		ArrayList arrayList = new ArrayList();
		for (int i = 1; i < listAlbum.getListAlbum().size(); i++) {
			arrayList.add(listAlbum.getListAlbum().get(i).getName());
		}

		return arrayList;
	}

	/**
	 * Copies name, files and password onto the first album with the same id and stamps lastUpdate
	 * with the current time. The whole list is saved afterwards even when no id matched.
	 */
	public static void P(Context context, Album album) {
		for (Album a : listAlbum.getListAlbum()) {
			if (a.getId().compareTo(album.getId()) == 0) {
				a.setName(album.getName());
				a.setFiles(album.getFiles());
				a.setPassword(album.getPassword());
				a.setLastUpdate(System.currentTimeMillis());
				break;
			}
		}
		listAlbum.saveToPreference(context);
	}

	/**
	 * Throws GeneralSecurityException when the APK is unsigned or cannot be read. Otherwise
	 * returns whether the digest of its first certificate equals one of the two stored digests.
	 */
	public static boolean verifyApkSignature(File apkFile) throws GeneralSecurityException {
		String absolutePath = apkFile.getAbsolutePath();
		X509Certificate[][] certificates;
		try {
			certificates = k8.w_2.H(absolutePath);
		} catch (v6_2 e) {
			throw new GeneralSecurityException("Package is not signed", e);
		} catch (IOException | RuntimeException e) {
			throw new GeneralSecurityException("Failed to verify signatures", e);
		}

		// The outer array has one entry per signer, so exactly one signer is required. Zero
		// signers fail here as well.
		if (certificates.length != 1) {
			throw new GeneralSecurityException("APK has more than one signature.");
		}
		// Only the first certificate of that signer's chain is hashed.
		X509Certificate certificate = certificates[0][0];

		MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
		byte[] certificate_hash = messageDigest.digest(certificate.getEncoded());
		// The release certificate is always accepted; the debug one only on non-user builds.
		if (Arrays.equals(trustedSignatureHash, certificate_hash)) {
			return true;
		}
		if (!"user".equals(Build.TYPE)) {
			return Arrays.equals(debugSignatureHash, certificate_hash);
		}
		return false;
	}

	/**
	 * Reverses E. It needs the key pair under the alias to exist already, because
	 * initDecryptCipher loads the private key and does not create it. Padding or size errors are
	 * reported with code 100104.
	 */
	public String D(String encodeStr) throws g5.c_2 {
		try {
			Cipher decode = createRsaCipher();
			initDecryptCipher(decode);
			// NO_WRAP must match E, which also emits no line breaks.
			byte[] data = Base64.decode(encodeStr, Base64.NO_WRAP);
			// The bytes are decoded with the platform charset, the same one E used to
			// encode them.
			return new String(decode.doFinal(data));

		} catch (IllegalBlockSizeException | BadPaddingException e) {
			e.printStackTrace();
			throw new g5.c_2("Error while decoding: " + e.getMessage(), 100104);
		}

	}

	/**
	 * Each call returns a new, uninitialized Cipher. Callers must init it for encryption or
	 * decryption. Failure to obtain it uses code 100107.
	 */
	public static Cipher createRsaCipher() throws g5.c_2 {
		try {
			return Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
		} catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
			e.printStackTrace();
			throw new g5.c_2("Can not get instance of Cipher object" + e.getMessage(), 100107);
		}
	}

	/**
	 * Creates the key pair on first use, then initializes a new cipher for encryption with that
	 * pair's public key.
	 */
	public Cipher getEncryptCipher(Context context) throws g5.c_2 {
		Cipher encode = createRsaCipher();
		KeyStore keyStore = loadKeyStore();
		try {
			if (!keyStore.containsAlias(FP_PIN_LOCK_SCREEN_KEY_ALIAS)) {
				// The boolean result is ignored. If creation failed, getCertificate below returns
				// no certificate and this method fails.
				createKeyPair();
			}
		} catch (KeyStoreException e) {
			e.printStackTrace();
		}
		try {
			PublicKey publicKey = keyStore.getCertificate(FP_PIN_LOCK_SCREEN_KEY_ALIAS).getPublicKey();
			// Rebuilding the key from its X.509 encoding gives a public key object not tied to the
			// AndroidKeyStore provider, so encryption runs in an ordinary provider.
			PublicKey unrestricted = KeyFactory.getInstance(publicKey.getAlgorithm()).generatePublic(new X509EncodedKeySpec(publicKey.getEncoded()));
			// OAEP with SHA-256 as the main digest and SHA-1 for MGF1. Decryption in
			// initDecryptCipher passes no spec and takes the provider's defaults, so both sides
			// must agree.
			OAEPParameterSpec spec = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
			encode.init(Cipher.ENCRYPT_MODE, unrestricted, spec);
			return encode;
		} catch (KeyStoreException | InvalidKeySpecException | NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException e) {
			throw new g5.c_2("Can not initialize Encode Cipher:" + e.getMessage(), 100105);
		}
	}

	/**
	 * Generates and stores an RSA pair under the alias. It returns true on success and false when
	 * the algorithm, provider or spec is rejected.
	 */
	public boolean createKeyPair() {
		boolean result = false;
		try {
			KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
			KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(FP_PIN_LOCK_SCREEN_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
			// SHA-256 is among the allowed digests, as the OAEP spec in getEncryptCipher requires.
			// No user authentication is required, so the private key can decrypt without a prompt.
			builder.setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
					.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
					.setUserAuthenticationRequired(false);
			keyPairGenerator.initialize(builder.build());
			keyPairGenerator.generateKeyPair();
			result = true;
		} catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * A keystore obtained from getInstance must be loaded before it can be queried. Any failure
	 * becomes code 100101.
	 */
	public KeyStore loadKeyStore() throws g5.c_2 {
		KeyStore keyStore = null;
		try {
			keyStore = KeyStore.getInstance("AndroidKeyStore");
			keyStore.load(null);
		} catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
			e.printStackTrace();
			throw new g5.c_2("Can not load keystore:" + e.getMessage(), 100101);

		}
		return keyStore;
	}

	public void initDecryptCipher(Cipher decode) throws g5.c_2 {
		try {
			KeyStore keyStore = loadKeyStore();
			// The key is read with a null password. Key lookup or init failures are reported with
			// code 100106.
			decode.init(Cipher.DECRYPT_MODE, (PrivateKey) keyStore.getKey(FP_PIN_LOCK_SCREEN_KEY_ALIAS, null));
		} catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException | InvalidKeyException e) {
			e.printStackTrace();
			throw new g5.c_2("Error init decode Cipher: " + e.getMessage(), 100106);
		}
	}

	/**
	 * The context argument is passed to getEncryptCipher. The cipher's output is Base64-encoded
	 * without line breaks so that D can decode it.
	 */
	public String E(Context context, String dataStr) throws g5.c_2 {
		try {
			Cipher encode = getEncryptCipher(context);
			// OAEP with SHA-256 limits the plaintext size. With a 2048-bit key that is 256 - 2*32
			// - 2 = 190 bytes, and longer input fails here with code 100103. getBytes uses the
			// platform charset, which must match the one in D.
			byte[] encodedBytes = encode.doFinal(dataStr.getBytes());
			return Base64.encodeToString(encodedBytes, Base64.NO_WRAP);
		} catch (IllegalBlockSizeException | BadPaddingException e) {
			e.printStackTrace();
			throw new g5.c_2("Error while encoding : " + e.getMessage(), 100103);
		}
	}

	@Override
	public Object g_3(com.bumptech.glide.c_2 key) throws GeneralSecurityException {
		d51 aesCtrHmacAeadKey = (d51) key;
		uc1 aesOrCtr = new uc1(aesCtrHmacAeadKey.h.c, aesCtrHmacAeadKey.i.b.b());

		// The algorithm name is "HMAC" followed by the text form of h.f. A hash type that prints
		// as SHA256 gives HMACSHA256.
		String hashType = String.valueOf(aesCtrHmacAeadKey.h.f);
		fu0 hmacKey = new fu0("HMAC".concat(hashType), new SecretKeySpec(aesCtrHmacAeadKey.j.b.b(),
				"HMAC"));

		fd1 hmac = new fd1(hmacKey, aesCtrHmacAeadKey.h.d);

		return new xc1(aesOrCtr, hmac, aesCtrHmacAeadKey.h.d, aesCtrHmacAeadKey.k.b());
	}

	@Override
	public q81 g(com.bumptech.glide.c_2 key) throws GeneralSecurityException {
		d51 aesCtrHmacAeadKey = (d51) key;
		k81 serializer = l51.a;
		je1 createParams = ja1.w();

		je1 aesCtrParams = na1.w();
		je1 ivSize = sa1.w();
		// In this method and in h, d() is called on a builder before every write to its b. New
		// fields should keep the same pairing.
		ivSize.d();
		sa1.z((sa1) ivSize.b, aesCtrHmacAeadKey.h.c);
		aesCtrParams.d();
		na1.B((na1) aesCtrParams.b, (sa1) ivSize.b());
		byte[] aesKeyBytes = aesCtrHmacAeadKey.i.m();
		qd1 aesKeyValue = sd1.F(aesKeyBytes, 0, aesKeyBytes.length);
		aesCtrParams.d();
		na1.C((na1) aesCtrParams.b, aesKeyValue);
		createParams.d();
		ja1.C((ja1) createParams.b, (na1) aesCtrParams.b());

		je1 hmacParams = nb1.w();
		hmacParams.d();
		nb1.D((nb1) hmacParams.b, l51.c(aesCtrHmacAeadKey.h));
		byte[] hmacKeyBytes = aesCtrHmacAeadKey.j.m();
		qd1 hmacKeyValue = sd1.F(hmacKeyBytes, 0, hmacKeyBytes.length);
		hmacParams.d();
		nb1.E((nb1) hmacParams.b, hmacKeyValue);
		createParams.d();
		ja1.D((ja1) createParams.b, (nb1) hmacParams.b());
		String str = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
		q81 aesCtrHmacAeadKeyNew =
				q81.a(
						str,
						((ja1) createParams.b()).c(),
						2,
						l51.d(aesCtrHmacAeadKey.h.e),
						aesCtrHmacAeadKey.l);
		return aesCtrHmacAeadKeyNew;
	}

	@Override
	public Object j_4(Object obj) throws JSONException {
		JSONObject adRequestJsonObject = (JSONObject) obj;
		k7.AdLog.a("Ad request signals:");
		k7.AdLog.a(adRequestJsonObject.toString(2));
		return adRequestJsonObject;
	}

	@Override
	public Object a_5() {
		// Returns an Integer, since the return type is Object.
		return -1;
	}

	@Override
	public void j(Object obj) {
		q30 responseInfo = (q30) obj;
		responseInfo.n(com.bumptech.glide.c_2.Y(11, null, null));
	}

	@Override
	public Constructor a_6() throws ClassNotFoundException, NoSuchMethodException {
		return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(com.google.android.gms.internal.ads.f0_2.class)
				.getConstructor();
	}

	@Override
	public void a() {

	}

	@Override
	public byte[] A() throws MediaDrmException {
		throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
	}

	@Override
	public AdResponse a_4() {
		return null;
	}

	/**
	 * Builds one selection per definition, at the same index. A null definition or one with no
	 * tracks leaves null. One track gives an x1.t_2, and several tracks give an x1.b_2. Input
	 * [null, {3}, {0, 2}] yields [null, t_2, b_2].
	 */
	public x1.s_2[] createTrackSelections(x1.q_2[] definitions, y1.c_2 bandwidthMeter) {
		// Groups are derived from the whole array and read back with index i, so they line up with
		// definitions.
		s1_2 trackGroups = x1.b_2.v(definitions);
		x1.s_2[] selections = new x1.s_2[definitions.length];
		for (int i = 0; i < definitions.length; i++) {
			x1.q_2 definition = definitions[i];
			if (definition != null) {
				int[] tracks = definition.b;
				if (tracks.length != 0) {
					x1.c_2 selection;
					if (tracks.length == 1) {
						selection = new x1.t_2(tracks[0], definition.c, definition.a);
					} else {
						selection = new x1.b_2(definition.a, tracks, definition.c, bandwidthMeter, 10000, 25000L, 25000L, (ha.o0_2) trackGroups.get(i));
					}
					selections[i] = selection;
				}
			}
		}
		return selections;
	}

	@Override
	public void b() {

	}

	@Override
	public void c(byte[] sessionId, byte[] keySetId) {
		throw new IllegalStateException();
	}

	@Override
	public Map d(byte[] sessionId) {
		throw new IllegalStateException();
	}

	@Override
	public void e(byte[] sessionId) {

	}

	@Override
	public int f(int i) {
		return i;
	}

	@Override
	public r81 h(o41 parameters) throws GeneralSecurityException {
		q51 aesEaxParameters = (q51) parameters;
		k81 serializer = r51.a;
		ub1 createParams = vb1.v();
		createParams.f("type.googleapis.com/google.crypto.tink.AesEaxKey");

		je1 format = wa1.w();

		je1 params = ya1.w();
		params.d();
		ya1.z((ya1) params.b, aesEaxParameters.b);
		format.d();
		wa1.A((wa1) format.b, (ya1) params.b());

		format.d();
		wa1.B((wa1) format.b, aesEaxParameters.a);
		wa1 aesEaxFormat = (wa1) format.b();
		createParams.g(aesEaxFormat.c());

		createParams.e(r51.b(aesEaxParameters.c));
		vb1 protoParams = (vb1) createParams.b();
		return r81.b(protoParams);
	}

	@Override
	public void i(Object obj, l2_2 listener) {
		// The cast throws ClassCastException for any other type. Otherwise the call has no effect.
		om1 result = (om1) obj;
	}

	@Override
	public t5.v_2 k(t5.b0_2 request) {
		return t5.e0_2.a;
	}

	@Override
	public void m() {

	}

	@Override
	public Object n(w3_2 container) {
		return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
	}

	@Override
	public byte[] o(byte[] scope, byte[] response) {
		throw new IllegalStateException();
	}

	@Override
	public p1.x_2 p() {
		throw new IllegalStateException();
	}

	@Override
	public void q(byte[] response) {
		throw new IllegalStateException();
	}

	@Override
	public Object r(IBinder binder) {
		z9.c_2 reviewService;
		if (binder == null) {
			reviewService = null;
		} else {
			String str = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
			IInterface queryLocalInterface = binder.queryLocalInterface(str);
			if (queryLocalInterface instanceof z9.c_2) {
				reviewService = (z9.c_2) queryLocalInterface;
			} else {
				z9.a_2 proxy = new z9.a_2(binder);
				reviewService = proxy;
			}
		}
		return reviewService;
	}

	@Override
	public o41 s(r81 serialization) throws GeneralSecurityException {
		k81 serializer = j61.a;
		vb1 protoParams = serialization.b;
		String typeUrl = protoParams.B();
		String keyDataType = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
		if (!typeUrl.equals(keyDataType)) {
			throw new IllegalArgumentException(
					"Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: " + protoParams.B());
		}
		try {
			if (false) {
				throw (we1) null;
			}
			// The value bytes are parsed only to check they are well formed, and the result is
			// discarded. A parse error becomes GeneralSecurityException.
			kb1.x(protoParams.A(), ce1.b);
		} catch (we1 e) {
			throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
		}
		// The returned parameters come only from protoParams.z(), mapped by j61.a.
		h61 parameters = j61.a(protoParams.z());
		i61 chaCha20Poly1305Parameters = new i61(parameters);
		return chaCha20Poly1305Parameters;
	}

	@Override
	public p1.w_2 t(byte[] scope, List schemeData, int keyType, HashMap parameters) {
		throw new IllegalStateException();
	}

	@Override
	public int u() {
		// Always returns 1.
		return 1;
	}

	@Override
	public void v(j6.b_2 listener) {

	}

	@Override
	public com.bumptech.glide.c_2 w(u81 serialization) throws GeneralSecurityException {
		q81 protoKey = (q81) serialization;
		k81 serializer = r51.a;
		String typeUrl = protoKey.a;
		String keyDataType = "type.googleapis.com/google.crypto.tink.AesEaxKey";
		if (!typeUrl.equals(keyDataType)) {
			throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseKey");
		}
		try {
			if (false) {
				throw (we1) null;
			}
			ua1 key = ua1.y(protoKey.c, ce1.b);
			if (key.v() != 0) {
				throw new GeneralSecurityException("Only version 0 keys are accepted");
			}
			op builder = new op();
			builder.q(key.A().o());
			builder.i(key.z().v());
			builder.y();
			builder.G = r51.a(protoKey.e);
			q51 aesEaxParameters = builder.G();

			is0 aesEaxDecoded = new is0(22, 0);
			aesEaxDecoded.b = aesEaxParameters;
			aesEaxDecoded.c = gl0.h(key.A().c());
			aesEaxDecoded.d = protoKey.f;
			return aesEaxDecoded.p();
		} catch (we1 e) {
			// The underlying parse exception is not attached to this one.
			throw new GeneralSecurityException("Parsing AesEaxcKey failed");
		}
	}

	@Override
	public j1.b_2 x(byte[] sessionId) {
		throw new IllegalStateException();
	}

	@Override
	public com.google.android.gms.internal.ads.f0_2[] y(Uri uri, Map map) {
		return new com.google.android.gms.internal.ads.f0_2[] { new q3_2(), new w2_2(), new n3_2() };
	}

	@Override
	public boolean z(String mimeType, byte[] sessionId) {
		throw new IllegalStateException();
	}
}
