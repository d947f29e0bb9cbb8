// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/** Files served under /files/: the placeholders in data/files/ and the files the app uploads (in memory). */
public final class FileStore {
    private final File dir;
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();

    FileStore(File dir) {
        this.dir = dir;
    }

    void clear() {
        uploads.clear();
    }

    /** The bytes of a file, or null. */
    public byte[] read(String name) throws IOException {
        if (name.contains("/") || name.contains("\\") || name.startsWith(".")) {
            return null;
        }
        byte[] b = uploads.get(name);
        if (b != null) {
            return b;
        }
        File f = new File(dir, name);
        return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
    }

    public String put(String name, byte[] data) {
        uploads.put(name, data);
        return name;
    }

    public String saveBase64(String base64, String extension) {
        String b64 = base64 == null ? "" : base64.trim();
        int comma = b64.indexOf(',');
        if (b64.startsWith("data:") && comma > 0) {
            b64 = b64.substring(comma + 1);
        }
        byte[] data = Base64.getMimeDecoder().decode(b64);
        String ext = extension == null || extension.isEmpty() ? "bin" : extension.replace(".", "");
        return put("upload_" + (uploads.size() + 1) + "." + ext, data);
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) {
            return "image/png";
        }
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (n.endsWith(".gif")) {
            return "image/gif";
        }
        if (n.endsWith(".pdf")) {
            return "application/pdf";
        }
        if (n.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (n.endsWith(".txt")) {
            return "text/plain; charset=utf-8";
        }
        return "application/octet-stream";
    }
}
