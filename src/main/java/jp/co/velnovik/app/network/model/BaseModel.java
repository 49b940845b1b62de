/*
 * Base class giving models a JSON-based string form, equality and copying through Gson: toString
 * serializes the object, equals compares those strings, and clone round-trips one back into its
 * runtime class.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * モデルクラスの基底クラス。
 */
public class BaseModel implements Serializable {
    /**
     * @return モデルの文字列表現
     */
    @Override
    public String toString() {
        try {
            Gson gson = new Gson();
            return gson.toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 他のモデル値と等しいかどうかを判定する。
     * 保持する値の全てが等しい場合に、等しいと判定される。
     *
     * @param o 他のモデル値
     * @return 他のモデル値と等しい場合、trueを返す。
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BaseModel)) {
            return false;
        }

        // Two models are equal when their JSON matches, even across subclasses; if this side's
        // JSON is null they are never equal.
        String value = toString();//自身の値
        // 自身の値が存在、かつ他のモデル値と等しい場合、trueを返す
        return (value != null && value.equals(o.toString()));
    }

    /**
     * このモデル値のコピーを新規生成して返す。
     *
     * @param model クローン元のモデル値
     * @param <T>   モデルのサブクラス型
     * @return 複製されたモデル値
     */
    @SuppressWarnings("unchecked")
    public static <T extends BaseModel> T clone(T model) {
        try {
            Class<? extends BaseModel> clazz = model.getClass();
            // The Gson round trip gives a deep copy; transient fields are not carried over, and a
            // null model yields null through the caught exception.
            return (T) new Gson().fromJson(model.toString(), (Type) clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
