/*
 * Checks the PIN cipher reached through w0_2.V. Encrypting must create a key under the
 * fp_pin_lock_screen_key_store alias in AndroidKeyStore and return a string that is not the PIN
 * but decrypts back to it. Changing a single bit of the output must fail with a coded error. setUp
 * installs the AndroidKeyStore provider before each test so that KeyStore.getInstance can find it.
 */
package com.telravio.lockimagevideo.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.util.Base64;

import androidx.lifecycle.w0_2;

import java.security.KeyStore;

import keystore.AndroidKeyStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinCipherTest {
    private static final String ALIAS = "fp_pin_lock_screen_key_store";

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
    }

    /**
     * Loads the store again on every call, so it sees keys added since the last check.
     */
    private static boolean pinKeyExists() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return keyStore.containsAlias(ALIAS);
    }

    @Test
    public void encryptedPinComesBackAndItsKeyStaysInTheKeyStore() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // No key exists before the first encryption; it appears only after E runs.
        assertFalse(pinKeyExists());

        String encoded = w0_2.V.E(context, "2580");

        assertTrue(pinKeyExists());
        assertNotEquals("2580", encoded);
        assertEquals("2580", w0_2.V.D(encoded));
        // A second PIN uses the same key, so the first one still decrypts.
        assertEquals("0000", w0_2.V.D(w0_2.V.E(context, "0000")));
        assertEquals("2580", w0_2.V.D(encoded));
    }

    @Test
    public void damagedPinFailsWithDecodeErrorCode() throws Exception {
        // Flips the low bit of the middle byte, then encodes the result again, so the Base64 stays
        // valid while the content is damaged.
        byte[] data = Base64.decode(w0_2.V.E(RuntimeEnvironment.getApplication(), "1234"), Base64.NO_WRAP);
        data[data.length / 2] ^= 1;
        try {
            w0_2.V.D(Base64.encodeToString(data, Base64.NO_WRAP));
            fail();
        } catch (g5.c_2 e) {
            // Only g5.c_2 carrying code 100104 passes; any other exception type makes the test
            // fail.
            assertEquals(100104, e.code);
        }
    }
}
