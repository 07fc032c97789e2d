/*
 * Checks, against Robolectric's in-memory preferences, where each of the three preference
 * implementations stores its values and what it reads back. Setup builds fresh implementation
 * objects and raw SharedPreferences handles on the "simple" file and the default file. Tests can
 * then compare what a property getter returns with what actually landed in each file. Several
 * tests first assert defaults or null, so they expect both files to start empty.
 */
package com.example.esperandro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.example.esperandro.model.Container;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class EsperandroExamplesTest {
  
  /**
   * Raw handles read the files directly, bypassing the property methods, to show which file a
   * write reached.
   */
  private SharedPreferences simpleFile;
  private SharedPreferences defaultFile;
  private EsperandroSimpleExample$$Impl simple;
  private EsperandroInheritanceExample$$Impl inheritance;
  private EsperandroSerializationExample$$Impl serialization;
  
  @Before
  public void setUp() {
    Context context = RuntimeEnvironment.getApplication();
    simpleFile = context.getSharedPreferences("simple", Context.MODE_PRIVATE);
    defaultFile = PreferenceManager.getDefaultSharedPreferences(context);
    simple = new EsperandroSimpleExample$$Impl(context);
    inheritance = new EsperandroInheritanceExample$$Impl(context);
    serialization = new EsperandroSerializationExample$$Impl(context);
  }
  
  @Test
  public void simpleFileGivesDefaultsThenKeepsWrittenValues() {
    assertDefaults(simple);
    
    Set<String> set = new HashSet<>(Arrays.asList("a", "b"));
    simple.integerPref(1);
    simple.longPref(2L);
    simple.floatPref(3.5f);
    simple.boolPref(false);
    simple.stringPref("text");
    simple.stringSetPref(set);
    assertTrue(simple.stringPrefWithBooleanPutter("committed"));
    
    assertEquals(1, simple.integerPref());
    assertEquals(2L, simple.longPref());
    assertEquals(3.5f, simple.floatPref(), 0f);
    assertFalse(simple.boolPref());
    assertEquals("text", simple.stringPref());
    assertEquals(set, simple.stringSetPref());
    assertEquals("committed", simple.stringPrefWithBooleanPutter());
    // The fallback here is 0, so reading 1 shows the write landed in this file and that the stored
    // key is the property's name.
    assertEquals(1, simpleFile.getInt("integerPref", 0));
    assertEquals("committed", simpleFile.getString("stringPrefWithBooleanPutter", null));
    // An empty default file shows that the simple implementation writes only to the "simple" file.
    assertTrue(defaultFile.getAll().isEmpty());
  }
  
  @Test
  public void inheritanceUsesDefaultFileApartFromSimpleFile() {
    assertDefaults(inheritance);
    inheritance.stringPref("default file");
    simple.stringPref("simple file");
    // This goes to the default file, so the simple file's integerPref read below still gives its
    // default of 42.
    inheritance.integerPref(5);
    
    assertEquals("default file", defaultFile.getString("stringPref", null));
    assertEquals("default file", inheritance.stringPref());
    assertEquals("simple file", simple.stringPref());
    assertEquals(42, simple.integerPref());
  }
  
  @Test
  public void serializedObjectsReadBack() {
    // Nothing is stored yet, so the serializer receives a null string and returns null.
    assertNull(serialization.containerValueAsync());
    
    Container async = new Container();
    async.value = "async";
    Container sync = new Container();
    sync.value = "sync";
    List<String> list = Arrays.asList("one", "two", "three");
    serialization.containerValueAsync(async);
    assertTrue(serialization.containerValueSync(sync));
    serialization.stringList(new ArrayList<>(list));
    
    assertEquals("async", serialization.containerValueAsync().value);
    assertEquals("sync", serialization.containerValueSync().value);
    // List equality compares elements in order, so the read-back ArrayList equals the fixed-size
    // list from Arrays.asList.
    assertEquals(list, serialization.stringList());
  }
  
  @Test
  public void containsRemoveInitDefaultsAndClear() {
    assertFalse(simple.contains("longPref"));
    simple.longPref(9L);
    assertTrue(simple.contains("longPref"));
    simple.remove("longPref");
    assertFalse(simple.contains("longPref"));
    assertEquals(42L, simple.longPref());
    // Removing a key that is already absent does no harm: the getter still falls back to 42.
    simple.remove("longPref");
    assertEquals(42L, simple.longPref());
    
    simple.integerPref(7);
    // initDefaults keeps the stored 7 and fills in the other keys. stringSetPref is left out of
    // the loop below because its default is null.
    simple.initDefaults();
    for (String key : Arrays.asList("integerPref", "longPref", "floatPref", "boolPref", "stringPref",
        "stringPrefWithBooleanPutter")) {
      assertTrue(key, simple.contains(key));
    }
    assertEquals(7, simple.integerPref());
    
    inheritance.integerPref(3);
    // This key is written outside the property methods, to check that clear empties the whole file
    // and not only the known properties.
    defaultFile.edit().putString("foreign", "x").commit();
    simple.clear();
    assertTrue(simpleFile.getAll().isEmpty());
    // Clearing the simple file leaves the default file's 3 in place.
    assertEquals(3, inheritance.integerPref());
    inheritance.clear();
    assertTrue(defaultFile.getAll().isEmpty());
  }
  
  @Test
  public void changeListenerHearsKeyUntilUnregistered() {
    List<String> heard = new ArrayList<>();
    SharedPreferences.OnSharedPreferenceChangeListener listener = (preferences, key) -> heard.add(key);
    simple.registerOnChangeListener(listener);
    simple.boolPref(false);
    // Writing false over the absent key, whose default is true, gives exactly one notification,
    // and it carries the property name.
    assertEquals(Arrays.asList("boolPref"), heard);
    
    simple.unregisterOnChangeListener(listener);
    simple.stringPref("unheard");
    assertEquals(Arrays.asList("boolPref"), heard);
  }
  
  /**
   * These are the expected defaults of every property. Both implementations share them because
   * EsperandroInheritanceExample adds no properties of its own.
   */
  private static void assertDefaults(EsperandroSimpleExample prefs) {
    assertEquals(42, prefs.integerPref());
    assertEquals(42L, prefs.longPref());
    assertEquals(4.2f, prefs.floatPref(), 0f);
    assertTrue(prefs.boolPref());
    assertEquals("The truth is out there...", prefs.stringPref());
    assertNull(prefs.stringSetPref());
    assertEquals("check the return value...", prefs.stringPrefWithBooleanPutter());
  }
}
