package app.util.sys.id.device;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    // Copies the keys of both objects into a new one; keys of the second win.
    public static JSONObject merge(JSONObject object, JSONObject overrides) {
        JSONObject result = new JSONObject();
        try {
            JSONObject[] sources = new JSONObject[]{object, overrides};
            int count = sources.length;
            int i = 0;
            while (i < count) {
                JSONObject source = sources[i];
                // A null source is skipped, so merge(null, null) returns an empty object.
                if (source != null) {
                    Iterator<String> iter = source.keys();
                    while (iter.hasNext()) {
                        String key = iter.next();
                        result.put(key, source.get(key));
                    }
                }
                ++i;
            }
        } catch (JSONException e) {
            Logger.log(e);
        }
        return result;
    }
}
