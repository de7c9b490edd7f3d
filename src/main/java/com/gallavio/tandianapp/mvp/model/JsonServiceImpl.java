/*
 * Serialization service registered with ARouter at /service/json. Each conversion delegates to
 * fastjson's JSON class, and init does nothing.
 */
package com.gallavio.tandianapp.mvp.model;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    @Override
    public <T> T json2Object(String s, Class<T> aClass) {
        return JSON.parseObject(s,aClass);
    }

    @Override
    public String object2Json(Object o) {
        return JSON.toJSONString(o);
    }

    @Override
    public <T> T parseObject(String s, Type type) {
        // The unchecked cast to T means a type mismatch only shows up where the caller uses the
        // result.
        return (T) JSON.parseObject(s,type);
    }

    @Override
    public void init(Context context) {

    }
}
