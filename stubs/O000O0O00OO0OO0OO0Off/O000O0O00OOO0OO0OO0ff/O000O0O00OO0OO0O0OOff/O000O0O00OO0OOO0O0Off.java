// Stand-in for the Gson class as the code names it under an obfuscated import (TaoAppPeerChatContentAdapter,
// TaoAppGroupChatActivity.6): the JSON-to-object member, done by the served Gson.
package O000O0O00OO0OO0OO0Off.O000O0O00OOO0OO0OO0ff.O000O0O00OO0OO0O0OOff;

import com.google.gson.Gson;

public class O000O0O00OO0OOO0O0Off {
    private final Gson gson = new Gson();

    public <T> T O000O0O00OOO0OOO0O0ff(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
