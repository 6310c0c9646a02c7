/*
 * Supplies one shared Gson whose String handling maps JSON null to an empty string. getInstance
 * creates the singleton under a class lock. getGson builds the Gson on its first call and
 * registers a factory that hands out NullableStringAdapter for String types only, so every other
 * type keeps Gson's default handling.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/*
 * Gson 实例：JSON 中为 null 的字符串读成空字符串
 */
public class GsonUtil {

    public static GsonUtil instance;

    /**
     * Static, so it is built once by getGson and then reused through every GsonUtil instance.
     */
    public static Gson gson;

    public static GsonUtil getInstance() {
        synchronized (GsonUtil.class) {
            if (null == instance) {
                instance = new GsonUtil();
            }
        }
        return instance;
    }

    public Gson getGson() {
        if (null == gson) {
            gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new NullableStringAdapterFactory<>())
                    .create();
        }
        return gson;
    }

    /**
     * Inner classes need an enclosing GsonUtil instance, which getGson supplies when it creates
     * the factory.
     */
    public class NullableStringAdapter extends TypeAdapter<String> {

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            // Null is written as null; this Gson leaves such a field out of the JSON, so it reads back
            // as the field's default.
            if (null == value) {
                writer.nullValue();
            } else {
                writer.value(value);
            }
        }

        @Override
        public String read(JsonReader reader) throws IOException {
            // The null token must be consumed with nextNull so the reader moves past it. For
            // example, {"name":null} gives name = "".
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            // nextString also accepts a number token and returns its text, so {"id":12} read into
            // a String field gives "12".
            return reader.nextString();
        }
    }

    public class NullableStringAdapterFactory<T> implements TypeAdapterFactory {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null tells Gson that this factory does not handle the type, so it falls
            // back to its other adapters.
            if (type.getRawType() != String.class) {
                return null;
            }
            return (TypeAdapter<T>) new NullableStringAdapter();
        }
    }
}
