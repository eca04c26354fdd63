package com.game.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The backend replacement's game data, read from backend-data.json beside it: games, the column
 * tree, ads, activities, routes, products, notices and web page texts, with the queries the app's
 * catalogue endpoints answer from them.
 */
final class Catalog {
    final JsonObject data;
    final List<JsonObject> games = new ArrayList<>();
    final List<JsonObject> columns = new ArrayList<>();

    Catalog(Path file) throws IOException {
        data = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        for (JsonElement g : data.getAsJsonArray("games")) games.add(g.getAsJsonObject());
        for (JsonElement c : data.getAsJsonArray("columns")) columns.add(c.getAsJsonObject());
    }

    JsonObject game(int gameId) {
        for (JsonObject g : games) if (g.get("gameId").getAsInt() == gameId) return g;
        return null;
    }

    /** A game as the app's GameListitemBean reads it; icons are served by this server. */
    Map<String, Object> gameItem(JsonObject g, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : g.entrySet()) {
            if (!e.getKey().equals("columns") && !e.getKey().equals("plays") && !e.getKey().equals("realName")) {
                m.put(e.getKey(), e.getValue());
            }
        }
        int id = g.get("gameId").getAsInt();
        m.put("firstLetter", g.get("gnameEn").getAsString().substring(0, 1));
        m.put("logoImg", base + "img/game/" + id + ".png");
        m.put("gurl", base + "img/game/" + id + ".png");
        m.put("os", "android");
        m.put("servePtype", 1);
        JsonObject region = region(g.get("serveCtype").getAsInt());
        if (region != null) m.put("serveCname", region.get("name").getAsString());
        return m;
    }

    List<Map<String, Object>> items(List<JsonObject> list, String base) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject g : list) out.add(gameItem(g, base));
        return out;
    }

    /** Games in a column, or in any child of it when the column has children. */
    List<JsonObject> gamesIn(int columnId) {
        List<Integer> ids = new ArrayList<>();
        ids.add(columnId);
        JsonObject column = column(columnId);
        if (column != null && column.has("children")) {
            for (JsonElement c : column.getAsJsonArray("children")) ids.add(c.getAsJsonObject().get("columnId").getAsInt());
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : games) {
            for (JsonElement c : g.getAsJsonArray("columns")) {
                if (ids.contains(c.getAsInt())) {
                    out.add(g);
                    break;
                }
            }
        }
        return out;
    }

    JsonObject column(int columnId) {
        for (JsonObject c : columns) if (c.get("columnId").getAsInt() == columnId) return c;
        return null;
    }

    /** The column tree as LmBean reads it, only the top columns of one type when it is given. */
    List<Map<String, Object>> columnTree(String columnType, String base) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject c : columns) {
            if (columnType != null && !columnType.equals(c.get("columnType").getAsString())) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("columnId", c.get("columnId").getAsInt());
            m.put("columnName", c.get("columnName").getAsString());
            List<Map<String, Object>> children = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("children")) {
                JsonObject child = e.getAsJsonObject();
                Map<String, Object> cm = new LinkedHashMap<>();
                cm.put("columnId", child.get("columnId").getAsInt());
                cm.put("columnName", child.get("columnName").getAsString());
                cm.put("picture", base + "img/column/" + child.get("columnId").getAsInt() + ".png");
                cm.put("parentId", c.get("columnId").getAsInt());
                children.add(cm);
            }
            m.put("children", children);
            out.add(m);
        }
        return out;
    }

    /** One GameListBean group per child column of the parent (the parent itself when it has none). */
    List<Map<String, Object>> groups(int parentColumnId, String base) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonObject parent = column(parentColumnId);
        if (parent == null) return out;
        JsonArray children = parent.getAsJsonArray("children");
        if (children.size() == 0) {
            out.add(group(parentColumnId, parent.get("columnName").getAsString(), gamesIn(parentColumnId), base));
        }
        for (JsonElement e : children) {
            JsonObject child = e.getAsJsonObject();
            int id = child.get("columnId").getAsInt();
            out.add(group(id, child.get("columnName").getAsString(), gamesIn(id), base));
        }
        return out;
    }

    /** Groups by first letter, A to Z, then "#" for the rest. */
    List<Map<String, Object>> letterGroups(List<JsonObject> list, String base) {
        TreeMap<String, List<JsonObject>> byLetter = new TreeMap<>(Comparator.comparing((String s) -> s.equals("#")).thenComparing(s -> s));
        for (JsonObject g : list) {
            String letter = g.get("gnameEn").getAsString().substring(0, 1).toUpperCase();
            if (letter.charAt(0) < 'A' || letter.charAt(0) > 'Z') letter = "#";
            byLetter.computeIfAbsent(letter, k -> new ArrayList<>()).add(g);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byLetter.entrySet()) out.add(group(0, e.getKey(), e.getValue(), base));
        return out;
    }

    Map<String, Object> group(int columnId, String name, List<JsonObject> list, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("columnId", columnId);
        m.put("columnName", name);
        m.put("chlGameList", items(list, base));
        return m;
    }

    /** Games by times accelerated here plus the play count the data gives, most first. */
    List<JsonObject> ranked(List<JsonObject> list, Map<Integer, Integer> starts) {
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(Comparator.comparingInt((JsonObject g) ->
                -(g.get("plays").getAsInt() + starts.getOrDefault(g.get("gameId").getAsInt(), 0))));
        return out;
    }

    static <T> List<T> page(List<T> list, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
    }

    JsonObject region(int district) {
        for (JsonElement r : data.getAsJsonArray("regions")) {
            if (r.getAsJsonObject().get("district").getAsInt() == district) return r.getAsJsonObject();
        }
        return null;
    }
}
