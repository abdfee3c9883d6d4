package tech.jalviro.vsk2;

/**
 * Written by hand in the form of the generated BuildConfig; it carries the fields the code reads.
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "tech.jalviro.vsk2";
  /**
   * The school backend's address, ending in "/". NetworkModule uses it unless the system property
   * vsk2.base_url is set.
   */
  public static final String BASE_URL = "http://127.0.0.1:8080/";
}
