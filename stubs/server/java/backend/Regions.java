/*
 * Part of the backend stand-in (see BackendServer): the subsidy API's region tree, area/list.do.
 * The tree comes from regions.json (province → city → districts → towns → villages, as
 * CategoryBean name/code/children); RegionListAct asks with the province code and lists
 * areas[0].children. The region API's engineer/region answers one level of the same tree.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class Regions {

    private final JSONArray tree = (JSONArray) Store.seed("regions");

    Regions(BackendServer server) {
        server.on("/butieapp/area/list.do", this::list);
        server.on("/engineer/region", this::children);
    }

    /**
     * AddressListAct (region API, no success code): id of the parent ("1" for the provinces);
     * answers AddressSelectResult regions = [{name, id}] one level down.
     */
    private Object children(Request r) {
        JSONArray nodes = tree;
        if (!"1".equals(r.param("id"))) {
            JSONObject parent = find(tree, r.param("id"));
            nodes = parent == null ? null : parent.getJSONArray("children");
        }
        JSONArray regions = new JSONArray();
        for (int i = 0; nodes != null && i < nodes.size(); i++) {
            JSONObject region = new JSONObject(true);
            region.put("name", nodes.getJSONObject(i).getString("name"));
            region.put("id", nodes.getJSONObject(i).getString("code"));
            regions.add(region);
        }
        JSONObject reply = new JSONObject(true);
        reply.put("regions", regions);
        return reply;
    }

    /** RegionListAct: code; answers RegionListResult areas = [that region with its subtree]. */
    private Object list(Request r) {
        JSONArray areas = new JSONArray();
        String code = r.param("code");
        if (code.isEmpty()) {
            areas.addAll(tree);
        } else {
            JSONObject node = find(tree, code);
            if (node != null) {
                areas.add(node);
            }
        }
        JSONObject reply = Reply.ok();
        reply.put("areas", areas);
        return reply;
    }

    private static JSONObject find(JSONArray nodes, String code) {
        if (nodes == null) {
            return null;
        }
        for (int i = 0; i < nodes.size(); i++) {
            JSONObject node = nodes.getJSONObject(i);
            if (code.equals(node.getString("code"))) {
                return node;
            }
            JSONObject found = find(node.getJSONArray("children"), code);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
