// Stand-in for the entry point of the outside preference library: only the shared serializer that
// the serialization preferences call, handing on to Gson (JSON out, JSON in).
package de.devland.esperandro;

import com.google.gson.Gson;

public class Esperandro {
  
  private static final Serializer serializer = new Serializer();
  
  public static Serializer getSerializer() {
    return serializer;
  }
  
  public static class Serializer {
    
    private final Gson gson = new Gson();
    
    public String serialize(Object object) {
      return gson.toJson(object);
    }
    
    /**
     * A null string, as read for a key never written, gives null.
     */
    public Object deserialize(String serializedObject, Class<?> clazz) {
      return gson.fromJson(serializedObject, clazz);
    }
  }
}
