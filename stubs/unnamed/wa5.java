package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** com.google.gson.JsonParser under a lost name: parseString (c). */
public final class wa5 {
    private wa5() {
    }

    public static JsonElement c(String json) {
        return JsonParser.parseString(json);
    }
}
