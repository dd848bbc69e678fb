// Stand-in for the media store (Amazon S3 and the media hosts the app loads pictures from): a small
// HTTP/1.1 server on 127.0.0.1 that takes the S3 SDK's path-style PUT /<bucket>/<key>, answering with
// the ETag (hex MD5 of the body) the SDK checks, and serves GET and HEAD of what was put, under
// /<bucket>/<key> and under /<key> alone. It also serves the catalogue's pictures, drawn by code:
// /newsmiles/<pack>/<name>.png for each smile, /newsmiles/<pack>/<pack>.png for a pack,
// /newsmiles/<pack>/<pack>.zip for a whole pack (<name>.png entries) and /gifts/<gift>.png.
// It is written on a plain socket because the SDK looks its headers up by exact name ("ETag"),
// which com.sun.net.httpserver would send as "Etag".
package stubserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class FileStore {

    private static final int PICTURE_SIZE = 48;

    private final ServerSocket server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Catalogue catalogue;
    /** "bucket/key" to the body and content type; a key alone to its "bucket/key". */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, String> types = new ConcurrentHashMap<>();
    private final Map<String, String> byKey = new ConcurrentHashMap<>();

    FileStore(int port, Catalogue catalogue) throws IOException {
        this.catalogue = catalogue;
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        executor.execute(() -> {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    executor.execute(() -> serve(client));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
    }

    int port() {
        return server.getLocalPort();
    }

    void stop() {
        try {
            server.close();
        } catch (IOException e) {
            // closing anyway
        }
        executor.shutdownNow();
    }

    /** One request a connection, answered with "Connection: close". */
    private void serve(Socket client) {
        try (Socket c = client) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            String[] request = readLine(in).split(" ");
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (String line; !(line = readLine(in)).isEmpty(); )
                headers.put(line.substring(0, line.indexOf(':')).trim(), line.substring(line.indexOf(':') + 1).trim());
            String method = request[0];
            String name = URI.create(request[1]).getPath().substring(1);
            if (method.equals("PUT")) {
                if ("100-continue".equalsIgnoreCase(headers.get("Expect"))) {
                    out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                }
                byte[] body = "chunked".equalsIgnoreCase(headers.get("Transfer-Encoding"))
                        ? unchunk(in) : in.readNBytes(Integer.parseInt(headers.getOrDefault("Content-Length", "0")));
                String sha = headers.get("x-amz-content-sha256");
                if (sha != null && sha.startsWith("STREAMING-"))
                    body = unchunk(new ByteArrayInputStream(body));
                int slash = name.indexOf('/');
                if (slash <= 0 || slash == name.length() - 1) {
                    respond(out, "400 Bad Request", null, null, 0, null);
                    return;
                }
                objects.put(name, body);
                types.put(name, headers.getOrDefault("Content-Type", "application/octet-stream"));
                byKey.put(name.substring(slash + 1), name);
                respond(out, "200 OK", md5(body), null, 0, null);
                return;
            }
            if (!method.equals("GET") && !method.equals("HEAD")) {
                respond(out, "405 Method Not Allowed", null, null, 0, null);
                return;
            }
            String stored = objects.containsKey(name) ? name : byKey.get(name);
            byte[] body = stored != null ? objects.get(stored) : drawn(name);
            if (body == null)
                respond(out, "404 Not Found", null, null, 0, null);
            else
                respond(out, "200 OK", md5(body), stored != null ? types.get(stored) : name.endsWith(".zip") ? "application/zip" : "image/png",
                        body.length, method.equals("GET") ? body : null);
        } catch (IOException | RuntimeException e) {
            // a broken request or connection: nothing to answer
        }
    }

    /** A HEAD answer gives the length of a body it doesn't send. */
    private static void respond(OutputStream out, String status, String etag, String type, long length, byte[] body) throws IOException {
        StringBuilder h = new StringBuilder("HTTP/1.1 ").append(status).append("\r\n");
        if (etag != null)
            h.append("ETag: \"").append(etag).append("\"\r\n");
        if (type != null)
            h.append("Content-Type: ").append(type).append("\r\n");
        h.append("Content-Length: ").append(length).append("\r\n");
        h.append("Connection: close\r\n\r\n");
        out.write(h.toString().getBytes(StandardCharsets.US_ASCII));
        if (body != null)
            out.write(body);
        out.flush();
    }

    /** The catalogue's pictures and pack zips, or null for any other name. */
    private byte[] drawn(String name) throws IOException {
        if (name.startsWith("newsmiles/")) {
            String[] parts = name.substring("newsmiles/".length()).split("/");
            List<String> smiles = parts.length == 2 ? catalogue.packs.get(parts[0]) : null;
            if (smiles == null)
                return null;
            String pack = parts[0];
            if (parts[1].equals(pack + ".zip"))
                return zip(pack, smiles);
            if (parts[1].equals(pack + ".png") || parts[1].endsWith(".png") && smiles.contains(parts[1].substring(0, parts[1].length() - 4)))
                return png(pack + "/" + parts[1]);
        }
        if (name.startsWith("gifts/") && name.endsWith(".png")
                && catalogue.gifts.containsKey(name.substring("gifts/".length(), name.length() - 4)))
            return png(name);
        return null;
    }

    private static byte[] zip(String pack, List<String> smiles) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String smile : smiles) {
                zip.putNextEntry(new ZipEntry(smile + ".png"));
                zip.write(png(pack + "/" + smile + ".png"));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** A small round picture whose colour comes from the name, as an RGBA PNG. */
    static byte[] png(String name) throws IOException {
        int hash = name.hashCode();
        int r = 64 + (hash & 0x7f), g = 64 + (hash >> 8 & 0x7f), b = 64 + (hash >> 16 & 0x7f);
        int n = PICTURE_SIZE;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < n; y++) {
            raw.write(0);
            for (int x = 0; x < n; x++) {
                int dx = 2 * x + 1 - n, dy = 2 * y + 1 - n;
                boolean inside = dx * dx + dy * dy <= n * n;
                raw.write(r);
                raw.write(g);
                raw.write(b);
                raw.write(inside ? 255 : 0);
            }
        }
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(deflated, new Deflater(Deflater.BEST_COMPRESSION))) {
            raw.writeTo(z);
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        writeInt(header, n);
        writeInt(header, n);
        header.write(new byte[]{8, 6, 0, 0, 0});

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", deflated.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, data.length);
        out.write(typeBytes);
        out.write(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    /**
     * The payload of a chunked body, plain HTTP or aws-chunked: "<hex size>[;...]\r\n<data>\r\n"
     * up to size 0.
     */
    private static byte[] unchunk(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int size; (size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; ) {
            out.write(in.readNBytes(size));
            readLine(in);
        }
        return out.toByteArray();
    }

    /** A line without its CRLF; empty at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int b; (b = in.read()) != -1 && b != '\n'; )
            if (b != '\r')
                sb.append((char) b);
        return sb.toString();
    }

    private static String md5(byte[] body) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(body))
                sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
