package app.typeref;

// Shared type token for Object.
public final class ObjectTypeHolder
{
    /**
     * An anonymous subclass records Object as its type argument in its class metadata.
     */
    public static final ad.a_2.a_3<Object> objectType = new ad.a_2.a_3<Object>() {};
}
