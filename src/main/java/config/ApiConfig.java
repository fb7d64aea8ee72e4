package config;

import java.util.Arrays;

/**
 * Where the radio API is and its key, from system properties with a loopback default; and the
 * region terms (comma-separated, none by default) that count as a restricted region.
 */
public class ApiConfig {
    /**
     * Read once, when the class loads; properties changed later are not seen.
     */
    public static String BASE_URL = System.getProperty("radio.api.url", "http://127.0.0.1:8080/");
    public static String API_KEY = System.getProperty("radio.api.key", "local-dev-key");
    /**
     * Blank pieces are dropped, so an empty property gives an empty array and "a, ,b" gives [a,
     * b].
     */
    public static String[] restrictedTerms = Arrays.stream(System.getProperty("radio.restricted", "").split(","))
            .map(String::trim).filter(term -> !term.isEmpty()).toArray(String[]::new);
}
