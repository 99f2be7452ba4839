/*
 * Part of the backend stand-in (see BackendServer): one HTTP request as the app's clients send it.
 * Parameters come from the query string (NetWorks GET, @QueryMap), a form-encoded body (NetWorks
 * POST, @FieldMap), a multipart body (FileHttpClient: plain fields plus one file part) or a JSON
 * body (the dtface clients' JSON posts: its top-level fields). The signing fields that RequestData
 * adds (timestamp, sign, token, ...) arrive as ordinary parameters and are not checked.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Request {

    /** One file part of a multipart body. */
    static final class Part {
        String filename = "";
        String contentType = "";
        byte[] data;
    }

    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    final String method;
    final String path;
    final Map<String, String> params = new LinkedHashMap<String, String>();
    final Map<String, Part> files = new LinkedHashMap<String, Part>();

    Request(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, boundary(type));
        } else if (type.toLowerCase().contains("json") && body.length > 0) {
            JSONObject json = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            for (Map.Entry<String, Object> entry : json.entrySet()) {
                params.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** The parameter's value, or "" when it was not sent. */
    String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    boolean has(String name) {
        return params.containsKey(name);
    }

    private void parseForm(String text) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static String boundary(String contentType) {
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.startsWith("boundary=")) {
                String value = piece.substring("boundary=".length());
                if (value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        throw new IllegalArgumentException("multipart body without boundary");
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, first, 0);
        while (pos >= 0) {
            int start = pos + first.length;
            // "--" after the boundary closes the body.
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int headerEnd = indexOf(body, headEnd, start);
            if (headerEnd < 0) {
                break;
            }
            int next = indexOf(body, delimiter, headerEnd + 4);
            if (next < 0) {
                break;
            }
            String name = "";
            Part part = new Part();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    Matcher m = NAME.matcher(line.substring(line.indexOf(':') + 1));
                    if (m.find()) {
                        name = m.group(1);
                    }
                    Matcher f = FILENAME.matcher(line);
                    if (f.find()) {
                        part.filename = f.group(1);
                    }
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            part.data = Arrays.copyOfRange(body, headerEnd + 4, next);
            if (!part.filename.isEmpty()) {
                files.put(name, part);
            } else {
                params.put(name, new String(part.data, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static boolean startsWith(byte[] data, int at, byte[] what) {
        if (at + what.length > data.length) {
            return false;
        }
        for (int i = 0; i < what.length; i++) {
            if (data[at + i] != what[i]) {
                return false;
            }
        }
        return true;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        for (int i = Math.max(from, 0); i + what.length <= data.length; i++) {
            if (startsWith(data, i, what)) {
                return i;
            }
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }
}
