// Stands in for the APK signature reader: each signer's certificate chain from the JAR signature.
package k8;

import com.google.android.gms.internal.ads.v6_2;

import java.io.IOException;
import java.io.InputStream;
import java.security.CodeSigner;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class w_2 {
    public static X509Certificate[][] H(String apkPath) throws v6_2, IOException {
        Map<CodeSigner, X509Certificate[]> chains = new LinkedHashMap<>();
        try (JarFile jar = new JarFile(apkPath, true)) {
            byte[] buffer = new byte[8192];
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                // Reading the whole entry makes the JarFile check its digest and set its signers.
                try (InputStream in = jar.getInputStream(entry)) {
                    while (in.read(buffer) != -1) {
                    }
                }
                CodeSigner[] signers = entry.getCodeSigners();
                if (signers == null) {
                    throw new v6_2("Package is not signed: " + entry.getName());
                }
                for (CodeSigner signer : signers) {
                    List<? extends Certificate> path = signer.getSignerCertPath().getCertificates();
                    List<X509Certificate> chain = new ArrayList<>();
                    for (Certificate certificate : path) {
                        chain.add((X509Certificate) certificate);
                    }
                    chains.put(signer, chain.toArray(new X509Certificate[0]));
                }
            }
        } catch (SecurityException e) {
            throw new IOException("Signature check failed", e);
        }
        if (chains.isEmpty()) {
            throw new v6_2("Package is not signed");
        }
        return chains.values().toArray(new X509Certificate[0][]);
    }
}
