/*
 * Builds ParameterizedType values for List and Map so Gson can deserialise generic collections,
 * and converts any object to another type by a JSON round trip. ListType and MapType only fix the
 * raw type, while CollectionType supplies the type arguments Gson reads.
 */
package jp.co.velnovik.app.util;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class GsonUtil {

    public static <T> ListType<T> getListType(Class<T> clazz) {
        return new ListType<>(clazz);
    }

    public static <T1, T2> MapType<T1, T2> getMapType(Class<T1> clazz1, Class<T2> clazz2) {
        return new MapType<>(clazz1, clazz2);
    }

    /**
     * Type-based variant for nested generic arguments. The <String, String> is only a compile-time
     * label; the real arguments are type1 and type2.
     */
    public static Type getMapType(Type type1, Type type2) {
        return new MapType<String, String>(type1, type2);
    }

    // オブジェクトをJSON経由で指定の型に変換
    public static <T> T fromJson(Object obj, Type type) {
        Gson gson = new Gson();
        // Serialises and then parses, so only the fields Gson writes survive the conversion.
        String json = gson.toJson(obj);
        return gson.fromJson(json, type);
    }

    public static class ListType<T> extends CollectionType {
        ListType(Class<T> clazz) {
            super(List.class, clazz);
        }
    }

    public static class MapType<T1, T2> extends CollectionType {
        MapType(Class<T1> clazz1, Class<T2> clazz2) {
            super(Map.class, clazz1, clazz2);
        }

        MapType(Type type1, Type type2) {
            super(Map.class, type1, type2);
        }
    }

    private static class CollectionType implements ParameterizedType {
        private final Type mCollectionType;
        private final Type[] mTypes;

        CollectionType(Type collectionType, Type... types) {
            mCollectionType = collectionType;
            mTypes = types;
        }

        public Type[] getActualTypeArguments() {
            return mTypes;
        }

        public Type getOwnerType() {
            // A null owner marks a top-level type, which List and Map are.
            return null;
        }

        public Type getRawType() {
            return mCollectionType;
        }
    }
}
