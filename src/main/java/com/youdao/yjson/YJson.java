/*
 * Converts between Java objects and JSON text or org.json JSONObject and JSONArray values, passing
 * each conversion through the Gson instance returned by gson(). Methods that take a JSONObject or
 * JSONArray first turn it into a string with toString() and parse that text. Methods that return
 * org.json types serialize to a string and then parse it again. Every public method catches any
 * Exception, prints its stack trace and returns null instead of throwing, so callers must read
 * null as failure.
 */
package com.youdao.yjson;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youdao.seniorbase.utils.GsonUtils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** JSON序列化工具
 * 
 *       gson.fromJson(String json,Type typeOfT) 从jsonString反序列化成对象
 *       gson.fromJson(JsonElement json, Type typeOfT) 从JsonTree反序列化成对象
 * 
 *       gson.toJson(Object obj, Type typeOfSrc) //从对象序列化成jsonString
 * 
 *       gson.toJsonTree(Object src) Type typeOfSrc-用来制定要转换的对象的范型类别。当java对象是范型对象的时候是有用的。 将javabean对象转换成对应的json对象
 *       gson.toJsonTree(Object src, Type typeOfSrc) 同上
 * */
public class YJson {

	private final static String TAG = YJson.class.getSimpleName();

	/**
	 * The Gson is fetched again on each call rather than kept in a field, so every conversion uses
	 * whatever GsonUtils.getGson() returns at that moment.
	 */
	private static Gson gson() {
		return GsonUtils.getGson();
	}

	public static <T> T getObj(String jsonObject, Class<T> cl) {
		T obj = null;
		try {
			obj = gson().fromJson(jsonObject, cl);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	public static <T> T getObj(JSONObject jsonObject, Class<T> cl) {
		if (jsonObject == null) {
			return null;
		}

		T obj = null;
		try {
			obj = gson().fromJson(jsonObject.toString(), cl);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	public static <T> T getObj(JSONObject jsonObject, TypeToken<T> jsonObjectType) {
		if (jsonObject == null) {
			return null;
		}

		T obj = null;
		try {
			obj = gson().fromJson(jsonObject.toString(), jsonObjectType.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	public static <T> T getObj(String jsonObject, TypeToken<T> jsonObjectType) {
		if (jsonObject == null) {
			return null;
		}

		T obj = null;
		try {
			obj = gson().fromJson(jsonObject, jsonObjectType.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	@SuppressWarnings("unchecked")
	public static <T> List<T> getList(JSONArray value, Class<T> cl) {
		List<T> jsonArrayList = null;
		try {
			// 使用元素类型的数组类, 避免泛型擦除导致元素被解析为Map
			T[] array = gson().fromJson(value.toString(), (Class<T[]>) Array.newInstance(cl, 0).getClass());
			// The copy into an ArrayList lets callers add or remove elements, which the fixed-size
			// view from Arrays.asList does not allow.
			jsonArrayList = new ArrayList<T>(Arrays.asList(array));

		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonArrayList;
	}

	public static <T> List<T> getList(String value, Class<T[]> cl) {
		List<T> jsonArrayList = null;
		try {
			// cl must be the array class, such as Foo[].class. The result is the fixed-size
			// Arrays.asList view, so add or remove on it throws UnsupportedOperationException.
			jsonArrayList = Arrays.asList(gson().fromJson(value, cl));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonArrayList;
	}

	public static <T> String getString(T obj, Class<T> cl) {
		if (obj == null) {
			return null;
		}
		String jsonString = null;
		try {
			jsonString = gson().toJson(obj, cl);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonString;
	}

	public static <T> String getString(List<T> objList, Class<T> cl) {
		if (objList == null) {
			return null;
		}
		String jsonString = null;
		try {
			jsonString = gson().toJson(objList, new TypeToken<List<T>>() {
			}.getType());

		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonString;
	}

	public static <T> JSONObject getJSObj(T obj, Class<T> cl) {
		JSONObject jsonObject = null;
		try {
			String jsonString = gson().toJson(obj, cl);
			// If obj serializes to something other than a JSON object, such as an array or "null",
			// this constructor throws and the method returns null.
			jsonObject = new JSONObject(jsonString);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return jsonObject;
	}

	/**
	 * 将list转为JSONArray
	 * 
	 * @param <T>
	 * @param objList
	 * @param cl
	 */
	public static <T> JSONArray getJSArray(List<T> objList, Class<T> cl) {
		JSONArray jsonArray = null;
		try {
			String jsonString = gson().toJson(objList, new TypeToken<List<T>>() {
			}.getType());

			// A null list serializes to "null", which JSONArray rejects, so the method returns
			// null.
			jsonArray = new JSONArray(jsonString);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonArray;
	}

}
