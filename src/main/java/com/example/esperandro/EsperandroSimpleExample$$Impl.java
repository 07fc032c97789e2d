/*
 * Keeps the same seven typed values as the inheritance example, but in a private preferences file
 * named "simple", so its keys stay apart from those in the app's default preferences. Getters fall
 * back to fixed defaults; setters write one-key edits with commit() before Gingerbread and apply()
 * otherwise, except the boolean-returning string setter, which always commits and reports success.
 * The preferences field is the one shared state, so remove(), clear(), contains() and the listener
 * methods act only on the "simple" file.
 */
package com.example.esperandro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import de.devland.esperandro.SharedPreferenceActions;

import java.util.Set;

public class EsperandroSimpleExample$$Impl implements EsperandroSimpleExample, SharedPreferenceActions {
  
  private SharedPreferences preferences;
  
  /**
   * Any other code calling getSharedPreferences with the name "simple" gets the same store and
   * sees and can change these values.
   */
  public EsperandroSimpleExample$$Impl(Context context) {
    // Private, so only this app can access the file.
    preferences = context.getSharedPreferences("simple", Context.MODE_PRIVATE);
  }
  
  @Override
  public int integerPref() {
    // Returns 42 only while the key is absent; storing 0 makes it return 0, not the default.
    return preferences.getInt("integerPref", 42);
  }
  
  @Override
  @SuppressLint({"NewApi"})
  public void integerPref(int integerPref) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
      preferences.edit().putInt("integerPref", integerPref).commit();
    } else {
      preferences.edit().putInt("integerPref", integerPref).apply();
    }
  }
  
  @Override
  public long longPref() {
    // The int literal 42 widens to 42L as the fallback.
    return preferences.getLong("longPref", 42);
  }
  
  @Override
  @SuppressLint({"NewApi"})
  public void longPref(long longPref) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
      preferences.edit().putLong("longPref", longPref).commit();
    } else {
      preferences.edit().putLong("longPref", longPref).apply();
    }
  }
  
  @Override
  public float floatPref() {
    // A stored value comes back as the float nearest to it, so passing 0.1 returns 0.1f, not the
    // double 0.1.
    return preferences.getFloat("floatPref", 4.2f);
  }
  
  @Override
  @SuppressLint({"NewApi"})
  public void floatPref(float floatPref) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
      preferences.edit().putFloat("floatPref", floatPref).commit();
    } else {
      preferences.edit().putFloat("floatPref", floatPref).apply();
    }
  }
  
  @Override
  public boolean boolPref() {
    return preferences.getBoolean("boolPref", true);
  }
  
  @Override
  @SuppressLint({"NewApi"})
  public void boolPref(boolean boolPref) {
    // commit() blocks and its success flag is dropped; apply() returns at once and writes to disk
    // in the background.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
      preferences.edit().putBoolean("boolPref", boolPref).commit();
    } else {
      preferences.edit().putBoolean("boolPref", boolPref).apply();
    }
  }
  
  @Override
  public String stringPref() {
    return preferences.getString("stringPref", "The truth is out there...");
  }
  
  @Override
  @SuppressLint({"NewApi"})
  public void stringPref(String stringPref) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
      preferences.edit().putString("stringPref", stringPref).commit();
    } else {
      preferences.edit().putString("stringPref", stringPref).apply();
    }
  }
  
  @Override
  public Set<String> stringSetPref() {
    // Returns null, not an empty set, while the key is absent.
    return preferences.getStringSet("stringSetPref", null);
  }
  
  @Override
  @SuppressLint({"NewApi"})
  public void stringSetPref(Set<String> stringSetPref) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
      preferences.edit().putStringSet("stringSetPref", stringSetPref).commit();
    } else {
      preferences.edit().putStringSet("stringSetPref", stringSetPref).apply();
    }
  }
  
  @Override
  public String stringPrefWithBooleanPutter() {
    return preferences.getString("stringPrefWithBooleanPutter", "check the return value...");
  }
  
  @Override
  @SuppressLint({"NewApi"})
  public boolean stringPrefWithBooleanPutter(String stringPrefWithBooleanPutter) {
    // Commits on every API level and returns the result, blocking the caller until the write
    // finishes.
    return preferences.edit().putString("stringPrefWithBooleanPutter", stringPrefWithBooleanPutter).commit();
  }
  
  public SharedPreferences get() {
    return this.preferences;
  }
  
  public boolean contains(String key) {
    // False for any key still at its default, e.g. boolPref() returns true yet
    // contains("boolPref") is false until something is stored.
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
    // The listener is held only weakly, so the caller must keep a strong reference for it to keep
    // firing.
    preferences.registerOnSharedPreferenceChangeListener(listener);
  }
  
  public void unregisterOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
    preferences.unregisterOnSharedPreferenceChangeListener(listener);
  }
  
  @SuppressLint({"NewApi"})
  public void clear() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
      // Empties only the "simple" file; the default preferences used by the other example classes
      // are untouched.
      preferences.edit().clear().commit();
    } else {
      preferences.edit().clear().apply();
    }
  }
  
  public void initDefaults() {
    // Writes each current-or-default value back as its own edit, so afterwards every key with a
    // non-null value is stored and contains() reports true for it; the boolean-returning string
    // setter blocks here and its result is ignored.
    stringSetPref(stringSetPref());
    boolPref(boolPref());
    floatPref(floatPref());
    integerPref(integerPref());
    stringPrefWithBooleanPutter(stringPrefWithBooleanPutter());
    longPref(longPref());
    stringPref(stringPref());
  }
}
