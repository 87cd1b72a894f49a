// Stand-in for the vendor Wi-Fi SDK's key generator: makes the installation's secret key once,
// keeps it in the installation directory's NETWORK_INSTALLATION file (the flag UmobyClient
// checks) and reads it back on later runs.
package core.security.key.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class KeyGenerator {

    public static String generate(String installationDirPath, String seed) {
        File file = new File(installationDirPath, "NETWORK_INSTALLATION");
        try {
            if (file.exists()) {
                return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((seed + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8));
            StringBuilder key = new StringBuilder();
            for (byte b : digest) {
                key.append(String.format("%02x", b));
            }
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), key.toString().getBytes(StandardCharsets.UTF_8));
            return key.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new IllegalStateException("Cannot keep the installation key in " + file, e);
        }
    }
}
