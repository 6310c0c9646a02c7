// Stand-in for the app's server (stubs/): the settings file (switches, ad allocation, packages,
// test accounts, app ids), read again each time it is needed so tests can swap it.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

final class Settings {
    private final JsonObject root;

    private Settings(JsonObject root) {
        this.root = root;
    }

    /** From the path in -Dstub.settings, else stubs/server/settings.json, else the classpath. */
    static Settings load() {
        String property = System.getProperty("stub.settings");
        boolean explicit = property != null && !property.isBlank();
        Path file = explicit ? Path.of(property) : Path.of("stubs", "server", "settings.json");
        try {
            if (Files.isRegularFile(file)) {
                return parse(Files.newBufferedReader(file, StandardCharsets.UTF_8));
            }
            InputStream resource = explicit ? null : Settings.class.getResourceAsStream("/settings.json");
            if (resource == null) {
                throw new Store.Fail(500, "settings file not found: " + file.toAbsolutePath());
            }
            return parse(new InputStreamReader(resource, StandardCharsets.UTF_8));
        } catch (IOException | JsonParseException | IllegalStateException e) {
            throw new Store.Fail(500, "settings file unreadable: " + e.getMessage());
        }
    }

    private static Settings parse(Reader reader) throws IOException {
        try (Reader in = reader) {
            return new Settings(JsonParser.parseReader(in).getAsJsonObject());
        }
    }

    JsonArray switches() {
        return array("switches");
    }

    JsonObject advAllocation() {
        JsonElement value = root.get("advAllocation");
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    JsonArray packages() {
        return array("packages");
    }

    /** The member package of that type, or null. */
    JsonObject pack(String memberType) {
        for (JsonElement element : packages()) {
            JsonObject pack = element.getAsJsonObject();
            if (text(pack, "memberType").equals(memberType)) {
                return pack;
            }
        }
        return null;
    }

    boolean isTestAccount(String userName, String password) {
        for (JsonElement element : array("testAccounts")) {
            JsonObject account = element.getAsJsonObject();
            if (!userName.isEmpty() && text(account, "userName").equals(userName)
                    && text(account, "password").equals(password)) {
                return true;
            }
        }
        return false;
    }

    String text(String key) {
        return text(root, key);
    }

    /** A member as text: "" when missing or null. */
    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private JsonArray array(String key) {
        JsonElement value = root.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }
}
