/*
 * Holds two FallbackSchema values set once during class initialization: one loaded by reflection,
 * which may be null, and one that is always created directly.
 */
package app.analytics;

public abstract class SchemaRegistry {
    public static final FallbackSchema fullSchema;
    public static final FallbackSchema liteSchema;

    static {
        FallbackSchema fullSchemaObj;
        try {
            fullSchemaObj = (FallbackSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            fullSchemaObj = null;
        }
        fullSchema = fullSchemaObj;
        liteSchema = new FallbackSchema();
    }

    public static FallbackSchema getFullSchema() {
        return fullSchema;
    }

    public static FallbackSchema getLiteSchema() {
        return liteSchema;
    }
}
