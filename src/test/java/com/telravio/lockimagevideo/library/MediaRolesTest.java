/*
 * Checks codec parsing and URL building on MediaExporter, the creation of track selections from
 * track groups, and round trips of key serialization for one AES-EAX type URL and one
 * ChaCha20-Poly1305 key. The codec helper wraps four bytes and returns the parsed codec string, or
 * null when parsing yields nothing.
 */
package com.telravio.lockimagevideo.library;

import static org.junit.Assert.*;

import androidx.lifecycle.w0_2;
import com.google.android.gms.internal.ads.*;
import java.security.GeneralSecurityException;
import java.util.Collections;
import media.MediaExporter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import x1.*;

@RunWith(RobolectricTestRunner.class)
public class MediaRolesTest {
    private static final String AES_EAX = "type.googleapis.com/google.crypto.tink.AesEaxKey";

    private static String codec(int first, int second) {
        // Only the last two bytes vary between cases; the first two are always zero.
        MediaExporter parsed = MediaExporter.parseCodec(new jv0(new byte[] {0, 0, (byte) first, (byte) second}));
        return parsed == null ? null : parsed.url;
    }

    @Test
    public void codecsUrlsAndTrackSelections() {
        // The fourth pair parses to nothing, so the helper's null branch prints as "null" in the
        // joined string.
        assertEquals("dvhe.05.06 hev1.08.33 avc3.09.00 null", codec(10, 48) + " " + codec(17, 8) + " " + codec(18, 0) + " " + codec(2, 0));
        // The new parameter is appended with & after the existing query, and the space is
        // percent-encoded as %20.
        assertEquals("https://h/p?a=1&q=x%20y", new MediaExporter("https://h/p?a=1").buildUrl(Collections.singletonMap("q", "x y")));

        // A null group and a group with no tracks both produce a null selection. One track
        // produces a selection holding that track index, and two tracks produce one that keeps the
        // group and both indices.
        s_2[] selections = w0_2.K().createTrackSelections(new q_2[] {null, new q_2("g0", new int[0], 1),
                new q_2("g1", new int[] {3}, 2), new q_2("g2", new int[] {0, 1}, 2)}, null);
        assertNull(selections[0]);
        assertNull(selections[1]);
        assertEquals(3, ((t_2) selections[2]).tracks[0]);
        assertEquals("g2 2", ((b_2) selections[3]).group + " " + ((b_2) selections[3]).tracks.length);
    }

    @Test
    public void keyTypeChecks() throws Exception {
        w0_2 serializer = w0_2.K();
        op builder = new op();
        builder.q(16);
        builder.i(16);
        builder.y();
        r81 eaxTemplate = serializer.h(builder.G());
        assertEquals(AES_EAX, eaxTemplate.b.B());
        assertThrows(IllegalArgumentException.class, () -> serializer.s(eaxTemplate));
        ub1 chacha = vb1.v();
        chacha.f("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        chacha.e(1);
        assertEquals("TINK", ((i61) serializer.s(r81.b((vb1) chacha.b()))).variant.toString());

        // The nested field 1 holds 12 and field 3 holds a 32-byte key value. Those sizes come back
        // as the parsed parameters, together with the TINK variant and the id requirement 42.
        ua1 key = new ua1();
        ya1 params = new ya1();
        params.fields.put(1, 12);
        key.fields.put(2, params);
        key.fields.put(3, sd1.F(new byte[32], 0, 32));
        is0.AesEaxKey parsed = (is0.AesEaxKey) serializer.w(q81.a(AES_EAX, key.c(), 2, 1, 42));
        assertEquals("32 12 TINK 42", parsed.parameters.a + " " + parsed.parameters.b + " " + parsed.parameters.c + " " + parsed.idRequirement);
        assertThrows(IllegalArgumentException.class, () -> serializer.w(q81.a(AES_EAX.replace("Eax", "Ctr"), key.c(), 2, 3, null)));
        // Setting field 1 on the outer key makes the same serialized form fail with
        // GeneralSecurityException instead of parsing.
        key.fields.put(1, 1);
        assertThrows(GeneralSecurityException.class, () -> serializer.w(q81.a(AES_EAX, key.c(), 2, 3, null)));
    }
}
