package com.example.esperandro;

import java.util.Set;

/**
 * Typed preferences kept in the file named "simple". Each property has a getter, which gives its
 * default while the key is absent, and a setter under the same name.
 */
public interface EsperandroSimpleExample {
  
  /**
   * The tests expect 42 here, and for longPref, on a file never written.
   */
  int integerPref();
  
  void integerPref(int integerPref);
  
  long longPref();
  
  void longPref(long longPref);
  
  float floatPref();
  
  void floatPref(float floatPref);
  
  boolean boolPref();
  
  void boolPref(boolean boolPref);
  
  String stringPref();
  
  void stringPref(String stringPref);
  
  /**
   * Unlike the other getters, this gives null while the key is absent rather than a set value.
   */
  Set<String> stringSetPref();
  
  void stringSetPref(Set<String> stringSetPref);
  
  String stringPrefWithBooleanPutter();
  
  /**
   * Returns whether the write reached storage.
   */
  boolean stringPrefWithBooleanPutter(String stringPrefWithBooleanPutter);
}
