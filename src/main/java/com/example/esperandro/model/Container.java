package com.example.esperandro.model;

/**
 * A value object that the serialization preferences store and read back.
 */
public class Container {
  
  /**
   * The one field kept through the stored string and read back by the tests.
   */
  public String value;
}
