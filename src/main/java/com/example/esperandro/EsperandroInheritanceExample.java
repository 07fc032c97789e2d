package com.example.esperandro;

/**
 * The properties of {@link EsperandroSimpleExample}, kept in the app's default preferences file.
 */
public interface EsperandroInheritanceExample extends EsperandroSimpleExample {
}
