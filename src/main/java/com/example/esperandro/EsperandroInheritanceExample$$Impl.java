/*
 * Stores seven typed values in the app's default SharedPreferences, each behind a getter that
 * falls back to a fixed default and a setter that writes a one-key edit. Every setter except the
 * boolean-returning string one uses commit() before Gingerbread and apply() otherwise, so on newer
 * devices writes return before reaching disk. The single preferences field is the only state, and
 * the generic remove(), clear(), contains() and listener methods act on the same store as the
 * typed accessors. initDefaults() chains each getter into its setter to store current-or-default
 * values.
 */
package com.example.esperandro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import de.devland.esperandro.SharedPreferenceActions;

import java.util.Set;

public class EsperandroInheritanceExample$$Impl implements EsperandroInheritanceExample, SharedPreferenceActions {
  
  /**
   * Set once in the constructor and never reassigned; every accessor reads and edits through it.
   */
  private SharedPreferences preferences;
  
  public EsperandroInheritanceExample$$Impl(Context context) {
    // The default preferences file is also opened by the serialization example class, so clear()
    // here erases its keys as well.
    preferences = PreferenceManager.getDefaultSharedPreferences(context);
  }
  
  @Override
  public int integerPref() {
    // Returns 42 until a value is stored, e.g. after integerPref(7) it returns 7; a non-int value
    // stored under this key makes getInt throw ClassCastException.
    return preferences.getInt("integerPref", 42);
  }
  
  @Override
  @SuppressLint({"NewApi"})
  public void integerPref(int integerPref) {
    // commit() writes synchronously and returns a success flag that is dropped here; apply()
    // updates memory at once and writes to disk in the background.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
      preferences.edit().putInt("integerPref", integerPref).commit();
    } else {
      preferences.edit().putInt("integerPref", integerPref).apply();
    }
  }
  
  @Override
  public long longPref() {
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
    // Returns null, not an empty set, when the key is absent, so callers must check for null.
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
    // Always commits synchronously regardless of API level and hands back the success flag, so a
    // caller can detect a failed write, at the cost of blocking the calling thread.
    return preferences.edit().putString("stringPrefWithBooleanPutter", stringPrefWithBooleanPutter).commit();
  }
  
  public SharedPreferences get() {
    return this.preferences;
  }
  
  /**
   * True only for stored keys; a getter returning its default does not count, so
   * contains("integerPref") is false until a setter or initDefaults() runs.
   */
  public boolean contains(String key) {
    return preferences.contains(key);
  }
  
  @SuppressLint({"NewApi"})
  public void remove(String key) {
    // Same commit/apply split as the setters; afterwards the matching getter returns its default
    // again.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
      preferences.edit().remove(key).commit();
    } else {
      preferences.edit().remove(key).apply();
    }
  }
  
  public void registerOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
    // SharedPreferences keeps only a weak reference to the listener, so the caller must hold it
    // strongly or it may stop being notified.
    preferences.registerOnSharedPreferenceChangeListener(listener);
  }
  
  public void unregisterOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
    preferences.unregisterOnSharedPreferenceChangeListener(listener);
  }
  
  @SuppressLint({"NewApi"})
  public void clear() {
    // Removes every key in the default file, not only the ones this class defines.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
      preferences.edit().clear().commit();
    } else {
      preferences.edit().clear().apply();
    }
  }
  
  public void initDefaults() {
    // Each call reads the stored value or its default and writes it straight back, so existing
    // values stay unchanged and every key whose value is non-null becomes stored; these are seven
    // separate edits, and the string-with-boolean one blocks on commit with its result ignored.
    stringSetPref(stringSetPref());
    boolPref(boolPref());
    floatPref(floatPref());
    integerPref(integerPref());
    stringPrefWithBooleanPutter(stringPrefWithBooleanPutter());
    longPref(longPref());
    stringPref(stringPref());
  }
}
