// Stand-in for the interface of the outside preference library that the three preference classes
// implement: only the actions that those classes write beside their properties.
package de.devland.esperandro;

import android.content.SharedPreferences;

public interface SharedPreferenceActions {
  
  SharedPreferences get();
  
  boolean contains(String key);
  
  void remove(String key);
  
  void registerOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener);
  
  void unregisterOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener);
  
  void clear();
  
  /**
   * Writes each property's current or default value back, so that its key is present.
   */
  void initDefaults();
}
