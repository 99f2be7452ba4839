/*
 * Part of the backend stand-in (see BackendServer): the news (zhiliao) API that ZiXunFragment,
 * NewsListFragment and ZiXunDetailsAct post to (hosts api.subsidy.example, api.news.example and
 * cm-api.example, all under /zhiliao/). Its replies carry status "111111" on success, or another
 * status with msg. Labels come from news_labels.json (name, label_id, the list page's path and
 * the params the app sends to it); articles live in the "news" table, seeded from news.json, with
 * label_id, views (read count) and content / content_mobile as lists of HTML pieces. Seeded
 * addresses start with ${server}, which becomes url(); the pictures are served from
 * /zhiliao/pic/ out of stubs/data/backend/news/.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class News {

    static final String OK = "111111";
    static final String NO_SUCH_ARTICLE = "100001";

    /** Articles in one page of a list. */
    static final int PAGE_SIZE = 10;
    /** At most this many related articles under a detail. */
    static final int RELATED = 3;

    private final BackendServer server;
    private final Store store;
    private final JSONArray labels = (JSONArray) Store.seed("news_labels");

    News(BackendServer server) {
        this.server = server;
        store = server.store;
        store.load("news", "news");
        server.on("/zhiliao/index/butieLabel", this::labels);
        Set<String> pages = new LinkedHashSet<String>();
        for (int i = 0; i < labels.size(); i++) {
            pages.add(labels.getJSONObject(i).getString("page"));
        }
        for (String page : pages) {
            server.on("/zhiliao/" + page, this::list);
        }
        server.on("/zhiliao/view/index", this::view);
        server.on("/zhiliao/stat", this::stat);
        server.onPrefix("/zhiliao/pic/", this::picture);
    }

    /** ZiXunFragment: answers IndexLabelResult labels. */
    private Object labels(Request r) {
        JSONObject reply = ok();
        reply.put("labels", labels);
        return reply;
    }

    /**
     * NewsListFragment: p (from 1) and its label's params (label_id picks the label's articles;
     * without it every article is listed); answers NewsListResult newses, newest first.
     */
    private Object list(Request r) {
        List<JSONObject> articles = r.has("label_id")
                ? store.select("news", "label_id", r.param("label_id")) : new ArrayList<JSONObject>(store.table("news"));
        articles.sort((a, b) -> Long.compare(b.getLongValue("created"), a.getLongValue("created")));
        int p = Math.max(1, Integer.parseInt(r.param("p")));
        JSONArray newses = new JSONArray();
        for (int i = (p - 1) * PAGE_SIZE; i < articles.size() && i < p * PAGE_SIZE; i++) {
            JSONObject article = articles.get(i);
            JSONObject row = new JSONObject(true);
            row.put("id", article.getString("id"));
            row.put("title", article.getString("title"));
            row.put("created", article.getString("created"));
            row.put("nickname", article.getString("nickname"));
            row.put("thumb_180x120", address(article.getString("thumb")));
            row.put("hot", article.getString("hot"));
            row.put("top", article.getString("top"));
            newses.add(row);
        }
        JSONObject reply = ok();
        reply.put("newses", newses);
        return reply;
    }

    /**
     * ZiXunDetailsAct: id; answers IndexDetacalBean. has_data is "Y" when the article has related
     * articles (others of its label), and then data holds the header and relations the list.
     */
    private Object view(Request r) {
        JSONObject article = store.find("news", "id", r.param("id"));
        if (article == null) {
            return fail(NO_SUCH_ARTICLE, "资讯不存在");
        }
        JSONArray relations = new JSONArray();
        for (JSONObject other : store.select("news", "label_id", article.getString("label_id"))) {
            if (other != article && relations.size() < RELATED) {
                JSONObject related = new JSONObject(true);
                related.put("id", other.getString("id"));
                related.put("created", other.getString("created"));
                related.put("nickname", other.getString("nickname"));
                related.put("title", other.getString("title"));
                related.put("thumb", address(other.getString("thumb")));
                relations.add(related);
            }
        }
        JSONObject content = new JSONObject(true);
        content.put("content", addresses(article.getJSONArray("content")));
        content.put("content_mobile", addresses(article.getJSONArray("content_mobile")));
        JSONObject reply = ok();
        reply.put("content", content);
        reply.put("has_data", relations.isEmpty() ? "N" : "Y");
        if (!relations.isEmpty()) {
            JSONObject data = new JSONObject(true);
            data.put("id", article.getString("id"));
            data.put("title", article.getString("title"));
            data.put("nickname", article.getString("nickname"));
            data.put("avatar", address(article.getString("avatar")));
            data.put("created", article.getString("created"));
            data.put("views", article.getIntValue("views"));
            reply.put("data", data);
            reply.put("relations", relations);
        }
        return reply;
    }

    /** ZiXunDetailsAct: type "news", article_id; counts one read of the article. */
    private Object stat(Request r) {
        JSONObject article = store.find("news", "id", r.param("article_id"));
        if (!"news".equals(r.param("type")) || article == null) {
            return fail(NO_SUCH_ARTICLE, "资讯不存在");
        }
        article.put("views", article.getIntValue("views") + 1);
        JSONObject reply = ok();
        reply.put("views", article.getIntValue("views"));
        return reply;
    }

    /** GET /zhiliao/pic/<name>: a picture of the seeded articles, or 404. */
    private Object picture(Request r) throws IOException {
        String name = r.path.substring("/zhiliao/pic/".length());
        if (!name.matches("[\\w.-]+")) {
            return null;
        }
        InputStream in = News.class.getResourceAsStream("/stubs/backend/news/" + name);
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new Reply.Blob(name.endsWith(".png") ? "image/png" : "image/jpeg", out.toByteArray());
        } finally {
            in.close();
        }
    }

    private String address(String seeded) {
        return seeded == null ? "" : seeded.replace("${server}", server.url());
    }

    private JSONArray addresses(JSONArray pieces) {
        JSONArray out = new JSONArray();
        if (pieces != null) {
            for (int i = 0; i < pieces.size(); i++) {
                out.add(address(pieces.getString(i)));
            }
        }
        return out;
    }

    private static JSONObject ok() {
        JSONObject json = new JSONObject(true);
        json.put("status", OK);
        json.put("msg", "成功");
        return json;
    }

    private static JSONObject fail(String status, String msg) {
        JSONObject json = new JSONObject(true);
        json.put("status", status);
        json.put("msg", msg);
        return json;
    }
}
