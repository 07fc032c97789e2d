package com.example.esperandro;

import com.example.esperandro.model.Container;

import java.util.ArrayList;

/**
 * Objects kept in the app's default preferences file as serialized strings.
 */
public interface EsperandroSerializationExample {
  
  void containerValueAsync(Container containerValueAsync);
  
  /**
   * Gives null while the key is absent, as the tests check before any write.
   */
  Container containerValueAsync();
  
  void stringList(ArrayList<String> stringList);
  
  ArrayList<String> stringList();
  
  /**
   * Returns whether the write reached storage.
   */
  boolean containerValueSync(Container containerValueSync);
  
  Container containerValueSync();
}
