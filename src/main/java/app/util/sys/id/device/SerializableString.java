package app.util.sys.id.device;

import java.io.Serializable;

public class SerializableString implements Serializable {
    public String value = "";

    public SerializableString(String inValue) {
        // Null is stored as given, replacing the empty default.
        this.value = inValue;
    }
}
