/*
 * Walks through each preference implementation in turn and prints values before and after writes.
 * The output shows defaults, stored values and the separation between the two files. The test
 * asserts nothing.
 */
package com.example.esperandro;

import android.content.Context;

import com.example.esperandro.model.Container;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Uses the three preference classes as an app would, with Robolectric standing in for the device:
 * {@code mvn -B test -Dtest=UsageExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageExample {
  
  @Test
  public void run() {
    Context context = RuntimeEnvironment.getApplication();
    
    EsperandroSimpleExample simple = new EsperandroSimpleExample$$Impl(context);
    System.out.println("simple integerPref before any write: " + simple.integerPref());
    simple.integerPref(7);
    simple.stringPref("stored in the file named simple");
    System.out.println("simple integerPref: " + simple.integerPref() + ", stringPref: " + simple.stringPref());
    
    EsperandroInheritanceExample inheritance = new EsperandroInheritanceExample$$Impl(context);
    // This still prints the default 42, since the 7 above went to the "simple" file and this
    // object reads the default file.
    System.out.println("default-file integerPref before any write: " + inheritance.integerPref());
    inheritance.floatPref(1.5f);
    System.out.println("default-file floatPref: " + inheritance.floatPref()
        + ", written with commit: " + inheritance.stringPrefWithBooleanPutter("committed"));
    
    EsperandroSerializationExample serialization = new EsperandroSerializationExample$$Impl(context);
    // Prints null, since no container has been written yet.
    System.out.println("container before any write: " + serialization.containerValueAsync());
    Container container = new Container();
    container.value = "inside a container";
    serialization.containerValueAsync(container);
    // The setter takes an ArrayList, so the fixed-size list from Arrays.asList is copied into one.
    serialization.stringList(new ArrayList<>(Arrays.asList("first", "second", "third")));
    System.out.println("container value: " + serialization.containerValueAsync().value);
    System.out.println("string list: " + serialization.stringList());
  }
}
