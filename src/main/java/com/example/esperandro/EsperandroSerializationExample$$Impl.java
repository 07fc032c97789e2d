/*
 * Persists a Container and a list of strings in the app's default SharedPreferences by turning
 * each into a string with the serializer from Esperandro.getSerializer() and storing that string
 * under a fixed key. Getters reverse the path: read the string, with null when absent, and
 * deserialize it to the requested class. The async setters use commit() before Gingerbread and
 * apply() after, while containerValueSync always commits and returns whether the write succeeded.
 * The inheritance example class opens the same default file, so clear() here also wipes its keys.
 */
package com.example.esperandro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.example.esperandro.model.Container;

import de.devland.esperandro.Esperandro;
import de.devland.esperandro.SharedPreferenceActions;

import java.util.ArrayList;

public class EsperandroSerializationExample$$Impl implements EsperandroSerializationExample, SharedPreferenceActions {
  
  private SharedPreferences preferences;
  
  public EsperandroSerializationExample$$Impl(Context context) {
    preferences = PreferenceManager.getDefaultSharedPreferences(context);
  }
  
  @Override
  @SuppressLint({"NewApi"})
  public void containerValueAsync(Container containerValueAsync) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
      // The serializer is fetched on every call, so values written under one serializer must still
      // be readable by whichever one is active when they are read back.
      preferences.edit().putString("containerValueAsync", Esperandro.getSerializer().serialize(containerValueAsync)).commit();
    } else {
      preferences.edit().putString("containerValueAsync", Esperandro.getSerializer().serialize(containerValueAsync)).apply();
    }
  }
  
  @Override
  public Container containerValueAsync() {
    // When the key is absent, null is passed to deserialize, so the result for an unset value
    // depends on how the serializer handles null.
    return (Container) Esperandro.getSerializer().deserialize(preferences.getString("containerValueAsync", null), Container.class);
  }
  
  @Override
  @SuppressLint({"NewApi"})
  public void stringList(ArrayList<String> stringList) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
      preferences.edit().putString("stringList", Esperandro.getSerializer().serialize(stringList)).commit();
    } else {
      preferences.edit().putString("stringList", Esperandro.getSerializer().serialize(stringList)).apply();
    }
  }
  
  @Override
  public ArrayList<String> stringList() {
    // Only the raw ArrayList class reaches the serializer, so it is not told the element type, and
    // the unchecked cast does not verify that the elements are Strings.
    return (ArrayList<String>) Esperandro.getSerializer().deserialize(preferences.getString("stringList", null), ArrayList.class);
  }
  
  @Override
  @SuppressLint({"NewApi"})
  public boolean containerValueSync(Container containerValueSync) {
    // Blocks on commit() on every API level and reports success, letting a caller confirm the
    // container was written.
    return preferences.edit().putString("containerValueSync", Esperandro.getSerializer().serialize(containerValueSync)).commit();
  }
  
  @Override
  public Container containerValueSync() {
    return (Container) Esperandro.getSerializer().deserialize(preferences.getString("containerValueSync", null), Container.class);
  }
  
  public SharedPreferences get() {
    return this.preferences;
  }
  
  public boolean contains(String key) {
    return preferences.contains(key);
  }
  
  @SuppressLint({"NewApi"})
  public void remove(String key) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
      preferences.edit().remove(key).commit();
    } else {
      preferences.edit().remove(key).apply();
    }
  }
  
  public void registerOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
    preferences.registerOnSharedPreferenceChangeListener(listener);
  }
  
  public void unregisterOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
    preferences.unregisterOnSharedPreferenceChangeListener(listener);
  }
  
  @SuppressLint({"NewApi"})
  public void clear() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
      preferences.edit().clear().commit();
    } else {
      preferences.edit().clear().apply();
    }
  }
  
  public void initDefaults() {
    // Round-trips each value through deserialize and serialize and writes it back; for a key never
    // set, whatever the serializer returns for null is fed back into the setter.
    containerValueAsync(containerValueAsync());
    stringList(stringList());
    containerValueSync(containerValueSync());
  }
}
