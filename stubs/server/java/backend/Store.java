/*
 * Part of the backend stand-in (see BackendServer): the data one server instance works on, in
 * memory. Records are JSON objects kept in named tables ("user", "message", ...); reference data
 * and seed records are read from the class path /stubs/backend/<name>.json (stubs/data/backend in
 * the source tree). Also holds the SMS codes sent and the uploaded files. Callers hold the Store's
 * lock (BackendServer runs every handler under it).
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Store {

    private final Map<String, List<JSONObject>> tables = new HashMap<String, List<JSONObject>>();
    /** mobile → the SMS code last sent to it and not used yet. */
    final Map<String, String> smsCodes = new HashMap<String, String>();
    /** file name under /files/ → stored upload. */
    final Map<String, Reply.Blob> files = new HashMap<String, Reply.Blob>();

    List<JSONObject> table(String name) {
        List<JSONObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<JSONObject>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** Fills a table with the records of a seed file holding a JSON array. */
    void load(String table, String seedName) {
        JSONArray rows = (JSONArray) seed(seedName);
        for (int i = 0; i < rows.size(); i++) {
            table(table).add(rows.getJSONObject(i));
        }
    }

    /** The first record whose field has this value (compared as text), or null. */
    JSONObject find(String table, String field, String value) {
        for (JSONObject row : table(table)) {
            if (value.equals(String.valueOf(row.get(field)))) {
                return row;
            }
        }
        return null;
    }

    List<JSONObject> select(String table, String field, String value) {
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject row : table(table)) {
            if (value.equals(String.valueOf(row.get(field)))) {
                result.add(row);
            }
        }
        return result;
    }

    int count(String table, String field, String value) {
        return select(table, field, value).size();
    }

    /** Adds a record with a new numeric id in idField (one more than the table's largest). */
    JSONObject insert(String table, String idField, JSONObject row) {
        long max = 1000;
        for (JSONObject other : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(String.valueOf(other.get(idField))));
            } catch (NumberFormatException e) {
                // ids that are not numbers do not take part
            }
        }
        row.put(idField, String.valueOf(max + 1));
        table(table).add(row);
        return row;
    }

    /** Reads /stubs/backend/<name>.json from the class path. */
    static Object seed(String name) {
        String resource = "/stubs/backend/" + name + ".json";
        InputStream in = Store.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("seed file missing on the class path: " + resource);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            return JSON.parse(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
    }
}
